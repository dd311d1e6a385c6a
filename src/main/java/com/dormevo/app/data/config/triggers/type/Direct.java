/*
 * Trigger entry: old and new host plus a callback name.
 */
package com.dormevo.app.data.config.triggers.type;

public class Direct {
    public String oldHost;
    public String newHost;
    public String callbackName;
}
