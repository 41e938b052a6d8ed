/*
 * Loads the current item into the player page by passing its escaped videoId to func3, then calls
 * func4(0).
 */
package app.list;

public final class SyncPlaylistRunnable implements Runnable {
    public final app.list.VideoPlayerController player;


    @Override
    public final void run()
    {
        // Escape the id so it cannot end the JavaScript string literal
        String id = String.valueOf(player.currentItem().videoId).replace("\\", "\\\\").replace("'", "\\'");
        // String.valueOf turns a null videoId into the text null instead of throwing.
        player.getWebView().loadUrl(new StringBuilder("javascript:func3('").append(id).append("')").toString());
        player.getWebView().loadUrl("javascript:func4(0)");
    }

    public SyncPlaylistRunnable(app.list.VideoPlayerController player)
    {
            super();
        this.player = player;
    }

}
