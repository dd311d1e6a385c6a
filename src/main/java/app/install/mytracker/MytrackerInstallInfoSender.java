/*
 * Wraps a myTracker deep link, or null for none, in a MytrackerInstallInfo and passes it straight
 * to the callback; MytrackerInstallCallback takes the null path.
 */
package app.install.mytracker;

import app.common.callback.ValueCallback;

import com.dormevo.app.data.deepLink.DeepLink;
import com.dormevo.app.data.installInfo.MytrackerInstallInfo;

public class MytrackerInstallInfoSender implements MytrackerInstallInfoSource {
    public static void onDeepLink(ValueCallback<MytrackerInstallInfo> callback, DeepLink deepLink) {
        callback.invoke(new MytrackerInstallInfo(deepLink));
    }

    /**
     * No deep link: the source reports organic.
     */
    public static void onEmptyDeepLink(ValueCallback<MytrackerInstallInfo> callback) {
        callback.invoke(new MytrackerInstallInfo(null));
    }
}
