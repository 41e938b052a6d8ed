// Stand-in for the ads SDK's internal mobile-ads singleton (obfuscated c.i.b.a.e.a.D): a() gets it,
// a(context, appId, settings, listener) initializes, which here only records the app id (no ad
// service exists) and tells the listener, if any, on the main looper.
package c.i.b.a.e.a;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public final class D {
    private static final D instance = new D();
    private volatile String appId;

    private D() {
    }

    public static D a() {
        return instance;
    }

    public void a(Context context, String appId, Bundle settings, Runnable listener) {
        this.appId = appId;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(listener);
        }
    }
}
