// Stand-in for the image loader itself: makes request creators, checks the memory cache, queues and cancels actions by target.
package c.f.b;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class u {

    /** Rewrites each request before it is used. */
    public interface f_2 {
        /** Leaves requests as they are. */
        f_2 a = request -> request;

        x a(x request);
    }

    /** Where a delivered bitmap came from. */
    public enum d_2 {
        MEMORY,
        NETWORK
    }

    /** The shared instance, made by its first user. */
    public static volatile u p;

    /** The main-thread handler the loads answer through. */
    public static final Handler o = new Handler(Looper.getMainLooper());

    public final Context a;
    public final i_2 b;
    public final n c;
    public final f_2 d;
    public final b0 e;
    /** The queued action of each target; touched on the main thread only. */
    public final Map<Object, e0> f = new HashMap<>();

    /**
     * This stand-in has no load listener, extra request handlers, bitmap config, debug indicators
     * or logging: those arguments are not used.
     */
    public u(Context context, i_2 dispatcher, n cache, Object listener, f_2 transformer,
            List<?> requestHandlers, b0 stats, Bitmap.Config defaultBitmapConfig,
            boolean indicatorsEnabled, boolean loggingEnabled) {
        this.a = context;
        this.b = dispatcher;
        this.c = cache;
        this.d = transformer;
        this.e = stats;
    }

    /** Cancels what is queued for this target, if anything. Main thread only. */
    public void a(Object target) {
        g0.c();
        e0 action = f.remove(target);
        if (action != null) {
            action.c();
            b.b(action);
        }
    }

    /** Queues the action, replacing what was queued for its target, and submits it. Main thread only. */
    public void c(e0 action) {
        g0.c();
        Object target = action.b;
        e0 queued = f.get(target);
        if (queued == action) {
            return;
        }
        if (queued != null) {
            a(target);
        }
        f.put(target, action);
        b.a(action);
    }

    /** A request creator for the path, parsed as a URI; a null path gives one with nothing to load. */
    public y d(String path) {
        return new y(this, path == null ? null : Uri.parse(path), 0);
    }

    /** The memory-cache bitmap for this key, or null; counted in the stats as a hit or a miss. */
    public Bitmap e(String key) {
        Bitmap bitmap = c.a(key);
        if (bitmap != null) {
            e.a();
        } else {
            e.b();
        }
        return bitmap;
    }

    /** Called on the main thread with an action's outcome: hands it to the target unless cancelled. */
    void b(e0 action, Bitmap bitmap, d_2 from, Exception error) {
        if (action.j) {
            return;
        }
        if (f.get(action.b) == action) {
            f.remove(action.b);
        }
        if (bitmap != null) {
            action.a(bitmap, from);
        } else {
            action.b(error);
        }
    }
}
