/*
 * Trigger entry: old and new host, oldGetKeyParam and a callback name.
 */
package com.dormevo.app.data.config.triggers.type;

public class WrongDirect {
    public String oldHost;
    public String newHost;
    public String oldGetKeyParam;
    public String callbackName;
}
