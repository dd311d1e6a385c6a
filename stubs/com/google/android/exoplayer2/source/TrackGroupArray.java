// Stand-in for the video player library's track group list type.
package com.google.android.exoplayer2.source;

public class TrackGroupArray {
}
