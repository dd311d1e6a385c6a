/*
 * Receives the previous and current load percentage from ProgressWebChromeClient, each from 0 to
 * 100.
 */
package app.web.listeners;

public interface ProgressListener {
    void onProgress(int last, int newProgress);
}
