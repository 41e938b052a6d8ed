package app.player;

import android.content.Context;

import com.ob.LoadLib;

import java.io.IOException;

public class PlayerResourceHandler extends d.a.a.b_2 {

    public PlayerResourceHandler(Context context, int port) {
        super(port);
    }

    /**
     * Every request gets the same page whatever the session asks for; the context passed to the
     * constructor is unused.
     */
    @Override
    public d.a.a.b_2.m a(d.a.a.b_2.k session) {
        String html = null;
        try {
            html = new String(LoadLib.instance.arg14().getBytes(), "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            // A null response is returned when decoding throws.
            return null;
        }
        d.a.a.b_2.m newResponse = d.a.a.b_2.b(html);
        return newResponse;
    }
}
