/*
 * Trigger entry: one address plus the callback name it maps to.
 */
package com.dormevo.app.data.config.triggers.type;

public class Address {
    public String address;
    public String callbackName;
}
