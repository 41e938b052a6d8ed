// Stand-in for the image loader's BaseRequestOptions: diskCacheStrategy(strategy) sets the disk
// cache strategy and returns the options themselves.
package com.bumptech.glide.request;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public abstract class BaseRequestOptions<T extends BaseRequestOptions<T>> {
    private DiskCacheStrategy strategy;

    @SuppressWarnings("unchecked")
    public T diskCacheStrategy(DiskCacheStrategy strategy) {
        this.strategy = strategy;
        return (T) this;
    }

    /** The strategy set, or null for none (fetched data is then not kept on disk). */
    public DiskCacheStrategy getDiskCacheStrategy() {
        return strategy;
    }
}
