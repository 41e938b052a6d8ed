/*
 * Robolectric tests of MainActivity's start-up and its routing between screens. They cover the
 * splash delay, the single notification, the offline exit, the launch-count rating dialogs, the
 * bottom menu, and Back with the finish dialog. Most tests start through AppDriver.start, which
 * sets the activity up and settles 3000 ms. Two tests build the controller themselves so they can
 * look at the splash before it settles, and they store it in app.controller so tearDown still
 * destroys it. Each test sets the loadlib.arg15 and loadlib.arg16 system properties it needs.
 */
package com.view;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;


import app.binding.Rating2DialogBinding;
import app.binding.RatingDialogBinding;
import app.binding.SettingsBindingImpl;
import app.search.FavoriteFragment;
import app.search.InputFragment;
import app.search.PopularFragment;
import app.search.dialog.FinishDialogFragment;
import app.search.dialog.Rating1DialogFragment;
import app.search.dialog.Rating2DialogFragment;

import com.drawing.webtoon.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.close();
        // These are cleared here because AppDriver.close clears only fetch.base and loadlib.arg13.
        // A property left set would carry into later tests in the same JVM.
        System.clearProperty("loadlib.arg16");
        System.clearProperty("loadlib.arg15");
    }

    private Fragment contents(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_contents_container);
    }

    @Test
    public void startShowsPopularAndMenuAndHidesSplashAfterDelay() {
        // Built directly, because start() settles 3000 ms and the splash would be gone before the
        // first check.
        app.controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = app.controller.get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.splash).getVisibility());
        // After 3000 ms of looper time the splash is hidden.
        AppDriver.settle(3000);
        assertEquals(View.GONE, activity.findViewById(R.id.splash).getVisibility());
        ViewGroup popular = activity.findViewById(R.id.fl_popular_container);
        // The popular fragment's own view is the first child of its container.
        assertSame(PopularFragment.instance.getView(), popular.getChildAt(0));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fg_bottom_menu) instanceof BottomMenuFragment);
        // At start nothing is placed in the contents container.
        assertNull(contents(activity));
    }

    @Test
    public void withTheFlagTheFailedAdLoadStartsTheShortDelay() {
        // With this flag the splash leaves much sooner: it is still visible after 300 ms and gone
        // after 300 + 400 = 700 ms.
        System.setProperty("loadlib.arg15", "true");
        app.controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = app.controller.get();
        AppDriver.settle(300);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.splash).getVisibility());
        AppDriver.settle(400);
        assertEquals(View.GONE, activity.findViewById(R.id.splash).getVisibility());
    }

    @Test
    public void startShowsTheNotice() {
        app.start();
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Starting posts exactly one notification.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
    }

    @Test
    public void offlineStartToastsAndFinishes() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see itself as offline before it starts.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity activity = app.start();
        assertEquals("No network connection", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void thirdLaunchShowsRatingDialogsLeadingToMarketAndShare() {
        Context context = RuntimeEnvironment.getApplication();
        // A stored launch count of 3 leads to Rating1DialogFragment and the count is saved as 4;
        // the next test shows that a stored 2 brings no dialog.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("KEY_1", 3).commit();
        // This property supplies the share text checked at the end.
        System.setProperty("loadlib.arg16", "try this app");
        MainActivity activity = app.start();
        assertTrue(contents(activity) instanceof Rating1DialogFragment);
        assertEquals(4, PreferenceManager.getDefaultSharedPreferences(context).getInt("KEY_1", 0));

        ((RatingDialogBinding) Rating1DialogFragment.INSTANCE.binding).getMessageView().performClick();
        // Clicking the first dialog's message view replaces it with the second dialog.
        AppDriver.settle(200);
        assertTrue(contents(activity) instanceof Rating2DialogFragment);

        Rating2DialogBinding second = (Rating2DialogBinding) Rating2DialogFragment.INSTANCE.binding;
        second.rateText.performClick();
        // getNextStartedActivity takes the started intents in order, so each click's intent is
        // read right after that click.
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        // The rate click opens the store page for the app's own package.
        assertEquals("market://details?id=com.drawing.webtoon", market.getDataString());
        second.shareText.performClick();
        // The share click starts a chooser, and its EXTRA_INTENT holds the ACTION_SEND intent with
        // the text.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("try this app", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void secondLaunchShowsNoRatingDialog() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putInt("KEY_1", 2).commit();
        // A stored count of 2 leaves the contents container empty.
        assertNull(contents(app.start()));
    }

    @Test
    public void bottomMenuOpensEachScreenAndShares() {
        System.setProperty("loadlib.arg16", "shared words");
        MainActivity activity = app.start();
        BottomMenuFragment menu = (BottomMenuFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fg_bottom_menu);

        // Button names do not follow the screens: playButton opens FavoriteFragment, shareButton
        // opens InputFragment, deleteButton empties the container and downloadButton shares.
        menu.binding.playButton.performClick();
        AppDriver.settle(300);
        assertTrue(contents(activity) instanceof FavoriteFragment);
        menu.binding.shareButton.performClick();
        AppDriver.settle(300);
        assertTrue(contents(activity) instanceof InputFragment);
        // The shared favourites fragment lets go of the views it left.
        assertNull(FavoriteFragment.INSTANCE.binding);
        assertNull(FavoriteFragment.INSTANCE.adapter);
        menu.binding.deleteButton.performClick();
        AppDriver.settle(300);
        // After deleteButton the container has no views left.
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.fl_contents_container)).getChildCount());
        menu.binding.downloadButton.performClick();
        // There is no settle before this read, so the chooser is started within the click itself.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("shared words", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backOnMainScreenShowsFinishDialogWhoseExitFinishes() {
        MainActivity activity = app.start();
        // The property is set only after start, yet its text is the one shared, so backButton
        // reads the text at click time.
        System.setProperty("loadlib.arg16", "bye words");
        activity.onBackPressed();
        AppDriver.settle(200);
        SettingsBindingImpl dialog = (SettingsBindingImpl) FinishDialogFragment.INSTANCE.binding;
        dialog.backButton.performClick();
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("bye words", share.getStringExtra(Intent.EXTRA_TEXT));
        // This view dismisses the dialog without finishing the activity.
        dialog.__mViews2.performClick();
        AppDriver.settle(200);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(FinishDialogFragment.TAG));
        assertFalse(activity.isFinishing());

        // A second Back shows the dialog again, so its binding is read once more through INSTANCE.
        activity.onBackPressed();
        AppDriver.settle(200);
        ((SettingsBindingImpl) FinishDialogFragment.INSTANCE.binding).subtitleText.performClick();
        // subtitleText is the control that finishes the activity.
        assertTrue(activity.isFinishing());
    }
}
