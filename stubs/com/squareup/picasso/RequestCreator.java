// Stand-in for the image loader's request creator: holds what to load until the request is built.
package com.squareup.picasso;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public class RequestCreator {

    public final Picasso picasso;
    public final Request.Builder data;
    /** Deferred (wait for the target's size); never set by this stand-in. */
    public boolean deferred;
    /** Whether the placeholder should be set before loading. */
    public boolean setPlaceholder;
    /** The placeholder drawable, or null. */
    public Drawable placeholderDrawable;
    public Object tag;

    public RequestCreator(Picasso loader, Uri uri, int resourceId) {
        this.picasso = loader;
        this.data = new Request.Builder(uri, resourceId);
    }

    /** Builds the request, made at {@code startedNanos}, and passes it through the loader's transformer. */
    public Request createRequest(long startedNanos) {
        Request request = new Request(data.uri, data.resourceId, startedNanos);
        Request transformed = picasso.requestTransformer.transformRequest(request);
        if (transformed == null) {
            throw new IllegalStateException("Request transformer returned null for " + request);
        }
        return transformed;
    }

    /** The placeholder drawable, or null. */
    public Drawable getPlaceholderDrawable() {
        return placeholderDrawable;
    }
}
