// Stand-in for the image loader's DiskCacheStrategy: ALL keeps the fetched data in the app's cache
// dir and reads it back from there.
package com.bumptech.glide.load.engine;

public final class DiskCacheStrategy {
    public static final DiskCacheStrategy ALL = new DiskCacheStrategy(true);

    private final boolean keepsData;

    private DiskCacheStrategy(boolean keepsData) {
        this.keepsData = keepsData;
    }

    public boolean keepsData() {
        return keepsData;
    }
}
