/*
 * A URL paired with the name of the event it belongs to.
 */
package com.dormevo.app.data.config.startUrl;

public class UrlOnEvent {
    public String eventName;
    public String url;
}
