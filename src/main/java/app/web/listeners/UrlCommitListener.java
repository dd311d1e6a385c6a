/*
 * Notified with the URL when AppWebViewClient reports that a page's content has become visible.
 */
package app.web.listeners;

public interface UrlCommitListener {
    void onCommit(String url);
}
