/*
 * Reports install attribution through callbacks instead of a return value, which allows
 * asynchronous completion.
 */
package app.install;

import app.common.callback.ValueCallback;

import com.dormevo.app.data.installInfo.InstallInfo;

public interface InstallTracker {
    void track(final ValueCallback<InstallInfo> successCallback, final ValueCallback<Exception> errorCallback);
}
