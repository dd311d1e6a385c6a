// Stand-in for the video player library's playback parameters type.
package c.e.a.c;

public class a0 {
}
