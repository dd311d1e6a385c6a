/*
 * A shared, stateless callback that discards any exception it receives, for places that need an
 * error handler but ignore failures.
 */
package app.callbacks.silent;

import app.common.callback.ValueCallback;

public final class SilentExceptionCallback implements ValueCallback<Exception> {
    /**
     * The private constructor keeps this the single instance.
     */
    public static final SilentExceptionCallback instance = new SilentExceptionCallback();

    private SilentExceptionCallback() {
    }

    // The exception is deliberately ignored.
    @Override
    public final void invoke(Exception exception) {

    }
}
