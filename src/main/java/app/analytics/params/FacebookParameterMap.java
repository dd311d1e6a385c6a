/*
 * Collects a Facebook event's parameters into a name-to-value string map and keeps a reference to
 * the source event.
 */
package app.analytics.params;

import com.dormevo.app.data.config.event.platformEvent.FacebookEvent;
import com.dormevo.app.data.config.event.platformEvent.parameter.PlatformEventParameter;

import java.util.HashMap;

public class FacebookParameterMap extends HashMap<String, String> {
    public final FacebookEvent event;

    public FacebookParameterMap(AnalyticsComponents components, FacebookEvent event) {
        this.event = event;
        // Nothing is added when the parameter list is null. A later parameter with the same name
        // overwrites an earlier one.
        if (event.parameters != null) {
            for (PlatformEventParameter parameter : event.parameters) {
                put(parameter.name, parameter.value);
            }
        }
    }
}
