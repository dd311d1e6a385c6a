/*
 * Starts AppMetrica and keeps the outcome of its deferred deep-link request in static fields,
 * shared preferences and listener lists. activate first restores any earlier outcome from
 * preferences. It then activates the SDK and turns on activity tracking, and asks for the deferred
 * deep link only when no outcome is stored. The reply fills one of deepLink, notFound or
 * exception, saves it, and calls the listeners for that field. A listener added after the reply is
 * never called, so later readers must check the static fields.
 */
package app.metrica;

import android.app.Application;

import app.StringIds;
import app.common.callback.Action;
import app.common.callback.ValueCallback;
import app.storage.prefs.KeyValueStore;
import app.storage.prefs.SharedPrefsStore;

import com.yandex.metrica.DeferredDeeplinkListener;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import java.util.ArrayList;
import java.util.List;

public class YandexMetricaInit
{
    /**
     * Empty until activate reads the key from the app's string resources.
     */
    public static String apiKey = "";

    /**
     * Listeners are never removed; each reply calls every listener in the matching list, in the
     * order they were added.
     */
    public static List<ValueCallback<String>> deepLinkListeners = new ArrayList<>();
    public static String deepLink;

    public static List<ValueCallback<String>> notFoundListeners = new ArrayList<>();
    public static String notFound;

    public static List<ValueCallback<String>> exceptionListeners = new ArrayList<>();
    public static String exception;

    public static void activate(
        Application application,
        KeyValueStore    prefsStore)
    {
        apiKey = application.getApplicationContext().getResources().getString(StringIds.appmetrica_api_key);

        // The store must be a SharedPrefsStore. Each key is checked on the underlying prefs before
        // it is read, so a missing key leaves its field null.
        SharedPrefsStore contextPrefsStore = (SharedPrefsStore) prefsStore;

        if (contextPrefsStore.prefs.contains("appMetrica.deepLink")) {
            deepLink = contextPrefsStore.get("appMetrica.deepLink", String.class);
        }

        if (contextPrefsStore.prefs.contains("appMetrica.notFound")) {
            notFound = contextPrefsStore.get("appMetrica.notFound", String.class);
        }

        if (contextPrefsStore.prefs.contains("appMetrica.exception")) {
            exception = contextPrefsStore.get("appMetrica.exception", String.class);
        }

        YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder(apiKey).build();
        // The SDK is activated before the deferred deep link is requested, because the request
        // depends on an activated SDK.
        YandexMetrica.activate(application.getApplicationContext(), config);

        YandexMetrica.enableActivityAutoTracking(application);

        // The deferred deep link is requested only while no earlier result is stored
        if (deepLink == null && notFound == null && exception == null)
        {
            YandexMetrica.requestDeferredDeeplink(new DeferredDeeplinkListener()
            {
                @Override public void onError(Error error, String message)
                {
                    // NOT_A_FIRST_LAUNCH is saved as exception, using the SDK's description. Every
                    // other error is saved as notFound with the literal value "notFound".
                    if (error == Error.NOT_A_FIRST_LAUNCH)
                    {
                        exception = error.getDescription();

                        contextPrefsStore.put("appMetrica.exception", exception);

                        for (ValueCallback<String> listener: exceptionListeners)
                            listener.invoke(exception);
                    } else
                    {
                        notFound = "notFound";

                        contextPrefsStore.put("appMetrica.notFound", notFound);

                        for (ValueCallback<String> listener: notFoundListeners)
                            listener.invoke(notFound);
                    }
                }

                @Override public void onDeeplinkLoaded(String s)
                {
                    deepLink = s;

                    contextPrefsStore.put("appMetrica.deepLink", s);

                    for (ValueCallback<String> listener: deepLinkListeners)
                        listener.invoke(s);
                }
            });
        }
    }
    
    /**
     * The value argument is ignored, and the action runs at once on the calling thread.
     */
    public static void runTask(Action action, String value)
    {
        action.call();
    }

    /**
     * The message is wrapped in a new Exception and passed to an untyped callback.
     */
    public static void fail(ValueCallback callback, String message)
    {
        callback.invoke(new Exception(message));
    }
}
