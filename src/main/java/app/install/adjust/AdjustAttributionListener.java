/*
 * Passes each Adjust attribution it receives to AdjustInstallInfoSender.onAttribution, which wraps
 * it in an AdjustInstallInfo and hands that to the callback stored here.
 */
package app.install.adjust;

import app.common.callback.ValueCallback;

import com.adjust.sdk.AdjustAttribution;
import com.dormevo.app.data.installInfo.AdjustInstallInfo;

/**
 * Waits in AdjustHelper's listeners for an attribution that arrives after track started.
 */
public final class AdjustAttributionListener implements ValueCallback<AdjustAttribution> {
    public final ValueCallback<AdjustInstallInfo> callback;

    public AdjustAttributionListener(ValueCallback<AdjustInstallInfo> callback) {
        this.callback = callback;
    }

    @Override
    public final void invoke(AdjustAttribution attribution) {
        // A null attribution, or one whose network is "Organic", ends up as an organic install
        // with an empty info map.
        AdjustInstallInfoSender.onAttribution(callback, attribution);
    }
}
