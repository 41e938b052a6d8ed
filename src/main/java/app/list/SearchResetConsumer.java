/*
 * Handles the outcome of filterResults like SearchAppendConsumer does. On an empty list it also
 * resets currentQuery, which makes later filterResults calls return early.
 */
package app.list;

import android.view.View;

import java.util.ArrayList;
import java.util.Collection;

public final class SearchResetConsumer<T> implements e.a.d.b_2 {
    public final app.list.SearchViewModel searchViewModel;


    @Override
    public void accept(Object it)
    {
        Collection collection = (ArrayList) it;
        if (!collection.isEmpty())
        {
            searchViewModel.results.addAll(collection);
        }
        else
        {
            searchViewModel.emptyVisibility.set(View.VISIBLE);
            searchViewModel.currentQuery = "";
        }
        // Progress hides on both branches.
        searchViewModel.progressVisibility.set(View.GONE);
    }

    public SearchResetConsumer(app.list.SearchViewModel searchViewModel)
    {
        super();
        this.searchViewModel = searchViewModel;
    }

}
