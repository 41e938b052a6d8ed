// Stand-in for the image loader's base request options (Glide's BaseRequestOptions, obfuscated
// c.c.a.g.a_2): a(strategy) sets the disk cache strategy and returns the options themselves.
package c.c.a.g;

import c.c.a.c.b.r;

public abstract class a_2<T extends a_2<T>> {
    private r strategy;

    /** diskCacheStrategy(strategy). */
    @SuppressWarnings("unchecked")
    public T a(r strategy) {
        this.strategy = strategy;
        return (T) this;
    }

    /** The strategy set, or null for none (fetched data is then not kept on disk). */
    public r diskCacheStrategy() {
        return strategy;
    }
}
