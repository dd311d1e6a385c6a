// Stand-in for the video player library's bridge to the listener's default method bodies, which do nothing.
package c.e.a.c;

public final class p0 {
    private p0() {
    }

    public static void a(q0.a_2 listener, boolean isLoading) {
    }

    public static void d(q0.a_2 listener, int repeatMode) {
    }

    public static void j(q0.a_2 listener, x0 timeline, int reason) {
    }
}
