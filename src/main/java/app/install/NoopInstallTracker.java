/*
 * Reports every install as organic with method "none" and empty info, immediately and on the
 * calling thread; this implementation never calls errorCallback.
 */
package app.install;

import app.common.callback.ValueCallback;

import com.dormevo.app.data.installInfo.InstallInfo;

import java.util.HashMap;

public class NoopInstallTracker implements InstallTracker {
    @Override
    public void track(ValueCallback<InstallInfo> successCallback, ValueCallback<Exception> errorCallback) {
        final InstallInfo installInfo = new InstallInfo("none", "organic", new HashMap<>());
        successCallback.invoke(installInfo);
    }
}
