// Stand-in for the video player library's track group list type.
package c.e.a.c.g1;

public class c0 {
}
