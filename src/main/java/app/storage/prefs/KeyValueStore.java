/*
 * Interface with no methods; callers cast it to SharedPrefsStore to read or write values.
 */
package app.storage.prefs;

public interface KeyValueStore {
}
