// Stand-in for the tasks library's executors: `a` runs work on the main thread.
package c.e.a.e.k;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class k {

    /** Posts each runnable to the main Looper (always posted, never run inline). */
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);

    private k() {
    }
}
