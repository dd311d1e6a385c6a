/*
 * Builds install info tagged mytrackerDeepLink. A present deep link makes the install inorganic
 * and fills the map from its URL's query string. A null link yields organic with an empty map. The
 * link is stored in deepLink.
 */
package com.dormevo.app.data.installInfo;

import android.net.Uri;

import com.dormevo.app.data.deepLink.DeepLink;

import java.util.HashMap;

import util.UriUtils;

public class MytrackerInstallInfo extends InstallInfo {

    public DeepLink deepLink;

    public MytrackerInstallInfo(DeepLink deepLink) {
        super("mytrackerDeepLink", deepLink != null ? "inorganic" : "organic",
            new HashMap<String, String>() {{
                if (deepLink != null) {
                    putAll(UriUtils.getQueryParameters(Uri.parse(deepLink.url)));
                }
            }}
        );

        this.deepLink = deepLink;
    }

}
