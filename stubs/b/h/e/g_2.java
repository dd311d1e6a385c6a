// Stand-in for the support library's big-picture notification style: holds the picture.
package b.h.e;

import android.graphics.Bitmap;

public class g_2 {

    /** The big picture. */
    public Bitmap c;

    public g_2() {
    }
}
