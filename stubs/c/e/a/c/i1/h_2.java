// Stand-in for the video player library's track selection list type.
package c.e.a.c.i1;

public class h_2 {
}
