/*
 * Receives the previous and new URL when AppWebViewClient records a history update.
 */
package app.web.listeners;

public interface HistoryListener {
    void onHistoryChanged(String oldUrl, String newUrl);
}
