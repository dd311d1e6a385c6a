package app.video.decoration;

import android.graphics.Rect;
import android.view.View;

import b.r.d.s;

/**
 * Gives every item the same top gap.
 */
public class TopSpaceItemDecoration extends s.k {

    public final int topOffset;

    public TopSpaceItemDecoration(int topOffset) {
        this.topOffset = topOffset;
    }

    @Override
    public void d(Rect outRect, View view, s parent, s.w state) {
        // Only the top edge is set, and the first item gets the gap too.
        outRect.top = topOffset;
    }
}
