/*
 * Adapts MainPresenter to the ValueCallback interface: each install info passed to invoke goes
 * straight to the presenter on the caller's thread.
 */
package app.callbacks.main;

import app.common.callback.ValueCallback;

import com.dormevo.app.data.installInfo.InstallInfo;
import com.dormevo.app.module.main.MainPresenter;

public final class MainInstallCallback implements ValueCallback<InstallInfo> {
    public final MainPresenter presenter;

    public MainInstallCallback(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void invoke(InstallInfo installInfo) {
        presenter.handleInstallInfo(installInfo);
    }
}
