// Stand-in for the support library's FragmentTransaction: the API the app calls, real names and
// obfuscated ones (a(id, f) add, a(f) remove, a(name) addToBackStack, a() commit, b() commit allowing
// state loss); BackStackRecord does the work.
package android.support.v4.app;

public abstract class FragmentTransaction {

    public abstract FragmentTransaction add(int containerViewId, Fragment fragment);

    public abstract FragmentTransaction add(Fragment fragment, String tag);

    public abstract FragmentTransaction replace(int containerViewId, Fragment fragment);

    public abstract FragmentTransaction remove(Fragment fragment);

    public abstract FragmentTransaction addToBackStack(String name);

    public abstract int commit();

    public abstract int commitAllowingStateLoss();

    /** add */
    public abstract FragmentTransaction a(int containerViewId, Fragment fragment);

    /** remove */
    public abstract FragmentTransaction a(Fragment fragment);

    /** addToBackStack */
    public abstract FragmentTransaction a(String name);

    /** commit */
    public abstract int a();

    /** commitAllowingStateLoss */
    public abstract int b();
}
