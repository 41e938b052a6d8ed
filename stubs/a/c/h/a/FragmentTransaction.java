// Stand-in for the support library's FragmentTransaction under the decompiled package's name; the work
// (a(id, f) add, a(name) addToBackStack, b() commit allowing state loss, ...) is in
// android.support.v4.app.BackStackRecord, which it extends.
package a.c.h.a;

public abstract class FragmentTransaction extends android.support.v4.app.BackStackRecord {
    protected FragmentTransaction(android.support.v4.app.FragmentManagerImpl manager) {
        super(manager);
    }
}
