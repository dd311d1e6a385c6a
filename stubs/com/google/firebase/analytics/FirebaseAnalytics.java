// Stand-in for the analytics SDK: keeps the user properties and events it is sent, in memory.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One instance per process. Everything sent through {@link #setUserProperty} and
 * {@link #logEvent} is kept in the public static {@link #userProperties} and
 * {@link #loggedEvents}; nothing leaves the process.
 */
public final class FirebaseAnalytics {

    /** User properties by name; setting a null value removes the property. */
    public static final Map<String, String> userProperties = Collections.synchronizedMap(new LinkedHashMap<>());

    /** Logged events, oldest first. */
    public static final List<LoggedEvent> loggedEvents = new CopyOnWriteArrayList<>();

    private static FirebaseAnalytics instance;

    /** The context the instance was first asked for with. */
    public final Context context;

    private FirebaseAnalytics(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics(context);
        }
        return instance;
    }

    /** Sets a user property; a null value removes it. */
    public void setUserProperty(String name, String value) {
        if (name == null) {
            return;
        }
        if (value == null) {
            userProperties.remove(name);
        } else {
            userProperties.put(name, value);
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
