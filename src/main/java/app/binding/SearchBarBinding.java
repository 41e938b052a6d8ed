/*
 * Abstract binding for a search bar with an input field, a clear button and a search icon, bound
 * to an InputFragment. Subclasses implement setViewModel and setResultViewModel, the latter taking
 * a PlayerConstants.
 */
package app.binding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.EditText;

import app.list.PlayerConstants;
import app.search.InputFragment;

public abstract class SearchBarBinding extends ViewDataBinding {
  public final EditText searchInput;

  public final AppCompatImageView clearButton;

  /**
   * Most recent InputFragment from setViewModel; no field here holds the value given to
   * setResultViewModel.
   */
  public InputFragment mViewModel;

  public final AppCompatImageView searchIcon;

  public SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout searchLayout, ConstraintLayout resultLayout, EditText searchInput,
      AppCompatImageView clearButton, AppCompatImageView searchIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.clearButton = clearButton;
    this.searchIcon = searchIcon;
  }

  public abstract void setResultViewModel(PlayerConstants resultViewModel);

  public abstract void setViewModel(InputFragment viewModel);
}
