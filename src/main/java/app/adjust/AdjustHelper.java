/*
 * Starts Adjust attribution tracking for the application and keeps the latest attribution in a
 * static field, cached through the shared-preferences store. initialize reads the app token from
 * string resources, restores any saved attribution, hooks activity pause and resume into Adjust
 * session tracking, then starts the SDK. When no attribution was saved, a changed-listener stores
 * each new attribution and passes it to every registered callback. Those callbacks must be in
 * attributionListeners before the SDK reports, because nothing replays earlier values.
 */
package app.adjust;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.StringIds;
import app.common.callback.ValueCallback;
import app.storage.prefs.KeyValueStore;
import app.storage.prefs.SharedPrefsStore;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;

import java.util.ArrayList;
import java.util.List;

public class AdjustHelper {
    /**
     * Forwards only pause and resume to Adjust so it can measure session time; the other lifecycle
     * events are ignored.
     */
    public static final class AdjustLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityPaused(Activity activity) {
            Adjust.onPause();
        }

        @Override
        public void onActivityResumed(Activity activity) {
            Adjust.onResume();
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }
    }
    public static String adjustToken = "";

    public static AdjustAttribution attribution;

    /**
     * Invoked in list order on each attribution change, but never when a saved attribution existed
     * at startup, since the changed-listener is then not installed.
     */
    public static List<ValueCallback<AdjustAttribution>> attributionListeners = new ArrayList<>();

    public static void initialize(Application application, KeyValueStore keyValueStore) {
        adjustToken = application.getApplicationContext().getResources().getString(StringIds.adjust_token);

        // The cast requires the passed store to be a SharedPrefsStore; any other implementation
        // throws ClassCastException here.
        SharedPrefsStore prefsStore = (SharedPrefsStore) keyValueStore;
        if (prefsStore.contains("adjust.attribution"))
            attribution = prefsStore.get("adjust.attribution", AdjustAttribution.class);

        application.registerActivityLifecycleCallbacks(new AdjustLifecycleCallbacks());
        AdjustConfig config = new AdjustConfig(application.getApplicationContext(), adjustToken, AdjustConfig.ENVIRONMENT_PRODUCTION);
        config.setLogLevel(LogLevel.VERBOSE);
        if (attribution == null)
            config.setOnAttributionChangedListener(attribution -> {
                AdjustHelper.attribution = attribution;
                prefsStore.put("adjust.attribution", attribution);
                for (ValueCallback<AdjustAttribution> listener : attributionListeners)
                    listener.invoke(AdjustHelper.attribution);
            });
        // Clears session callback parameters before the SDK starts, so the session begins with
        // none set.
        Adjust.resetSessionCallbackParameters();
        config.setSendInBackground(true);
        Adjust.onCreate(config);
    }
}
