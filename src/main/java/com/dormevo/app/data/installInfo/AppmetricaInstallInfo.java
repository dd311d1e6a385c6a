/*
 * Builds install info tagged appmetricaDeepLink. A non-null deep link marks the install inorganic
 * and copies its URL's query parameters into the map. A null link gives organic and an empty map.
 * The link itself is kept in deepLink.
 */
package com.dormevo.app.data.installInfo;

import android.net.Uri;

import com.dormevo.app.data.deepLink.DeepLink;

import java.util.HashMap;

import util.UriUtils;

public class AppmetricaInstallInfo extends InstallInfo {

    public DeepLink deepLink;

    public AppmetricaInstallInfo(DeepLink deepLink) {
        super("appmetricaDeepLink", deepLink != null ? "inorganic" : "organic",
            new HashMap<String, String>() {{
                if (deepLink != null) {
                    putAll(UriUtils.getQueryParameters(Uri.parse(deepLink.url)));
                }
            }}
        );
        this.deepLink = deepLink;
    }

}
