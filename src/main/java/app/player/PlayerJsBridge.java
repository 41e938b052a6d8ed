/*
 * Exposes methods to JavaScript in a WebView through @JavascriptInterface. Each method casts the
 * stored PlayerCallback to VideoPlayerController and forwards its arguments, so the object given
 * to the constructor must be a VideoPlayerController or every call throws ClassCastException. The
 * static getters give the player state numbers: 0 for ended, 1 for playing and 2 for paused.
 */
package app.player;

import android.webkit.JavascriptInterface;

import app.list.VideoPlayerController;

/**
 * Web이랑 연결하는 JavaScript bridge
 */
public final class PlayerJsBridge {

    public static final int STATE_ENDED = 0;

    public final PlayerCallback iframeCallback;

    public PlayerJsBridge(PlayerCallback iframeCallback) {
        this.iframeCallback = iframeCallback;
    }

    public static final int getStateEnded() {
        return STATE_ENDED;
    }

    @JavascriptInterface
    public final void getCurrentTime(int currentTime) {
        ((VideoPlayerController) iframeCallback).onCurrentTime(currentTime);
    }

    @JavascriptInterface
    public final void getDuration(int duration) {
        ((VideoPlayerController) iframeCallback).onDuration(duration);
    }

    /**
     * The error code is handed to scheduleNextDelayed rather than handled here.
     */
    @JavascriptInterface
    public final void onPlayerError(int errorCode) {
        ((VideoPlayerController) iframeCallback).scheduleNextDelayed(errorCode);
    }

    /**
     * Starts playback from the controller's stored playPosition once the page reports the player
     * as ready.
     */
    @JavascriptInterface
    public final void onPlayerReady() {
        ((VideoPlayerController) iframeCallback).playAt(((VideoPlayerController) iframeCallback).playPosition);
    }

    @JavascriptInterface
    public final void onPlayerStateChange(int state) {
        ((VideoPlayerController) iframeCallback).onPlayerStateChanged(state);
    }

    @JavascriptInterface
    public final void setPlayerSize(int width, int height) {
        ((VideoPlayerController) iframeCallback).onPlayerSize(width, height);
    }

    public static final int getStatePaused() {
        return 2;
    }

    public static final int getStatePlaying() {
        return 1;
    }

    public interface PlayerCallback {

    }
}
