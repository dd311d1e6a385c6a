/*
 * Gives every item in a RecyclerView, including the first, the same top gap of topOffset pixels by
 * setting only outRect.top in getItemOffsets.
 */
package app.video.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class TopSpaceItemDecoration extends RecyclerView.ItemDecoration {

    public final int topOffset;

    public TopSpaceItemDecoration(int topOffset) {
        this.topOffset = topOffset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = topOffset;
    }
}
