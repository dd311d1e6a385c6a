/*
 * Loads the app configuration from Firebase Remote Config after recording install attribution as
 * Firebase Analytics user properties. loadConfig first sends the install method and each info
 * entry through logFirebaseProperty, which uses the key-value store so that each property name is
 * sent at most once across calls. It then starts fetchAndActivate. When that task completes on the
 * main thread, eleven remote values are parsed as JSON into a Config for the success callback; if
 * the task failed, an AppException goes to the error callback instead. The shared store and
 * context source must be the concrete SharedPrefsStore and ContextHolder.
 */
package app.config.remote;

import app.common.callback.ValueCallback;
import app.storage.prefs.KeyValueStore;
import app.storage.prefs.SharedPrefsStore;
import app.error.AppException;
import app.context.ContextHolder;
import app.context.ContextSource;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;

import com.dormevo.app.data.config.Config;
import com.dormevo.app.data.config.callback.CCallback;
import com.dormevo.app.data.config.event.Event;
import com.dormevo.app.data.config.focus.Focus;
import com.dormevo.app.data.config.keyboardConfig.KeyboardConfig;
import com.dormevo.app.data.config.modifier.Modifier;
import com.dormevo.app.data.config.modifiersLimit.ModifiersLimit;
import com.dormevo.app.data.config.progressBarConfig.ProgressBarConfig;
import com.dormevo.app.data.config.property.Property;
import com.dormevo.app.data.config.push.Push;
import com.dormevo.app.data.config.startUrl.StartUrl;
import com.dormevo.app.data.config.triggers.Triggers;
import com.dormevo.app.data.installInfo.InstallInfo;
import com.dormevo.app.data.property.FirebaseProperty;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

public class RemoteConfigLoader implements ConfigSource {

    public KeyValueStore keyValueStore;
    public ContextSource contextSource;

    public RemoteConfigLoader(KeyValueStore keyValueStore, ContextSource contextSource) {
        this.keyValueStore = keyValueStore;
        this.contextSource = contextSource;
    }

    // Sets the Firebase user property only once; the stored key marks it as already sent.
    public final void logFirebaseProperty(FirebaseProperty property) {
        // The key namespaces the property name: for example, "method" becomes
        // "EVENT_PATH/firebase/method". Only the key's presence is checked, so a later, different
        // value for the same name is not sent.
        String firebaseKey = "EVENT_PATH/firebase/" + property.name;
        // Both casts require the concrete SharedPrefsStore and ContextHolder types, otherwise a
        // ClassCastException is thrown.
        if (!((SharedPrefsStore) keyValueStore).contains(firebaseKey)) {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(((ContextHolder) contextSource).context);
            // The user property is set before the marker is stored. If setUserProperty throws,
            // nothing is saved and the next call tries again.
            firebaseAnalytics.setUserProperty(property.name, property.value);
            ((SharedPrefsStore) keyValueStore).put(firebaseKey, property.value);
        }
    }

    /**
     * installInfo.info must not be null, or the loop throws NullPointerException. All property
     * logging runs synchronously before the fetch starts, and exactly one of the two callbacks
     * runs later, when the task completes.
     */
    public void loadConfig(InstallInfo installInfo, ValueCallback<Config> callbackSuccess, ValueCallback<Exception> callbackError) {
        Map<String, String> params = installInfo.info;

        // The method is logged first, so an info entry whose key is also "method" finds the marker
        // already stored and is skipped.
        logFirebaseProperty(new FirebaseProperty("method", installInfo.method));

        for (Map.Entry<String, String> param : params.entrySet()) {
            logFirebaseProperty(new FirebaseProperty(param.getKey(), param.getValue()));
        }

        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        // An empty builder gives the default settings, which are applied before the fetch is
        // started.
        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        FirebaseRemoteConfigSettings settings = builder.build();
        firebaseRemoteConfig.setConfigSettingsAsync(settings);
        // The task succeeds whether or not newly fetched values were activated. Its Boolean result
        // is not read, so both cases go on to parse the currently active values.
        Task<Boolean> task = firebaseRemoteConfig.fetchAndActivate();

        // Each remote config value is JSON parsed into its config part.
        OnCompleteListener<Boolean> onCompleteListener = task1 -> {
            // Only the task's outcome is checked. If Gson throws while parsing a value, the
            // exception leaves the listener, and callbackError is used only for a failed task.
            if (task1.isSuccessful()) {
                // Each remote value is read with getString and parsed independently by a new Gson
                // instance into the type its Config part needs.
                Push push = new Gson().fromJson(firebaseRemoteConfig.getString("push"), Push.class);
                Triggers triggers = new Gson().fromJson(firebaseRemoteConfig.getString("triggers"), Triggers.class);
                CCallback[] callbacks = new Gson().fromJson(firebaseRemoteConfig.getString("callbacks"), CCallback[].class);
                Event[] webEvents = new Gson().fromJson(firebaseRemoteConfig.getString("events"), Event[].class);
                Property[] properties = new Gson().fromJson(firebaseRemoteConfig.getString("properties"), Property[].class);
                StartUrl startUrl = new Gson().fromJson(firebaseRemoteConfig.getString("startUrl"), StartUrl.class);
                Modifier[] modifiers = new Gson().fromJson(firebaseRemoteConfig.getString("modifiers"), Modifier[].class);
                ModifiersLimit modifiersLimit = new Gson().fromJson(firebaseRemoteConfig.getString("modifiersLimit"), ModifiersLimit.class);
                ProgressBarConfig progressBarConfig = new Gson().fromJson(firebaseRemoteConfig.getString("progressBarConfig"), ProgressBarConfig.class);
                KeyboardConfig keyboardConfig = new Gson().fromJson(firebaseRemoteConfig.getString("keyboardConfig"), KeyboardConfig.class);
                Focus[] focuses = new Gson().fromJson(firebaseRemoteConfig.getString("focuses"), Focus[].class);

                // Config's constructor takes modifiersLimit before modifiers, the reverse of the
                // parse order above, so arguments must follow its signature.
                Config config = new Config(push, triggers, callbacks, webEvents, properties, startUrl, modifiersLimit, modifiers, progressBarConfig, keyboardConfig, focuses);

                callbackSuccess.invoke(config);
            } else {
                // The error callback gets a new AppException that does not carry the task's own
                // exception.
                callbackError.invoke(new AppException());
            }
        };
        // Passing TaskExecutors.MAIN_THREAD runs the listener, and so both callbacks, on the
        // Android main thread, where callers may update the UI.
        task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, onCompleteListener);
    }
}
