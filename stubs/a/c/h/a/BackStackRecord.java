// Stand-in for the support library's BackStackRecord under the decompiled package's name, built on the
// manager from d(); the work is in android.support.v4.app.BackStackRecord.
package a.c.h.a;

public class BackStackRecord extends B {
    public BackStackRecord(FragmentManagerImpl manager) {
        super(manager);
    }
}
