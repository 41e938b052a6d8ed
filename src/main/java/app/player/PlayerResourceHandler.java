/*
 * A local NanoHTTPD server on the given port that answers every request, whatever its path or
 * method, with the same HTML. The HTML comes from LoadLib.instance.arg14(), decoded as UTF-8, and
 * the Context argument is not used.
 */
package app.player;

import android.content.Context;

import com.ob.LoadLib;

import fi.iki.elonen.NanoHTTPD;

import java.io.IOException;

public class PlayerResourceHandler extends NanoHTTPD {

    public PlayerResourceHandler(Context context, int port) {
        super(port);
    }

    @Override
    public Response serve(IHTTPSession session) {
        String html = null;
        try {
            html = new String(LoadLib.instance.arg14().getBytes(), "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            // On an IOException, serve returns null instead of a response.
            return null;
        }
        // newFixedLengthResponse with only a body gives status 200 and type text/html.
        Response newResponse = newFixedLengthResponse(html);
        return newResponse;
    }
}
