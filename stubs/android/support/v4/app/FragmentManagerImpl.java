// Stand-in for the support library's FragmentManagerImpl: keeps the added and active fragments and the
// back stack of an AppCompatActivity, runs committed transactions on the main looper (or at once when
// executePendingTransactions/popBackStackImmediate ask, or when the activity starts), puts each
// fragment's view in its container (activity.findViewById(containerId)), moves fragments through their
// lifecycle with the activity, and makes fragments for layout <fragment> tags.
package android.support.v4.app;

import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class FragmentManagerImpl extends FragmentManager {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    final AppCompatActivity mHost;
    final ArrayList<Fragment> mAdded = new ArrayList<>();
    final ArrayList<Fragment> mActive = new ArrayList<>();
    final ArrayList<BackStackRecord> mBackStack = new ArrayList<>();
    private final ArrayList<Runnable> mPending = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mExecCommit = this::execPendingActions;
    private boolean mCommitPosted;
    private int mPendingBackStackRecords;
    private boolean mExecuting;
    int mCurState = Fragment.INITIALIZING;
    boolean mStateSaved;
    boolean mDestroyed;

    public FragmentManagerImpl(AppCompatActivity host) {
        mHost = host;
    }

    @Override
    public FragmentTransaction beginTransaction() {
        return new BackStackRecord(this);
    }

    @Override
    public boolean executePendingTransactions() {
        return execPendingActions();
    }

    @Override
    public Fragment findFragmentById(int id) {
        for (int i = mAdded.size() - 1; i >= 0; i--) {
            Fragment f = mAdded.get(i);
            if (f.mFragmentId == id) {
                return f;
            }
        }
        for (int i = mActive.size() - 1; i >= 0; i--) {
            Fragment f = mActive.get(i);
            if (f.mFragmentId == id) {
                return f;
            }
        }
        return null;
    }

    @Override
    public Fragment findFragmentByTag(String tag) {
        if (tag == null) {
            return null;
        }
        for (int i = mAdded.size() - 1; i >= 0; i--) {
            Fragment f = mAdded.get(i);
            if (tag.equals(f.mTag)) {
                return f;
            }
        }
        for (int i = mActive.size() - 1; i >= 0; i--) {
            Fragment f = mActive.get(i);
            if (tag.equals(f.mTag)) {
                return f;
            }
        }
        return null;
    }

    @Override
    public void popBackStack() {
        enqueue(this::popBackStackState, false);
    }

    @Override
    public boolean popBackStackImmediate() {
        // The support library throws IllegalStateException here once state is saved, but this stub
        // pops without that check.
        execPendingActions();
        return popBackStackState();
    }

    @Override
    public int getBackStackEntryCount() {
        return mBackStack.size();
    }

    public boolean isStateSaved() {
        return mStateSaved;
    }

    // ---- transactions ----

    int enqueueAction(BackStackRecord record, boolean allowStateLoss) {
        int index = record.mAddToBackStack ? mBackStack.size() + mPendingBackStackRecords : -1;
        if (enqueue(() -> {
            if (record.mAddToBackStack) {
                mPendingBackStackRecords--;
            }
            executeRecord(record);
        }, allowStateLoss) && record.mAddToBackStack) {
            mPendingBackStackRecords++;
            record.mIndex = index;
        }
        return index;
    }

    private boolean enqueue(Runnable action, boolean allowStateLoss) {
        if (!allowStateLoss && mStateSaved) {
            throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
        }
        if (mDestroyed) {
            if (allowStateLoss) {
                return false;
            }
            throw new IllegalStateException("Activity has been destroyed");
        }
        mPending.add(action);
        if (!mCommitPosted) {
            mCommitPosted = true;
            mHandler.post(mExecCommit);
        }
        return true;
    }

    /** Runs every queued transaction and pop now. Returns whether anything ran. */
    public boolean execPendingActions() {
        if (mExecuting) {
            throw new IllegalStateException("FragmentManager is already executing transactions");
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called from main thread of fragment host");
        }
        mHandler.removeCallbacks(mExecCommit);
        mCommitPosted = false;
        boolean didSomething = false;
        while (!mPending.isEmpty()) {
            ArrayList<Runnable> actions = new ArrayList<>(mPending);
            mPending.clear();
            for (Runnable action : actions) {
                if (mDestroyed) {
                    break;
                }
                mExecuting = true;
                try {
                    action.run();
                } finally {
                    mExecuting = false;
                }
                didSomething = true;
            }
        }
        return didSomething;
    }

    private void executeRecord(BackStackRecord record) {
        // Operations run one record at a time with no animations or transitions, which the support
        // library can play.
        record.executeOps();
        if (record.mAddToBackStack) {
            mBackStack.add(record);
        }
        moveToExpectedStates();
    }

    private boolean popBackStackState() {
        if (mBackStack.isEmpty()) {
            return false;
        }
        BackStackRecord record = mBackStack.remove(mBackStack.size() - 1);
        record.executePopOps();
        moveToExpectedStates();
        return true;
    }

    void addFragment(Fragment f) {
        if (!mActive.contains(f)) {
            mActive.add(f);
        }
        if (mAdded.contains(f)) {
            throw new IllegalStateException("Fragment already added: " + f);
        }
        mAdded.add(f);
        f.mAdded = true;
        f.mRemoving = false;
    }

    void removeFragment(Fragment f) {
        mAdded.remove(f);
        f.mAdded = false;
        f.mRemoving = true;
    }

    // ---- states ----

    private void moveToExpectedStates() {
        // Removed fragments first, so a container loses the old view before it gets the new one.
        for (Fragment f : new ArrayList<>(mActive)) {
            if (!f.mAdded) {
                moveToExpectedState(f);
            }
        }
        for (Fragment f : new ArrayList<>(mAdded)) {
            moveToExpectedState(f);
        }
    }

    private void moveToExpectedState(Fragment f) {
        if (!mActive.contains(f)) {
            return;
        }
        int target = mCurState;
        if (!f.mAdded) {
            if (f.mRemoving && !f.isInBackStack()) {
                target = Fragment.INITIALIZING;
            } else {
                target = Math.min(target, Fragment.CREATED);
            }
        }
        moveToState(f, target);
    }

    private void dispatchStateChange(int state) {
        mCurState = state;
        mExecuting = true;
        try {
            moveToExpectedStates();
        } finally {
            mExecuting = false;
        }
    }

    /**
     * A callback that skipped super gives IllegalStateException in this stub, unlike the support
     * library, which throws SuperNotCalledException.
     */
    private static void check(Fragment f, String callback) {
        if (!f.mCalled) {
            throw new IllegalStateException("Fragment " + f + " did not call through to super." + callback + "()");
        }
    }

    void moveToState(Fragment f, int newState) {
        if (f.mState < newState) {
            if (f.mState == Fragment.INITIALIZING) {
                f.mHost = mHost;
                f.mFragmentManager = this;
                f.mCalled = false;
                f.onAttach(mHost);
                check(f, "onAttach");
                mHost.onAttachFragment(f);
                f.mCalled = false;
                // onCreate, onActivityCreated and the view callbacks always get a null Bundle in
                // this stub, because saveState only sets a flag and keeps no fragment state,
                // unlike the support library, which saves and restores it.
                f.onCreate(null);
                check(f, "onCreate");
                f.mState = Fragment.CREATED;
                f.mLifecycle.setCurrentState(Lifecycle.State.CREATED);
                if (f.mFromLayout) {
                    createView(f, null);
                }
            }
            if (f.mState == Fragment.CREATED && newState > Fragment.CREATED) {
                if (!f.mFromLayout) {
                    ViewGroup container = null;
                    if (f.mContainerId != 0) {
                        container = mHost.findViewById(f.mContainerId);
                        if (container == null) {
                            throw new IllegalArgumentException("No view found for id 0x"
                                    + Integer.toHexString(f.mContainerId) + " for fragment " + f);
                        }
                    }
                    f.mContainer = container;
                    createView(f, container);
                    if (f.mView != null && container != null) {
                        container.addView(f.mView);
                    }
                }
                f.mCalled = false;
                f.onActivityCreated(null);
                check(f, "onActivityCreated");
                f.mState = Fragment.ACTIVITY_CREATED;
            }
            if (f.mState == Fragment.ACTIVITY_CREATED && newState > Fragment.ACTIVITY_CREATED) {
                f.mCalled = false;
                f.onStart();
                check(f, "onStart");
                f.mState = Fragment.STARTED;
                f.mLifecycle.setCurrentState(Lifecycle.State.STARTED);
            }
            if (f.mState == Fragment.STARTED && newState > Fragment.STARTED) {
                f.mCalled = false;
                f.onResume();
                check(f, "onResume");
                f.mState = Fragment.RESUMED;
                f.mLifecycle.setCurrentState(Lifecycle.State.RESUMED);
            }
        } else if (f.mState > newState) {
            if (f.mState == Fragment.RESUMED && newState < Fragment.RESUMED) {
                f.mLifecycle.setCurrentState(Lifecycle.State.STARTED);
                f.mCalled = false;
                f.onPause();
                check(f, "onPause");
                f.mState = Fragment.STARTED;
            }
            if (f.mState == Fragment.STARTED && newState < Fragment.STARTED) {
                f.mLifecycle.setCurrentState(Lifecycle.State.CREATED);
                f.mCalled = false;
                f.onStop();
                check(f, "onStop");
                f.mState = Fragment.ACTIVITY_CREATED;
            }
            if (f.mState == Fragment.ACTIVITY_CREATED && newState < Fragment.ACTIVITY_CREATED) {
                destroyView(f);
                f.mState = Fragment.CREATED;
            }
            if (f.mState == Fragment.CREATED && newState < Fragment.CREATED) {
                if (f.mView != null) {
                    destroyView(f);
                }
                f.mLifecycle.setCurrentState(Lifecycle.State.DESTROYED);
                f.mCalled = false;
                f.onDestroy();
                check(f, "onDestroy");
                f.mCalled = false;
                f.onDetach();
                check(f, "onDetach");
                mActive.remove(f);
                mAdded.remove(f);
                f.initState();
            }
        }
    }

    private void createView(Fragment f, ViewGroup container) {
        View view = f.onCreateView(f.performGetLayoutInflater(), container, null);
        f.mView = view;
        if (view != null) {
            f.onViewCreated(view, null);
        }
    }

    private void destroyView(Fragment f) {
        if (f.mView == null) {
            return;
        }
        f.mCalled = false;
        f.onDestroyView();
        check(f, "onDestroyView");
        if (f.mContainer != null) {
            f.mContainer.removeView(f.mView);
        }
        f.mContainer = null;
        f.mView = null;
    }

    // ---- the host activity's steps ----

    public void noteStateNotSaved() {
        mStateSaved = false;
    }

    public void saveState() {
        mStateSaved = true;
    }

    public void dispatchCreate() {
        mStateSaved = false;
        dispatchStateChange(Fragment.CREATED);
    }

    public void dispatchActivityCreated() {
        mStateSaved = false;
        dispatchStateChange(Fragment.ACTIVITY_CREATED);
    }

    public void dispatchStart() {
        mStateSaved = false;
        dispatchStateChange(Fragment.STARTED);
    }

    public void dispatchResume() {
        mStateSaved = false;
        dispatchStateChange(Fragment.RESUMED);
    }

    public void dispatchPause() {
        dispatchStateChange(Fragment.STARTED);
    }

    public void dispatchStop() {
        mStateSaved = true;
        dispatchStateChange(Fragment.ACTIVITY_CREATED);
    }

    public void dispatchDestroy() {
        mDestroyed = true;
        // Pending transactions are dropped without running in this stub, while the support
        // library's dispatchDestroy runs them through execPendingActions before moving fragments
        // down.
        execPendingActionsAfterDestroy();
        dispatchStateChange(Fragment.INITIALIZING);
        mBackStack.clear();
    }

    private void execPendingActionsAfterDestroy() {
        mPending.clear();
        mPendingBackStackRecords = 0;
        mHandler.removeCallbacks(mExecCommit);
        mCommitPosted = false;
    }

    // ---- layout <fragment> tags ----

    /** Makes, attaches and returns the view of the fragment a layout's <fragment> tag names. */
    public View onCreateView(View parent, Context context, AttributeSet attrs) {
        String className = attrs.getAttributeValue(null, "class");
        if (className == null) {
            className = attrs.getAttributeValue(ANDROID_NS, "name");
        }
        int id = attrs.getAttributeResourceValue(ANDROID_NS, "id", View.NO_ID);
        String tag = attrs.getAttributeValue(ANDROID_NS, "tag");
        int containerId = parent != null ? parent.getId() : 0;
        if (className == null) {
            throw new IllegalArgumentException("A <fragment> tag needs android:name or class");
        }
        if (containerId == View.NO_ID && id == View.NO_ID && tag == null) {
            throw new IllegalArgumentException("Must specify unique android:id, android:tag, or have a parent with an id for "
                    + className);
        }
        Fragment fragment = id != View.NO_ID ? findFragmentById(id) : null;
        if (fragment == null && tag != null) {
            fragment = findFragmentByTag(tag);
        }
        if (fragment != null && fragment.mInLayout) {
            throw new IllegalArgumentException("Duplicate id 0x" + Integer.toHexString(id) + ", tag " + tag
                    + ", or parent id 0x" + Integer.toHexString(containerId) + " with another fragment for " + className);
        }
        if (fragment == null) {
            // This stub never calls onInflate with the tag's attributes, unlike the support
            // library, which calls it before the fragment is added or moved.
            fragment = Fragment.instantiate(context, className);
            fragment.mFragmentId = id != View.NO_ID ? id : containerId;
            fragment.mContainerId = containerId;
            fragment.mTag = tag;
            fragment.mFromLayout = true;
            fragment.mInLayout = true;
            addFragment(fragment);
        } else {
            fragment.mInLayout = true;
        }
        moveToState(fragment, Math.max(mCurState, Fragment.CREATED));
        if (fragment.mView == null) {
            throw new IllegalStateException("Fragment " + className + " did not create a view.");
        }
        if (id != View.NO_ID) {
            fragment.mView.setId(id);
        }
        if (fragment.mView.getTag() == null && tag != null) {
            fragment.mView.setTag(tag);
        }
        return fragment.mView;
    }
}
