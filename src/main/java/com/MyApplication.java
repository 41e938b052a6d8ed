/*
 * Passes system memory pressure on to Glide: its memory cache is cleared on low memory and trimmed
 * by the given level on trim requests.
 */
package com;

import android.app.Application;

import com.bumptech.glide.Glide;

public final class MyApplication extends Application {

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Glide.get(this).clearMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        Glide.get(this).trimMemory(level);
    }
}
