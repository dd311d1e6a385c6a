// Stand-in for the remote config service: serves the values of the JSON file named by the system property remote.config.file.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.CompletableTask;
import com.google.android.gms.tasks.Task;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Remote config. {@link #fetchAndActivate()} reads the file the system property
 * {@value #FILE_PROPERTY} names, which must hold one top-level JSON object, and activates its
 * entries: {@link #getString(String)} then returns a string entry as its string, any other entry
 * as its JSON text, and "" for a missing key or a JSON null. With no property, or a file that
 * cannot be read or parsed, the fetch task fails and the values activated before stay as they
 * were.
 *
 * <p>Everything runs on the calling thread: {@link #executor} is a direct executor, so the tasks
 * returned by {@link #setConfigSettingsAsync} and {@link #fetchAndActivate()} have already
 * completed when they are returned; their listeners still run on the executor they are added with.
 */
public class FirebaseRemoteConfig {

    public static final String FILE_PROPERTY = "remote.config.file";

    private static FirebaseRemoteConfig instance;

    /** The executor setup work runs on; runs each command at once on the calling thread. */
    private final Executor executor = Runnable::run;

    /** The activated values: key to the text {@link #getString(String)} returns. */
    public final Map<String, String> values = Collections.synchronizedMap(new LinkedHashMap<>());

    /** The last settings handed over through {@link #setConfigSettingsAsync}. */
    public volatile FirebaseRemoteConfigSettings settings;

    /** The one instance. */
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Hands the settings over on {@link #executor}; the task completes once they are kept. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        CompletableTask<Void> task = new CompletableTask<>();
        executor.execute(() -> {
            this.settings = settings;
            task.complete(null);
        });
        return task;
    }

    /**
     * Fetches and activates. Completes with true when the activated values changed, false when
     * they were already the same; fails when the file cannot be used.
     */
    public Task<Boolean> fetchAndActivate() {
        CompletableTask<Boolean> task = new CompletableTask<>();
        executor.execute(() -> {
            try {
                Map<String, String> fetched = readFile();
                boolean changed;
                synchronized (values) {
                    changed = !values.equals(fetched);
                    values.clear();
                    values.putAll(fetched);
                }
                task.complete(changed);
            } catch (Exception e) {
                task.fail(e);
            }
        });
        return task;
    }

    /** The activated value of the key as text; "" when there is none. */
    public String getString(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }

    private static Map<String, String> readFile() throws Exception {
        String path = System.getProperty(FILE_PROPERTY);
        if (path == null || path.isEmpty()) {
            throw new IllegalStateException("system property " + FILE_PROPERTY + " is not set");
        }
        String text = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        JsonObject root = JsonParser.parseString(text).getAsJsonObject();
        Map<String, String> result = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : root.entrySet()) {
            JsonElement value = entry.getValue();
            String textValue;
            if (value.isJsonNull()) {
                textValue = "";
            } else if (value.isJsonPrimitive()) {
                textValue = value.getAsString();
            } else {
                textValue = value.toString();
            }
            result.put(entry.getKey(), textValue);
        }
        return result;
    }
}
