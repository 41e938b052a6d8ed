// Stand-in for the support library's ItemTouchHelper under its obfuscated name (the readable
// android.support.v7.widget.helper.ItemTouchHelper extends it): attached to a RecyclerView, it lets a
// holder be dragged (startDrag, or a long press when the callback's c() allows it); while the finger
// moves over another row it asks the callback to move (a(rv, from, to)); lifting the finger ends the
// drag and calls clearView. Nested a_2 = Callback, d_2 = SimpleCallback(dragDirs, swipeDirs).
package a.c.i.g.a;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class h_2 implements RecyclerView.OnItemTouchListener {
    public static final int UP = 1;
    public static final int DOWN = 2;
    public static final int LEFT = 4;
    public static final int RIGHT = 8;
    public static final int START = 16;
    public static final int END = 32;

    final a_2 callback;
    RecyclerView recyclerView;
    RecyclerView.ViewHolder dragged;
    private Runnable longPress;
    private float downX;
    private float downY;

    public h_2(a_2 callback) {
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
        int dragDirs = a_2.dragFlags(callback.getMovementFlags(recyclerView, holder));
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
            if (dragged == null && callback.c()) {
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
                    callback.a(rv, dragged, target);
                }
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            RecyclerView.ViewHolder holder = dragged;
            dragged = null;
            callback.clearView(rv, holder);
        }
    }

    /** Callback: which directions a holder may move in, and what a move or a swipe does. */
    public abstract static class a_2 {
        public static int makeMovementFlags(int dragFlags, int swipeFlags) {
            return (dragFlags << 16) | (swipeFlags << 8) | swipeFlags | dragFlags;
        }

        static int dragFlags(int movementFlags) {
            return (movementFlags >> 16) & 0xff;
        }

        public abstract int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder holder);

        /** Obfuscated name of isLongPressDragEnabled. */
        public boolean c() {
            return true;
        }

        /** Obfuscated name of onMove: the dragged holder is over target; true if the items moved. */
        public boolean a(RecyclerView recyclerView, RecyclerView.ViewHolder dragged, RecyclerView.ViewHolder target) {
            return false;
        }

        /** Obfuscated name of onSwiped. */
        public abstract void b(RecyclerView.ViewHolder holder, int direction);

        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        }
    }

    /** SimpleCallback: the same drag and swipe directions for every holder. */
    public abstract static class d_2 extends a_2 {
        private final int dragDirs;
        private final int swipeDirs;

        public d_2(int dragDirs, int swipeDirs) {
            this.dragDirs = dragDirs;
            this.swipeDirs = swipeDirs;
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
            return makeMovementFlags(dragDirs, swipeDirs);
        }
    }
}
