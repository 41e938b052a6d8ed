/*
 * Abstract binding for a favorites list screen. It holds an empty-state view, a loading view, a
 * RecyclerView and the FavoriteViewModel that setViewModel supplies.
 */
package app.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.list.FavoriteViewModel;

public abstract class FavoriteListBinding extends ViewDataBinding {
  public final View emptyView;

  /**
   * Latest view model passed to setViewModel; the subclass reads it when rebinding.
   */
  public FavoriteViewModel mViewModel;

  public final View loadingView;

  public final RecyclerView recyclerView;

  public FavoriteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyView, View loadingView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(FavoriteViewModel viewModel);
}
