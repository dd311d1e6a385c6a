/*
 * Routes a deferred Facebook app-link result to exactly one of three callbacks. Null data calls
 * the empty action, data with no target URI reports an Exception with an empty message, and
 * otherwise the URI string is wrapped as a DeepLink. InstallInfoTracker reads the stored context
 * to start the fetch.
 */
package app.attribution.deeplink.uri;

import android.content.Context;
import android.net.Uri;

import app.common.callback.Action;
import app.common.callback.ValueCallback;

import com.dormevo.app.data.deepLink.DeepLink;

public class UriDeepLinkResolver implements UriDeepLinkHandler {
    public Context context;

    public UriDeepLinkResolver(Context context) {
        this.context = context;
    }

    public static void dispatchDeepLink(ValueCallback successCallback, ValueCallback errorCallback, Action emptyCallback, com.facebook.applinks.AppLinkData resolvedLinkData) {
        if (resolvedLinkData != null) {
            Uri deepLink = resolvedLinkData.getTargetUri();

            if (deepLink != null) {
                successCallback.invoke(new DeepLink(deepLink.toString()));
            } else {
                errorCallback.invoke(new Exception(""));
            }
        } else {
            emptyCallback.call();
        }
    }
}
