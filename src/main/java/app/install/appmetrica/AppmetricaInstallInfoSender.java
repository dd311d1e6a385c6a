/*
 * Wraps an AppMetrica deep link, or null for none, in an AppmetricaInstallInfo and passes it
 * straight to the given callback; AppmetricaInstallCallback takes the null path.
 */
package app.install.appmetrica;

import app.common.callback.ValueCallback;

import com.dormevo.app.data.deepLink.DeepLink;
import com.dormevo.app.data.installInfo.AppmetricaInstallInfo;

public class AppmetricaInstallInfoSender implements AppmetricaInstallInfoSource {
    /**
     * The link goes to the AppmetricaInstallInfo constructor as given, without checks.
     */
    public static void onDeepLink(ValueCallback<AppmetricaInstallInfo> callback, DeepLink deepLink) {
        callback.invoke(new AppmetricaInstallInfo(deepLink));
    }

    /**
     * No deep link: the source reports organic.
     */
    public static void onEmptyDeepLink(ValueCallback<AppmetricaInstallInfo> callback) {
        callback.invoke(new AppmetricaInstallInfo(null));
    }
}
