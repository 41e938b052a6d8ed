// Stand-in for the ads SDK's interstitial ad (InterstitialAd, obfuscated c.i.b.a.a.i_2): a(id) sets
// the ad unit, a(listener) the listener; a_5.a(request) loads: no ad is served here, so the load
// reports a failure to the listener on the main looper (invalid request without an ad unit, else no
// fill); a_5.b() shows the loaded ad, which never exists, so it does nothing.
package c.i.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.i.b.a.e.a.y;

public final class i_2 {
    public final Loader a_5 = new Loader();
    private String adUnitId;
    private b_2 listener;

    public i_2(Context context) {
    }

    /** setAdUnitId. */
    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** setAdListener. */
    public void a(b_2 listener) {
        this.listener = listener;
    }

    public final class Loader {
        /** loadAd(request). */
        public void a(y request) {
            final b_2 target = listener;
            if (target == null) {
                return;
            }
            final int code = adUnitId == null || adUnitId.isEmpty()
                    ? d_2.ERROR_CODE_INVALID_REQUEST : d_2.ERROR_CODE_NO_FILL;
            new Handler(Looper.getMainLooper()).post(() -> target.a(code));
        }

        /** show(): no ad is ever loaded here, so there is nothing to show. */
        public void b() {
        }
    }
}
