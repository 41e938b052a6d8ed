// Stand-in for the support library's FragmentTransaction under its obfuscated name `B`; the work is in
// android.support.v4.app.BackStackRecord.
package a.c.h.a;

public abstract class B extends FragmentTransaction {
    protected B(android.support.v4.app.FragmentManagerImpl manager) {
        super(manager);
    }
}
