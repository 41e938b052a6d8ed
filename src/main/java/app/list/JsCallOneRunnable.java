/*
 * Calls the page's JavaScript func1() through loadUrl on the player's WebView, which must be
 * called on the WebView's thread.
 */
package app.list;

public final class JsCallOneRunnable implements Runnable {
    public final app.list.VideoPlayerController player;


    @Override
    public final void run()
    {
        player.getWebView().loadUrl("javascript:func1()");
    }

    public JsCallOneRunnable(app.list.VideoPlayerController player)
    {
            super();
        this.player = player;
    }

}
