/*
 * Listener with one no-argument notification method, onReceiver, and no result.
 */
package app.events;

public interface ReceiverListener {
    void onReceiver();
}
