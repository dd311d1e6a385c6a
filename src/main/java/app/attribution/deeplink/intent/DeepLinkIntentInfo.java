/*
 * Pairs a launch Intent with the expected deep-link secret, which is read once from the app's
 * string resources at construction; InstallInfoTracker compares the two.
 */
package app.attribution.deeplink.intent;

import android.content.Context;
import android.content.Intent;

import app.StringIds;

public class DeepLinkIntentInfo implements DeepLinkIntentSource {
    public Intent intent;
    public String secret;

    public DeepLinkIntentInfo(Context context, Intent intent) {
        this.intent = intent;
        this.secret = context.getResources().getString(StringIds.default_deeplink_secret);
    }
}
