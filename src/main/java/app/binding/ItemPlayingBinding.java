/*
 * Abstract binding for one row of a playing list. It exposes the row's views and three inputs
 * (item, position and listener) that the subclass binds. The static inflate builds the row from
 * the item_playing layout with the default binding component and casts the result to this type.
 */
package app.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.listener.ItemActionListener;
import app.model.PlayModel;
import com.drawing.webtoon.R;

public abstract class ItemPlayingBinding extends ViewDataBinding {
  public final ConstraintLayout contentLayout;

  public final AppCompatImageView favoriteIcon;

  public final AppCompatImageView thumbnailImage;

  public final LinearLayout favoriteButton;

  public final TextView durationText;

  public final TextView favoriteText;

  /**
   * Row data, position and action handler are set independently through the setters below; the
   * subclass decides which of them update views and which are only read when the row is clicked.
   */
  public PlayModel mItem;

  public final TextView titleText;

  public Integer mPosition;

  public ItemActionListener mListener;

  public ItemPlayingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, AppCompatImageView favoriteIcon,
      AppCompatImageView thumbnailImage, LinearLayout favoriteButton, TextView durationText,
      TextView favoriteText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.favoriteIcon = favoriteIcon;
    this.thumbnailImage = thumbnailImage;
    this.favoriteButton = favoriteButton;
    this.durationText = durationText;
    this.favoriteText = favoriteText;
    this.titleText = titleText;
  }

  public abstract void setItem(PlayModel item);

  public abstract void setPosition(Integer position);

  public abstract void setListener(ItemActionListener listener);

  public static ItemPlayingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The cast holds only when item_playing is bound to an ItemPlayingBinding subclass;
    // attachToRoot keeps LayoutInflater's meaning.
    return (ItemPlayingBinding) ViewDataBinding.inflate(inflater, R.layout.item_playing, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
