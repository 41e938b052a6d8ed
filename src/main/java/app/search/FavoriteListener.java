/*
 * Item listener that holds its FavoriteFragment and declares no methods of its own.
 */
package app.search;

import app.listener.ItemListenerBase;

public final class FavoriteListener implements ItemListenerBase {
    public final FavoriteFragment fragment;

    public FavoriteListener(FavoriteFragment fragment) {
        this.fragment = fragment;
    }
}
