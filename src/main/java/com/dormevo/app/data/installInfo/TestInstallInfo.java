/*
 * Builds install info tagged defaultDeepLink. A deep link makes it inorganic and puts its URL's
 * query parameters into the map. A null link yields organic and an empty map. deepLink keeps the
 * link.
 */
package com.dormevo.app.data.installInfo;

import android.net.Uri;

import com.dormevo.app.data.deepLink.DeepLink;

import java.util.HashMap;

import util.UriUtils;

public class TestInstallInfo extends InstallInfo {

    public DeepLink deepLink;

    public TestInstallInfo(DeepLink deepLink) {
        super("defaultDeepLink", deepLink != null ? "inorganic" : "organic",
            new HashMap<String, String>() {{
                if (deepLink != null) {
                    putAll(UriUtils.getQueryParameters(Uri.parse(deepLink.url)));
                }
            }}
        );
        this.deepLink = deepLink;
    }

}
