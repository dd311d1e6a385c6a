/*
 * Trigger entry: a title plus the callback name it maps to.
 */
package com.dormevo.app.data.config.triggers.type;

public class Title {
    public String title;
    public String callbackName;
}
