// Stand-in for the image loader's request builder (Glide's RequestBuilder, obfuscated c.c.a.k):
// a(url) load, a(options) apply, a(imageView) into: shows a cached bitmap at once, otherwise
// fetches and decodes the URL on a background thread and sets the bitmap on the main looper.
package c.c.a;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

public class k {
    private final m manager;
    private final Class<?> resourceClass;
    private String model;
    private c.c.a.g.a_2<?> options;

    k(m manager, Class<?> resourceClass) {
        this.manager = manager;
        this.resourceClass = resourceClass;
    }

    /** load(url). */
    public k a(String url) {
        this.model = url;
        return this;
    }

    /** apply(options). */
    public k a(c.c.a.g.a_2<?> options) {
        this.options = options;
        return this;
    }

    /** into(view): call on the main thread. The resource class only names the result type. */
    public void a(ImageView view) {
        manager.latest.put(view, this);
        final String url = model;
        if (url == null) {
            view.setImageDrawable(null);
            manager.latest.remove(view);
            return;
        }
        final c_2 glide = c_2.b(view.getContext());
        Bitmap cached = glide.memoryCache.get(url);
        if (cached != null) {
            view.setImageBitmap(cached);
            manager.latest.remove(view);
            return;
        }
        view.setImageDrawable(null);
        final boolean keepData = options != null && options.diskCacheStrategy() != null
                && options.diskCacheStrategy().keepsData();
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
