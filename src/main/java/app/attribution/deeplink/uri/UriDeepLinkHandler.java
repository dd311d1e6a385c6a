/*
 * Declares no members; UriDeepLinkResolver implements it and holds the Context.
 */
package app.attribution.deeplink.uri;

public interface UriDeepLinkHandler {
}
