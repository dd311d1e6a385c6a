/*
 * The start page: a default URL, key-value parameters and per-event URLs.
 */
package com.dormevo.app.data.config.startUrl;

public class StartUrl {
    public String defaultUrl;
    public Parameter[] parameters;
    public UrlOnEvent[] urlOnEvents;
}
