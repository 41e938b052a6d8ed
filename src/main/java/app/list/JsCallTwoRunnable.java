/*
 * Calls func2() in the player page; showPlayIcon posts it through runOnWebView right after setting
 * the play icon.
 */
package app.list;

public final class JsCallTwoRunnable implements Runnable {
    public final app.list.VideoPlayerController player;


    @Override
    public final void run()
    {
        player.getWebView().loadUrl("javascript:func2()");
    }

    public JsCallTwoRunnable(app.list.VideoPlayerController player)
    {
            super();
        this.player = player;
    }

}
