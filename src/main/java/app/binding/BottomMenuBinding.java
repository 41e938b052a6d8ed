/*
 * Abstract binding for a bottom menu with four image buttons (play, share, delete and download)
 * and a BottomMenuFragment. Subclasses receive the button views through the constructor and
 * implement setFragment to attach click handling.
 */
package app.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import com.view.BottomMenuFragment;

public abstract class BottomMenuBinding extends ViewDataBinding {
  public final AppCompatImageView playButton;

  public final AppCompatImageView shareButton;

  public final AppCompatImageView deleteButton;

  /**
   * Holds the fragment last passed to setFragment; it is not final because it is replaced after
   * construction.
   */
  public BottomMenuFragment mFragment;

  public final AppCompatImageView downloadButton;

  public BottomMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView playButton, AppCompatImageView shareButton, AppCompatImageView deleteButton,
      AppCompatImageView downloadButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playButton = playButton;
    this.shareButton = shareButton;
    this.deleteButton = deleteButton;
    this.downloadButton = downloadButton;
  }

  public abstract void setFragment(BottomMenuFragment fragment);
}
