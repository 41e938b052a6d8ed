// Stand-in for the image loader's RequestBuilder: load(url), apply(options), into(imageView): shows
// a cached bitmap at once, otherwise fetches and decodes the URL on a background thread and sets the
// bitmap on the main looper.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.request.BaseRequestOptions;

public class RequestBuilder {
    private final RequestManager manager;
    private final Class<?> resourceClass;
    private String model;
    private BaseRequestOptions<?> options;

    RequestBuilder(RequestManager manager, Class<?> resourceClass) {
        this.manager = manager;
        this.resourceClass = resourceClass;
    }

    public RequestBuilder load(String url) {
        this.model = url;
        return this;
    }

    public RequestBuilder apply(BaseRequestOptions<?> options) {
        this.options = options;
        return this;
    }

    /** Call on the main thread. The resource class only names the result type. */
    public void into(ImageView view) {
        manager.latest.put(view, this);
        final String url = model;
        if (url == null) {
            view.setImageDrawable(null);
            manager.latest.remove(view);
            return;
        }
        final Glide glide = Glide.get(view.getContext());
        Bitmap cached = glide.memoryCache.get(url);
        if (cached != null) {
            view.setImageBitmap(cached);
            manager.latest.remove(view);
            return;
        }
        view.setImageDrawable(null);
        final boolean keepData = options != null && options.getDiskCacheStrategy() != null
                && options.getDiskCacheStrategy().keepsData();
        glide.executor.execute(() -> {
            Bitmap bitmap = null;
            try {
                bitmap = glide.fetch(url, keepData);
            } catch (Exception e) {
                Log.w("ImageLoader", "Load failed for " + url + " as " + resourceClass.getSimpleName(), e);
            }
            final Bitmap result = bitmap;
            glide.mainHandler.post(() -> {
                if (manager.latest.get(view) != this) {
                    return;
                }
                manager.latest.remove(view);
                if (result != null) {
                    view.setImageBitmap(result);
                }
            });
        });
    }
}
