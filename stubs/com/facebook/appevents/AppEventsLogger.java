// Stand-in for the social network SDK's app events logger: keeps the events and user properties it is sent, in memory.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * App events logger. Events logged through any logger's {@link #logEvent} land in
 * {@link #loggedEvents}; user properties sent through {@link #updateUserProperties(Bundle, Object)}
 * are merged into {@link #userProperties}.
 */
public class AppEventsLogger {

    /** Logged events, oldest first. */
    public static final List<LoggedEvent> loggedEvents = new CopyOnWriteArrayList<>();

    /** User properties, merged from every update (values as text). */
    public static final Map<String, String> userProperties = Collections.synchronizedMap(new LinkedHashMap<>());

    /** Every user property update as sent (copied), oldest first. */
    public static final List<Bundle> userPropertyUpdates = new CopyOnWriteArrayList<>();

    public final Context context;

    private AppEventsLogger(Context context) {
        this.context = context;
    }

    /** Makes a logger for the context. */
    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger(context);
    }

    /** Updates user properties; the callback (a GraphRequest.Callback in the SDK) is ignored. */
    @SuppressWarnings("deprecation")
    public static void updateUserProperties(Bundle properties, Object callback) {
        Bundle copy = properties == null ? new Bundle() : new Bundle(properties);
        userPropertyUpdates.add(copy);
        for (String key : copy.keySet()) {
            Object value = copy.get(key);
            userProperties.put(key, value == null ? null : String.valueOf(value));
        }
    }

    /** Logs an event; the params are copied. */
    public void logEvent(String name, Bundle params) {
        loggedEvents.add(new LoggedEvent(name, params == null ? new Bundle() : new Bundle(params)));
    }

    /** One logged event. */
    public static final class LoggedEvent {
        public final String name;
        public final Bundle params;

        public LoggedEvent(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }

        @Override
        public String toString() {
            return "LoggedEvent{" + name + ", " + params + "}";
        }
    }
}
