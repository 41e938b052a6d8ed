/*
 * Holds the favorites screen state and updates it through repository calls. loadFavorites clears
 * the list and refills it via ListLoadConsumer, and checkFavorite publishes one item's flag to
 * favoriteState. toggleFavorite reads that same flag and then deletes or inserts the item, and
 * both completion actions post the affected row to changedPosition. Views read the LiveData and
 * observable fields, while the consumers and actions write them back.
 */
package app.list;

import android.annotation.SuppressLint;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.view.View;

import app.db.action.FavoriteRepository;
import app.model.PlayModel;

public final class FavoriteViewModel {
    /**
     * Set to the row index after each finished insert or delete.
     */
    public final MutableLiveData<Integer> changedPosition;
    public final MutableLiveData<Boolean> favoriteState;
    public final ObservableArrayList<PlayModel> favoriteList;
    /**
     * Starts unset (null) until loadFavorites shows it; emptyVisibility instead starts at GONE.
     */
    public final ObservableField<Integer> loadingVisibility;
    public final ObservableField<Integer> emptyVisibility;
    /**
     * Not final, so it can be replaced after construction.
     */
    public app.db.action.FavoriteRepository repository;


    public final ObservableField<Integer> getLoadingVisibility()
    {
        return loadingVisibility;
    }

    public final MutableLiveData<Boolean> getFavoriteState()
    {
        return favoriteState;
    }

    @SuppressLint(value = "CheckResult")
    public final void removeFavorite(android.content.Context context, int position, PlayModel model)
    {
        repository.deleteFavorite(context, model).b(e.a.g.b_2.a()).a(e.a.a.a.b_2.a()).a(new FavoriteRemoveAction(this, position, context));
    }

    @SuppressLint(value = "CheckResult")
    public final void toggleFavorite(android.content.Context context, int position, PlayModel model)
    {
        // A missing id throws here, before any repository call starts.
        String id = model.videoId;
        if (id == null)
            throw new NullPointerException();
        repository.isFavorite(context, id).b(e.a.g.b_2.a()).a(e.a.a.a.b_2.a()).a(new FavoriteToggleConsumer(this, context, position, model));
    }

    @SuppressLint(value = "CheckResult")
    public final void loadFavorites(android.content.Context context)
    {
        loadingVisibility.set(View.VISIBLE);
        // ListLoadConsumer only adds, so clearing first makes a reload replace the list instead of
        // appending to it.
        favoriteList.clear();
        repository.getFavorites(context).b(e.a.g.b_2.a()).a(e.a.a.a.b_2.a()).a(new ListLoadConsumer(this));
    }

    @SuppressLint(value = "CheckResult")
    public final void checkFavorite(android.content.Context context, String videoId)
    {
        // Unlike toggleFavorite, this does not check the id for null first.
        repository.isFavorite(context, videoId).b(e.a.g.b_2.a()).a(e.a.a.a.b_2.a()).a(new VideoStateConsumer(this));
    }

    public FavoriteViewModel()
    {
        changedPosition = new MutableLiveData();
        favoriteState = new MutableLiveData();
        favoriteList = new ObservableArrayList();
        loadingVisibility = new ObservableField();
        emptyVisibility = new ObservableField();
        repository = new FavoriteRepository();
        emptyVisibility.set(View.GONE);
    }

}
