/*
 * Builds a HashMap seeded with a copy of the event's parameter entries and keeps the event itself,
 * so later changes to event.parameters are not reflected.
 */
package app.analytics.params2;

import com.dormevo.app.data.event.AppmetricaEvent;

import java.util.HashMap;
import java.util.Map;

public class AppmetricaEventParams extends HashMap<String, Object> {
    public final AppmetricaEvent event;

    public AppmetricaEventParams(AppmetricaParamsSource paramsSource, AppmetricaEvent event) {
        super();
        this.event = event;

        for (final Map.Entry<String,Object> entry : this.event.parameters.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }
}
