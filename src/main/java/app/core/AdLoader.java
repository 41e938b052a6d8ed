package app.core;

import android.content.Context;

/**
 * Starts the ads and loads the interstitial.
 */
public interface AdLoader {
    void loadAd(Context context);
}
