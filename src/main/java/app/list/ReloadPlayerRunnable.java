/*
 * Reloads the player page on the WebView thread. It uses localhost at the controller's port when a
 * proxy server exists and isAlive reports true, and otherwise loads the URL from
 * LoadLib.instance.arg14().
 */
package app.list;

import com.ob.LoadLib;

import fi.iki.elonen.NanoHTTPD;

public final class ReloadPlayerRunnable implements Runnable {
    public final app.list.VideoPlayerController player;


    @Override
    public final void run()
    {
        NanoHTTPD server = player.proxyServer;
        // stopProxy nulls the field after stopping the server, so null means no server was started
        // or it was already stopped.
        if (server == null)
            player.getWebView().loadUrl(LoadLib.instance.arg14());
        else
            // Use the local server only while its socket is open and its thread is running
            if (server.isAlive())
                player.getWebView().loadUrl(new StringBuilder("http://localhost:").append(player.port).toString());
            else
                player.getWebView().loadUrl(LoadLib.instance.arg14());
    }

    public ReloadPlayerRunnable(app.list.VideoPlayerController player)
    {
            super();
        this.player = player;
    }

}
