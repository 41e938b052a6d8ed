// Stand-in for the image loader's request manager (Glide's RequestManager, obfuscated c.c.a.m):
// a(Class) starts a request builder; it remembers the latest request per ImageView so that a
// recycled view only shows the image it asked for last.
package c.c.a;

import android.widget.ImageView;

import java.util.WeakHashMap;

public class m {
    final WeakHashMap<ImageView, k> latest = new WeakHashMap<>();

    /** as(resourceClass): a builder for a request whose result is shown as that class. */
    public k a(Class<?> resourceClass) {
        return new k(this, resourceClass);
    }
}
