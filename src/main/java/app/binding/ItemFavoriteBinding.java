/*
 * Abstract data-binding class for the favourite row layout: it holds the row's seven views as
 * final fields, plus the item, position and listener variables. The three setters are abstract, so
 * a concrete binding class made for R.layout.item_favorite must supply them. inflate inflates that
 * layout through ViewDataBinding with the default binding component and casts the result to this
 * type.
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

import app.listener.ItemListenerBase;
import app.model.PlayModel;
import com.drawing.webtoon.R;

/**
 * Row binding for R.layout.item_favorite. Item, position and listener are read when a click
 * arrives.
 */
public abstract class ItemFavoriteBinding extends ViewDataBinding {
  public final ConstraintLayout contentLayout;

  public final AppCompatImageView favoriteIcon;

  public final AppCompatImageView thumbnailImage;

  public final LinearLayout favoriteButton;

  public final TextView durationText;

  public final TextView favoriteText;

  public final TextView titleText;

  public PlayModel item;

  public Integer position;

  public ItemListenerBase listener;

  /**
   * The view references are stored exactly as passed, and _localFieldCount goes to the base class
   * unchanged.
   */
  public ItemFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setModel(PlayModel model);

  public abstract void setPosition(Integer position);

  public abstract void setListener(ItemListenerBase listener);

  public static ItemFavoriteBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The cast throws ClassCastException if the layout's binding class is not a subclass of this
    // one.
    return (ItemFavoriteBinding) ViewDataBinding.inflate(inflater, R.layout.item_favorite, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
