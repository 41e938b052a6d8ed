package app.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import app.adapter.PlayAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * context is only checked for null and is never stored. Only the adapter is kept.
 */
public final class PlayItemTouchCallback extends ItemTouchHelper.SimpleCallback {
    public PlayAdapter<Object> adapter;

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    public PlayItemTouchCallback(PlayAdapter<Object> playAdapter, Context context, int dragDirs, int swipeDirs) {
        super(dragDirs, swipeDirs);
        if (playAdapter == null) {
            Intrinsics.checkNotNullParameter(playAdapter, "adapter");
            throw null;
        } else if (context != null) {
            adapter = playAdapter;
        } else {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
    }

    /**
     * The dragged row has reached the target row: it takes the target's place in the adapter (for
     * neighbouring rows, a swap), the list moves the row, and the adapter's listener reorders the
     * playlist the same way.
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
        int fromPos = from.getAdapterPosition();
        int toPos = to.getAdapterPosition();
        if (fromPos < 0 || toPos < 0) {
            return false;
        }
        adapter.getItems().add(toPos, adapter.getItems().remove(fromPos));
        adapter.notifyItemMoved(fromPos, toPos);
        if (adapter.itemTouchListener != null) {
            adapter.itemTouchListener.onItemMoved(fromPos, toPos);
        }
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        if (viewHolder == null) {
            Intrinsics.checkNotNullParameter(viewHolder, "p0");
            throw null;
        }
    }
}
