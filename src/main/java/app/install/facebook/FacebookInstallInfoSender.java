/*
 * Wraps a Facebook deep link, or null for none, in a FacebookInstallInfo for the caller's
 * callback. The static methods do all the wrapping. An instance only carries the URI deep-link
 * handler it was built with, and MainPresenter gives that instance to InstallInfoTracker.
 */
package app.install.facebook;

import app.attribution.deeplink.uri.UriDeepLinkHandler;
import app.common.callback.ValueCallback;

import com.dormevo.app.data.deepLink.DeepLink;
import com.dormevo.app.data.installInfo.FacebookInstallInfo;

public class FacebookInstallInfoSender implements FacebookInstallInfoSource {
    public final UriDeepLinkHandler deepLinkHandler;

    public FacebookInstallInfoSender(UriDeepLinkHandler deepLinkHandler) {
        this.deepLinkHandler = deepLinkHandler;
    }

    public static void onDeepLink(ValueCallback<FacebookInstallInfo> callback, DeepLink deepLink) {
        callback.invoke(new FacebookInstallInfo(deepLink));
    }

    /**
     * No deep link: the source reports organic.
     */
    public static void onEmptyDeepLink(ValueCallback<FacebookInstallInfo> callback) {
        callback.invoke(new FacebookInstallInfo(null));
    }
}
