/*
 * Abstract binding for a settings screen with a back button and a FinishDialogFragment that
 * subclasses receive through setViewModel.
 */
package app.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import app.search.dialog.FinishDialogFragment;

public abstract class SettingsBinding extends ViewDataBinding {
  public final AppCompatImageView backButton;

  /**
   * Holds the last value passed to setViewModel.
   */
  public FinishDialogFragment mViewModel;

  public SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
  }

  public abstract void setViewModel(FinishDialogFragment viewModel);
}
