// Stand-in for the video player library's playback error type.
package com.google.android.exoplayer2;

public class ExoPlaybackException {
}
