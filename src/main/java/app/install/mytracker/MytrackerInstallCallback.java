package app.install.mytracker;

import app.common.callback.Action;
import app.common.callback.ValueCallback;

import com.dormevo.app.data.installInfo.MytrackerInstallInfo;

/**
 * Reports an organic install when the SDK says it found no deep link.
 */
public final class MytrackerInstallCallback implements Action {
    public final ValueCallback<MytrackerInstallInfo> callback;

    public MytrackerInstallCallback(ValueCallback<MytrackerInstallInfo> callback) {
        this.callback = callback;
    }

    @Override
    public final void call() {
        MytrackerInstallInfoSender.onEmptyDeepLink(callback);
    }
}
