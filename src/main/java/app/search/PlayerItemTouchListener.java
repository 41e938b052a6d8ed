package app.search;

import app.ui.adapter.ItemTouchAdapterListener;

/**
 * Keeps only a fragment reference and overrides nothing.
 */
public final class PlayerItemTouchListener implements ItemTouchAdapterListener {

    public PlayerItemTouchListener(PlayerFragment fragment) {

        this.fragment = fragment;
    }
    public final PlayerFragment fragment;
}
