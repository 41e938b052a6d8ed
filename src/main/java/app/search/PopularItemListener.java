package app.search;

import android.content.Context;

import app.listener.ItemActionListener;
import app.model.PlayModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Row clicks of the popular list: a row tap plays the whole list from that row; the row's
 * favourite button toggles the favourite (ListPositionObserver then redraws the row's tint).
 */
public final class PopularItemListener implements ItemActionListener {
    public final PopularFragment fragment;

    public PopularItemListener(PopularFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemPlay(int position, PlayModel item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        ArrayList<PlayModel> items = (ArrayList<PlayModel>) (ArrayList) PopularFragment.getAdapter(fragment).getItems();
        fragment.getFragmentInteraction().refreshDelayed(items, position);
    }

    @Override
    public void onItemRemove(int position, PlayModel item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        Context context = fragment.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        PopularFragment.getFavoriteModel(fragment).toggleFavorite(context, position, item);
    }
}
