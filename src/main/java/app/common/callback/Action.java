/*
 * Callback with no arguments and no result, run by JsBridge when page script calls it.
 */
package app.common.callback;

public interface Action {
    void call();
}
