// Stand-in for the image loader's memory cache: bitmaps by request key, least recently used evicted first.
package c.f.b;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

/** Holds up to about a seventh of the app's memory class in bitmap bytes. Thread-safe. */
public class n {

    public final LruCache<String, Bitmap> a;

    public n(Context context) {
        int memoryClassMb = 16;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getMemoryClass() > 0) {
            memoryClassMb = am.getMemoryClass();
        }
        int maxBytes = (int) (1024L * 1024L * memoryClassMb / 7);
        this.a = new LruCache<String, Bitmap>(maxBytes) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getAllocationByteCount();
            }
        };
    }

    /** The cached bitmap for this key, or null. */
    public Bitmap a(String key) {
        return a.get(key);
    }

    /** Keeps the bitmap under this key. */
    public void b(String key, Bitmap bitmap) {
        a.put(key, bitmap);
    }
}
