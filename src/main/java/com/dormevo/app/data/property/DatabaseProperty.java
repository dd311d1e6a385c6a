/*
 * A database property ready to send: one name and its value.
 */
package com.dormevo.app.data.property;

public class DatabaseProperty {
    public String name;
    public String value;

    public DatabaseProperty(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
