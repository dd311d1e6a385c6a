/*
 * A key-value pair; StartUrl and Query both use it.
 */
package com.dormevo.app.data.config.startUrl;

public class Parameter {
    public String key;
    public String value;
}
