package app.storage.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import c.e.e.j;
import c.e.e.p;
import c.e.e.q;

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
        j gson = new j();
        String json;
        if (data == null) {
            // A null value is stored as a JSON null
            StringWriter writer = new StringWriter();
            try {
                gson.g(q.a, gson.f(writer));
            } catch (IOException e) {
                throw new p(e);
            }
            json = writer.toString();
        } else {
            StringWriter writer = new StringWriter();
            try {
                gson.h(data, data.getClass(), gson.f(writer));
            } catch (IOException e) {
                throw new p(e);
            }
            json = writer.toString();
        }
        editor.putString(key, json);
        editor.apply();
    }

    public boolean contains(final String key) {
        return prefs.contains(key);
    }

    public <T> T get(final String key, final Type type) {
        String json = prefs.getString(key, "");
        j gson = new j();
        return gson.c(json, type);
    }
}
