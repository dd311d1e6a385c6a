/*
 * Declares no members; DeepLinkIntentInfo implements it, and InstallInfoTracker casts back to that
 * class.
 */
package app.attribution.deeplink.intent;

public interface DeepLinkIntentSource {
}
