/*
 * Callback that receives one value, such as each new attribution in AdjustHelper.
 */
package app.common.callback;

public interface ValueCallback<T> {
    void invoke(T value);
}
