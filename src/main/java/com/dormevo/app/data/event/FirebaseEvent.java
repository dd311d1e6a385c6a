/*
 * A Firebase event ready to send: its name and parameters, the map stored without copying.
 */
package com.dormevo.app.data.event;

import java.util.Map;

public class FirebaseEvent {
    public String name;
    public Map<String, String> parameters;

    public FirebaseEvent(String name, Map<String, String> parameters) {
        this.name = name;
        this.parameters = parameters;
    }
}
