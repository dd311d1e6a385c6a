// Stand-in for a realtime database reference: a path whose set value is kept in memory.
package com.google.firebase.database;

/**
 * A reference to one path in the database.
 */
public final class DatabaseReference {

    /** Slash-joined path without leading or trailing slashes; "" for the root. */
    public final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    /** The reference to a child path (the child may itself contain slashes). */
    public DatabaseReference child(String child) {
        if (child == null) {
            throw new NullPointerException("child must not be null");
        }
        String trimmed = child.replaceAll("^/+|/+$", "");
        if (trimmed.isEmpty()) {
            return this;
        }
        return new DatabaseReference(path.isEmpty() ? trimmed : path + "/" + trimmed);
    }

    /** Sets the value at this path; null removes it. The object itself is kept. */
    public void setValue(Object value) {
        if (value == null) {
            FirebaseDatabase.values.remove(path);
        } else {
            FirebaseDatabase.values.put(path, value);
        }
    }

    @Override
    public String toString() {
        return "/" + path;
    }
}
