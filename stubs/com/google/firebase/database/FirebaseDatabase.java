// Stand-in for the realtime database: keeps every value set, in memory, by path.
package com.google.firebase.database;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The database. Values set through any reference land in {@link #values}, keyed by their
 * slash-joined path, e.g. "events/a1:1000".
 */
public final class FirebaseDatabase {

    /** Path to the value object last set there, in the order first set. */
    public static final Map<String, Object> values = Collections.synchronizedMap(new LinkedHashMap<>());

    private static FirebaseDatabase instance;

    private FirebaseDatabase() {
    }

    /** The one instance. */
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    /** The root reference (path ""). */
    public DatabaseReference getReference() {
        return new DatabaseReference("");
    }
}
