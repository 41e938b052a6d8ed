/*
 * Reads the app_id string resource and passes it with the context to D.a().a. It then builds an
 * i_2 from the context, gives it the LoadLib.instance.arg17() value and an InterstitialListener
 * bound to this manager, and hands interstitialAd.a_5 a y built from a d_2.a_2 builder. The
 * listener reports back through adSignal and interstitialAd, so loadAd must run before those
 * callbacks fire.
 */
package app.activity;

import android.arch.lifecycle.MutableLiveData;

import android.annotation.SuppressLint;
import android.content.Context;

import app.core.AdLoader;

import c.i.b.a.a.i_2;
import c.i.b.a.e.a.D;
import c.i.b.a.e.a.y;

import com.drawing.webtoon.R;
import com.ob.LoadLib;

/**
 * Initializes the ads SDK and loads the interstitial ad
 */
public final class AdManager implements AdLoader {

    public i_2 interstitialAd;

    /**
     * Observers get a null value as a bare signal, and LiveData requires setValue to be called on
     * the main thread.
     */
    public MutableLiveData<Void> adSignal = new MutableLiveData<>();

    public final c.i.b.a.a.b_2 listener = new InterstitialListener(this);

    @SuppressLint("HardwareIds")
    public void loadAd(Context context) {

        final String appId = context.getString(R.string.app_id);
        D.a().a(context, appId, null, null);

        interstitialAd = new i_2(context);

        interstitialAd.a(LoadLib.instance.arg17());
        interstitialAd.a(listener);
        c.i.b.a.a.d_2.a_2 adReqBuilder = new c.i.b.a.a.d_2.a_2();
        y adReq = new y(adReqBuilder.a);
        interstitialAd.a_5.a(adReq);
    }

    public final void setReady(boolean ready) {
    }
}
