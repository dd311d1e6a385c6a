// Stand-in for the video player library's track selection list type.
package com.google.android.exoplayer2.trackselection;

public class TrackSelectionArray {
}
