/*
 * Redraws one search-result row when the observed position changes: onChanged gets the adapter
 * from SearchFragment.getAdapter, which throws before onCreateView has built it, rejects a null
 * position with a null-pointer exception, and then calls notifyItemChanged.
 */
package app.search;

import android.arch.lifecycle.Observer;
import android.support.v7.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SearchPositionObserver<T> implements Observer {
    public final SearchFragment fragment;

    @Override
    public void onChanged(Object obj) {
        Integer num = (Integer) obj;
        RecyclerView.Adapter adapter = SearchFragment.getAdapter(this.fragment);
        if (num == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(num, "position!!");
        adapter.notifyItemChanged(num.intValue());
    }

    public SearchPositionObserver(SearchFragment fragment) {
        this.fragment = fragment;
    }
}
