/*
 * Handles a removed favorite position by deleting it from the view model's list and notifying the
 * adapter. When the list is left empty, it makes the empty view visible.
 */
package app.search;

import android.arch.lifecycle.Observer;
import android.view.View;

public final class FavoriteObserver<T> implements Observer {
    public final FavoriteFragment fragment;

    @Override
    public void onChanged(Object o) {
        Integer position = (Integer) o;
        // intValue() makes remove take an index rather than an object. For example, position 2
        // removes the third entry, and notifyItemRemoved(2) keeps the adapter in step.
        FavoriteFragment.getFavoriteViewModel(fragment).favoriteList.remove(position.intValue());
        FavoriteFragment.getAdapter(fragment).notifyItemRemoved(position.intValue());
        if (FavoriteFragment.getFavoriteViewModel(fragment).favoriteList.size() == 0) {
            FavoriteFragment.getFavoriteViewModel(fragment).emptyVisibility.set(View.VISIBLE);
        }
    }

    public FavoriteObserver(FavoriteFragment fragment) {
        this.fragment = fragment;
    }
}
