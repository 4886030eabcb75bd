// Stand-in for AndroidX RecyclerView: a scrollable ViewGroup that shows every row of its adapter
// in one line (no view recycling), rebuilt whenever the adapter reports a change.
package androidx.recyclerview.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;

import Z0.I_2;
import Z0.L_2;
import Z0.j_2;
import Z0.v_2;

import recycler.ItemLayoutParams;
import recycler.RecyclerAdapterBase;
import recycler.RecyclerViewHolderBase;

public class RecyclerView extends ViewGroup {
    private RecyclerAdapterBase adapter;
    private I_2 layoutManager;
    public v_2 snapHelper;
    private final ArrayList<j_2> decorations = new ArrayList<>();
    private final ArrayList<L_2> scrollListeners = new ArrayList<>();
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            // Even a change to one item rebuilds every row, with no item animations, unlike
            // AndroidX.
            populate();
        }
    };
    private int contentLength;
    private final int touchSlop;
    private float lastX, lastY;
    private boolean dragging;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setWillNotDraw(false);
    }

    /** getChildViewHolder. */
    public static RecyclerViewHolderBase J(View child) {
        // A view without a holder tag gives null here, while AndroidX throws
        // IllegalArgumentException when the view's parent is some other view.
        return (RecyclerViewHolderBase) child.getTag(com.live.streetview.map.R.id.recycler_view_holder);
    }

    /** A size hint only: every row is laid out anyway. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setLayoutManager(I_2 layoutManager) {
        this.layoutManager = layoutManager;
        layoutManager.recyclerView = this;
        requestLayout();
    }

    public I_2 getLayoutManager() {
        return layoutManager;
    }

    public void setAdapter(RecyclerAdapterBase adapter) {
        if (this.adapter != null) {
            this.adapter.observable.unregisterObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.observable.registerObserver(observer);
        }
        scrollTo(0, 0);
        populate();
    }

    /** addItemDecoration(decoration, index); -1 appends. */
    public void g(j_2 decoration, int index) {
        decorations.add(index < 0 ? decorations.size() : index, decoration);
        requestLayout();
    }

    public void addOnScrollListener(L_2 listener) {
        scrollListeners.add(listener);
    }

    @SuppressWarnings("unchecked")
    private void populate() {
        removeAllViews();
        if (adapter != null) {
            for (int position = 0; position < adapter.getItemCount(); position++) {
                RecyclerViewHolderBase holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(position));
                holder.position = position;
                adapter.onBindViewHolder(holder, position);
                holder.itemView.setTag(com.live.streetview.map.R.id.recycler_view_holder, holder);
                addView(holder.itemView);
            }
        }
        int max = maxScroll();
        if (getScrollX() > max || getScrollY() > max) {
            scrollTo(Math.min(getScrollX(), max), Math.min(getScrollY(), max));
        }
        requestLayout();
        invalidate();
    }

    private boolean horizontal() {
        return layoutManager != null && layoutManager.o == 0;
    }

    private int gap() {
        int gap = 0;
        for (j_2 decoration : decorations) {
            gap += decoration.size;
        }
        return gap;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        boolean horizontal = horizontal();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int padW = getPaddingLeft() + getPaddingRight(), padH = getPaddingTop() + getPaddingBottom();
        int length = 0, cross = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ItemLayoutParams lp = (ItemLayoutParams) child.getLayoutParams();
            int mW = lp.leftMargin + lp.rightMargin, mH = lp.topMargin + lp.bottomMargin;
            int childW, childH;
            if (horizontal) {
                childW = lp.width == LayoutParams.MATCH_PARENT && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED
                        ? MeasureSpec.makeMeasureSpec(width - padW - mW, MeasureSpec.EXACTLY)
                        : lp.width >= 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                childH = getChildMeasureSpec(heightMeasureSpec, padH + mH, lp.height);
            } else {
                childW = getChildMeasureSpec(widthMeasureSpec, padW + mW, lp.width);
                childH = lp.height >= 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            }
            child.measure(childW, childH);
            length += horizontal ? child.getMeasuredWidth() + mW : child.getMeasuredHeight() + mH;
            cross = Math.max(cross, horizontal ? child.getMeasuredHeight() + mH : child.getMeasuredWidth() + mW);
        }
        length += Math.max(0, getChildCount() - 1) * gap();
        contentLength = length;
        int wantW = (horizontal ? length : cross) + padW;
        int wantH = (horizontal ? cross : length) + padH;
        setMeasuredDimension(resolveSize(wantW, widthMeasureSpec), resolveSize(wantH, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean horizontal = horizontal();
        int x = getPaddingLeft(), y = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ItemLayoutParams lp = (ItemLayoutParams) child.getLayoutParams();
            int left = x + lp.leftMargin, top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            if (horizontal) {
                x = child.getRight() + lp.rightMargin + gap();
            } else {
                y = child.getBottom() + lp.bottomMargin + gap();
            }
        }
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ItemLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new ItemLayoutParams(p);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new ItemLayoutParams(new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof ItemLayoutParams;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (j_2 decoration : decorations) {
            decoration.draw(canvas, this);
        }
    }

    private int maxScroll() {
        int visible = horizontal() ? getWidth() - getPaddingLeft() - getPaddingRight() : getHeight() - getPaddingTop() - getPaddingBottom();
        return Math.max(0, contentLength - visible);
    }

    /**
     * Clamps the offset to the content and scrolls there, whereas AndroidX's RecyclerView ignores
     * scrollTo and only logs a warning.
     */
    @Override
    public void scrollTo(int x, int y) {
        int max = maxScroll();
        if (horizontal()) {
            super.scrollTo(Math.max(0, Math.min(x, max)), 0);
        } else {
            super.scrollTo(0, Math.max(0, Math.min(y, max)));
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        for (L_2 listener : new ArrayList<>(scrollListeners)) {
            listener.b(this, l - oldl, t - oldt);
        }
    }

    /** Scrolls so that the row at the position starts at the list's start. */
    public void scrollToPosition(int position) {
        if (position >= 0 && position < getChildCount()) {
            View child = getChildAt(position);
            scrollTo(child.getLeft() - getPaddingLeft(), child.getTop() - getPaddingTop());
        }
    }

    @Override
    public int computeHorizontalScrollOffset() {
        return getScrollX();
    }

    @Override
    public int computeVerticalScrollOffset() {
        return getScrollY();
    }

    @Override
    public int computeHorizontalScrollRange() {
        return horizontal() ? contentLength : getWidth();
    }

    @Override
    public int computeVerticalScrollRange() {
        return horizontal() ? getHeight() : contentLength;
    }

    private void setDragging(boolean dragging) {
        if (this.dragging != dragging) {
            this.dragging = dragging;
            for (L_2 listener : new ArrayList<>(scrollListeners)) {
                listener.a(this, dragging ? 1 : 0);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = ev.getX();
            lastY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float delta = horizontal() ? ev.getX() - lastX : ev.getY() - lastY;
            if (Math.abs(delta) > touchSlop) {
                lastX = ev.getX();
                lastY = ev.getY();
                setDragging(true);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                setDragging(true);
                scrollBy(horizontal() ? (int) (lastX - ev.getX()) : 0, horizontal() ? 0 : (int) (lastY - ev.getY()));
                lastX = ev.getX();
                lastY = ev.getY();
                return true;
            // Lifting the finger stops the scroll with no fling and goes straight to idle, unlike
            // AndroidX, which settles with the release velocity first.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (snapHelper != null) {
                    snapHelper.snap();
                }
                setDragging(false);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
