/*
 * A Facebook property ready to send: one name and its value.
 */
package com.dormevo.app.data.property;

public class FacebookProperty {
    public String name;
    public String value;

    public FacebookProperty(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
