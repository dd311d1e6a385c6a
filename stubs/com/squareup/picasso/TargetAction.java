// Stand-in for the image loader's target action: one queued load and the target that gets its result.
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class TargetAction {

    public final Picasso picasso;
    /** Gets the result; held strongly until the action completes or is cancelled. */
    public final Target target;
    public final Request request;
    /** Memory policy flags ({@link MemoryPolicy}). */
    public final int memoryPolicy;
    /** Network policy; this stand-in has only the default, 0. */
    public final int networkPolicy;
    /** Handed to the target on failure when {@link #errorResId} is 0. */
    public final Drawable errorDrawable;
    /** Memory-cache key of the request. */
    public final String key;
    public final Object tag;
    /** Drawable resource handed to the target on failure, or 0. */
    public final int errorResId;
    /** Set when the action is cancelled; a cancelled action tells its target nothing. */
    public boolean cancelled;

    public TargetAction(Picasso loader, Target target, Request request, int memoryPolicy, int networkPolicy,
            Drawable errorDrawable, String key, Object tag, int errorResId) {
        this.picasso = loader;
        this.target = target;
        this.request = request;
        this.memoryPolicy = memoryPolicy;
        this.networkPolicy = networkPolicy;
        this.errorDrawable = errorDrawable;
        this.key = key;
        this.tag = tag;
        this.errorResId = errorResId;
    }

    /** Gives the bitmap to the target. */
    public void complete(Bitmap bitmap, Picasso.LoadedFrom from) {
        target.onBitmapLoaded(bitmap, from);
    }

    /** Gives the failure to the target. */
    public void error(Exception e) {
        Drawable error = errorResId != 0 ? picasso.context.getDrawable(errorResId) : errorDrawable;
        target.onBitmapFailed(e, error);
    }

    /** Marks the action cancelled. */
    public void cancel() {
        cancelled = true;
    }
}
