/*
 * Saves an install info object to the key-value store under "TRACK_INFO_PATH", then passes the
 * same object to the given callback.
 */
package app.analytics.install;

import app.common.callback.ValueCallback;
import app.storage.prefs.KeyValueStore;
import app.storage.prefs.SharedPrefsStore;
import app.install.InstallTracker;

import com.dormevo.app.data.installInfo.InstallInfo;

public class InstallInfoTracker {
    public final KeyValueStore keyValueStore;
    public final InstallTracker installInfoSender;

    public InstallInfoTracker(KeyValueStore keyValueStore, InstallTracker installInfoSender) {
        this.keyValueStore = keyValueStore;
        this.installInfoSender = installInfoSender;
    }

    /**
     * The put runs before the callback. The store must be a SharedPrefsStore, or the cast throws
     * ClassCastException and the callback never runs.
     */
    public void trackInstall(ValueCallback<InstallInfo> callback, InstallInfo installInfo) {
        ((SharedPrefsStore) keyValueStore).put("TRACK_INFO_PATH", installInfo);
        callback.invoke(installInfo);
    }
}
