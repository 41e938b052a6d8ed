// Stand-in for the support library's ItemTouchHelper: attached to a RecyclerView, it lets a holder be
// dragged (startDrag, or a long press when the callback's isLongPressDragEnabled() allows it); while the
// finger moves over another row it asks the callback to move (onMove(rv, from, to)); lifting the finger
// ends the drag and calls clearView. Nested Callback and SimpleCallback(dragDirs, swipeDirs).
package android.support.v7.widget.helper;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class ItemTouchHelper implements RecyclerView.OnItemTouchListener {
    public static final int UP = 1;
    public static final int DOWN = 2;
    public static final int LEFT = 4;
    public static final int RIGHT = 8;
    public static final int START = 16;
    public static final int END = 32;

    final Callback callback;
    RecyclerView recyclerView;
    RecyclerView.ViewHolder dragged;
    private Runnable longPress;
    private float downX;
    private float downY;

    public ItemTouchHelper(Callback callback) {
        this.callback = callback;
    }

    public void attachToRecyclerView(RecyclerView rv) {
        if (recyclerView == rv) {
            return;
        }
        if (recyclerView != null) {
            recyclerView.removeOnItemTouchListener(this);
            cancelLongPress();
            dragged = null;
        }
        recyclerView = rv;
        if (rv != null) {
            rv.addOnItemTouchListener(this);
        }
    }

    /** Starts dragging the holder if the callback allows a vertical drag for it. */
    public void startDrag(RecyclerView.ViewHolder holder) {
        if (recyclerView == null || holder == null) {
            return;
        }
        int dragDirs = Callback.dragFlags(callback.getMovementFlags(recyclerView, holder));
        if ((dragDirs & (UP | DOWN)) == 0) {
            return;
        }
        cancelLongPress();
        dragged = holder;
    }

    private void cancelLongPress() {
        if (longPress != null && recyclerView != null) {
            recyclerView.removeCallbacks(longPress);
        }
        longPress = null;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
            if (dragged == null && callback.isLongPressDragEnabled()) {
                View child = rv.findChildViewUnder(downX, downY);
                RecyclerView.ViewHolder holder = child == null ? null : rv.getChildViewHolder(child);
                if (holder != null) {
                    longPress = () -> {
                        longPress = null;
                        startDrag(holder);
                    };
                    rv.postDelayed(longPress, ViewConfiguration.getLongPressTimeout());
                }
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            cancelLongPress();
        } else if (action == MotionEvent.ACTION_MOVE && longPress != null) {
            int slop = ViewConfiguration.get(rv.getContext()).getScaledTouchSlop();
            if (Math.abs(e.getX() - downX) > slop || Math.abs(e.getY() - downY) > slop) {
                cancelLongPress();
            }
        }
        return dragged != null;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        if (dragged == null) {
            return;
        }
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE) {
            View over = rv.findChildViewUnder(e.getX(), e.getY());
            if (over != null && over != dragged.itemView) {
                RecyclerView.ViewHolder target = rv.getChildViewHolder(over);
                if (target != null) {
                    callback.onMove(rv, dragged, target);
                }
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            RecyclerView.ViewHolder holder = dragged;
            dragged = null;
            callback.clearView(rv, holder);
        }
    }

    /** Callback: which directions a holder may move in, and what a move or a swipe does. */
    public abstract static class Callback {
        public static int makeMovementFlags(int dragFlags, int swipeFlags) {
            return (dragFlags << 16) | (swipeFlags << 8) | swipeFlags | dragFlags;
        }

        static int dragFlags(int movementFlags) {
            return (movementFlags >> 16) & 0xff;
        }

        public abstract int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder holder);

        public boolean isLongPressDragEnabled() {
            return true;
        }

        /** The dragged holder is over target; true if the items moved. */
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder dragged, RecyclerView.ViewHolder target) {
            return false;
        }

        public abstract void onSwiped(RecyclerView.ViewHolder holder, int direction);

        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        }
    }

    /** SimpleCallback: the same drag and swipe directions for every holder. */
    public abstract static class SimpleCallback extends Callback {
        private final int dragDirs;
        private final int swipeDirs;

        public SimpleCallback(int dragDirs, int swipeDirs) {
            this.dragDirs = dragDirs;
            this.swipeDirs = swipeDirs;
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
            return makeMovementFlags(dragDirs, swipeDirs);
        }
    }
}
