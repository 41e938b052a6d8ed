/*
 * Holds search screen state and runs two lookups. search clears results and currentQuery, runs
 * SearchCallable, and appends its output through SearchAppendConsumer. filterResults runs
 * FilterCallable over a given list only while currentQuery is non-empty, and its output goes to
 * SearchResetConsumer. Both show progress while running and show the empty view when nothing comes
 * back.
 */
package app.list;

import android.annotation.SuppressLint;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.view.View;

import a.c.i.a.C;
import app.model.PlayModel;

import java.util.ArrayList;

public final class SearchViewModel {
    public final ObservableField<Integer> progressVisibility;
    public final ObservableField<java.lang.String> queryText;
    public final ObservableField<Integer> emptyVisibility;
    public final ObservableArrayList<PlayModel> results;
    /**
     * Starts empty; filterResults returns early while it stays empty.
     */
    public String currentQuery;


    @SuppressLint(value = "CheckResult")
    public final void search(String query)
    {
        // search leaves currentQuery empty, so filterResults stays a no-op until something else
        // sets it.
        currentQuery = "";
        progressVisibility.set(View.VISIBLE);
        emptyVisibility.set(View.GONE);
        // Results are cleared before the lookup so the consumer's addAll leaves only fresh items.
        this.results.clear();
        e.a.d_2 source = e.a.d_2.a(new SearchCallable(this, query));
        e.a.h_2 scheduler = e.a.g.b_2.b;
        // An installed scheduler hook is called, but its result is not used
        e.a.d.c_2 handler = C.z;
        if (handler != null)
            C.b(handler, scheduler);
        source.b(scheduler).a(e.a.a.a.b_2.a()).a(new SearchAppendConsumer(this));
    }

    @SuppressLint(value = "CheckResult")
    public final void filterResults(ArrayList<PlayModel> target, String query)
    {
        // Returns before touching any state, so the current results and both visibility flags stay
        // as they were.
        if (currentQuery.isEmpty())
            return;
        this.results.clear();
        emptyVisibility.set(View.GONE);
        progressVisibility.set(View.VISIBLE);
        e.a.d_2 source = e.a.d_2.a(new FilterCallable(this, query, target));
        e.a.h_2 scheduler = e.a.g.b_2.b;
        // An installed scheduler hook is called, but its result is not used
        e.a.d.c_2 handler = C.z;
        if (handler != null)
            C.b(handler, scheduler);
        source.b(scheduler).a(e.a.a.a.b_2.a()).a(new SearchResetConsumer(this));
    }

    public SearchViewModel()
    {
        queryText = new ObservableField();
        results = new ObservableArrayList();
        progressVisibility = new ObservableField();
        emptyVisibility = new ObservableField();
        currentQuery = "";
        emptyVisibility.set(View.GONE);
    }

}
