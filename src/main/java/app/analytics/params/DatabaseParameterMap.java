/*
 * Copies a database event's parameters into a string map keyed by parameter name, and keeps the
 * event for later use by whoever holds the map.
 */
package app.analytics.params;

import com.dormevo.app.data.config.event.platformEvent.DatabaseEvent;
import com.dormevo.app.data.config.event.platformEvent.parameter.PlatformEventParameter;

import java.util.HashMap;

public class DatabaseParameterMap extends HashMap<String, String> {
    public final DatabaseEvent event;

    public DatabaseParameterMap(AnalyticsComponents components, DatabaseEvent event) {
        this.event = event;
        // A null parameter list gives an empty map. Duplicate names collapse to a single entry
        // holding the last value.
        if (event.parameters != null) {
            for (PlatformEventParameter parameter : event.parameters) {
                put(parameter.name, parameter.value);
            }
        }
    }
}
