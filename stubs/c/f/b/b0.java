// Stand-in for the image loader's stats: memory-cache hits and misses and downloads, for one cache.
package c.f.b;

public class b0 {

    /** The memory cache these numbers are about. */
    public final n a;
    /** Memory-cache lookups that found a bitmap. */
    public long b;
    /** Memory-cache lookups that found none. */
    public long c;
    /** Completed downloads. */
    public long d;
    /** Bytes received by the completed downloads. */
    public long e;

    public b0(n cache) {
        this.a = cache;
    }

    public synchronized void a() {
        b++;
    }

    public synchronized void b() {
        c++;
    }

    public synchronized void c(long bytes) {
        d++;
        e += bytes;
    }
}
