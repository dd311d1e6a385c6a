// Stand-in for the image loader's request: what to load and when the request was made.
package com.squareup.picasso;

import android.net.Uri;

public final class Request {

    /** What a request creator will load: {@link #uri} the URI, or {@link #resourceId} a resource id. */
    public static final class Builder {
        /** The image URI, or null. */
        public Uri uri;
        /** The drawable resource id, or 0. */
        public int resourceId;

        public Builder(Uri uri, int resourceId) {
            this.uri = uri;
            this.resourceId = resourceId;
        }
    }

    /** The image URI, or null. */
    public final Uri uri;
    /** The drawable resource id, or 0. */
    public final int resourceId;
    /** System.nanoTime() when the request was made. */
    public final long started;

    public Request(Uri uri, int resourceId, long startedNanos) {
        this.uri = uri;
        this.resourceId = resourceId;
        this.started = startedNanos;
    }

    @Override
    public String toString() {
        return "Request{" + (uri != null ? uri.toString() : "resource " + resourceId) + "}";
    }
}
