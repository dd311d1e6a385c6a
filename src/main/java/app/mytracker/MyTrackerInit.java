/*
 * Starts MyTracker and records whether an attribution deep link arrives, using static fields,
 * shared preferences and listener lists. activate restores stored results first. While no deep
 * link is stored, it installs an attribution listener and a six-second timer before initTracker
 * runs. The listener saves the deep link and notifies deepLinkListeners; the timer saves
 * "notFound" and notifies notFoundListeners if nothing has arrived by then.
 */
package app.mytracker;

import android.app.Application;
import android.os.Handler;

import app.StringIds;
import app.common.callback.Action;
import app.common.callback.ValueCallback;
import app.storage.prefs.KeyValueStore;
import app.storage.prefs.SharedPrefsStore;

import com.my.tracker.MyTracker;

import java.util.ArrayList;
import java.util.List;

public class MyTrackerInit
{
    /**
     * Empty until activate reads the tracker id from the app's string resources.
     */
    public static String apiKey = "";

    public static List<ValueCallback<String>> deepLinkListeners = new ArrayList<>();
    public static String deepLink;

    public static List<ValueCallback<String>> notFoundListeners = new ArrayList<>();
    public static String notFound;

    public static void activate(
        Application application,
        KeyValueStore    prefsStore)
    {
        apiKey = application.getApplicationContext().getResources().getString(StringIds.mytracker_id);

        SharedPrefsStore contextPrefsStore = (SharedPrefsStore) prefsStore;

        if (contextPrefsStore.prefs.contains("myTracker.deepLink")) {
            deepLink = contextPrefsStore.get("myTracker.deepLink", String.class);
        }

        if (contextPrefsStore.prefs.contains("myTracker.notFound")) {
            notFound = contextPrefsStore.get("myTracker.notFound", String.class);
        }

        MyTracker.getTrackerParams();

        MyTracker.getTrackerConfig();

        // Only a stored deep link skips the wait. A notFound saved on an earlier run does not, so
        // those runs wait again and may notify the notFound listeners again.
        if (deepLink == null)
        {
            // A Handler built with no arguments binds to the calling thread's Looper, so activate
            // must run on a thread that has one; the delayed check then runs on that thread.
            Handler handler = new Handler();

            // Reports "notFound" when no deep link has arrived after six seconds
            Runnable checkDeeplinkRunnable = () ->
            {
                if (deepLink == null) {
                    notFound = "notFound";
                    contextPrefsStore.put("myTracker.notFound", notFound);
                    for (ValueCallback<String> listener: notFoundListeners)
                        listener.invoke(notFound);
                }
            };

            handler.postDelayed(checkDeeplinkRunnable, 6000);

            // An attribution that arrives after the timer has fired still sets deepLink, so both
            // deepLink and notFound can end up set.
            MyTracker.setAttributionListener((myTrackerAttribution) ->
            {
                deepLink = myTrackerAttribution.getDeeplink();

                contextPrefsStore.put("myTracker.deepLink", deepLink);

                for (ValueCallback<String> listener: deepLinkListeners)
                    listener.invoke(deepLink);
            });
        }

        // The listener and the timer are set up before initTracker is called, so both are in place
        // when the tracker starts.
        MyTracker.initTracker(apiKey, application);
    }

    /**
     * The value argument is ignored, and the action runs at once on the calling thread.
     */
    public static void runTask(Action action, String value)
    {
        action.call();
    }
}
