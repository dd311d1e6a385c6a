/*
 * An AppMetrica event ready to send, with its name and parameters.
 */
package com.dormevo.app.data.event;

import java.util.HashMap;
import java.util.Map;

public class AppmetricaEvent {
    public String name;
    public Map<String, Object> parameters;

    public AppmetricaEvent(String name, Map<String, String> parameters) {
        this.name = name;
        // Copies the map into a new Object-valued HashMap, so later changes to the caller's map
        // don't show here; a null map throws.
        this.parameters = new HashMap<>(parameters);
    }
}
