/*
 * Wraps a referrer deep-link string in a DeepLink and passes it synchronously to the callback.
 */
package app.attribution.deeplink.referrer;

import app.common.callback.ValueCallback;

import com.dormevo.app.data.deepLink.DeepLink;

public class ReferrerDeepLinkDispatcher implements ReferrerDeepLinkHandler {
    public static void openDeepLink(ValueCallback successCallback, String deeplink) {
        successCallback.invoke(new DeepLink(deeplink));
    }
}
