/*
 * Runs the app with AppDriver's "music" server: marks two popular rows as favourites, checks their
 * colours, destroys and restarts the activity, then works the favourites screen through its two
 * rows, a rebound row's duration, removing both rows until the empty view shows, and Back asking
 * to quit. tearDown closes the driver after each test.
 */
package app.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.binding.FavoriteListBinding;
import app.binding.ItemFavoriteBinding;
import app.binding.ListBindingBase;
import app.search.dialog.FinishDialogFragment;

import com.drawing.webtoon.R;
import com.view.AppDriver;
import com.view.BottomMenuFragment;
import com.view.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class FavoriteTest {
    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.close();
    }

    /**
     * The menu's playButton is the one that leads to FavoriteFragment, whose shared INSTANCE
     * binding is returned; the settle gives the transaction and the list load time to finish.
     */
    private static FavoriteListBinding openFavorites(MainActivity activity) {
        BottomMenuFragment menu = (BottomMenuFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fg_bottom_menu);
        menu.binding.playButton.performClick();
        AppDriver.settle(1000);
        return FavoriteFragment.INSTANCE.binding;
    }

    private static String title(RecyclerView list, int index) {
        // Data binding stores a row's binding as a tag on its root view under the library's
        // dataBinding id, which is how the row's title view is reached.
        return ((ItemFavoriteBinding) list.getChildAt(index).getTag(com.android.databinding.library.R.id.dataBinding)).titleText.getText().toString();
    }

    @Test
    public void markedRowsListNewestFirstAndRemovingThemEmptiesTheScreen() throws Exception {
        MainActivity activity = app.withServer("music").start();
        ListBindingBase popular = PopularFragment.getBinding(PopularFragment.instance);
        PopularTest.row(popular.recyclerView, 0).favoriteButton.performClick();
        AppDriver.settle(500);
        PopularTest.row(popular.recyclerView, 1).favoriteButton.performClick();
        AppDriver.settle(500);
        // 0xFF009824 is the marked colour of row 1; 0xFFA7A7A7 is the unmarked colour of row 2,
        // which was never clicked.
        assertEquals(0xFF009824, PopularTest.row(popular.recyclerView, 1).favoriteText.getCurrentTextColor());
        assertEquals(0xFFA7A7A7, PopularTest.row(popular.recyclerView, 2).favoriteText.getCurrentTextColor());

        // A new activity reads the same store.
        app.controller.pause().stop().destroy();
        // The shared popular fragment keeps nothing of the destroyed activity's views.
        assertNull(PopularFragment.instance.binding);
        assertNull(PopularFragment.instance.adapter);
        // Only the database carries the two favourites into this new activity, as the null binding
        // and adapter above show.
        activity = app.start();
        FavoriteListBinding favorites = openFavorites(activity);
        assertEquals(2, favorites.recyclerView.getChildCount());
        assertEquals("Lo-fi Music to Study To", title(favorites.recyclerView, 0));
        assertEquals("Morning Jazz Music for Work", title(favorites.recyclerView, 1));
        assertEquals(View.GONE, favorites.emptyView.getVisibility());

        // A row view that the list hands on to another item shows that item's duration.
        RecyclerView.ViewHolder first = favorites.recyclerView.getChildViewHolder(favorites.recyclerView.getChildAt(0));
        favorites.recyclerView.getAdapter().onBindViewHolder(first, 1);
        AppDriver.settle(300);
        assertEquals(" 1:02:05", ((ItemFavoriteBinding) first.itemView.getTag(com.android.databinding.library.R.id.dataBinding)).durationText.getText().toString());
        // Binding position 0 back into the same holder restores the first row, so the clicks below
        // act on "Lo-fi Music to Study To".
        favorites.recyclerView.getAdapter().onBindViewHolder(first, 0);
        AppDriver.settle(300);
        assertEquals("Lo-fi Music to Study To", title(favorites.recyclerView, 0));

        ((ItemFavoriteBinding) favorites.recyclerView.getChildAt(0).getTag(com.android.databinding.library.R.id.dataBinding)).favoriteButton.performClick();
        // Clicking the favourite button on this screen removes the row, leaving only the second
        // title.
        AppDriver.settle(500);
        assertEquals(1, favorites.recyclerView.getChildCount());
        assertEquals("Morning Jazz Music for Work", title(favorites.recyclerView, 0));
        ((ItemFavoriteBinding) favorites.recyclerView.getChildAt(0).getTag(com.android.databinding.library.R.id.dataBinding)).favoriteButton.performClick();
        AppDriver.settle(500);
        assertEquals(0, favorites.recyclerView.getChildCount());
        assertEquals(View.VISIBLE, favorites.emptyView.getVisibility());

        // Back on the favourites screen asks to quit.
        activity.onBackPressed();
        AppDriver.settle(200);
        // FinishDialogFragment is found by its TAG once Back is pressed on the favourites screen.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(FinishDialogFragment.TAG));
    }
}
