/*
 * Robolectric tests of the dialog that stands between tapping a popular row and the player screen.
 * Each test starts MainActivity through AppDriver against a results server, taps a row, and then
 * works the dialog through its binding. FlagPreferences.INSTANCE.readKey6 shows what each action
 * stored. The shown helper reads whatever fragment sits in fl_contents_container, so every step
 * settles the looper first; otherwise it could still see the previous fragment. tearDown closes
 * the driver, which destroys the activity, stops the server and clears its system properties.
 */
package app.search;

import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import app.binding.PolicyDialogBinding;
import app.binding.ListBindingBase;
import app.prefs.FlagPreferences;
import app.search.dialog.PolicyDialogFragment;

import com.drawing.webtoon.R;
import com.view.AppDriver;
import com.view.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class PolicyGateTest {
    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.close();
    }

    /**
     * Gives the fragment now in the contents container, or null when it is empty; callers cast the
     * result, so an unexpected fragment fails with ClassCastException.
     */
    private static Fragment shown(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_contents_container);
    }

    @Test
    public void firstPlayAsksOnceOutsideTapDeclinesConfirmOpensThePlayer() throws Exception {
        MainActivity activity = app.withServer("music").start();
        ListBindingBase popular = PopularFragment.getBinding(PopularFragment.instance);

        // First tap: the dialog, its box pre-checked once (KEY_8).
        PopularTest.row(popular.recyclerView, 2).contentLayout.performClick();
        // settle runs the looper in 100 ms steps, so 500 gives five idle rounds for the dialog
        // transaction to commit before shown is read.
        AppDriver.settle(500);
        PolicyDialogFragment dialog = (PolicyDialogFragment) shown(activity);
        PolicyDialogBinding binding = (PolicyDialogBinding) dialog.binding;
        assertTrue(binding.policyCheckBox.isChecked());

        // A tap outside the panel stores false and dismisses.
        binding.rootLayout.performClick();
        AppDriver.settle(500);
        // The box started checked, yet false is stored: the outside tap decides the value and does
        // not keep the box's state.
        assertFalse(FlagPreferences.INSTANCE.readKey6(activity));
        // Zero children means the dialog's view has left the container, not merely been hidden.
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.fl_contents_container)).getChildCount());

        // Again: the box now shows the stored false; checking it and confirming opens the player.
        PopularTest.row(popular.recyclerView, 2).contentLayout.performClick();
        AppDriver.settle(500);
        binding = (PolicyDialogBinding) ((PolicyDialogFragment) shown(activity)).binding;
        // The box now mirrors the stored false, not the first-time pre-check that the first tap
        // showed as true.
        assertFalse(binding.policyCheckBox.isChecked());
        binding.policyCheckBox.setChecked(true);
        binding.confirmButton.performClick();
        AppDriver.settle(1000);
        assertTrue(FlagPreferences.INSTANCE.readKey6(activity));
        PlayerFragment player = (PlayerFragment) shown(activity);
        // The player opens at the tapped row, index 2, and holds the five rows of the first page
        // for this keyword.
        assertEquals(2, player.startIndex);
        assertEquals(5, player.adapter.getItemCount());

        // With KEY_6 stored, the next play skips the dialog.
        activity.onBackPressed();
        AppDriver.settle(500);
        // Row 0 is tapped here so that the start index shows it follows the new tap, not the
        // earlier one.
        PopularTest.row(popular.recyclerView, 0).contentLayout.performClick();
        AppDriver.settle(1000);
        // The cast succeeds only if the dialog was skipped and the player went straight into the
        // container.
        assertEquals(0, ((PlayerFragment) shown(activity)).startIndex);
    }

    @Test
    public void backOnThePolicyDialogStoresFalseAndCloses() throws Exception {
        MainActivity activity = app.withServer("piano").start();
        PopularTest.row(PopularFragment.getBinding(PopularFragment.instance).recyclerView, 0).contentLayout.performClick();
        AppDriver.settle(500);
        PolicyDialogBinding binding = (PolicyDialogBinding) ((PolicyDialogFragment) shown(activity)).binding;
        binding.policyCheckBox.setChecked(true);
        // Checking the box already stores true without any confirm click; Back then overwrites it
        // with false.
        assertTrue(FlagPreferences.INSTANCE.readKey6(activity));
        activity.onBackPressed();
        AppDriver.settle(500);
        assertFalse(FlagPreferences.INSTANCE.readKey6(activity));
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.fl_contents_container)).getChildCount());
    }
}
