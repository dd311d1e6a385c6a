/*
 * Declares no members; RemoteConfigHolder implements it with an ID source and a database
 * reference.
 */
package app.remoteconfig;

public interface RemoteConfigSource {
}
