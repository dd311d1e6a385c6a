/*
 * One name-value pair attached to a platform event in the config.
 */
package com.dormevo.app.data.config.event.platformEvent.parameter;

public class PlatformEventParameter {
    public String name;
    public String value;
}
