/*
 * Trigger entry holding oldRegular, newRegular and a callback name.
 */
package com.dormevo.app.data.config.triggers.type;

public class RegularDirect {
    public String oldRegular;
    public String newRegular;
    public String callbackName;
}
