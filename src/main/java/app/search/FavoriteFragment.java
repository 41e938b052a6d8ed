/*
 * Shows the favorites list. onCreateView creates a FavoriteViewModel, inflates fragment_favorite
 * and binds the model to it, then attaches a PlayAdapter with Glide and stable ids to the
 * RecyclerView. It then observes changedPosition and loads the favorites. FavoriteObserver handles
 * each changed position by reaching the model and adapter through the static getters. The single
 * INSTANCE from the static initializer, returned by Factory.getInstance, keeps its observer and
 * listener objects across view recreations. The binding and adapter are rebuilt in each
 * onCreateView and set to null in onDestroyView.
 */
package app.search;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.PlayAdapter;
import app.binding.FavoriteListBinding;
import app.list.FavoriteViewModel;
import app.ui.InteractiveFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.drawing.webtoon.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class FavoriteFragment extends InteractiveFragment {
    /**
     * The Factory constructor ignores its marker argument, so passing null is fine.
     */
    public static final Factory Companion = new Factory(null);
    public static final FavoriteFragment INSTANCE;
    public FavoriteListBinding binding;
    public PlayAdapter<Object> adapter;
    public FavoriteViewModel favorite;
    public HashMap viewCache;
    /**
     * Both are created once per fragment object and hold that object, so they stay valid while
     * views come and go.
     */
    public final Observer<Integer> favoriteObserver = new FavoriteObserver<>(this);
    public final FavoriteListener favoriteListener = new FavoriteListener(this);

    static {
        INSTANCE = new FavoriteFragment();
    }

    /**
     * This only clears viewCache when it has been set.
     */
    @Override
    public void applyState() {
        if (viewCache != null)
            viewCache.clear();
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {

        }

        public final FavoriteFragment getInstance() {
            return FavoriteFragment.INSTANCE;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.checkNotNullParameter(null, "inflater");
            throw null;
        }
        // Each view gets a fresh model, so data from an earlier view is dropped and loadFavorites
        // below refills it.
        this.favorite = new FavoriteViewModel();
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_favorite, container, false);
        Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.inflate(\u2026vorite, container, false)");
        this.binding = (FavoriteListBinding) inflated;
        // Each field read is preceded by a null check that throws
        // UninitializedPropertyAccessException naming the field.
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (this.favorite == null) {
            Intrinsics.throwUninitializedPropertyAccessException("favorite");
            throw null;
        }
        this.binding.setViewModel(this.favorite);
        Activity activity = this.requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
        Context context = activity.getApplicationContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireActivity().applicationContext");
        // The adapter is built on the application context rather than the activity, and
        // favoriteListener is passed to it.
        this.adapter = new PlayAdapter<>(context, 1, this.favoriteListener);
        if (this.adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Glide.with(this) ties image requests to this fragment's lifecycle.
        RequestManager requestManager = Glide.with(this);
        Intrinsics.checkExpressionValueIsNotNull(requestManager, "Glide.with(this)");
        this.adapter.requestManager = requestManager;
        if (this.adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Stable ids are set before the adapter is attached, because RecyclerView throws
        // IllegalStateException when this changes after observers are registered.
        this.adapter.setHasStableIds(true);
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = this.binding.recyclerView;
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.rvFavoriteList");
        if (this.adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(this.adapter);
        if (this.favorite == null) {
            Intrinsics.throwUninitializedPropertyAccessException("favorite");
            throw null;
        }
        // The fragment is the lifecycle owner. If the same observer is observed again with the
        // same owner on a later view, LiveData keeps the existing registration and adds no
        // duplicate.
        this.favorite.changedPosition.observe(this, this.favoriteObserver);
        if (this.favorite == null) {
            Intrinsics.throwUninitializedPropertyAccessException("favorite");
            throw null;
        }
        Context context2 = this.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context2, "requireContext()");
        // Loading starts only after the adapter is attached and the observer is registered, so
        // positions reported afterwards find both in place.
        this.favorite.loadFavorites(context2);
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return this.binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The shared instance outlives its views; onCreateView makes the binding and adapter again.
        this.binding = null;
        this.adapter = null;
        // favorite is not cleared here, so getFavoriteViewModel keeps returning the last view's
        // model.
        if (this.viewCache != null)
            viewCache.clear();
    }

    /**
     * A public no-argument constructor lets the framework recreate the fragment.
     */
    public FavoriteFragment() {
    }

    /**
     * Used by FavoriteObserver. Throws while the fragment has no view.
     */
    public static final PlayAdapter getAdapter(FavoriteFragment favoriteFragment) {
        // The field is read directly, so a call between onDestroyView and the next onCreateView
        // throws.
        PlayAdapter<Object> adapter = favoriteFragment.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        } else {
            return adapter;
        }
    }

    public static final FavoriteViewModel getFavoriteViewModel(FavoriteFragment favoriteFragment) {
        // This throws UninitializedPropertyAccessException only before the first onCreateView has
        // run.
        FavoriteViewModel favorite = favoriteFragment.favorite;
        if (favorite == null) {
            Intrinsics.throwUninitializedPropertyAccessException("favorite");
            throw null;
        } else {
            return favorite;
        }
    }
}
