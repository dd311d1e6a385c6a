// Stand-in for the video player library's player type; holds its event listener interface.
package c.e.a.c;

import c.e.a.c.g1.c0;
import c.e.a.c.i1.h_2;

public interface q0 {

    /**
     * Player event listener. {@link #f} gets every playback state change: 1 idle, 2 buffering,
     * 3 ready, 4 ended. The default bodies of some methods live in {@link p0}.
     */
    interface a_2 {
        void c();

        void H(n0 error);

        void f(boolean playWhenReady, int playbackState);

        void F(boolean value);

        void L(boolean isLoading);

        void o(int playbackSuppressionReason);

        void p(a0 playbackParameters);

        void e(int repeatMode);

        void g(boolean shuffleModeEnabled);

        void h(int reason);

        void n(x0 timeline, Object manifest, int reason);

        void C(c0 trackGroups, h_2 trackSelections);

        void t(x0 timeline, int reason);
    }
}
