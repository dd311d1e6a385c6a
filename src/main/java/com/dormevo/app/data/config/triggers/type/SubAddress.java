/*
 * Trigger entry: one sub-address plus the callback name it maps to.
 */
package com.dormevo.app.data.config.triggers.type;

public class SubAddress {
    public String subAddress;
    public String callbackName;
}
