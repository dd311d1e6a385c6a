// Stand-in for the support library's scrolling list view: one row per adapter item, stacked vertically.
package b.r.d;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A plain vertical list: setting an adapter makes and binds one row per item (no recycling), each
 * row sits below the previous one after its decorations' top offset, and {@link #scrollBy} scrolls
 * the content. Any removal of a row (removeView, removeViewAt, removeAllViews) tells the child
 * attach-state listeners through {@link n#b}; the rows left keep their adapter positions.
 */
public class s extends ViewGroup {

    /** Row adapter: {@link #a()} is the item count. */
    public abstract static class d_2<VH extends z> {
        public abstract int a();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);
    }

    /** Holds one row's view. */
    public abstract static class z {
        /** The row view. */
        public final View a;

        public z(View itemView) {
            this.a = itemView;
        }
    }

    /** Told when a row joins ({@link #a}) or leaves ({@link #b}) the list. */
    public interface n {
        void a(View view);

        void b(View view);
    }

    /** Scroll listener; scroll state 0 is idle, 1 is dragging. */
    public abstract static class q {
        public void b(s recyclerView, int dx, int dy) {
        }

        public void a(s recyclerView, int newState) {
        }
    }

    /** Item decoration; only the top of the offsets set in {@link #d} is used, as a gap above the row. */
    public abstract static class k {
        public void d(Rect outRect, View view, s parent, w state) {
        }
    }

    /** List state handed to decorations; carries nothing here. */
    public static class w {
    }

    private final List<q> scrollListeners = new ArrayList<>();
    private final List<n> attachListeners = new ArrayList<>();
    private final List<k> decorations = new ArrayList<>();
    private final w state = new w();
    private final Rect offsets = new Rect();
    private final Map<View, Integer> rowPositions = new HashMap<>();
    private d_2<?> adapter;
    private int scrollState;
    private int contentHeight;

    public s(Context context) {
        super(context);
    }

    public s(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Replaces all rows with one freshly made and bound row per item of {@code adapter}. */
    public void setAdapter(d_2<?> adapter) {
        removeAllViews();
        this.adapter = adapter;
        if (adapter != null) {
            for (int position = 0; position < adapter.a(); position++) {
                View row = makeRow(adapter, position);
                rowPositions.put(row, position);
                addView(row);
            }
        }
    }

    public d_2<?> getAdapter() {
        return adapter;
    }

    /** The adapter position {@code child} was made for, or -1 if it is not a row of this list. */
    public int getChildAdapterPosition(View child) {
        Integer position = rowPositions.get(child);
        return position == null ? -1 : position;
    }

    private <VH extends z> View makeRow(d_2<VH> rows, int position) {
        VH holder = rows.onCreateViewHolder(this, 0);
        rows.onBindViewHolder(holder, position);
        return holder.a;
    }

    public void addOnScrollListener(q listener) {
        scrollListeners.add(listener);
    }

    public void addOnChildAttachStateChangeListener(n listener) {
        attachListeners.add(listener);
    }

    public void addItemDecoration(k decoration) {
        decorations.add(decoration);
        requestLayout();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        for (n listener : new ArrayList<>(attachListeners)) {
            listener.a(child);
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        rowPositions.remove(child);
        for (n listener : new ArrayList<>(attachListeners)) {
            listener.b(child);
        }
    }

    private int topOffset(View child) {
        int top = 0;
        for (k decoration : decorations) {
            offsets.setEmpty();
            decoration.d(offsets, child, this, state);
            top += offsets.top;
        }
        return top;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int rowWidth = MeasureSpec.makeMeasureSpec(
                Math.max(0, width - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY);
        int height = getPaddingTop() + getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams params = child.getLayoutParams();
            int rowHeight = params != null && params.height >= 0
                    ? MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(rowWidth, rowHeight);
            height += topOffset(child) + child.getMeasuredHeight();
        }
        contentHeight = height;
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int y = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            y += topOffset(child);
            child.layout(getPaddingLeft(), y, getPaddingLeft() + child.getMeasuredWidth(),
                    y + child.getMeasuredHeight());
            y += child.getMeasuredHeight();
        }
        // Content may have shrunk (a row removed): stay within the new scroll range.
        if (getScrollY() > maxScroll()) {
            super.scrollTo(getScrollX(), maxScroll());
        }
    }

    private int maxScroll() {
        return Math.max(0, contentHeight - getHeight());
    }

    /** Up (negative) while not at the top; down (positive or 0) while content remains below. */
    @Override
    public boolean canScrollVertically(int direction) {
        return direction < 0 ? getScrollY() > 0 : getScrollY() < maxScroll();
    }

    /**
     * Scrolls the content vertically by {@code y}, within its range ({@code x} is ignored). A scroll
     * that moves reports state 1, the distance moved, then state 0 to the scroll listeners.
     */
    @Override
    public void scrollBy(int x, int y) {
        int target = Math.max(0, Math.min(maxScroll(), getScrollY() + y));
        int dy = target - getScrollY();
        if (dy == 0) {
            return;
        }
        setScrollState(1);
        super.scrollTo(getScrollX(), target);
        for (q listener : new ArrayList<>(scrollListeners)) {
            listener.b(this, 0, dy);
        }
        setScrollState(0);
    }

    private void setScrollState(int newState) {
        if (newState == scrollState) {
            return;
        }
        scrollState = newState;
        for (q listener : new ArrayList<>(scrollListeners)) {
            listener.a(this, newState);
        }
    }
}
