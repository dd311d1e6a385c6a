/*
 * Notified with the URL each time AppWebViewClient sees a page finish loading.
 */
package app.web.listeners;

public interface PageFinishedListener {
    void onFinished(String url);
}
