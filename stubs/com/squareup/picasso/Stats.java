// Stand-in for the image loader's stats: memory-cache hits and misses and downloads, for one cache.
package com.squareup.picasso;

public class Stats {

    /** The memory cache these numbers are about. */
    public final LruCache cache;
    /** Memory-cache lookups that found a bitmap. */
    public long cacheHits;
    /** Memory-cache lookups that found none. */
    public long cacheMisses;
    /** Completed downloads. */
    public long downloadCount;
    /** Bytes received by the completed downloads. */
    public long totalDownloadSize;

    public Stats(LruCache cache) {
        this.cache = cache;
    }

    public synchronized void dispatchCacheHit() {
        cacheHits++;
    }

    public synchronized void dispatchCacheMiss() {
        cacheMisses++;
    }

    public synchronized void dispatchDownloadFinished(long bytes) {
        downloadCount++;
        totalDownloadSize += bytes;
    }
}
