// Stand-in for the social network SDK's deferred app link data: keeps registered handlers and delivers nothing on its own.
package com.facebook.applinks;

import android.content.Context;
import android.net.Uri;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Deferred app link data. {@link #fetchDeferredAppLinkData(Context, CompletionHandler)} only keeps
 * the handler in {@link #handlers}; a test hands it a link with
 * {@code handler.onDeferredAppLinkDataFetched(new AppLinkData(uri))} or "no link" with
 * {@code handler.onDeferredAppLinkDataFetched(null)}.
 */
public class AppLinkData {

    /** Handlers registered through {@link #fetchDeferredAppLinkData}, oldest first. */
    public static final List<CompletionHandler> handlers = new CopyOnWriteArrayList<>();

    /** Contexts the handlers were registered with, in the same order. */
    public static final List<Context> contexts = new CopyOnWriteArrayList<>();

    /** The target link; may be null. */
    private final Uri targetUri;

    /** Data with the given target link (the SDK makes these itself; a test makes them here). */
    public AppLinkData(Uri targetUri) {
        this.targetUri = targetUri;
    }

    /** The target link; may be null. */
    public Uri getTargetUri() {
        return targetUri;
    }

    /** Registers a handler for the deferred app link; nothing is delivered by this stand-in. */
    public static void fetchDeferredAppLinkData(Context context, CompletionHandler handler) {
        if (handler == null) {
            throw new NullPointerException("handler must not be null");
        }
        contexts.add(context);
        handlers.add(handler);
    }

    /** Receives the app link data, or null when there is none. */
    @FunctionalInterface
    public interface CompletionHandler {
        void onDeferredAppLinkDataFetched(AppLinkData appLinkData);
    }
}
