/*
 * Robolectric tests of the popular list's paging and row binding, run against a results server
 * that AppDriver starts with a keyword. The package-level row helper is shared with PolicyGateTest
 * and SearchTest.
 */
package app.search;

import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.adapter.PlayAdapter;
import app.binding.ItemPlayBinding;
import app.binding.ListBindingBase;

import com.view.AppDriver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class PopularTest {
    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.close();
    }

    /**
     * Reads the ItemPlayBinding kept in the tag of the index-th laid-out child, so index counts
     * attached views, not adapter positions. An index past the laid-out children makes getChildAt
     * return null and this call throw NullPointerException.
     */
    static ItemPlayBinding row(RecyclerView list, int index) {
        return (ItemPlayBinding) list.getChildAt(index).getTag(com.android.databinding.library.R.id.dataBinding);
    }

    @Test
    public void listsFirstPageThenEachNextPageUntilTheLast() throws Exception {
        app.withServer("music").start();
        ListBindingBase binding = PopularFragment.getBinding(PopularFragment.instance);
        PlayAdapter adapter = PopularFragment.getAdapter(PopularFragment.instance);
        assertEquals(5, adapter.getItemCount());
        assertEquals(View.GONE, binding.loadingView.getVisibility());
        ItemPlayBinding first = row(binding.recyclerView, 0);
        assertEquals("Morning Jazz Music for Work", first.titleText.getText().toString());
        assertEquals(" 1:02:05", first.durationText.getText().toString());
        assertNotNull(((BitmapDrawable) first.thumbnailImage.getDrawable()).getBitmap());

        // Scrolling to the last of the five rows loads the next page: the count goes from 5 to 8,
        // so that page brings three rows.
        binding.recyclerView.scrollToPosition(4);
        AppDriver.settle(1000);
        assertEquals(8, adapter.getItemCount());
        assertEquals("Drum Practice Music Loops", row(binding.recyclerView, 7).titleText.getText().toString());
        // Scrolling to the new end leaves the count at 8, so no page is added after the last.
        binding.recyclerView.scrollToPosition(7);
        AppDriver.settle(1000);
        assertEquals(8, adapter.getItemCount());
    }

    @Test
    public void keywordWithoutMatchShowsNoRowsAndHidesLoading() throws Exception {
        app.withServer("opera").start();
        ListBindingBase binding = PopularFragment.getBinding(PopularFragment.instance);
        // The keyword "opera" gives no rows, yet the loading view must still end up hidden.
        assertEquals(0, binding.recyclerView.getChildCount());
        assertEquals(View.GONE, binding.loadingView.getVisibility());
    }
}
