package app.control;

import android.webkit.WebView;

import app.model.PlayModel;
import app.player.PlayerJsBridge;

/**
 * What the player screen asks of its controller (PlayerModel.playerController). It is also the
 * callback the page's "Android" bridge drives.
 */
public interface PlayerController extends PlayerJsBridge.PlayerCallback {

    /** The item at the play position. */
    PlayModel currentItem();

    WebView getWebView();

    /** Loads the player page: from the local server while it runs, else from its address. */
    void reloadPlayer();

    /** Stops the local page server, if one runs. */
    void stopProxy();

    /** Shows the play icon and pauses the page. */
    void showPlayIcon();

    void playNext();

    void playAt(int position);

    /** A state code from the page: 0 ended, 1 playing, 2 paused, 3 buffering. */
    void onPlayerStateChanged(int state);
}
