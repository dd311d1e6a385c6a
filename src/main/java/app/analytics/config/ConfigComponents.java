/*
 * Bundles the six dependencies used for config work into one holder with final fields, so they can
 * be passed around together.
 */
package app.analytics.config;

import app.storage.prefs.KeyValueStore;
import app.device.AndroidIdSource;
import app.log.AppLoggerContract;
import app.context.ContextSource;
import app.network.request.ConfigRequestBuilder;
import app.storage.StorageProviderContract;

public class ConfigComponents {
    public final AndroidIdSource idSource;
    public final KeyValueStore prefsStore;
    public final AppLoggerContract logger;

    /**
     * The field names do not follow the types: firebaseTracker holds a ContextSource and
     * databaseTracker holds a StorageProviderContract.
     */
    public final ContextSource firebaseTracker;
    public final ConfigRequestBuilder configRequestBuilder;
    public final StorageProviderContract databaseTracker;

    /**
     * Each argument is stored as given with no null checks, so a null dependency only shows up
     * when a caller uses it.
     */
    public ConfigComponents(AndroidIdSource idSource, KeyValueStore prefsStore, AppLoggerContract logger, ContextSource firebaseTracker, ConfigRequestBuilder configRequestBuilder, StorageProviderContract databaseTracker) {
        this.idSource = idSource;
        this.prefsStore = prefsStore;
        this.logger = logger;
        this.firebaseTracker = firebaseTracker;
        this.configRequestBuilder = configRequestBuilder;
        this.databaseTracker = databaseTracker;
    }
}
