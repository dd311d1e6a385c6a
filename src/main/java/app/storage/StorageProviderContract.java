/*
 * Adds nothing to RemoteConfigSource; StorageProvider gets its members through RemoteConfigHolder.
 */
package app.storage;

import app.remoteconfig.RemoteConfigSource;

public interface StorageProviderContract extends RemoteConfigSource {
}
