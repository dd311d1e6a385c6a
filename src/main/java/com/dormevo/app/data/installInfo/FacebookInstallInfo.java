/*
 * Builds install info tagged facebookDeepLink. With a deep link, the install is inorganic and the
 * link URL's query parameters become the map. Without one, it is organic with an empty map. The
 * link is kept in deepLink.
 */
package com.dormevo.app.data.installInfo;

import android.net.Uri;

import com.dormevo.app.data.deepLink.DeepLink;

import java.util.HashMap;

import util.UriUtils;

public class FacebookInstallInfo extends InstallInfo {

    public DeepLink deepLink;

    public FacebookInstallInfo(DeepLink deepLink) {
        super("facebookDeepLink", deepLink != null ? "inorganic" : "organic",
            new HashMap<String, String>() {{
                if (deepLink != null) {
                    putAll(UriUtils.getQueryParameters(Uri.parse(deepLink.url)));
                }
            }}
        );
        this.deepLink = deepLink;
    }
}
