// Stand-in for the support library's RecyclerView: a ViewGroup that makes one holder per adapter item,
// binds it and stacks the item views vertically; scrolls (scrollBy/scrollTo, touch drag, scrollToPosition)
// and tells its scroll listeners. Nested ViewHolder, Adapter, OnScrollListener, OnItemTouchListener.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library, this stub has no LayoutManager and no view recycling. It creates and keeps
 * one holder and child view for every adapter item and stacks them vertically itself. RecyclerView
 * needs a layout manager and creates views only for the items on screen, reusing them as they
 * scroll out.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class RecyclerView extends ViewGroup {
    public static final int NO_POSITION = -1;
    public static final long NO_ID = -1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;

    private Adapter adapter;
    private final List<ViewHolder> holders = new ArrayList<>();
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    private final List<OnItemTouchListener> itemTouchListeners = new ArrayList<>();
    private OnItemTouchListener activeItemTouch;
    private int contentHeight;
    private int pendingPosition = NO_POSITION;
    private int scrollState = SCROLL_STATE_IDLE;
    private boolean inLayout;
    private float downY;
    private float lastY;
    private final int touchSlop;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setVerticalScrollBarEnabled(true);
    }

    // ---- adapter and holders ----

    public void setAdapter(Adapter newAdapter) {
        if (adapter != null) {
            adapter.observers.remove(this);
        }
        removeAllViews();
        holders.clear();
        adapter = newAdapter;
        if (adapter != null) {
            adapter.observers.add(this);
            rebuild();
        }
    }

    public Adapter getAdapter() {
        return adapter;
    }

    private ViewHolder create(int position) {
        int type = adapter.getItemViewType(position);
        ViewHolder holder = adapter.onCreateViewHolder(this, type);
        holder.itemViewType = type;
        return holder;
    }

    private void bind(ViewHolder holder, int position) {
        holder.position = position;
        holder.itemId = adapter.hasStableIds() ? adapter.getItemId(position) : NO_ID;
        adapter.onBindViewHolder(holder, position);
    }

    /** Full refresh: keeps a holder where the view type is unchanged, binds every item again. */
    void rebuild() {
        int count = adapter.getItemCount();
        for (int pos = 0; pos < count; pos++) {
            int type = adapter.getItemViewType(pos);
            if (pos < holders.size() && holders.get(pos).itemViewType != type) {
                removeViewAt(pos);
                holders.remove(pos);
            }
            if (pos >= holders.size() || holders.get(pos).itemViewType != type) {
                ViewHolder holder = create(pos);
                holders.add(pos, holder);
                addView(holder.itemView, pos);
            }
            bind(holders.get(pos), pos);
        }
        while (holders.size() > count) {
            int last = holders.size() - 1;
            holders.remove(last);
            removeViewAt(last);
        }
        requestLayout();
    }

    void itemChanged(int pos) {
        if (pos < 0 || pos >= holders.size()) {
            return;
        }
        if (holders.get(pos).itemViewType != adapter.getItemViewType(pos)) {
            removeViewAt(pos);
            ViewHolder holder = create(pos);
            holders.set(pos, holder);
            addView(holder.itemView, pos);
        }
        bind(holders.get(pos), pos);
        requestLayout();
    }

    void itemInserted(int pos) {
        ViewHolder holder = create(pos);
        holders.add(pos, holder);
        addView(holder.itemView, pos);
        bind(holder, pos);
        renumber();
    }

    void itemRemoved(int pos) {
        ViewHolder holder = holders.remove(pos);
        holder.position = NO_POSITION;
        removeView(holder.itemView);
        renumber();
    }

    void itemMoved(int from, int to) {
        ViewHolder holder = holders.remove(from);
        holders.add(to, holder);
        removeViewInLayout(holder.itemView);
        addViewInLayout(holder.itemView, to, holder.itemView.getLayoutParams(), true);
        renumber();
    }

    private void renumber() {
        for (int i = 0; i < holders.size(); i++) {
            holders.get(i).position = i;
        }
        requestLayout();
        invalidate();
    }

    // This stub returns null for a view that is not one of its item views. RecyclerView throws
    // IllegalArgumentException when the view's parent is some other view.
    public ViewHolder getChildViewHolder(View child) {
        for (ViewHolder holder : holders) {
            if (holder.itemView == child) {
                return holder;
            }
        }
        return null;
    }

    /** The item view under the point, given in this view's coordinates. */
    public View findChildViewUnder(float x, float y) {
        layoutIfNeeded();
        float cx = x + getScrollX();
        float cy = y + getScrollY();
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (cx >= child.getLeft() && cx < child.getRight() && cy >= child.getTop() && cy < child.getBottom()) {
                return child;
            }
        }
        return null;
    }

    // ---- measure and layout: a vertical stack ----

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int unbounded = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int total = getPaddingTop() + getPaddingBottom();
        int maxWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthSpec, 0, unbounded, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            total += child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            maxWidth = Math.max(maxWidth, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
        }
        maxWidth += getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(Math.max(maxWidth, getSuggestedMinimumWidth()), widthSpec),
                resolveSize(Math.max(total, getSuggestedMinimumHeight()), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        inLayout = true;
        try {
            stack();
        } finally {
            inLayout = false;
        }
    }

    private void stack() {
        int y = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            y = top + child.getMeasuredHeight() + lp.bottomMargin;
        }
        contentHeight = y + getPaddingBottom();
        int before = getScrollY();
        if (pendingPosition != NO_POSITION) {
            int pos = pendingPosition;
            pendingPosition = NO_POSITION;
            scrollToPositionNow(pos);
        } else if (clamp(before) != before) {
            super.scrollTo(getScrollX(), clamp(before));
            dispatchOnScrolled(0, getScrollY() - before);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    // ---- scrolling ----

    private int maxScroll() {
        return Math.max(0, contentHeight - getHeight());
    }

    private int clamp(int y) {
        return Math.max(0, Math.min(y, maxScroll()));
    }

    /** Lays out now when a change is waiting and the list already has a size. */
    private void layoutIfNeeded() {
        if (!inLayout && isLayoutRequested() && getWidth() > 0) {
            int before = getScrollY();
            measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
            layout(getLeft(), getTop(), getRight(), getBottom());
            if (getScrollY() != before) {
                invalidate();
            }
        }
    }

    // RecyclerView itself ignores scrollTo and only logs that absolute scrolling is unsupported.
    // This stub honours it, clamping y to the content, and it scrolls the whole view rather than
    // offsetting the children.
    @Override
    public void scrollTo(int x, int y) {
        layoutIfNeeded();
        int before = getScrollY();
        int target = clamp(y);
        if (target != before) {
            super.scrollTo(getScrollX(), target);
        }
        dispatchOnScrolled(0, target - before);
    }

    @Override
    public void scrollBy(int x, int y) {
        scrollTo(getScrollX(), getScrollY() + y);
    }

    public void scrollToPosition(int position) {
        if (getWidth() == 0 && !isLaidOut()) {
            pendingPosition = position;
            return;
        }
        layoutIfNeeded();
        scrollToPositionNow(position);
    }

    private void scrollToPositionNow(int position) {
        if (position < 0 || position >= holders.size()) {
            return;
        }
        View child = holders.get(position).itemView;
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        int before = getScrollY();
        int target = clamp(child.getTop() - lp.topMargin - getPaddingTop());
        if (target != before) {
            super.scrollTo(getScrollX(), target);
        }
        dispatchOnScrolled(0, target - before);
    }

    private void setScrollState(int state) {
        if (state == scrollState) {
            return;
        }
        scrollState = state;
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrollStateChanged(this, state);
        }
    }

    private void dispatchOnScrolled(int dx, int dy) {
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrolled(this, dx, dy);
        }
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        layoutIfNeeded();
        return direction < 0 ? getScrollY() > 0 : getScrollY() < maxScroll();
    }

    @Override
    protected int computeVerticalScrollRange() {
        return contentHeight;
    }

    @Override
    protected int computeVerticalScrollOffset() {
        return getScrollY();
    }

    @Override
    protected int computeVerticalScrollExtent() {
        return getHeight();
    }

    // ---- touch: item touch listeners first (drag), then vertical drag scrolling ----

    public void addOnItemTouchListener(OnItemTouchListener listener) {
        itemTouchListeners.add(listener);
    }

    public void removeOnItemTouchListener(OnItemTouchListener listener) {
        itemTouchListeners.remove(listener);
        if (activeItemTouch == listener) {
            activeItemTouch = null;
        }
    }

    private boolean offerToItemTouchListeners(MotionEvent e) {
        if (activeItemTouch != null) {
            return true;
        }
        for (OnItemTouchListener listener : itemTouchListeners) {
            if (listener.onInterceptTouchEvent(this, e)) {
                activeItemTouch = listener;
                return true;
            }
        }
        return false;
    }

    private void deliverToItemTouch(MotionEvent e) {
        OnItemTouchListener listener = activeItemTouch;
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            activeItemTouch = null;
        }
        listener.onTouchEvent(this, e);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (offerToItemTouchListeners(e)) {
            // The event that turns the gesture over is not sent to onTouchEvent again (a child
            // had it), so hand it over here; a DOWN still reaches onTouchEvent.
            if (e.getActionMasked() != MotionEvent.ACTION_DOWN) {
                deliverToItemTouch(e);
            }
            return true;
        }
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
            lastY = downY;
        } else if (action == MotionEvent.ACTION_MOVE && Math.abs(e.getY() - downY) > touchSlop) {
            lastY = e.getY();
            setScrollState(SCROLL_STATE_DRAGGING);
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (offerToItemTouchListeners(e)) {
            deliverToItemTouch(e);
            return true;
        }
        if (action == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
            lastY = downY;
        } else if (action == MotionEvent.ACTION_MOVE) {
            if (scrollState != SCROLL_STATE_DRAGGING && Math.abs(e.getY() - downY) > touchSlop) {
                setScrollState(SCROLL_STATE_DRAGGING);
            }
            if (scrollState == SCROLL_STATE_DRAGGING) {
                scrollBy(0, Math.round(lastY - e.getY()));
                lastY = e.getY();
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // RecyclerView may fling on release and pass through a settling state. This stub has
            // no fling and goes straight back to SCROLL_STATE_IDLE.
            setScrollState(SCROLL_STATE_IDLE);
        }
        return true;
    }

    // ---- nested types ----

    /** Holds one item view. */
    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION;
        int itemViewType;
        long itemId = NO_ID;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        /**
         * RecyclerView returns NO_POSITION while adapter updates are still pending. Here updates
         * are applied at once, so this is the stored index, or NO_POSITION after removal.
         */
        public final int getAdapterPosition() {
            return position;
        }

        public final int getItemViewType() {
            return itemViewType;
        }

        public final long getItemId() {
            return itemId;
        }
    }

    /** The adapter: tells its lists of every change. */
    public abstract static class Adapter<VH extends ViewHolder> {
        final List<RecyclerView> observers = new ArrayList<>();
        private boolean stableIds;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return NO_ID;
        }

        public void setHasStableIds(boolean hasStableIds) {
            if (!observers.isEmpty()) {
                throw new IllegalStateException("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
            }
            stableIds = hasStableIds;
        }

        public final boolean hasStableIds() {
            return stableIds;
        }

        /**
         * Each notification changes the holders and child views at once here. RecyclerView queues
         * adapter updates and applies them, with item animations, in its next layout pass.
         */
        public final void notifyDataSetChanged() {
            for (RecyclerView rv : new ArrayList<>(observers)) {
                rv.rebuild();
            }
        }

        public final void notifyItemChanged(int position) {
            for (RecyclerView rv : new ArrayList<>(observers)) {
                rv.itemChanged(position);
            }
        }

        public final void notifyItemInserted(int position) {
            for (RecyclerView rv : new ArrayList<>(observers)) {
                rv.itemInserted(position);
            }
        }

        public final void notifyItemRemoved(int position) {
            for (RecyclerView rv : new ArrayList<>(observers)) {
                rv.itemRemoved(position);
            }
        }

        public final void notifyItemMoved(int fromPosition, int toPosition) {
            for (RecyclerView rv : new ArrayList<>(observers)) {
                rv.itemMoved(fromPosition, toPosition);
            }
        }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e);

        void onTouchEvent(RecyclerView rv, MotionEvent e);
    }
}
