package app.install.appmetrica;

import app.common.callback.Action;
import app.common.callback.ValueCallback;

import com.dormevo.app.data.installInfo.AppmetricaInstallInfo;

/**
 * Reports an organic install when the SDK says it found no deep link.
 */
public final class AppmetricaInstallCallback implements Action {
    public final ValueCallback<AppmetricaInstallInfo> callback;

    public AppmetricaInstallCallback(ValueCallback<AppmetricaInstallInfo> callback) {
        this.callback = callback;
    }

    @Override
    public final void call() {
        AppmetricaInstallInfoSender.onEmptyDeepLink(callback);
    }
}
