// Stand-in for the image loader's utilities: the main-thread check and the memory-cache key of a request.
package com.squareup.picasso;

import android.os.Looper;

public final class Utils {

    private Utils() {
    }

    /** Throws IllegalStateException unless called on the main thread. */
    public static void checkMain() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Method call should happen from the main thread.");
        }
    }

    /** The memory-cache key of a request: its URI, or its resource id when it has no URI. */
    public static String createKey(Request request) {
        if (request.uri != null) {
            return request.uri.toString();
        }
        return "resource:" + request.resourceId;
    }
}
