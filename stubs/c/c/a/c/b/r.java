// Stand-in for the image loader's disk cache strategies (Glide's DiskCacheStrategy, obfuscated
// c.c.a.c.b.r): a = ALL, the fetched data is kept in the app's cache dir and read back from there.
package c.c.a.c.b;

public final class r {
    public static final r a = new r(true);

    private final boolean keepsData;

    private r(boolean keepsData) {
        this.keepsData = keepsData;
    }

    public boolean keepsData() {
        return keepsData;
    }
}
