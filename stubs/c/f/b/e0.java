// Stand-in for the image loader's target action: one queued load and the target that gets its result.
package c.f.b;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class e0 {

    public final u a;
    /** Gets the result; held strongly until the action completes or is cancelled. */
    public final d0 b;
    public final x c;
    /** Memory policy flags ({@link q}). */
    public final int d;
    /** Network policy; this stand-in has only the default, 0. */
    public final int e;
    /** Handed to the target on failure when {@link #i} is 0. */
    public final Drawable f;
    /** Memory-cache key of the request. */
    public final String g;
    public final Object h;
    /** Drawable resource handed to the target on failure, or 0. */
    public final int i;
    /** Set when the action is cancelled; a cancelled action tells its target nothing. */
    public boolean j;

    public e0(u loader, d0 target, x request, int memoryPolicy, int networkPolicy,
            Drawable errorDrawable, String key, Object tag, int errorResId) {
        this.a = loader;
        this.b = target;
        this.c = request;
        this.d = memoryPolicy;
        this.e = networkPolicy;
        this.f = errorDrawable;
        this.g = key;
        this.h = tag;
        this.i = errorResId;
    }

    /** Gives the bitmap to the target. */
    public void a(Bitmap bitmap, u.d_2 from) {
        b.b(bitmap, from);
    }

    /** Gives the failure to the target. */
    public void b(Exception e) {
        Drawable error = i != 0 ? a.a.getDrawable(i) : f;
        b.a(e, error);
    }

    /** Marks the action cancelled. */
    public void c() {
        j = true;
    }
}
