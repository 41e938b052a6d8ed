/*
 * Abstract base for the list binding. It holds the loading view and the RecyclerView that the
 * subclass constructor passes in, plus the SearchViewModel being bound. Subclasses supply
 * setViewModel and setLifecycleOwner.
 */
package app.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.list.SearchViewModel;
import app.search.PopularFragment;

public abstract class ListBindingBase extends ViewDataBinding {
    public final View loadingView;
    public final RecyclerView recyclerView;
    /**
     * ListBinding's setViewModel writes this field, and its binding pass reads it.
     */
    public SearchViewModel viewModel;

    public ListBindingBase(Object component, View root, int localFieldsCount,
                           View loadingView,
                           RecyclerView recyclerView) {

        super(component, root, localFieldsCount);

        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
    }

    public abstract void setLifecycleOwner(PopularFragment lifecycleOwner);

    public abstract void setViewModel(SearchViewModel viewModel);
}
