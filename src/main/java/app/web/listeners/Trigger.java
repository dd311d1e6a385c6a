/*
 * Callback with a single no-argument fire method and no result.
 */
package app.web.listeners;

public interface Trigger {
    void fire();
}
