/*
 * Hooks scroll events of a VideoPlayerRecyclerView so that playback is requested only after a
 * scroll settles; scroll deltas are ignored.
 */
package app.player;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.videoplayer.lib.VideoPlayerRecyclerView;

public class ScrollListener extends RecyclerView.OnScrollListener {
    /**
     * The player list this listener was built for; the onScrollStateChanged parameter of the same
     * name shadows it, so this. picks the field.
     */
    public final VideoPlayerRecyclerView recyclerView;

    public ScrollListener(VideoPlayerRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    }

    // When scrolling stops, shows the thumbnail and starts playback, telling whether the end of the list is reached.
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            Log.d("VideoPlayerRecyclerView", "onScrollStateChanged: called.");
            if (this.recyclerView.thumbnail != null) {
                this.recyclerView.thumbnail.setVisibility(View.VISIBLE);
            }
            // canScrollVertically(1) is false once no further downward scroll is possible, so true
            // is passed only at the bottom.
            if (!recyclerView.canScrollVertically(1)) {
                this.recyclerView.playVideo(true);
            } else {
                this.recyclerView.playVideo(false);
            }
        }
    }
}
