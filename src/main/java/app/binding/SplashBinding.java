/*
 * Abstract binding for a splash screen that keeps a placeholder view and an ActivityHelper
 * supplied through setViewModel.
 */
package app.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

import app.activity.ActivityHelper;

public abstract class SplashBinding extends ViewDataBinding {
  public final View placeholder;

  /**
   * Last value given to setViewModel.
   */
  public ActivityHelper mViewModel;

  public SplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, FrameLayout flPopularContainer, View placeholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeholder = placeholder;
  }

  public abstract void setViewModel(ActivityHelper viewModel);
}
