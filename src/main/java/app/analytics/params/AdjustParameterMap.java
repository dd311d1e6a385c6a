/*
 * Turns an Adjust event's parameter list into a string map from each parameter name to its value,
 * and keeps the event itself alongside.
 */
package app.analytics.params;

import com.dormevo.app.data.config.event.platformEvent.AdjustEvent;
import com.dormevo.app.data.config.event.platformEvent.parameter.PlatformEventParameter;

import java.util.HashMap;

public class AdjustParameterMap extends HashMap<String, String> {
    public final AdjustEvent event;

    public AdjustParameterMap(AnalyticsComponents components, AdjustEvent event) {
        this.event = event;
        // A null parameter list leaves the map empty. With duplicate names the last value wins,
        // because put overwrites.
        if (event.parameters != null) {
            for (PlatformEventParameter parameter : event.parameters) {
                put(parameter.name, parameter.value);
            }
        }
    }
}
