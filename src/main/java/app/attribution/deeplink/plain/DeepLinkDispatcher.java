/*
 * Wraps a raw deep-link string in a DeepLink and passes it synchronously to the callback.
 */
package app.attribution.deeplink.plain;

import app.common.callback.ValueCallback;

import com.dormevo.app.data.deepLink.DeepLink;

public class DeepLinkDispatcher implements DeepLinkHandler {
    public static void openDeepLink(ValueCallback successCallback, String deeplink) {
        successCallback.invoke(new DeepLink(deeplink));
    }
}
