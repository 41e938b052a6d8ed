/*
 * Contract the screens call to go back, recolour the status bar, show a fragment or start playing
 * a list.
 */
package app.navigation;

import android.support.v4.app.Fragment;

import app.model.PlayModel;

import java.util.ArrayList;

/**
 * Moves between the screens of MainActivity.
 */
public interface MainNavigator {
    void onBackPressed();

    void applyStatusBarColor();

    void showFragment(Fragment f);

    /**
     * PopularItemListener passes the adapter's full list and the position of the tapped row.
     */
    void refreshDelayed(ArrayList<PlayModel> videos, int index);
}
