// Stand-in for the image loader's request creator: holds what to load until the request is built.
package c.f.b;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public class y {

    public final u a;
    public final x.b_2 b;
    /** Deferred (wait for the target's size); never set by this stand-in. */
    public boolean c_4;
    /** Whether the placeholder should be set before loading. */
    public boolean d;
    /** The placeholder drawable, or null. */
    public Drawable e;
    public Object f;

    public y(u loader, Uri uri, int resourceId) {
        this.a = loader;
        this.b = new x.b_2(uri, resourceId);
    }

    /** Builds the request, made at {@code startedNanos}, and passes it through the loader's transformer. */
    public x a(long startedNanos) {
        x request = new x(b.a, b.b, startedNanos);
        x transformed = a.d.a(request);
        if (transformed == null) {
            throw new IllegalStateException("Request transformer returned null for " + request);
        }
        return transformed;
    }

    /** The placeholder drawable, or null. */
    public Drawable b() {
        return e;
    }
}
