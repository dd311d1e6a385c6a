package com.dormevo.app.data.config.callback;

/**
 * Names the event and the property that a trigger or a push message sends.
 */
public class CCallback {
    public String name;
    public String eventName;
    public String propertyName;
}
