/*
 * Wraps an Adjust attribution in an AdjustInstallInfo and passes it to the callback;
 * AdjustAttributionListener calls this statically.
 */
package app.install.adjust;

import app.common.callback.ValueCallback;

import com.adjust.sdk.AdjustAttribution;
import com.dormevo.app.data.installInfo.AdjustInstallInfo;

public class AdjustInstallInfoSender implements AdjustInstallInfoSource {
    public static void onAttribution(ValueCallback<AdjustInstallInfo> callback, AdjustAttribution attribution) {
        callback.invoke(new AdjustInstallInfo(attribution));
    }
}
