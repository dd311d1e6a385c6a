/*
 * A Firebase property ready to send: one name and its value.
 */
package com.dormevo.app.data.property;

public class FirebaseProperty {
    public String name;
    public String value;

    public FirebaseProperty(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
