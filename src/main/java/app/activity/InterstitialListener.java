/*
 * Forwards callbacks from the b_2 base type to the AdManager it was built with. Some callbacks
 * only call setReady(true); d and a(int) also push a null into adSignal, and d then calls b on the
 * manager's interstitialAd.a_5.
 */
package app.activity;

import c.i.b.a.a.i_2;

/**
 * Interstitial ad listener
 */
public final class InterstitialListener extends c.i.b.a.a.b_2 {

    public final AdManager manager;

    public InterstitialListener(final AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void a() {
        manager.setReady(true);
    }

    @Override
    public void d() {
        manager.adSignal.setValue(null);
        i_2 interstitialAd = manager.interstitialAd;
        // manager.interstitialAd is assigned only in AdManager.loadAd, so this callback depends on
        // loadAd having run first.
        interstitialAd.a_5.b();
    }

    @Override
    public void e() {
        manager.setReady(true);
    }

    /**
     * The code argument is not read.
     */
    @Override
    public void a(int code) {
        manager.adSignal.setValue(null);
        manager.setReady(true);
    }

    @Override
    public void E() {

    }

    @Override
    public void b() {

    }

    @Override
    public void c() {

    }
}
