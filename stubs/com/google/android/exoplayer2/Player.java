// Stand-in for the video player library's player type; holds its playback states and event listener interface.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    /**
     * Player event listener. {@link #onPlayerStateChanged} gets every playback state change:
     * {@link #STATE_IDLE}, {@link #STATE_BUFFERING}, {@link #STATE_READY}, {@link #STATE_ENDED}.
     * {@link #onLoadingChanged}, {@link #onRepeatModeChanged} and
     * {@link #onTimelineChanged(Timeline, int)} do nothing by default.
     */
    interface EventListener {
        void onSeekProcessed();

        void onPlayerError(ExoPlaybackException error);

        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        void onIsPlayingChanged(boolean isPlaying);

        default void onLoadingChanged(boolean isLoading) {
        }

        void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason);

        void onPlaybackParametersChanged(PlaybackParameters playbackParameters);

        default void onRepeatModeChanged(int repeatMode) {
        }

        void onShuffleModeEnabledChanged(boolean shuffleModeEnabled);

        void onPositionDiscontinuity(int reason);

        void onTimelineChanged(Timeline timeline, Object manifest, int reason);

        void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections);

        default void onTimelineChanged(Timeline timeline, int reason) {
        }
    }
}
