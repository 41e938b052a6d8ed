// Stand-in for the support library's Fragment: arguments, the host activity and context, its view, a
// Lifecycle for LiveData, and the lifecycle callbacks its FragmentManagerImpl runs.
package android.support.v4.app;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment implements LifecycleOwner {
    static final int INITIALIZING = 0;
    static final int CREATED = 1;
    static final int ACTIVITY_CREATED = 2;
    static final int STARTED = 3;
    static final int RESUMED = 4;

    /** The fragment's arguments. */
    public Bundle mArguments;
    /** Set by each base callback; the manager checks that overrides called through to super. */
    public boolean mCalled;

    int mState = INITIALIZING;
    AppCompatActivity mHost;
    FragmentManagerImpl mFragmentManager;
    int mFragmentId;
    int mContainerId;
    String mTag;
    boolean mAdded;
    boolean mRemoving;
    boolean mFromLayout;
    boolean mInLayout;
    int mBackStackNesting;
    ViewGroup mContainer;
    View mView;
    final Lifecycle mLifecycle = new Lifecycle();

    public Fragment() {
    }

    static Fragment instantiate(Context context, String className) {
        try {
            Class<?> type = Class.forName(className, true, context.getClassLoader());
            return (Fragment) type.getConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            // A class that cannot be made gives IllegalStateException in this stub, unlike the
            // support library, which throws Fragment.InstantiationException.
            throw new IllegalStateException("Unable to instantiate fragment " + className, e);
        }
    }

    public void setArguments(Bundle args) {
        mArguments = args;
    }

    public final Bundle getArguments() {
        return mArguments;
    }

    public Context getContext() {
        return mHost;
    }

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    /**
     * Returns AppCompatActivity in this stub, where the support library's getActivity returns
     * FragmentActivity.
     */
    public final AppCompatActivity getActivity() {
        return mHost;
    }

    public final AppCompatActivity requireActivity() {
        AppCompatActivity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public final String getString(int resId) {
        return requireContext().getResources().getString(resId);
    }

    public View getView() {
        return mView;
    }

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycle;
    }

    boolean isInBackStack() {
        return mBackStackNesting > 0;
    }

    /** The inflater handed to onCreateView. */
    LayoutInflater performGetLayoutInflater() {
        return mHost.getLayoutInflater();
    }

    public void onAttach(Context context) {
        mCalled = true;
    }

    public void onCreate(Bundle savedInstanceState) {
        mCalled = true;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        mCalled = true;
    }

    public void onStart() {
        mCalled = true;
    }

    public void onResume() {
        mCalled = true;
    }

    public void onPause() {
        mCalled = true;
    }

    public void onStop() {
        mCalled = true;
    }

    public void onDestroyView() {
        mCalled = true;
    }

    public void onDestroy() {
        mCalled = true;
    }

    public void onDetach() {
        mCalled = true;
    }

    /** Back to a fresh, unattached fragment (after it is destroyed and dropped by its manager). */
    void initState() {
        mState = INITIALIZING;
        mHost = null;
        mFragmentManager = null;
        mFragmentId = 0;
        mContainerId = 0;
        mTag = null;
        mAdded = false;
        mRemoving = false;
        mFromLayout = false;
        mInLayout = false;
        mBackStackNesting = 0;
        mContainer = null;
        mView = null;
    }
}
