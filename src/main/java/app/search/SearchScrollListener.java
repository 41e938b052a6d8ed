/*
 * Loads the next results page whenever the list is at its bottom: each scroll event and each stop
 * runs the check, and only when nothing is loading and some rows are shown does it pass those rows
 * and SearchFragment's param1 to SearchViewModel.filterResults.
 */
package app.search;

import android.support.v7.widget.RecyclerView;

import app.list.SearchViewModel;
import app.model.PlayModel;

import java.util.ArrayList;

/**
 * Asks for the next page of results once the list is scrolled to its end, unless a page is
 * loading.
 */
public final class SearchScrollListener extends RecyclerView.OnScrollListener {
    public final SearchFragment fragment;

    public SearchScrollListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        loadMoreAtEnd(recyclerView);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Checking again once scrolling stops catches a list that reached its end without a
        // further onScrolled.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            loadMoreAtEnd(recyclerView);
        }
    }

    private void loadMoreAtEnd(RecyclerView recyclerView) {
        // canScrollVertically(1) is true while rows remain below, so any position above the end
        // returns here.
        if (fragment.searchViewModel == null || fragment.adapter == null || recyclerView.canScrollVertically(1)) {
            return;
        }
        SearchViewModel searchModel = SearchFragment.getSearchViewModel(fragment);
        Integer progress = searchModel.progressVisibility.get();
        ArrayList<PlayModel> shown = (ArrayList<PlayModel>) (ArrayList) SearchFragment.getAdapter(fragment).getItems();
        // A progressVisibility of 0 equals View.VISIBLE, meaning a page is loading; null counts as
        // not loading.
        if ((progress != null && progress == 0) || shown.isEmpty()) {
            return;
        }
        searchModel.filterResults(shown, SearchFragment.getParam1(fragment));
    }
}
