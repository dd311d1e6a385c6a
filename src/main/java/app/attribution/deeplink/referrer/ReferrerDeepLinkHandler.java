/*
 * Declares no members; ReferrerDeepLinkDispatcher implements it without instance methods.
 */
package app.attribution.deeplink.referrer;

public interface ReferrerDeepLinkHandler {
}
