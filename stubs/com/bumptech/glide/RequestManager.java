// Stand-in for the image loader's RequestManager: as(Class) starts a request builder; it remembers
// the latest request per ImageView so that a recycled view only shows the image it asked for last.
package com.bumptech.glide;

import android.widget.ImageView;

import java.util.WeakHashMap;

public class RequestManager {
    final WeakHashMap<ImageView, RequestBuilder> latest = new WeakHashMap<>();

    /** A builder for a request whose result is shown as resourceClass. */
    public RequestBuilder as(Class<?> resourceClass) {
        return new RequestBuilder(this, resourceClass);
    }
}
