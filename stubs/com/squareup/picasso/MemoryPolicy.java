// Stand-in for the image loader's memory policy: bit flags saying whether the memory cache may be read or written.
package com.squareup.picasso;

public final class MemoryPolicy {

    /** Flag: do not look the request up in the memory cache. */
    public static final int NO_CACHE = 1;

    /** Flag: do not keep the loaded bitmap in the memory cache. */
    public static final int NO_STORE = 2;

    private MemoryPolicy() {
    }

    /** Whether a request with this memory policy may be answered from the memory cache. */
    public static boolean shouldReadFromMemoryCache(int memoryPolicy) {
        return (memoryPolicy & NO_CACHE) == 0;
    }

    /** Whether a bitmap loaded for a request with this memory policy may be kept in the memory cache. */
    public static boolean shouldWriteToMemoryCache(int memoryPolicy) {
        return (memoryPolicy & NO_STORE) == 0;
    }
}
