/*
 * Trigger entry: old and new sub-address plus a callback name.
 */
package com.dormevo.app.data.config.triggers.type;

public class SubDirect {
    public String oldSubAddress;
    public String newSubAddress;
    public String callbackName;
}
