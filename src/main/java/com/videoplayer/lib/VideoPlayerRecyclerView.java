package com.videoplayer.lib;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import app.player.AttachStateListener;
import app.player.ItemAdapter;
import app.player.ScrollListener;
import app.player.VideoPlayerEventListener;
import app.player.ViewIds;
import app.video.model.TrackingParams;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * A list of videos that plays one row at a time. When scrolling stops, the row in view (the last
 * row once the list cannot scroll further down) gets the player: its thumbnail shows until the
 * player is ready, its progress bar while buffering, and its video starts over when it ends. The
 * rows come from an {@link ItemAdapter}; an item's {@code source} is its video URL.
 */
public class VideoPlayerRecyclerView extends RecyclerView {
    private static final String TAG = "VideoPlayerRecyclerView";

    /** The playing row's views; null until a row first plays. */
    public ImageView thumbnail;
    public ProgressBar progressBar;
    public FrameLayout mediaContainer;
    public View playingItemView;

    /** The view the video shows in; put into the playing row's media container once ready. */
    public final SurfaceView videoSurfaceView;
    public final SimpleExoPlayer videoPlayer;

    /** Adapter position of the playing row, or -1 for none. */
    public int playPosition = -1;
    public boolean isVideoViewAdded;

    public VideoPlayerRecyclerView(Context context) {
        this(context, null);
    }

    public VideoPlayerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoSurfaceView = new SurfaceView(context);
        videoPlayer = new SimpleExoPlayer();
        videoPlayer.addListener(new VideoPlayerEventListener(this));
        addOnScrollListener(new ScrollListener(this));
        addOnChildAttachStateChangeListener(new AttachStateListener(this));
    }

    /** Plays the row in view, or the last row if {@code isEndOfList}; the playing row goes on. */
    public void playVideo(boolean isEndOfList) {
        View row = isEndOfList ? getChildAt(getChildCount() - 1) : rowInView();
        int position = row == null ? -1 : getChildAdapterPosition(row);
        if (position < 0) {
            return;
        }
        if (position == playPosition) {
            // The scroll listener showed the thumbnail again; keep the video in front if it shows.
            if (isVideoViewAdded) {
                thumbnail.setVisibility(View.GONE);
            }
            return;
        }
        TrackingParams item = ((ItemAdapter) getAdapter()).items.get(position);
        Log.d(TAG, "playVideo: row " + position);

        // Leave the previous row as it was before playing.
        removeVideoView(videoSurfaceView);
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        if (thumbnail != null) {
            thumbnail.setVisibility(View.VISIBLE);
        }

        playPosition = position;
        playingItemView = row;
        mediaContainer = row.findViewById(ViewIds.media_container);
        thumbnail = row.findViewById(ViewIds.thumbnail);
        progressBar = row.findViewById(ViewIds.progressBar);
        thumbnail.setVisibility(View.VISIBLE);

        // Buffering shows the progress bar; ready puts videoSurfaceView into mediaContainer.
        videoPlayer.prepare(Uri.parse(item.source));
        videoPlayer.setPlayWhenReady(true);
    }

    /** The row showing the most of itself between the top and bottom edges; the first on a tie. */
    private View rowInView() {
        View best = null;
        int bestShown = -1;
        int top = getScrollY();
        int bottom = top + getHeight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            int shown = Math.max(0, Math.min(bottom, child.getBottom()) - Math.max(top, child.getTop()));
            if (shown > bestShown) {
                best = child;
                bestShown = shown;
            }
        }
        return best;
    }

    /** Takes {@code videoView} out of the row it is in and stops the player. */
    public void removeVideoView(View videoView) {
        if (videoView.getParent() instanceof ViewGroup) {
            ((ViewGroup) videoView.getParent()).removeView(videoView);
        }
        isVideoViewAdded = false;
        videoPlayer.stop();
    }
}
