// Stand-in for the image loader's utilities: the main-thread check and the memory-cache key of a request.
package c.f.b;

import android.os.Looper;

public final class g0 {

    private g0() {
    }

    /** Throws IllegalStateException unless called on the main thread. */
    public static void c() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Method call should happen from the main thread.");
        }
    }

    /** The memory-cache key of a request: its URI, or its resource id when it has no URI. */
    public static String f(x request) {
        if (request.a != null) {
            return request.a.toString();
        }
        return "resource:" + request.b;
    }
}
