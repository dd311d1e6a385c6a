package app.install.test;

import app.attribution.deeplink.intent.DeepLinkIntentSource;

/**
 * Holds the launch intent, whose test link InstallInfoTracker checks.
 */
public class UnknownInstallInfoSender implements UnknownInstallInfoSource {
    public final DeepLinkIntentSource intentSource;

    public UnknownInstallInfoSender(DeepLinkIntentSource intentSource) {
        this.intentSource = intentSource;
    }
}
