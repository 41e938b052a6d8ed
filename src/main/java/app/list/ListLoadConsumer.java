/*
 * Fills the favorites list from a loaded ArrayList, shows the empty view when it is empty, and
 * hides loading in both cases.
 */
package app.list;

import android.view.View;

import java.util.ArrayList;
import java.util.Collection;

public final class ListLoadConsumer<T> implements e.a.d.b_2 {
    public final app.list.FavoriteViewModel viewModel;


    @Override
    public void accept(Object it)
    {
        // A value that is not an ArrayList fails this cast with a ClassCastException.
        Collection collection = (ArrayList) it;
        if (!collection.isEmpty())
        {
            viewModel.favoriteList.addAll(collection);
            viewModel.emptyVisibility.set(View.GONE);
        }
        else
            viewModel.emptyVisibility.set(View.VISIBLE);
        // 8 is View.GONE, so loading hides after every load, whether or not the list was empty.
        viewModel.getLoadingVisibility().set(8);
    }

    public ListLoadConsumer(app.list.FavoriteViewModel viewModel)
    {
            super();
        this.viewModel = viewModel;
    }

}
