/*
 * Shows the popular video list as one shared fragment held in a static field and returned by
 * Companion.getInstance. Each onCreateView makes new search and favourite models, inflates and
 * binds the layout, builds a PlayAdapter, attaches a scroll listener and a favourite-change
 * observer, and starts a search; onDestroyView drops the binding and adapter again. The listener
 * and observer objects are made once in the constructor and reused for every view.
 * MainPresenter.showFragment reaches the adapter directly to refresh the list.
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

import app.binding.ListBindingBase;
import app.list.FavoriteViewModel;
import app.list.SearchViewModel;
import app.ui.InteractiveFragment;
import app.adapter.PlayAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.drawing.webtoon.R;
import com.ob.LoadLib;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the popular video list.
 */
public final class PopularFragment extends InteractiveFragment {
	public static final PopularFragment.Companion Companion = new PopularFragment.Companion(null);
	/**
	 * Created once when the class loads; every caller of getInstance gets this same object.
	 */
	public static final PopularFragment instance;
	public ListBindingBase binding;
	public PlayAdapter<Object> adapter;
	/**
	 * Replaced on every onCreateView, as is favoriteModel; neither is cleared in onDestroyView.
	 */
	public SearchViewModel searchModel;
	public FavoriteViewModel favoriteModel;

	public HashMap viewCache;

	static {
		instance = new PopularFragment();
	}

	/**
	 * Static accessors that throw if called before onCreateView has set their field, or after
	 * onDestroyView has dropped the binding or adapter.
	 */
	public static final PlayAdapter getAdapter(PopularFragment fragment) {
		PlayAdapter<Object> adapter = fragment.adapter;
		if (adapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("adapter");
			throw null;
		}
		return adapter;
	}

	public static final ListBindingBase getBinding(PopularFragment fragment) {
		ListBindingBase binding = fragment.binding;
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		return binding;
	}

	public static final FavoriteViewModel getFavoriteModel(PopularFragment fragment) {
		FavoriteViewModel favoriteModel = fragment.favoriteModel;
		if (favoriteModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("favorite");
			throw null;
		}
		return favoriteModel;
	}

	public static final SearchViewModel getSearchModel(PopularFragment fragment) {
		SearchViewModel searchModel = fragment.searchModel;
		if (searchModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("search");
			throw null;
		}
		return searchModel;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The shared instance outlives its views, so it lets go of them and of the adapter that
		// holds the list; onCreateView makes both again.
		binding = null;
		adapter = null;
		if(viewCache != null) {
			viewCache.clear();
		}

	}

	@Override
	public View onCreateView(LayoutInflater localInflater, ViewGroup container, Bundle bundle) {
		Intrinsics.checkParameterIsNotNull(localInflater, "inflater");
		// New models each time, so a rebuilt view does not reuse the previous view's models.
		searchModel = new SearchViewModel();
		favoriteModel = new FavoriteViewModel();

		ViewDataBinding binding = DataBindingUtil.inflate(localInflater, R.layout.fragment_popular, container, false);
		Intrinsics.checkExpressionValueIsNotNull(binding, "DataBindingUtil.inflate(\u2026opular, container, false)");
		this.binding = (ListBindingBase) binding;
		if (this.binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		// With the fragment as lifecycle owner, the binding can follow LiveData in its view model.
		this.binding.setLifecycleOwner(this);
		if (this.binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		if (searchModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("search");
			throw null;
		}
		this.binding.setViewModel(searchModel);

		Activity args = requireActivity();
		Intrinsics.checkExpressionValueIsNotNull(args, "requireActivity()");
		Context newInstance = args.getApplicationContext();
		Intrinsics.checkExpressionValueIsNotNull(newInstance, "requireActivity().applicationContext");
		PopularItemListener listener = this.itemClickListener;
		// The adapter gets the application context and the click listener made in the constructor.
		this.adapter = new PlayAdapter<>(newInstance, 2, listener);
		if (this.adapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("adapter");
			throw null;
		}
		RequestManager requests = Glide.with(this);
		Intrinsics.checkExpressionValueIsNotNull(requests, "Glide.with(this)");
		this.adapter.requestManager = requests;
		if (this.adapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("adapter");
			throw null;
		}
		// setHasStableIds has to come before rv.setAdapter below; RecyclerView.Adapter refuses it
		// once observers are registered.
		this.adapter.setHasStableIds(true);

		if (this.binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		RecyclerView rv = this.binding.recyclerView;
		Intrinsics.checkExpressionValueIsNotNull(rv, "binding.rvPopularList");
		if (this.adapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("adapter");
			throw null;
		}
		rv.setAdapter(this.adapter);

		if (this.binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		// Because the listener is built once, each recreated list gets the same object.
		this.binding.recyclerView.addOnScrollListener(this.itemTouchListener);

		if (favoriteModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("favorite");
			throw null;
		}
		// changedPosition carries the row position of each favourite change; it is observed with
		// this fragment as lifecycle owner.
		favoriteModel.changedPosition.observe(this, onFavoriteChanged);
		if (searchModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("search");
			throw null;
		}
		// Runs on every view creation, so each return to this screen searches again.
		searchModel.search(LoadLib.instance.arg13());
		if (this.binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		return this.binding.getRoot();
	}

	@Override
	public void applyState() {
		if(viewCache != null) {
			viewCache.clear();
		}
	}

	/**
	 * Created in the constructor, like the two listeners below, so the same objects serve every
	 * view of the shared instance.
	 */
	public final Observer<Integer> onFavoriteChanged;

	/**
	 * Added to the list as a scroll listener in onCreateView.
	 */
	public final PopularScrollListener itemTouchListener;
	public final PopularItemListener itemClickListener;

	public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {}

		/**
		 * Always the static instance; no new fragment is made.
		 */
		public final PopularFragment getInstance() {
			return PopularFragment.instance;
		}
	}

	public PopularFragment() {
		this.onFavoriteChanged = new ListPositionObserver<>(this);
		this.itemTouchListener = new PopularScrollListener(this);
		this.itemClickListener = new PopularItemListener(this);
	}
}
