package app.search;

import app.listener.ItemActionListener;
import app.model.PlayModel;

import java.util.ArrayList;

/**
 * Row clicks of the search results: a row tap plays the list from that row; the row's favourite
 * button toggles the favourite (SearchPositionObserver then redraws the row).
 */
public final class SearchItemListener implements ItemActionListener {
    public final SearchFragment fragment;

    public SearchItemListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemPlay(int position, PlayModel item) {
        ArrayList<PlayModel> items = (ArrayList<PlayModel>) (ArrayList) SearchFragment.getAdapter(fragment).getItems();
        fragment.getFragmentInteraction().refreshDelayed(items, position);
    }

    @Override
    public void onItemRemove(int position, PlayModel item) {
        SearchFragment.getFavoriteViewModel(fragment).toggleFavorite(fragment.requireContext(), position, item);
    }
}
