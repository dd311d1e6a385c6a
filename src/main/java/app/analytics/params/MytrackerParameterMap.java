/*
 * Fills a string map with a MyTracker event's parameters, keyed by name, and keeps the originating
 * event in a final field.
 */
package app.analytics.params;

import com.dormevo.app.data.config.event.platformEvent.MytrackerEvent;
import com.dormevo.app.data.config.event.platformEvent.parameter.PlatformEventParameter;

import java.util.HashMap;

public class MytrackerParameterMap extends HashMap<String, String> {
    public final MytrackerEvent event;

    public MytrackerParameterMap(AnalyticsComponents components, MytrackerEvent event) {
        this.event = event;
        // The map is left empty when parameters is null. For a repeated parameter name the final
        // value in the list is the one kept.
        if (event.parameters != null) {
            for (PlatformEventParameter parameter : event.parameters) {
                put(parameter.name, parameter.value);
            }
        }
    }
}
