/*
 * Plays the PlayerModel's videoItems in a WebView page and reacts to the state codes passed to
 * onPlayerStateChanged. playPosition selects the current item, and playAt and playNext move it,
 * then post SyncPlaylistRunnable to load that item into the page. State changes update the
 * play/pause icon, loading visibility and a history stack of played items. WebView work goes
 * through runOnWebView, and a live proxy server, when set, serves the page reloaded by
 * reloadPlayer.
 */
package app.list;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import app.control.PlayerController;
import app.player.PlayerJsBridge;
import app.player.PlayerResourceHandler;
import app.model.PlayModel;
import com.drawing.webtoon.R;
import fi.iki.elonen.NanoHTTPD;
import unnamed.JavascriptCaller;

import java.util.Stack;

public final class VideoPlayerController implements PlayerController {
    /**
     * Null when no local server is running; stopProxy stops it and clears the field.
     */
    public PlayerResourceHandler proxyServer;
    public PlayerJsBridge playbackState;
    public final PlayerModel model;
    /**
     * Gets an item pushed each time playback starts, unless the top entry has the same videoId.
     */
    public Stack<PlayModel> history;
    /**
     * Index into model.videoItems, read by currentItem.
     */
    public int playPosition;
    /**
     * Must be assigned before any runOnWebView call, since getWebView().post is called on it
     * directly.
     */
    public WebView webView;
    public int port;

    public PlayModel currentItem()
    {
        // Throws IndexOutOfBoundsException when the list is empty or playPosition is past its end.
        return model.videoItems.get(playPosition);
    }

    public WebView getWebView()
    {
        return webView;
    }

    public void onCurrentTime(int currentTime)
    {
    }

    public void onDuration(int duration)
    {
    }

    public void onPlayerSize(int width, int height)
    {
    }

    public void scheduleNextDelayed(int errorCode)
    {
        // errorCode is ignored, so any error moves to the next item after one second.
        new Handler().postDelayed(new NextTrackRunnable(this), 1000);
    }

    public void showPlayIcon()
    {
        model.playPauseIcon.set(Integer.valueOf(R.drawable.ic_uij_btn_play));
        runOnWebView(new JsCallTwoRunnable(this));
    }

    public void reloadPlayer()
    {
        runOnWebView(new ReloadPlayerRunnable(this));
    }

    public void stopProxy()
    {
        if (proxyServer != null)
        {
            NanoHTTPD server = proxyServer;
            server.stop();
            proxyServer = null;
        }
    }

    public void playNext()
    {
        // Example: with 3 items, positions 0 and 1 advance to the next one, while position 2 posts
        // label_common_7 instead.
        if (playPosition < model.videoItems.size() - 1)
        {
            playAt(playPosition + 1);
        }
        else
        {
            model.toastMessage.setValue(Integer.valueOf(R.string.label_common_7));
        }
    }

    public void playAt(int position)
    {
        // Only negative values are rejected; a value past the end is stored and fails later when
        // SyncPlaylistRunnable calls currentItem.
        if (position < 0)
        {
            return;
        }
        playPosition = position;
        // The icon stays on play until a playing state arrives.
        model.playPauseIcon.set(Integer.valueOf(R.drawable.ic_uij_btn_play));
        runOnWebView(new SyncPlaylistRunnable(this));
    }

    public void runOnWebView(Runnable runnable)
    {
        // View.post queues the runnable on the view's UI thread, so this can be called from other
        // threads.
        getWebView().post(runnable);
    }

    public VideoPlayerController(PlayerModel model)
    {
        super();
        this.model = model;
        // Default port for the localhost URL that ReloadPlayerRunnable builds.
        this.port = 8080;
        this.history = new Stack();
    }

    /**
     * Every state is first queued to visibilityState, and the branches below then act on it. ENDED
     * resets the icon, runs JavascriptCaller 0 and advances; 3 hides loading and runs caller 1; 5
     * and -1 get nothing more. Paused sets the play icon, and playing sets pause, records history,
     * hides loading and runs caller 2.
     */
    public void onPlayerStateChanged(int state)
    {
        runOnWebView(new PlayerStateRunnable(this, state));
        if (state == PlayerJsBridge.STATE_ENDED)
        {
            showPlayIcon();
            runOnWebView(new JavascriptCaller(0, this));
            playNext();
        }
        else
            if (state == 3)
            {
                model.loadingVisibility.set(View.GONE);
                runOnWebView(new JavascriptCaller(1, this));
            }
            else
                if (state != 5 && state !=  -1)
                    if (state == PlayerJsBridge.getStatePaused())
                        model.playPauseIcon.set(Integer.valueOf(R.drawable.ic_uij_btn_play));
                    else
                        if (state == PlayerJsBridge.getStatePlaying())
                        {
                            model.playPauseIcon.set(Integer.valueOf(R.drawable.ic_uij_btn_pause));
                            PlayModel prev = currentItem();
                            // Example: with history [A], resuming A finds A on top and pushes
                            // nothing, while starting B pushes B, giving [A, B].
                            if (history.isEmpty())
                            {
                                history.push(prev);
                            }
                            else
                                if (!TextUtils.equals(history.peek().videoId, prev.videoId))
                                {
                                    history.push(prev);
                                }
                            model.loadingVisibility.set(View.GONE);
                            runOnWebView(new JavascriptCaller(2, this));
                        }
    }

}
