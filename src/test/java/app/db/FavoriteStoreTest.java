/*
 * Exercises the favourites store through FavoriteViewModel and AppDatabase: toggling adds a row or
 * deletes it, rows come back newest first, a second insert with the same videoId replaces the
 * stored row, and a favorite.db already holding a table of another shape makes the first query
 * fail.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;


import app.list.FavoriteViewModel;
import app.model.PlayModel;

import com.db.AppDatabase;
import com.view.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class FavoriteStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static PlayModel video(String id, String title) {
        PlayModel model = new PlayModel();
        model.videoId = id;
        model.te = title;
        model.tl = "http://127.0.0.1/thumb/" + id + ".png";
        model.dn = 60L;
        model.ix = "1";
        return model;
    }

    /**
     * A new view model loads from the database, so the titles show what was stored, not one
     * model's memory; the settle waits for the load to finish.
     */
    private List<String> titles() {
        FavoriteViewModel model = new FavoriteViewModel();
        model.loadFavorites(context);
        AppDriver.settle(500);
        List<String> titles = new ArrayList<>();
        for (PlayModel row : model.favoriteList) {
            titles.add(row.te);
        }
        return titles;
    }

    @Test
    public void toggleInsertsNewestFirstReplacesSameIdAndDeletes() {
        FavoriteViewModel model = new FavoriteViewModel();
        model.toggleFavorite(context, 0, video("a", "First"));
        AppDriver.settle(300);
        model.toggleFavorite(context, 1, video("b", "Second"));
        AppDriver.settle(300);
        assertEquals(List.of("Second", "First"), titles());

        // Same id "a" as the first row: the list becomes ["First again", "Second"], so the row is
        // replaced and placed first, not added.
        model.repository.insertFavorite(context, video("a", "First again")).a(() -> { });
        AppDriver.settle(300);
        assertEquals(List.of("First again", "Second"), titles());

        model.toggleFavorite(context, 1, video("b", "Second"));
        AppDriver.settle(300);
        assertEquals(List.of("First again"), titles());
        // changedPosition holds the position passed to the last toggle, here 1.
        assertEquals(Integer.valueOf(1), model.changedPosition.getValue());
    }

    @Test
    public void openingATableOfAnotherShapeFails() {
        // The file is created under AppDatabase.DB_NAME before Room opens it; the open happens at
        // the first query, which is why getAll sits inside the assertion.
        SQLiteDatabase db = context.openOrCreateDatabase("favorite.db", 0, null);
        db.execSQL("CREATE TABLE favorite (videoid TEXT PRIMARY KEY, title TEXT)");
        db.close();
        assertThrows(IllegalStateException.class, () -> AppDatabase.getInstance(context).favoriteDao().getAll());
    }
}
