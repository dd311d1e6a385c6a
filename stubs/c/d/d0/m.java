// Stand-in for the social network SDK's app events logger: keeps the events and user properties it is sent, in memory.
package c.d.d0;

import android.content.Context;
import android.os.Bundle;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * App events logger. Events logged through any logger's {@link #a} land in {@link #loggedEvents};
 * user properties sent through {@link #h(Bundle, Object)} are merged into {@link #userProperties}.
 */
public class m {

    /** Logged events, oldest first. */
    public static final List<LoggedEvent> loggedEvents = new CopyOnWriteArrayList<>();

    /** User properties, merged from every update (values as text). */
    public static final Map<String, String> userProperties = Collections.synchronizedMap(new LinkedHashMap<>());

    /** Every user property update as sent (copied), oldest first. */
    public static final List<Bundle> userPropertyUpdates = new CopyOnWriteArrayList<>();

    /** The logger the app calls. */
    public final Logger a;

    public final Context context;

    private m(Context context) {
        this.context = context;
        this.a = new Logger(context);
    }

    /** Makes a logger for the context. */
    public static m f(Context context) {
        return new m(context);
    }

    /** Updates user properties; the callback is ignored. */
    @SuppressWarnings("deprecation")
    public static void h(Bundle properties, Object callback) {
        Bundle copy = properties == null ? new Bundle() : new Bundle(properties);
        userPropertyUpdates.add(copy);
        for (String key : copy.keySet()) {
            Object value = copy.get(key);
            userProperties.put(key, value == null ? null : String.valueOf(value));
        }
    }

    /** Logs events. */
    public static final class Logger {
        public final Context context;

        Logger(Context context) {
            this.context = context;
        }

        /** Logs an event; the params are copied. */
        public void f(String name, Bundle params) {
            loggedEvents.add(new LoggedEvent(name, params == null ? new Bundle() : new Bundle(params)));
        }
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
