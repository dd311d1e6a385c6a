// Stand-in for the image loader's memory cache: bitmaps by request key, least recently used evicted first.
package com.squareup.picasso;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;

/** Holds up to about a seventh of the app's memory class in bitmap bytes. Thread-safe. */
public class LruCache {

    public final android.util.LruCache<String, Bitmap> cache;

    public LruCache(Context context) {
        int memoryClassMb = 16;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getMemoryClass() > 0) {
            memoryClassMb = am.getMemoryClass();
        }
        int maxBytes = (int) (1024L * 1024L * memoryClassMb / 7);
        this.cache = new android.util.LruCache<String, Bitmap>(maxBytes) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getAllocationByteCount();
            }
        };
    }

    /** The cached bitmap for this key, or null. */
    public Bitmap get(String key) {
        return cache.get(key);
    }

    /** Keeps the bitmap under this key. */
    public void set(String key, Bitmap bitmap) {
        cache.put(key, bitmap);
    }
}
