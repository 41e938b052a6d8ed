package app.search;

import android.support.v7.widget.RecyclerView;

import app.list.SearchViewModel;
import app.model.PlayModel;

import com.ob.LoadLib;

import java.util.ArrayList;

/**
 * Asks for the next page of the popular list once it is scrolled to its end. Nothing is asked
 * while a page is loading (progressVisibility 0); filterResults itself does nothing after the last
 * page (currentQuery empty).
 */
public final class PopularScrollListener extends RecyclerView.OnScrollListener {
    public final PopularFragment fragment;

    public PopularScrollListener(PopularFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        loadMoreAtEnd(recyclerView);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            loadMoreAtEnd(recyclerView);
        }
    }

    private void loadMoreAtEnd(RecyclerView recyclerView) {
        if (fragment.searchModel == null || fragment.adapter == null || recyclerView.canScrollVertically(1)) {
            return;
        }
        SearchViewModel searchModel = PopularFragment.getSearchModel(fragment);
        Integer progress = searchModel.progressVisibility.get();
        if (progress != null && progress == 0) {
            return;
        }
        ArrayList<PlayModel> shown = (ArrayList<PlayModel>) (ArrayList) PopularFragment.getAdapter(fragment).getItems();
        if (shown.isEmpty()) {
            return;
        }
        searchModel.filterResults(shown, LoadLib.instance.arg13());
    }
}
