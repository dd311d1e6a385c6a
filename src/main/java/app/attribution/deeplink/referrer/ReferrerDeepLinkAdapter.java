/*
 * Does the same adaptation as the plain variant but routes through ReferrerDeepLinkDispatcher: the
 * value is cast to String, wrapped as a DeepLink and passed to the delegate.
 */
package app.attribution.deeplink.referrer;

import app.common.callback.ValueCallback;

public final class ReferrerDeepLinkAdapter implements ValueCallback {
    public final ValueCallback delegate;

    public ReferrerDeepLinkAdapter(ValueCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void invoke(Object arg1) {
        ReferrerDeepLinkDispatcher.openDeepLink(this.delegate, ((String) arg1));
    }
}
