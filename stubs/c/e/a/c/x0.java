// Stand-in for the video player library's timeline type.
package c.e.a.c;

public class x0 {
}
