/*
 * Declares no members; DeepLinkDispatcher implements it without instance methods.
 */
package app.attribution.deeplink.plain;

public interface DeepLinkHandler {
}
