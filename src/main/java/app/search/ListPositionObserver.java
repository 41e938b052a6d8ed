/*
 * Redraws one row when an observed position changes: onChanged casts the value to Integer, fetches
 * the adapter through PopularFragment.getAdapter, throws a null-pointer exception on a null
 * position, and otherwise calls notifyItemChanged for that position.
 */
package app.search;

import android.arch.lifecycle.Observer;
import android.support.v7.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ListPositionObserver<T> implements Observer {
    public final PopularFragment fragment;

    @Override
    public void onChanged(Object obj) {
        Integer num = (Integer) obj;
        RecyclerView.Adapter adapter = PopularFragment.getAdapter(this.fragment);
        if (num == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(num, "position!!");
        adapter.notifyItemChanged(num.intValue());
    }

    public ListPositionObserver(PopularFragment fragment) {
        this.fragment = fragment;
    }
}
