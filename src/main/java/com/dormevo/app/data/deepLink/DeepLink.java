/*
 * Holds a deep link's URL as a plain, unchecked string.
 */
package com.dormevo.app.data.deepLink;

public class DeepLink {
    public String url;

    public DeepLink(String url) {
        this.url = url;
    }
}
