/*
 * Notified with the URL each time AppWebViewClient sees a page start loading.
 */
package app.web.listeners;

public interface PageStartedListener {
    void onStarted(String url);
}
