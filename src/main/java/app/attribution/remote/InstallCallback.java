package app.attribution.remote;

import com.dormevo.app.data.contryCode.GetResponse;

import i.d_2;
import i.e0;
import i.f_2;

import app.common.callback.ValueCallback;

/**
 * Passes a successful response body to successCallback and wraps any failure in an Exception for
 * errorCallback.
 */
public class InstallCallback implements f_2<GetResponse> {
    public final ValueCallback successCallback;
    public final ValueCallback errorCallback;

    /**
     * The RemoteInstallSource argument is not stored; only the two callbacks are kept.
     */
    public InstallCallback(RemoteInstallSource remoteInstallSource, ValueCallback successCallback, ValueCallback errorCallback) {
        this.successCallback = successCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public void a(d_2<GetResponse> call, e0<GetResponse> response) {
        final GetResponse body = response.b;
        successCallback.invoke(body);
    }

    @Override
    public void b(d_2<GetResponse> call, Throwable t) {
        final Exception e = new Exception(t);
        errorCallback.invoke(e);
    }
}
