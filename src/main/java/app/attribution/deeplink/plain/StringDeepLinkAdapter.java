/*
 * Adapts a plain String callback: each invoked value is cast to String, wrapped as a DeepLink and
 * handed to the delegate, and values of any other type throw ClassCastException.
 */
package app.attribution.deeplink.plain;

import app.common.callback.ValueCallback;

public final class StringDeepLinkAdapter implements ValueCallback {
    public final ValueCallback delegate;

    public StringDeepLinkAdapter(ValueCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void invoke(Object arg1) {
        DeepLinkDispatcher.openDeepLink(this.delegate, ((String) arg1));
    }
}
