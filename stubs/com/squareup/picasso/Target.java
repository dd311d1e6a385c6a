// Stand-in for the image loader's target: what receives the loaded bitmap or the failure.
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public interface Target {

    /** Called on the main thread with the loaded bitmap and where it came from. */
    void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from);

    /** Called on the main thread when the load failed, with the error drawable (may be null). */
    void onBitmapFailed(Exception e, Drawable errorDrawable);
}
