// Stand-in for the image loader's dispatcher: runs each action's load on the worker executor and answers on the main thread.
package c.f.b;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;

/**
 * For each submitted action a worker looks the key up in the memory cache (when the action's
 * memory policy allows), otherwise downloads the URI and decodes it, keeps the bitmap in the
 * memory cache (when allowed), and posts the outcome to the main-thread handler, which hands it to
 * the loader. {@link #a} and {@link #b} must be called on the handler's thread.
 */
public class i_2 {

    public final Context a;
    public final w b;
    /** The main-thread handler the outcomes are posted to. */
    public final Handler c;
    public final t d;
    public final n e;
    public final b0 f;
    /** Submitted actions that have not completed or been cancelled; touched on the handler's thread only. */
    public final Map<e0, Future<?>> g = new HashMap<>();

    public i_2(Context context, w executor, Handler mainHandler, t downloader, n cache, b0 stats) {
        this.a = context;
        this.b = executor;
        this.c = mainHandler;
        this.d = downloader;
        this.e = cache;
        this.f = stats;
    }

    /** Submits the action's load to the worker executor. */
    public void a(e0 action) {
        g.put(action, b.submit(() -> c(action)));
    }

    /** Cancels the action's load: not started, it never runs; running, its worker is interrupted. */
    public void b(e0 action) {
        Future<?> future = g.remove(action);
        if (future != null) {
            future.cancel(true);
        }
    }

    /** Runs on a worker thread: loads the bitmap and posts the outcome to the main thread. */
    void c(e0 action) {
        Bitmap bitmap = null;
        u.d_2 from = null;
        Exception error = null;
        try {
            if (q.a(action.d)) {
                bitmap = e.a(action.g);
                if (bitmap != null) {
                    f.a();
                    from = u.d_2.MEMORY;
                } else {
                    f.b();
                }
            }
            if (bitmap == null) {
                bitmap = download(action.c);
                from = u.d_2.NETWORK;
                if (q.b(action.d)) {
                    e.b(action.g, bitmap);
                }
            }
        } catch (Exception ex) {
            bitmap = null;
            error = ex;
        }
        Bitmap result = bitmap;
        u.d_2 source = from;
        Exception failure = error;
        c.post(() -> {
            g.remove(action);
            action.a.b(action, result, source, failure);
        });
    }

    private Bitmap download(x request) throws IOException {
        Uri uri = request.a;
        if (uri == null) {
            throw new IllegalStateException("Only URI requests are supported: " + request);
        }
        byte[] bytes = d.a(uri);
        f.c(bytes.length);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) {
            throw new IOException("Could not decode the image from " + uri);
        }
        return bitmap;
    }
}
