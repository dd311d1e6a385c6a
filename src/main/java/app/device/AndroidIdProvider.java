/*
 * Reads Settings.Secure.ANDROID_ID through the stored context's content resolver on every call,
 * with no caching.
 */
package app.device;

import android.content.Context;
import android.provider.Settings;

public class AndroidIdProvider implements AndroidIdSource {
    public Context context;

    public AndroidIdProvider(Context context) {
        this.context = context;
    }

    public String getAndroidId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
