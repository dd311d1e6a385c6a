// Stand-in for the image loading library's request manager type.
package c.b.a;

public class i_2 {
}
