/*
 * Inflates the bottom menu with data binding and binds itself into the layout, so the layout's
 * click handlers call the four on*Click methods: three put another screen in place through the
 * host's showFragment, and one shares the config string.
 */
package com.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.BottomMenuBinding;
import app.search.FavoriteFragment;
import app.search.InputFragment;
import app.search.PopularFragment;
import app.share.ShareKt;
import app.ui.InteractiveFragment;

import com.drawing.webtoon.R;

/**
 * The bottom menu that activity_main places: popular, favourites, search input and share.
 */
public final class BottomMenuFragment extends InteractiveFragment {
    public BottomMenuBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bottom_menu, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    public final void onPopularClick(View view) {
        getFragmentInteraction().showFragment(PopularFragment.Companion.getInstance());
    }

    public final void onFavoriteClick(View view) {
        getFragmentInteraction().showFragment(FavoriteFragment.Companion.getInstance());
    }

    public final void onInputClick(View view) {
        getFragmentInteraction().showFragment(InputFragment.Companion.getInstance());
    }

    public final void onShareClick(View view) {
        // requireContext throws IllegalStateException if the fragment is not attached when the
        // click arrives.
        ShareKt.shareMessage(requireContext(), getFbHandler().getConfigString());
    }

    @Override
    public void applyState() {
    }
}
