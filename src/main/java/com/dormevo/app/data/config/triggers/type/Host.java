/*
 * Trigger entry: one host plus the callback name it maps to.
 */
package com.dormevo.app.data.config.triggers.type;

public class Host {
    public String host;
    public String callbackName;
}
