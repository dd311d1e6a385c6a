/*
 * Maps each parameter of a Firebase event from its name to its value in a string map, and stores
 * the event with it.
 */
package app.analytics.params;

import com.dormevo.app.data.config.event.platformEvent.FirebaseEvent;
import com.dormevo.app.data.config.event.platformEvent.parameter.PlatformEventParameter;

import java.util.HashMap;

public class FirebaseParameterMap extends HashMap<String, String> {
    public final FirebaseEvent event;

    public FirebaseParameterMap(AnalyticsComponents components, FirebaseEvent event) {
        this.event = event;
        // A null list yields an empty map. Since put replaces existing keys, only the last of
        // several same-named parameters survives.
        if (event.parameters != null) {
            for (PlatformEventParameter parameter : event.parameters) {
                put(parameter.name, parameter.value);
            }
        }
    }
}
