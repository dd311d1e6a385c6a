/*
 * Builds a string map from an AppMetrica event's parameters, one entry per parameter name to its
 * value, and keeps the event it came from.
 */
package app.analytics.params;

import com.dormevo.app.data.config.event.platformEvent.AppmetricaEvent;
import com.dormevo.app.data.config.event.platformEvent.parameter.PlatformEventParameter;

import java.util.HashMap;

public class AppmetricaParameterMap extends HashMap<String, String> {
    public final AppmetricaEvent event;

    public AppmetricaParameterMap(AnalyticsComponents components, AppmetricaEvent event) {
        this.event = event;
        // If the event has no parameter list the map stays empty. A repeated name keeps the value
        // of its last occurrence.
        if (event.parameters != null) {
            for (PlatformEventParameter parameter : event.parameters) {
                put(parameter.name, parameter.value);
            }
        }
    }
}
