/*
 * Counts launches in the default shared preferences. When the count reaches StartupRule's
 * threshold, it adds a Rating1DialogFragment to the activity's content container. Setting KEY_2 to
 * true turns the whole check off, and counting stops.
 */
package app.activity;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.app.BackStackRecord;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentManagerImpl;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import app.core.StartupRule;
import app.prefs.PreferenceUtils;
import app.search.dialog.Rating1DialogFragment;

import com.drawing.webtoon.R;

public final class StartupChecker implements StartupRule {

    public void checkLaunch(AppCompatActivity activity) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        boolean finished = preferences.getBoolean("KEY_2", false);
        if(!finished) {
            SharedPreferences counterPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
            // KEY_1 is a counter; the dialog shows when it equals the threshold
            int counter = counterPreferences.getInt("KEY_1", 1);
            // Example with a threshold of 3: the first three launches read 1, 2 and 3. The dialog
            // shows on the third launch, and the stored value moves on to 4. Because the counter
            // only grows, it never matches again.
            if(counter == StartupRule.Companion.getThreshold()){
                showFragment(activity);
            }
            counter++;
            // The increment is written on every launch while KEY_2 is false, including the launch
            // that showed the dialog.
            PreferenceUtils.putPreference(PreferenceUtils.getPreferences(activity), "KEY_1", Integer.valueOf(counter));
        }
    }

    public void showFragment(AppCompatActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        Rating1DialogFragment dialogFragment = Rating1DialogFragment.Companion.getInstance();
        try {
            // The cast assumes the support library's own FragmentManager implementation; a
            // ClassCastException here falls into the catch below.
            FragmentManagerImpl fmImpl = (FragmentManagerImpl) fm;
            FragmentTransaction transaction = new BackStackRecord(fmImpl);
            // The dialog goes into fl_contents_container as an ordinary fragment and joins the
            // back stack unnamed, so a Back press pops it.
            transaction.add(R.id.fl_contents_container, dialogFragment);
            transaction.addToBackStack((String) null);
            // commitAllowingStateLoss lets the commit go through even after the activity has saved
            // its state, at the cost that the transaction may be lost on restore.
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            // the dialog is skipped if the transaction fails
        }
    }
}
