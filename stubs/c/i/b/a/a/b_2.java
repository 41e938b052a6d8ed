// Stand-in for the ads SDK's ad listener (AdListener, obfuscated c.i.b.a.a.b_2): callbacks with
// empty bodies for subclasses to override; a(int code) is the failed-to-load callback.
package c.i.b.a.a;

public abstract class b_2 {
    public void a() {
    }

    /** The ad failed to load, with one of d_2's error codes. */
    public void a(int code) {
    }

    public void b() {
    }

    public void c() {
    }

    /** The ad loaded. */
    public void d() {
    }

    public void e() {
    }

    public void E() {
    }
}
