/*
 * Stores arbitrary objects as Gson JSON strings in the private "SHARED_PREFERENCES" preference
 * file. put serializes a value, or a JSON null when the value is null, and writes it
 * asynchronously. get parses the stored string back into the requested type, and contains lets
 * callers check for a key before reading.
 */
package app.storage.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Type;

public class SharedPrefsStore implements  KeyValueStore{

    public SharedPreferences prefs;

    public SharedPrefsStore(Context context) {
        prefs = context.getSharedPreferences("SHARED_PREFERENCES",Context.MODE_PRIVATE);
    }

    public <T> void put(final String key, final T data) {
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        String json;
        if (data == null) {
            // A null value is stored as a JSON null
            StringWriter writer = new StringWriter();
            try {
                gson.toJson(JsonNull.INSTANCE, gson.newJsonWriter(writer));
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
            json = writer.toString();
        } else {
            StringWriter writer = new StringWriter();
            try {
                // Serializes by the runtime class rather than T, so fields declared in a subclass
                // are written too.
                gson.toJson(data, data.getClass(), gson.newJsonWriter(writer));
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
            json = writer.toString();
        }
        editor.putString(key, json);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a get right after put sees the new value.
        editor.apply();
    }

    public boolean contains(final String key) {
        return prefs.contains(key);
    }

    public <T> T get(final String key, final Type type) {
        String json = prefs.getString(key, "");
        Gson gson = new Gson();
        // The Type parameter accepts a Class or a generic Type, so parameterized values can be
        // restored when given a matching generic type.
        return gson.fromJson(json, type);
    }
}
