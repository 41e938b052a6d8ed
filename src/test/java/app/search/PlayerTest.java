/*
 * Drives the player through MainActivity with AppDriver's "music" server: tapping popular row 1
 * and accepting the policy dialog opens PlayerFragment, whose WebView loads a local page server
 * answering with the system property loadlib.arg14. The test then calls PlayerJsBridge as the page
 * would, presses the player buttons, drags one row onto another, taps a row and closes, checking
 * play position, icons, toasts, favourite tint and the JavaScript URLs sent to the WebView.
 * tearDown stops the driver and clears the property so later tests do not serve this page.
 */
package app.search;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import app.binding.ItemPlayBinding;
import app.binding.ItemPlayingBinding;
import app.binding.PlayerBinding;
import app.list.VideoPlayerController;
import app.model.PlayModel;
import app.player.PlayerJsBridge;

import com.drawing.webtoon.R;
import com.view.AppDriver;
import com.view.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The h1000dp screen is tall enough for all five playlist rows to be laid out, as the child count
 * check needs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class PlayerTest {
    private static final String PAGE = "<html><body>player page</body></html>";
    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.close();
        System.clearProperty("loadlib.arg14");
    }

    /**
     * Robolectric records the resource id a drawable was made from, which identifies the play or
     * pause icon.
     */
    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static Object row(RecyclerView list, int index) {
        return list.getChildAt(index).getTag(com.android.databinding.library.R.id.dataBinding);
    }

    /**
     * One event at x 10 and the given y, relative to the view it is dispatched to, recycled once
     * handled.
     */
    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(now, now, action, 10f, y, 0);
        view.dispatchTouchEvent(e);
        e.recycle();
    }

    @Test
    public void playsTheTappedRowAndFollowsThePageAndTheControls() throws Exception {
        // Set before start so the page server answers with PAGE.
        System.setProperty("loadlib.arg14", PAGE);
        MainActivity activity = app.withServer("music").start();
        // Row 1 of the popular list starts playback at position 1 of the playlist.
        PopularTest.row(PopularFragment.getBinding(PopularFragment.instance).recyclerView, 1).contentLayout.performClick();
        AppDriver.settle(500);
        ((app.binding.PolicyDialogBinding) ((app.search.dialog.PolicyDialogFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fl_contents_container)).binding).confirmButton.performClick();
        AppDriver.settle(1000);

        PlayerFragment player = (PlayerFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_contents_container);
        PlayerBinding b = (PlayerBinding) PlayerFragment.getBinding(player);
        VideoPlayerController c = (VideoPlayerController) PlayerFragment.getPlayerModel(player).playerController;
        PlayerJsBridge bridge = c.playbackState;
        ShadowWebView web = shadowOf(b.webView);
        assertEquals(1, c.playPosition);
        assertEquals(5, b.recyclerView.getChildCount());
        assertSame(bridge, web.getJavascriptInterface("Android"));
        assertEquals("http://localhost:8080", web.getLastLoadedUrl());
        // Fetching the root of the page server shows it serves PAGE as its body.
        try (InputStream in = new URL("http://localhost:8080/").openStream()) {
            assertEquals(PAGE, new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }

        // The page's bridge: ready plays the position, 1 playing, 2 paused.
        bridge.onPlayerReady();
        AppDriver.settle(200);
        assertEquals("javascript:func4(0)", web.getLastLoadedUrl());
        // State 1 switches the button to the pause icon, hides the loading view and draws row 1
        // with the playing layout; state 2 reverses the icon and the layout.
        bridge.onPlayerStateChange(1);
        AppDriver.settle(300);
        assertEquals(R.drawable.ic_uij_btn_pause, icon(b.buttonThree));
        assertEquals(View.GONE, b.loadingView.getVisibility());
        assertTrue(row(b.recyclerView, 1) instanceof ItemPlayingBinding);
        bridge.onPlayerStateChange(2);
        AppDriver.settle(300);
        assertEquals(R.drawable.ic_uij_btn_play, icon(b.buttonThree));
        assertTrue(row(b.recyclerView, 1) instanceof ItemPlayBinding);

        // Play/pause through the page.
        b.buttonThree.performClick();
        AppDriver.settle(200);
        assertEquals(R.drawable.ic_uij_btn_pause, icon(b.buttonThree));
        assertEquals("javascript:func1()", web.getLastLoadedUrl());
        b.buttonThree.performClick();
        AppDriver.settle(200);
        assertEquals(R.drawable.ic_uij_btn_play, icon(b.buttonThree));
        assertEquals("javascript:func2()", web.getLastLoadedUrl());

        // Next, previous from the history, then the first entry has no previous.
        b.buttonTwo.performClick();
        // Next is followed by the page reporting playing; the position goes from 1 to 2.
        bridge.onPlayerStateChange(1);
        AppDriver.settle(300);
        assertEquals(2, c.playPosition);
        b.buttonFour.performClick();
        AppDriver.settle(300);
        assertEquals(1, c.playPosition);
        // Position 1 was the first entry played, so another previous finds no history and shows a
        // toast.
        b.buttonFour.performClick();
        AppDriver.settle(300);
        assertEquals("No previous video", ShadowToast.getTextOfLatestToast());

        // Ended plays the next; an error plays the next a second later; the last one stays.
        bridge.onPlayerStateChange(0);
        AppDriver.settle(300);
        assertEquals(2, c.playPosition);
        // The 1500 ms settle covers the one-second delay before the next entry, taking the
        // position from 2 to 3.
        bridge.onPlayerError(150);
        AppDriver.settle(1500);
        assertEquals(3, c.playPosition);
        // From 3 the first press reaches 4, the last of five entries; the second press stays at 4
        // and shows a toast.
        b.buttonTwo.performClick();
        b.buttonTwo.performClick();
        AppDriver.settle(300);
        assertEquals(4, c.playPosition);
        assertEquals("This is the last video", ShadowToast.getTextOfLatestToast());

        // Favourite of the current video tints the button; the row's button removes it again.
        b.buttonOne.performClick();
        AppDriver.settle(1000);
        assertEquals(new PorterDuffColorFilter(0xFF009824, PorterDuff.Mode.SRC_IN), b.buttonOne.getColorFilter());
        ((ItemPlayBinding) row(b.recyclerView, 4)).favoriteButton.performClick();
        AppDriver.settle(1000);
        assertEquals(new PorterDuffColorFilter(0xFFA7A7A7, PorterDuff.Mode.SRC_IN), b.buttonOne.getColorFilter());

        // Drag row 3's thumbnail onto the playing row 4: the list, the playlist and the play
        // position follow.
        List<PlayModel> items = PlayerFragment.getPlayerModel(player).videoItems;
        PlayModel moved = items.get(3);
        PlayModel playing = c.currentItem();
        // With the list back at the top, child index equals adapter position, so child 4 is the
        // row at position 4.
        b.recyclerView.scrollToPosition(0);
        AppDriver.settle(100);
        View target = b.recyclerView.getChildAt(4);
        float y = target.getTop() + target.getHeight() / 2f;
        // ACTION_DOWN on the thumbnail starts the drag; the move and the up are then sent to the
        // list at the target row's vertical middle.
        touch(((ItemPlayBinding) row(b.recyclerView, 3)).thumbnailImage, MotionEvent.ACTION_DOWN, 5f);
        touch(b.recyclerView, MotionEvent.ACTION_MOVE, y);
        touch(b.recyclerView, MotionEvent.ACTION_UP, y);
        AppDriver.settle(300);
        assertSame(moved, items.get(4));
        assertSame(moved, player.adapter.getItems().get(4));
        assertSame(moved, ((ItemPlayBinding) row(b.recyclerView, 4)).getItem());
        // The playing item moved from 4 to 3 in the swap, so playPosition follows it and
        // currentItem stays the same object.
        assertEquals(3, c.playPosition);
        assertSame(playing, c.currentItem());

        // A row tap plays that row.
        ((ItemPlayBinding) row(b.recyclerView, 0)).contentLayout.performClick();
        AppDriver.settle(200);
        assertEquals(0, c.playPosition);
        assertEquals("javascript:func4(0)", web.getLastLoadedUrl());

        // Close goes back and stops the page server.
        b.menuIcon.performClick();
        AppDriver.settle(500);
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.fl_contents_container));
        // A null proxyServer shows that closing the player stopped the page server.
        assertNull(c.proxyServer);
    }
}
