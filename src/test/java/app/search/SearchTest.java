/*
 * Robolectric tests of the search input screen. openInput starts the app with the "piano" keyword,
 * clicks the bottom menu's shareButton to reach InputFragment, and returns its binding. The tests
 * then type text and run a search through either the IME action or the search icon. They check
 * which fragment is in fl_contents_container and what the SearchFragment binding shows. Back is
 * checked as a two-step sequence: the first press unfocuses the field, the second brings up the
 * finish dialog.
 */
package app.search;

import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import app.binding.InputBarBinding;
import app.binding.SearchBinding;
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
public class SearchTest {
    private final AppDriver app = new AppDriver();
    private MainActivity activity;

    @After
    public void tearDown() {
        app.close();
    }

    /**
     * Each test must call this first, because it sets activity, which contents() reads. The 300 ms
     * settle lets InputFragment commit before INSTANCE.binding is read.
     */
    private InputBarBinding openInput() throws Exception {
        activity = app.withServer("piano").start();
        BottomMenuFragment menu = (BottomMenuFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fg_bottom_menu);
        menu.binding.shareButton.performClick();
        AppDriver.settle(300);
        return (InputBarBinding) InputFragment.INSTANCE.binding;
    }

    private Object contents() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_contents_container);
    }

    @Test
    public void searchActionShowsTheKeywordsRows() throws Exception {
        InputBarBinding input = openInput();
        // The padding checks trimming: getParam1 later gives "rain" without the spaces.
        input.searchInput.setText("  rain  ");
        input.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppDriver.settle(1000);
        SearchFragment search = (SearchFragment) contents();
        RecyclerView list = SearchFragment.getBinding(search).rvSearchList;
        // Exactly one row matches this keyword.
        assertEquals(1, list.getChildCount());
        assertEquals("Rain Sounds and Soft Music", PopularTest.row(list, 0).titleText.getText().toString());
        assertEquals("rain", SearchFragment.getParam1(search));
    }

    @Test
    public void searchIconWithEmptyFieldStaysAndNoMatchShowsEmptyView() throws Exception {
        InputBarBinding input = openInput();
        // With an empty field the icon starts no search, so the screen stays InputFragment.
        input.searchIcon.performClick();
        AppDriver.settle(300);
        assertTrue(contents() instanceof InputFragment);
        input.searchInput.setText("opera");
        input.searchIcon.performClick();
        AppDriver.settle(1000);
        SearchBinding results = SearchFragment.getBinding((SearchFragment) contents());
        assertEquals(0, results.rvSearchList.getChildCount());
        // With no match, the empty view is shown and the loading view is hidden.
        assertEquals(View.VISIBLE, results.emptyView.getVisibility());
        assertEquals(View.GONE, results.loadingView.getVisibility());
    }

    @Test
    public void clearEmptiesCloseGoesBackAndHintFollowsFocus() throws Exception {
        InputBarBinding input = openInput();
        EditText field = input.searchInput;
        field.setText("jazz");
        // Clearing empties the text and also removes focus, which brings back the hint.
        input.clearButton.performClick();
        assertEquals("", field.getText().toString());
        assertFalse(field.hasFocus());
        assertEquals("Search videos", field.getHint().toString());
        field.requestFocus();
        // While the field is focused the hint is empty, so the hint follows focus, not text.
        assertEquals("", field.getHint().toString());
        field.setText("jazz");
        // Close is Back: the focused field is emptied and loses focus, and the screen stays.
        input.closeIcon.performClick();
        // The text is emptied and focus dropped, yet the screen stays InputFragment.
        AppDriver.settle(300);
        assertEquals("", field.getText().toString());
        assertFalse(field.hasFocus());
        assertTrue(contents() instanceof InputFragment);
    }

    @Test
    public void backOnInputUnfocusesFieldFirstThenAsksToQuit() throws Exception {
        InputBarBinding input = openInput();
        input.searchInput.requestFocus();
        // While the field has focus, the first Back only removes focus, and no
        // FinishDialogFragment can be found by its tag yet.
        activity.onBackPressed();
        AppDriver.settle(200);
        assertFalse(input.searchInput.hasFocus());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(FinishDialogFragment.TAG));
        // With the field already unfocused, Back now shows the finish dialog.
        activity.onBackPressed();
        AppDriver.settle(200);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(FinishDialogFragment.TAG));
    }
}
