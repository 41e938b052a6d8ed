// Stand-in for the support library's FragmentTransaction: the API the app calls; BackStackRecord does
// the work.
package android.support.v4.app;

public abstract class FragmentTransaction {

    public abstract FragmentTransaction add(int containerViewId, Fragment fragment);

    public abstract FragmentTransaction add(Fragment fragment, String tag);

    public abstract FragmentTransaction replace(int containerViewId, Fragment fragment);

    public abstract FragmentTransaction remove(Fragment fragment);

    public abstract FragmentTransaction addToBackStack(String name);

    public abstract int commit();

    public abstract int commitAllowingStateLoss();
}
