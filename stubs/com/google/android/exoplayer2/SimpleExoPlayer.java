// Stand-in for the video player library's player: decodes nothing, only reports playback state changes.
package com.google.android.exoplayer2;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * Tells its listeners of every playback state change ({@link #STATE_IDLE} 1, {@link
 * #STATE_BUFFERING} 2, {@link #STATE_READY} 3, {@link #STATE_ENDED} 4). {@link #prepare} reports
 * buffering at once and ready once posted on the main looper; a host or test reports any other
 * state, such as ended, with {@link #reportPlaybackState}. A change reported from inside a listener
 * reaches every listener after the current one has been told to all.
 */
public class SimpleExoPlayer implements Player {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Player.EventListener> listeners = new ArrayList<>();
    private final ArrayDeque<Integer> pendingStates = new ArrayDeque<>();
    private final Runnable becomeReady = () -> reportPlaybackState(STATE_READY);
    private boolean notifying;
    private boolean playWhenReady;
    private int playbackState = STATE_IDLE;
    private Uri mediaUri;
    private int windowIndex;
    private long positionMs;

    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    /** Loads {@code uri} from the start: buffering now, ready once the main looper runs. */
    public void prepare(Uri uri) {
        mainHandler.removeCallbacks(becomeReady);
        mediaUri = uri;
        windowIndex = 0;
        positionMs = 0;
        reportPlaybackState(STATE_BUFFERING);
        mainHandler.post(becomeReady);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady != playWhenReady) {
            this.playWhenReady = playWhenReady;
            notifyListeners(playbackState);
        }
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    /** Seeks to {@code positionMs} in window {@code windowIndex}; after the end, plays again from there. */
    public void seekTo(int windowIndex, long positionMs) {
        this.windowIndex = windowIndex;
        this.positionMs = positionMs;
        if (playbackState == STATE_ENDED) {
            reportPlaybackState(STATE_BUFFERING);
            mainHandler.post(becomeReady);
        }
    }

    /** The current window index. */
    public int getCurrentWindowIndex() {
        return windowIndex;
    }

    public long getCurrentPosition() {
        return positionMs;
    }

    public Uri getMediaUri() {
        return mediaUri;
    }

    public void stop() {
        mainHandler.removeCallbacks(becomeReady);
        reportPlaybackState(STATE_IDLE);
    }

    /** Moves to {@code state} (1 to 4) and tells the listeners if it changed. */
    public void reportPlaybackState(int state) {
        if (state < STATE_IDLE || state > STATE_ENDED) {
            throw new IllegalArgumentException("playback state " + state);
        }
        if (state != playbackState) {
            playbackState = state;
            notifyListeners(state);
        }
    }

    private void notifyListeners(int state) {
        pendingStates.add(state);
        if (notifying) {
            return;
        }
        notifying = true;
        try {
            while (!pendingStates.isEmpty()) {
                int next = pendingStates.poll();
                for (Player.EventListener listener : new ArrayList<>(listeners)) {
                    listener.onPlayerStateChanged(playWhenReady, next);
                }
            }
        } finally {
            pendingStates.clear();
            notifying = false;
        }
    }
}
