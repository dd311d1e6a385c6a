/*
 * The name and value one platform receives for a config property.
 */
package com.dormevo.app.data.config.property.platformProperty;

public class PlatformProperty {
    public String name;
    public String value;
}
