package com;

import android.app.Application;

import c.c.a.c_2;

public final class MyApplication extends Application {

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Both callbacks run the framework handling first; the trim level is forwarded unchanged.
        c_2.b(this).a();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        c_2.b(this).a(level);
    }
}
