// Stand-in for the image loader's request: what to load and when the request was made.
package c.f.b;

import android.net.Uri;

public final class x {

    /** What a request creator will load: {@link #a} the URI, or {@link #b} a resource id. */
    public static final class b_2 {
        /** The image URI, or null. */
        public Uri a;
        /** The drawable resource id, or 0. */
        public int b;

        public b_2(Uri uri, int resourceId) {
            this.a = uri;
            this.b = resourceId;
        }
    }

    /** The image URI, or null. */
    public final Uri a;
    /** The drawable resource id, or 0. */
    public final int b;
    /** System.nanoTime() when the request was made. */
    public final long c;

    public x(Uri uri, int resourceId, long startedNanos) {
        this.a = uri;
        this.b = resourceId;
        this.c = startedNanos;
    }

    @Override
    public String toString() {
        return "Request{" + (a != null ? a.toString() : "resource " + b) + "}";
    }
}
