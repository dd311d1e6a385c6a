package app.analytics.config;

import app.storage.prefs.KeyValueStore;
import app.device.AndroidIdSource;
import app.log.AppLoggerContract;
import app.client.core.service.remote.api.ApiClient;
import app.client.core.service.remote.request.ConfigRequestBuilder;
import app.storage.StorageProviderContract;

/**
 * Bundles the dependencies for loading config; all fields are final and set once.
 */
public class ConfigComponents {
    public final AndroidIdSource appContext;
    public final KeyValueStore keyValueStore;
    public final AppLoggerContract configStorage;

    public final ApiClient remoteConfigClient;
    public final ConfigRequestBuilder configRequestBuilder;
    public final StorageProviderContract configResponseParser;

    /**
     * Arguments follow the field order exactly, so each parameter is stored in the field of the
     * same name.
     */
    public ConfigComponents(AndroidIdSource appContext, KeyValueStore keyValueStore, AppLoggerContract configStorage, ApiClient remoteConfigClient, ConfigRequestBuilder configRequestBuilder, StorageProviderContract configResponseParser) {
        this.appContext = appContext;
        this.keyValueStore = keyValueStore;
        this.configStorage = configStorage;
        this.remoteConfigClient = remoteConfigClient;
        this.configRequestBuilder = configRequestBuilder;
        this.configResponseParser = configResponseParser;
    }
}
