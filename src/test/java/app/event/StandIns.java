/*
 * Reads the calls recorded in static lists and maps on the platform SDK classes, formats them as
 * comparable lines, and clears them. reset prepares a clean app for a Robolectric test, and sample
 * parses one top-level part of the sample JSON with Gson. sent drains the records, so tests call
 * it between steps, and reset calls it so each test starts empty.
 */
package app.event;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;

import com.adjust.sdk.Adjust;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.my.tracker.MyTracker;
import com.yandex.metrica.YandexMetrica;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.robolectric.RuntimeEnvironment;

/** Test helper: resets the platform stand-ins and lists what reached them. */
public final class StandIns {
    /**
     * A path relative to the test run's working directory. sample reads this file, and tests hand
     * it to the remote.config.file property.
     */
    public static final String SAMPLE = "stubs/remote-config-sample.json";

    /** Clears the stand-ins, the app's preferences and the config file property; the user id is "a1". */
    public static Context reset() {
        // Tests that need the sample config set this property themselves after reset.
        System.clearProperty("remote.config.file");
        // The result is discarded; the call only empties what earlier tests left in the records.
        sent();
        Context app = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so preferences are already empty when reset returns.
        app.getSharedPreferences("SHARED_PREFERENCES", Context.MODE_PRIVATE).edit().clear().commit();
        // A fixed ANDROID_ID, so database paths come out as for example "events/a1:T".
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1");
        return app;
    }

    /** One part of the sample config, parsed as the app parses it. */
    public static <T> T sample(String part, Class<T> type) throws Exception {
        String text = new String(Files.readAllBytes(Paths.get(SAMPLE)), "UTF-8");
        // Only the named member is parsed. A missing part yields a null element, which Gson turns
        // into null.
        return new Gson().fromJson(JsonParser.parseString(text).getAsJsonObject().get(part), type);
    }

    /** What the platforms got since the last call (database time as T); then forgets it. */
    public static List<String> sent() {
        List<String> out = new ArrayList<>();
        // These statements fix the line order, so expected lists in tests follow platform order
        // rather than sending order.
        AppEventsLogger.loggedEvents.forEach(e -> out.add("facebook " + e.name + map(e.params)));
        AppEventsLogger.userPropertyUpdates.forEach(b -> out.add("facebook property " + map(b)));
        FirebaseAnalytics.loggedEvents.forEach(e -> out.add("firebase " + e.name + map(e.params)));
        // Firebase user properties form one line holding the whole map, added only when the map is
        // non-empty.
        if (!FirebaseAnalytics.userProperties.isEmpty()) {
            out.add("firebase properties " + map(FirebaseAnalytics.userProperties));
        }
        Adjust.trackedEvents.forEach(e -> out.add("adjust " + e.eventToken + map(e.partnerParameters)));
        YandexMetrica.reportedEvents.forEach(e -> out.add("appmetrica " + e.name + map(e.attributes)));
        MyTracker.trackedEvents.forEach(e -> out.add("mytracker " + e.name + map(e.params)));
        // A trailing ":digits" on the path becomes ":T", so "events/a1:123" reads "events/a1:T".
        // The regex drops "idUser" and "time" only when a comma follows. For example,
        // {"idUser":"a1","time":5,"event":{...}} becomes {"event":{...}}.
        FirebaseDatabase.values.forEach((path, value) -> out.add(path.replaceFirst(":\\d+$", ":T") + " "
                + new Gson().toJson(value).replaceAll("\"(idUser|time)\":[^,]*,", "")));
        // userProperties is cleared as well, although no line is built from it.
        AppEventsLogger.loggedEvents.clear(); AppEventsLogger.userPropertyUpdates.clear(); AppEventsLogger.userProperties.clear();
        FirebaseAnalytics.loggedEvents.clear(); FirebaseAnalytics.userProperties.clear(); FirebaseDatabase.values.clear();
        Adjust.trackedEvents.clear(); YandexMetrica.reportedEvents.clear(); MyTracker.trackedEvents.clear();
        return out;
    }

    private static Map<String, Object> map(Object source) {
        // A TreeMap sorts keys, so parameters print alphabetically, as in {fb_currency=USD,
        // source=push}.
        Map<String, Object> out = new TreeMap<>();
        // A null source prints as {}, as in "adjust ghi789{}".
        if (source instanceof Bundle) for (String k : ((Bundle) source).keySet()) out.put(k, ((Bundle) source).get(k));
        else if (source != null) out.putAll((Map<String, ?>) source);
        return out;
    }
}
