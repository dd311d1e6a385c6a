/*
 * Callback with no arguments and no result, run through invoke.
 */
package app.web.listeners;

public interface Callback {
    void invoke();
}
