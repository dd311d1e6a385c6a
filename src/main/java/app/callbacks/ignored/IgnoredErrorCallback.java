/*
 * A stateless, single-instance exception callback that does nothing, for callers that must supply
 * an error handler but drop failures.
 */
package app.callbacks.ignored;

import app.common.callback.ValueCallback;

public final class IgnoredErrorCallback implements ValueCallback<Exception> {
    /**
     * The private constructor makes this shared object the only instance.
     */
    public static final IgnoredErrorCallback instance = new IgnoredErrorCallback();

    private IgnoredErrorCallback() {
    }

    // The exception is deliberately ignored.
    @Override
    public final void invoke(Exception exception) {

    }
}
