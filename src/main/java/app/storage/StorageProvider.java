package app.storage;

import app.device.AndroidIdSource;
import app.remoteconfig.RemoteConfigHolder;

/**
 * The database reference and the id source, as RemoteConfigHolder holds them.
 */
public class StorageProvider extends RemoteConfigHolder implements StorageProviderContract {
    public StorageProvider(AndroidIdSource idSource) {
        super(idSource);
    }
}
