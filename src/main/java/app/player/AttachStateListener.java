package app.player;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.videoplayer.lib.VideoPlayerRecyclerView;

public class AttachStateListener implements RecyclerView.OnChildAttachStateChangeListener {
    public final VideoPlayerRecyclerView recyclerView;

    public AttachStateListener(VideoPlayerRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
    }

    // Removes the video from the playing item once that item leaves the list.
    @Override
    public void onChildViewDetachedFromWindow(View view) {
        // All three checks must hold; any other detached view, or no added video view, leaves
        // playback untouched.
        if (this.recyclerView.playingItemView != null && this.recyclerView.playingItemView.equals(view) && this.recyclerView.isVideoViewAdded) {
            this.recyclerView.removeVideoView(this.recyclerView.videoSurfaceView);
            this.recyclerView.playPosition = -1;
            // INVISIBLE keeps the view's layout space, unlike GONE.
            this.recyclerView.videoSurfaceView.setVisibility(View.INVISIBLE);
            this.recyclerView.thumbnail.setVisibility(View.VISIBLE);
        }
    }
}
