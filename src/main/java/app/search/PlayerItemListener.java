/*
 * Turns playlist row actions into model calls on the owning PlayerFragment: a tap plays that row,
 * and a removal drops the item from favourites. Both reach the models through the fragment's
 * static getters, so they throw if the fragment has no view yet.
 */
package app.search;

import android.content.Context;

import app.list.FavoriteViewModel;
import app.list.VideoPlayerController;
import app.listener.ItemActionListener;
import app.model.PlayModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Default flow navigation item interaction
 */
public final class PlayerItemListener implements ItemActionListener {

    /**
     * The controller shows its play icon before playAt switches to the tapped position.
     */
    @Override
    public void onItemPlay(int position, PlayModel model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        ((VideoPlayerController) PlayerFragment.getPlayerModel(fragment).playerController).showPlayIcon();
        ((VideoPlayerController) PlayerFragment.getPlayerModel(fragment).playerController).playAt(position);
    }

    @Override
    public void onItemRemove(int position, PlayModel model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        FavoriteViewModel favoriteModel = PlayerFragment.getFavoriteModel(fragment);
        Context context = fragment.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        favoriteModel.removeFavorite(context, position, model);
    }

    public PlayerItemListener(PlayerFragment f) {
        fragment = f;
    }
    public final PlayerFragment fragment;
}
