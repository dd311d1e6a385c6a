/*
 * Bridges a Retrofit GetResponse call to two value callbacks; Retrofit calls exactly one of
 * onResponse or onFailure per request, and network or conversion failures arrive wrapped in an
 * Exception.
 */
package app.attribution.remote;

import com.dormevo.app.data.contryCode.GetResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.common.callback.ValueCallback;

public class InstallCallback implements Callback<GetResponse> {
    public final ValueCallback successCallback;
    public final ValueCallback errorCallback;

    public InstallCallback(RemoteInstallSource remoteInstallSource, ValueCallback successCallback, ValueCallback errorCallback) {
        this.successCallback = successCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public void onResponse(Call<GetResponse> call, Response<GetResponse> response) {
        // Non-2xx codes become an Exception, so 404 gives the message "HTTP 404", while a 2xx body
        // is passed on even when it is null, as Retrofit gives for 204.
        if (!response.isSuccessful()) {
            errorCallback.invoke(new Exception("HTTP " + response.code()));
            return;
        }
        successCallback.invoke(response.body());
    }

    @Override
    public void onFailure(Call<GetResponse> call, Throwable t) {
        errorCallback.invoke(new Exception(t));
    }
}
