package app.ui.adapter;

/**
 * Told by the playlist adapter's drag callback when a dragged row has taken another row's place.
 * The adapter's own rows are already swapped; the owner reorders what the rows stand for.
 */
public interface ItemTouchAdapterListener {

    default void onItemMoved(int from, int to) {
    }
}
