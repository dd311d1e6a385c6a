/*
 * Reacts to player state changes for a video list by working directly on the
 * VideoPlayerRecyclerView's public fields. Buffering shows its progress bar. Ready hides the bar
 * and swaps the thumbnail for the video surface. Ended rewinds the current window to its start.
 * The listener keeps no state of its own; the recycler view's isVideoViewAdded flag is what stops
 * the surface from being added to the media container twice.
 */
package app.player;

import android.util.Log;
import android.view.View;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import com.videoplayer.lib.VideoPlayerRecyclerView;

/**
 * Player listener for the video list; only playback state changes act, the other callbacks do
 * nothing or call the listener's default methods.
 */
public class VideoPlayerEventListener implements Player.EventListener {

    /**
     * Every acting callback reads and writes this view's fields. It must be non-null before the
     * listener is registered, because the ended case dereferences it without a check.
     */
    public final VideoPlayerRecyclerView recyclerView;

    public VideoPlayerEventListener(VideoPlayerRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onSeekProcessed() {}

    @Override
    public void onPlayerError(ExoPlaybackException error) {}

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Only buffering, ended and ready act; any other state is ignored.
        switch (playbackState) {
            case Player.STATE_BUFFERING: {
                Log.e("VideoPlayerRecyclerView", "onPlayerStateChanged: Buffering video.");
                // The progress bar is null-checked here and in the ready case. The videoPlayer,
                // mediaContainer, videoSurfaceView and thumbnail fields are used with no such
                // check.
                if (recyclerView.progressBar != null) {
                    recyclerView.progressBar.setVisibility(View.VISIBLE);
                }
                break;
            }

            case Player.STATE_ENDED: {
                Log.d("VideoPlayerRecyclerView", "onPlayerStateChanged: Video ended.");
                // Seeking to position 0 of the current window replays the finished item instead of
                // moving on to another window. Whether it starts playing again follows the
                // player's playWhenReady setting.
                recyclerView.videoPlayer.seekTo(recyclerView.videoPlayer.getCurrentWindowIndex(), 0L);
                break;
            }

            case Player.STATE_READY: {
                Log.e("VideoPlayerRecyclerView", "onPlayerStateChanged: Ready to play.");
                if (recyclerView.progressBar != null) {
                    recyclerView.progressBar.setVisibility(View.GONE);
                }
                // READY can arrive again after each buffering pause, so this block runs only while
                // the flag is false. Adding the surface view to the container a second time would
                // throw, because an Android view can have only one parent.
                if(!recyclerView.isVideoViewAdded){
                    recyclerView.mediaContainer.addView(recyclerView.videoSurfaceView);
                    recyclerView.isVideoViewAdded = true;
                    recyclerView.videoSurfaceView.requestFocus();
                    recyclerView.videoSurfaceView.setVisibility(View.VISIBLE);
                    // The surface is attached, focused and made fully opaque before the thumbnail
                    // is hidden. This keeps the still image on screen until the video view is in
                    // place.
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
    public void onIsPlayingChanged(boolean isPlaying) {}

    @Override
    public void onLoadingChanged(boolean isLoading) {
        Player.EventListener.super.onLoadingChanged(isLoading);
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {}

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {}

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        Player.EventListener.super.onRepeatModeChanged(repeatMode);
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {}

    @Override
    public void onPositionDiscontinuity(int reason) {}

    /**
     * Of the two onTimelineChanged overloads, this one with the manifest ignores the event, while
     * the two-argument one below passes it to the interface default.
     */
    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {}

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {}

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        Player.EventListener.super.onTimelineChanged(timeline, reason);
    }

}
