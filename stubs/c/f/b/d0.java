// Stand-in for the image loader's target: what receives the loaded bitmap or the failure.
package c.f.b;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public interface d0 {

    /** Called on the main thread with the loaded bitmap and where it came from. */
    void b(Bitmap bitmap, u.d_2 from);

    /** Called on the main thread when the load failed, with the error drawable (may be null). */
    void a(Exception e, Drawable errorDrawable);
}
