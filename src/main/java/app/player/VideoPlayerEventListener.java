package app.player;

import android.util.Log;
import android.view.View;

import c.e.a.c.a0;
import c.e.a.c.g1.c0;
import c.e.a.c.n0;
import c.e.a.c.p0;
import c.e.a.c.q0;
import c.e.a.c.x0;

import com.videoplayer.lib.VideoPlayerRecyclerView;

/**
 * Player listener for the video list; only playback state changes act, the other callbacks do
 * nothing or forward to p0.
 */
public class VideoPlayerEventListener implements q0.a_2 {

    public final VideoPlayerRecyclerView recyclerView;

    public VideoPlayerEventListener(VideoPlayerRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void c() {}

    @Override
    public void H(n0 error) {}

    @Override
    public void f(boolean playWhenReady, int playbackState) {
        // States 2, 3 and 4 are the ones the logs call buffering, ready and ended; any other value
        // is ignored.
        switch (playbackState) {
            case 2: {
                Log.e("VideoPlayerRecyclerView", "onPlayerStateChanged: Buffering video.");
                if (recyclerView.progressBar != null) {
                    recyclerView.progressBar.setVisibility(View.VISIBLE);
                }
                break;
            }

            case 4: {
                Log.d("VideoPlayerRecyclerView", "onPlayerStateChanged: Video ended.");
                // On end, passes 0L as the position so the same video starts over instead of
                // stopping.
                recyclerView.videoPlayer.k(recyclerView.videoPlayer.G(), 0L);
                break;
            }

            case 3: {
                Log.e("VideoPlayerRecyclerView", "onPlayerStateChanged: Ready to play.");
                if (recyclerView.progressBar != null) {
                    recyclerView.progressBar.setVisibility(View.GONE);
                }
                // The flag keeps the surface from being added twice, since addView throws for a
                // child that already has a parent.
                if(!recyclerView.isVideoViewAdded){
                    recyclerView.mediaContainer.addView(recyclerView.videoSurfaceView);
                    recyclerView.isVideoViewAdded = true;
                    recyclerView.videoSurfaceView.requestFocus();
                    recyclerView.videoSurfaceView.setVisibility(View.VISIBLE);
                    recyclerView.videoSurfaceView.setAlpha(1);
                    recyclerView.thumbnail.setVisibility(View.GONE);
                }

                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public void F(boolean value) {}

    @Override
    public void L(boolean isLoading) {
        p0.a(this, isLoading);
    }

    @Override
    public void o(int playbackSuppressionReason) {}

    @Override
    public void p(a0 playbackParameters) {}

    @Override
    public void e(int repeatMode) {
        p0.d(this, repeatMode);
    }

    @Override
    public void g(boolean shuffleModeEnabled) {}

    @Override
    public void h(int reason) {}

    @Override
    public void n(x0 timeline, Object manifest, int reason) {}

    @Override
    public void C(c0 trackGroups, c.e.a.c.i1.h_2 trackSelections) {}

    @Override
    public void t(x0 timeline, int reason) {
        p0.j(this, timeline, reason);
    }

}
