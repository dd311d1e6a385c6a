// Stand-in for the support library's scrolling list view: one row per adapter item, stacked vertically.
package androidx.recyclerview.widget;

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
 * attach-state listeners through
 * {@link OnChildAttachStateChangeListener#onChildViewDetachedFromWindow}; the rows left keep their
 * adapter positions.
 */
public class RecyclerView extends ViewGroup {

    /** Scroll state: not scrolling. */
    public static final int SCROLL_STATE_IDLE = 0;
    /** Scroll state: being scrolled. */
    public static final int SCROLL_STATE_DRAGGING = 1;

    /** Row adapter: {@link #getItemCount()} is the item count. */
    public abstract static class Adapter<VH extends ViewHolder> {
        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);
    }

    /** Holds one row's view. */
    public abstract static class ViewHolder {
        /** The row view. */
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    /**
     * Told when a row joins ({@link #onChildViewAttachedToWindow}) or leaves
     * ({@link #onChildViewDetachedFromWindow}) the list.
     */
    public interface OnChildAttachStateChangeListener {
        void onChildViewAttachedToWindow(View view);

        void onChildViewDetachedFromWindow(View view);
    }

    /** Scroll listener; the states are {@link #SCROLL_STATE_IDLE} and {@link #SCROLL_STATE_DRAGGING}. */
    public abstract static class OnScrollListener {
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }

        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }
    }

    /** Item decoration; only the top of the offsets set in {@link #getItemOffsets} is used, as a gap above the row. */
    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
        }
    }

    /** List state handed to decorations; carries nothing here. */
    public static class State {
    }

    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    private final List<OnChildAttachStateChangeListener> attachListeners = new ArrayList<>();
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final State state = new State();
    private final Rect offsets = new Rect();
    private final Map<View, Integer> rowPositions = new HashMap<>();
    private Adapter<?> adapter;
    private int scrollState;
    private int contentHeight;

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Replaces all rows with one freshly made and bound row per item of {@code adapter}. */
    public void setAdapter(Adapter<?> adapter) {
        removeAllViews();
        this.adapter = adapter;
        if (adapter != null) {
            for (int position = 0; position < adapter.getItemCount(); position++) {
                View row = makeRow(adapter, position);
                rowPositions.put(row, position);
                addView(row);
            }
        }
    }

    public Adapter<?> getAdapter() {
        return adapter;
    }

    /** The adapter position {@code child} was made for, or -1 if it is not a row of this list. */
    public int getChildAdapterPosition(View child) {
        Integer position = rowPositions.get(child);
        return position == null ? -1 : position;
    }

    private <VH extends ViewHolder> View makeRow(Adapter<VH> rows, int position) {
        VH holder = rows.onCreateViewHolder(this, 0);
        rows.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void addOnChildAttachStateChangeListener(OnChildAttachStateChangeListener listener) {
        attachListeners.add(listener);
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        requestLayout();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        for (OnChildAttachStateChangeListener listener : new ArrayList<>(attachListeners)) {
            listener.onChildViewAttachedToWindow(child);
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        rowPositions.remove(child);
        for (OnChildAttachStateChangeListener listener : new ArrayList<>(attachListeners)) {
            listener.onChildViewDetachedFromWindow(child);
        }
    }

    private int topOffset(View child) {
        int top = 0;
        for (ItemDecoration decoration : decorations) {
            offsets.setEmpty();
            decoration.getItemOffsets(offsets, child, this, state);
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
     * that moves reports {@link #SCROLL_STATE_DRAGGING}, the distance moved, then
     * {@link #SCROLL_STATE_IDLE} to the scroll listeners.
     */
    @Override
    public void scrollBy(int x, int y) {
        int target = Math.max(0, Math.min(maxScroll(), getScrollY() + y));
        int dy = target - getScrollY();
        if (dy == 0) {
            return;
        }
        setScrollState(SCROLL_STATE_DRAGGING);
        super.scrollTo(getScrollX(), target);
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrolled(this, 0, dy);
        }
        setScrollState(SCROLL_STATE_IDLE);
    }

    private void setScrollState(int newState) {
        if (newState == scrollState) {
            return;
        }
        scrollState = newState;
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrollStateChanged(this, newState);
        }
    }
}
