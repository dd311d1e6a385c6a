// Stand-in for the video player library's playback parameters type.
package com.google.android.exoplayer2;

public class PlaybackParameters {
}
