/*
 * Ready callback that keeps its MainActivity; onReady does nothing.
 */
package app.search;

import app.callback.ReadyCallback;

import com.view.MainActivity;

public final class MainActivityCallback implements ReadyCallback {
    public final MainActivity activity;

    public void onReady() {
    }

    public MainActivityCallback(MainActivity activity) {
        this.activity = activity;
    }
}
