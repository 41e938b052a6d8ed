/*
 * Shows search results for one keyword. newInstance puts the keyword in the arguments Bundle,
 * onCreate reads it into param1, and onCreateView creates the view models, binds the layout, puts
 * a PlayAdapter with stable IDs into the RecyclerView, writes the keyword into the search view
 * model's query field and starts the search. Each position posted to the favorite view model's
 * changedPosition redraws that one row through SearchPositionObserver. The listener and observer
 * objects are created once per fragment and hold a reference back to it. onCreate must run before
 * onCreateView, because the view reads param1 and throws if it was never set.
 */
package app.search;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.SearchBinding;
import app.list.FavoriteViewModel;
import app.list.SearchViewModel;
import app.ui.InteractiveFragment;
import app.adapter.PlayAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.drawing.webtoon.R;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SearchFragment extends InteractiveFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Lookup cache; applyState and onDestroyView clear it whenever it is non-null.
     */
    public HashMap _$_findViewCache;
    /**
     * Assigned in onCreateView and read by getAdapter and SearchPositionObserver, so a row update
     * that arrives before the view exists throws UninitializedPropertyAccessException.
     */
    public PlayAdapter<Object> adapter;
    /**
     * Item listener that holds this fragment and is passed to the adapter; the same object is
     * reused by every view this fragment creates.
     */
    public final SearchItemListener clickListener = new SearchItemListener(this);
    /**
     * Keyword taken from the "param1" argument; it stays null when the fragment has no arguments,
     * and every reader then throws.
     */
    public String param1;

    public FavoriteViewModel favoriteViewModel;
    public SearchBinding binding;
    /**
     * Registered on changedPosition in onCreateView, with this fragment as the lifecycle owner.
     */
    public final Observer<Integer> positionObserver = new SearchPositionObserver(this);
    public SearchViewModel searchViewModel;

    /**
     * Added to rvSearchList on each onCreateView call.
     */
    public final SearchScrollListener scrollListener = new SearchScrollListener(this);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * The keyword must be non-null; it is stored under "param1", the same key that onCreate
         * reads back.
         */
        public final SearchFragment newInstance(String param1) {
            Intrinsics.checkParameterIsNotNull(param1, "param1");
            SearchFragment fragment = new SearchFragment();
            Bundle args = new Bundle();
            args.putString("param1", param1);
            fragment.setArguments(args);
            return fragment;
        }
    }


    /**
     * Only clears the lookup cache; the adapter, the view models and the running search are left
     * unchanged.
     */
    @Override
    public void applyState() {
        HashMap hashMap = _$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = _$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // New view model instances are made on each view creation, so a recreated view gets fresh
        // instances and runs the search again.
        this.searchViewModel = new SearchViewModel();
        this.favoriteViewModel = new FavoriteViewModel();
        // The layout is inflated without attaching it to container, because the fragment framework
        // adds the returned root itself.
        ViewDataBinding inflate = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "DataBindingUtil.inflate(…search, container, false)");
        // The cast requires fragment_search to produce a SearchBinding; any other binding class
        // throws ClassCastException.
        this.binding = (SearchBinding) inflate;
        SearchBinding searchBinding = this.binding;
        if (searchBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The lifecycle owner lets the binding observe LiveData used in the layout while this
        // fragment is active.
        searchBinding.setLifecycleOwner(this);
        SearchBinding searchBinding2 = this.binding;
        if (searchBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SearchViewModel searchViewModel = this.searchViewModel;
        if (searchViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("search");
            throw null;
        }
        searchBinding2.setViewModel(searchViewModel);
        Activity activity = requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
        Context applicationContext = activity.getApplicationContext();
        Intrinsics.checkExpressionValueIsNotNull(applicationContext, "requireActivity().applicationContext");
        SearchItemListener itemListener = this.clickListener;
        // The adapter receives the application context rather than the activity, together with
        // clickListener for item events.
        this.adapter = new PlayAdapter<>(applicationContext, 2, itemListener);
        PlayAdapter<Object> playAdapter = this.adapter;
        if (playAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        RequestManager requestManager = Glide.with(this);
        Intrinsics.checkExpressionValueIsNotNull(requestManager, "Glide.with(this)");
        // Glide is tied to this fragment, so image loads follow the fragment's lifecycle.
        playAdapter.requestManager = requestManager;
        RecyclerView.Adapter playAdapter2 = this.adapter;
        if (playAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Stable IDs must be enabled before setAdapter, because RecyclerView refuses the change
        // once the adapter has observers.
        playAdapter2.setHasStableIds(true);
        SearchBinding searchBinding3 = this.binding;
        if (searchBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView rvSearchList = searchBinding3.rvSearchList;
        Intrinsics.checkExpressionValueIsNotNull(rvSearchList, "binding.rvSearchList");
        PlayAdapter<Object> playAdapter3 = this.adapter;
        if (playAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        rvSearchList.setAdapter(playAdapter3);
        SearchBinding searchBinding4 = this.binding;
        if (searchBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        searchBinding4.rvSearchList.addOnScrollListener(this.scrollListener);
        SearchViewModel searchViewModel2 = this.searchViewModel;
        if (searchViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("search");
            throw null;
        }
        // The keyword is written straight into queryText, so layout expressions bound to that
        // field show the keyword the fragment was opened with.
        ObservableField query = searchViewModel2.queryText;
        String keyword = this.param1;
        if (keyword == null) {
            Intrinsics.throwUninitializedPropertyAccessException("param1");
            throw null;
        }
        // Stores the keyword and notifies observers only when it changed
        if (keyword != query.mValue) {
            query.mValue = keyword;
            query.notifyChange();
        }
        SearchViewModel searchViewModel3 = this.searchViewModel;
        if (searchViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("search");
            throw null;
        }
        String keyword2 = this.param1;
        if (keyword2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("param1");
            throw null;
        }
        // The search starts after the query field is set, so the shown text and the request use
        // the same keyword.
        searchViewModel3.search(keyword2);
        FavoriteViewModel favoriteViewModel = this.favoriteViewModel;
        if (favoriteViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("favorite");
            throw null;
        }
        // Each posted position reaches SearchPositionObserver, which calls notifyItemChanged on
        // the adapter for that row.
        favoriteViewModel.changedPosition.observe(this, this.positionObserver);
        ViewDataBinding searchBinding5 = this.binding;
        if (searchBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return searchBinding5.mRoot;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read only when present; if getString returns null, the not-null check
        // throws an IllegalStateException.
        Bundle bundle = this.mArguments;
        if (bundle != null) {
            String string = bundle.getString("param1");
            Intrinsics.checkExpressionValueIsNotNull(string, "it.getString(ARG_PARAM1)");
            this.param1 = string;
        }
    }

    /**
     * This accessor and the ones below let helper classes such as SearchPositionObserver read the
     * fields, and each throws UninitializedPropertyAccessException while its field is still null.
     */
    public static final PlayAdapter getAdapter(SearchFragment $this) {
        PlayAdapter<Object> playAdapter = $this.adapter;
        if (playAdapter != null) {
            return playAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    public static final SearchBinding getBinding(SearchFragment $this) {
        SearchBinding dataBinding = $this.binding;
        if (dataBinding != null) {
            return dataBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public static final FavoriteViewModel getFavoriteViewModel(SearchFragment $this) {
        FavoriteViewModel favoriteViewModel = $this.favoriteViewModel;
        if (favoriteViewModel != null) {
            return favoriteViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("favorite");
        throw null;
    }

    public static final String getParam1(SearchFragment $this) {
        String param1 = $this.param1;
        if (param1 != null) {
            return param1;
        }
        Intrinsics.throwUninitializedPropertyAccessException("param1");
        throw null;
    }

    public static final SearchViewModel getSearchViewModel(SearchFragment $this) {
        SearchViewModel searchViewModel = $this.searchViewModel;
        if (searchViewModel != null) {
            return searchViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("search");
        throw null;
    }
}
