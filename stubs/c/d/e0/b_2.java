// Stand-in for the social network SDK's deferred app link data: keeps registered handlers and delivers nothing on its own.
package c.d.e0;

import android.content.Context;
import android.net.Uri;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Deferred app link data. {@link #c(Context, CompletionHandler)} only keeps the handler in
 * {@link #handlers}; a test hands it a link with {@code handler.a(new b_2(uri))} or "no link" with
 * {@code handler.a(null)}.
 */
public class b_2 {

    /** Handlers registered through {@link #c}, oldest first. */
    public static final List<CompletionHandler> handlers = new CopyOnWriteArrayList<>();

    /** Contexts the handlers were registered with, in the same order. */
    public static final List<Context> contexts = new CopyOnWriteArrayList<>();

    /** The target link; may be null. */
    public Uri a;

    public b_2() {
    }

    public b_2(Uri a) {
        this.a = a;
    }

    /** Registers a handler for the deferred app link; nothing is delivered by this stand-in. */
    public static void c(Context context, CompletionHandler handler) {
        if (handler == null) {
            throw new NullPointerException("handler must not be null");
        }
        contexts.add(context);
        handlers.add(handler);
    }

    /** Receives the app link data, or null when there is none. */
    @FunctionalInterface
    public interface CompletionHandler {
        void a(b_2 data);
    }
}
