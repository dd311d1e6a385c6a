/*
 * The name and value of one stored property, kept as given.
 */
package com.dormevo.app.data.database.property;

public class PropertyData {
    public String name;
    public String value;

    public PropertyData(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
