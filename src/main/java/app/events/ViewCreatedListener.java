/*
 * Listener with one no-argument method named OnCreateView and no result.
 */
package app.events;

public interface ViewCreatedListener {
    void OnCreateView();
}
