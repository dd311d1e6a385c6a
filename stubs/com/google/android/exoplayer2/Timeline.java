// Stand-in for the video player library's timeline type.
package com.google.android.exoplayer2;

public class Timeline {
}
