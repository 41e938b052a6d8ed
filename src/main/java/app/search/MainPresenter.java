/*
 * Carries out navigation for the MainActivity it wraps: back presses go to the activity, the
 * status bar is tinted by API level, fragments are swapped in the fl_contents_container view, and
 * a playlist refresh is posted after a short delay. showFragment treats PopularFragment apart from
 * every other fragment: instead of adding it, it clears the container and refreshes that
 * fragment's list.
 */
package app.search;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.Window;

import app.model.PlayModel;
import app.navigation.MainNavigator;

import com.drawing.webtoon.R;
import com.view.MainActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Default fragment transaction handler
 */

public final class MainPresenter implements MainNavigator {

    public final MainActivity activity;

    public MainPresenter(MainActivity main) {
        activity = main;
    }

    @Override
    public void onBackPressed() {
        activity.onBackPressed();
    }

    @Override
    public void applyStatusBarColor() {
        // API 23 and up use color_status and older versions use color_000000; both branches then
        // run the same window steps, so only the colour differs.
        if (Build.VERSION.SDK_INT >= 23) {
            Activity host = this.activity;
            int color = ContextCompat.getColor(host, R.color.color_status);
            Intrinsics.checkParameterIsNotNull(host, "act");
            int sdkInt = Build.VERSION.SDK_INT;
            Window window = host.getWindow();
            // draw the system bar background instead of a translucent status bar
            window.addFlags(Integer.MIN_VALUE);
            window.clearFlags(67108864);
            Intrinsics.checkExpressionValueIsNotNull(window, "window");
            window.setStatusBarColor(color);
        } else {
            Activity host = this.activity;
            int color = ContextCompat.getColor(host, R.color.color_000000);
            Intrinsics.checkParameterIsNotNull(host, "act");
            int sdkInt = Build.VERSION.SDK_INT;
            Window window = host.getWindow();
            window.addFlags(Integer.MIN_VALUE);
            window.clearFlags(67108864);
            Intrinsics.checkExpressionValueIsNotNull(window, "window");
            window.setStatusBarColor(color);
        }
    }

    @Override
    public void showFragment(Fragment f) {
        Intrinsics.checkParameterIsNotNull(f, "fragment");
        // A PopularFragment is not added to the container: the current occupant is removed and the
        // popular list's adapter is told to rebind. With an empty container only the rebind
        // happens.
        if (f instanceof PopularFragment) {
            Fragment current = activity.getSupportFragmentManager().findFragmentById(R.id.fl_contents_container);
            if (current != null) {
                FragmentManager fm = activity.getSupportFragmentManager();
                Intrinsics.checkExpressionValueIsNotNull(fm, "supportFragmentManager");
                Intrinsics.checkExpressionValueIsNotNull(current, "it");
                // This removal is not put on the back stack, so a back press cannot bring the
                // removed fragment back.
                FragmentTransaction transaction = fm.beginTransaction();
                Intrinsics.checkExpressionValueIsNotNull(transaction, "supportFragmentmanager.beginTransaction()");
                transaction.remove(current);
                transaction.commit();
            }

            RecyclerView.Adapter adapter = ((PopularFragment) f).adapter;
            if (adapter == null) {
                // Throws while the PopularFragment has no view, because adapter is only set in its
                // onCreateView and dropped in onDestroyView.
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            adapter.notifyDataSetChanged();
            return;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(fm, "supportFragmentManager");
        FragmentTransaction transaction = fm.beginTransaction();
        Intrinsics.checkExpressionValueIsNotNull(transaction, "supportFragmentmanager.beginTransaction()");
        // Every other fragment replaces the container's content and is pushed on the back stack
        // under no name, so a back press returns to the previous fragment.
        transaction.replace(R.id.fl_contents_container, f);
        transaction.addToBackStack((String) null);
        // commit schedules the transaction to run later on the main thread rather than at once.
        transaction.commit();
    }

    @Override
    public void refreshDelayed(ArrayList<PlayModel> videos, int index) {
        Intrinsics.checkParameterIsNotNull(videos, "dataSet");
        // new Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one, such as the main thread.
        Handler handler = new Handler();
        // The runnable gets this presenter, the list and the index, and runs 100 ms later.
        handler.postDelayed(new FragmentTransactionRunnable(this, videos, index), 100L);
    }
}
