package app.list;

import android.util.Log;

import app.model.PlayModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * The next results page, as the source of SearchViewModel.filterResults: fetches the link kept in
 * currentQuery and returns its rows (emitted once), leaving out videos the list already shows. The page's own
 * next-page link replaces currentQuery ("" after the last page).
 */
public final class FilterCallable implements Callable<ArrayList<PlayModel>> {
    public final SearchViewModel searchViewModel;
    public final String query;
    public final String pageUrl;
    public final int shownCount;
    public final Set<String> shownIds = new HashSet<>();

    /** Called on the main thread: the link and the rows already shown are read here. */
    public FilterCallable(SearchViewModel searchViewModel, String query, ArrayList<PlayModel> target) {
        this.searchViewModel = searchViewModel;
        this.query = query;
        this.pageUrl = searchViewModel.currentQuery;
        int count = 0;
        if (target != null) {
            for (Object row : target) {
                if (row instanceof PlayModel && ((PlayModel) row).videoId != null) {
                    shownIds.add(((PlayModel) row).videoId);
                }
            }
            count = target.size();
        }
        this.shownCount = count;
    }

    @Override
    public ArrayList<PlayModel> call() {
        if (pageUrl == null || pageUrl.isEmpty()) {
            return new ArrayList<>();
        }
        try {
            return SearchCallable.readPage(searchViewModel, pageUrl, shownCount, shownIds);
        } catch (RuntimeException e) {
            Log.w(SearchCallable.TAG, "next page failed for " + query, e);
            searchViewModel.currentQuery = "";
            return new ArrayList<>();
        }
    }
}
