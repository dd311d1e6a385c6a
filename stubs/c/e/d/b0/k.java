// Stand-in for the remote config settings: nothing to configure in the file-backed stand-in.
package c.e.d.b0;

/**
 * Remote config settings. Built as {@code new k(new k.b_2(), null)}; carries no values here.
 */
public class k {

    public k(b_2 builder, Object unused) {
    }

    /** Settings builder. */
    public static class b_2 {
        public b_2() {
        }
    }
}
