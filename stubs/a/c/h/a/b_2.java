// Stand-in for the support library's BackStackRecord under its obfuscated name `b_2` (built on a `v`
// manager, used as a `B` transaction); the work is in android.support.v4.app.BackStackRecord.
package a.c.h.a;

public class b_2 extends BackStackRecord {
    public b_2(v manager) {
        super(manager);
    }
}
