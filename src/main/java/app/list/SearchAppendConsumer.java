/*
 * Takes an ArrayList of search results and appends a non-empty one to results, or shows the empty
 * view when it is empty. Progress is hidden in both cases, and currentQuery is left alone.
 */
package app.list;

import android.view.View;

import java.util.ArrayList;
import java.util.Collection;

public final class SearchAppendConsumer<T> implements e.a.d.b_2 {
    public final app.list.SearchViewModel searchViewModel;


    @Override
    public void accept(Object it)
    {
        // A value that is not an ArrayList fails this cast with a ClassCastException.
        Collection collection = (ArrayList) it;
        if (!collection.isEmpty())
        {
            searchViewModel.results.addAll(collection);
        }
        else
            searchViewModel.emptyVisibility.set(View.VISIBLE);
        searchViewModel.progressVisibility.set(View.GONE);
    }

    public SearchAppendConsumer(app.list.SearchViewModel searchViewModel)
    {
            super();
        this.searchViewModel = searchViewModel;
    }

}
