// Stand-in for the video player library's playback error type.
package c.e.a.c;

public class n0 {
}
