// Stand-in for the support library's BackStackRecord: a transaction's add/replace/remove operations,
// queued on its FragmentManagerImpl by commit, run forward there (a replace becomes removes and an add)
// and run backward when popped from the back stack.
package android.support.v4.app;

import java.util.ArrayList;

public class BackStackRecord extends FragmentTransaction {
    static final int OP_ADD = 1;
    static final int OP_REPLACE = 2;
    static final int OP_REMOVE = 3;

    static final class Op {
        final int cmd;
        final Fragment fragment;
        final int containerId;

        Op(int cmd, Fragment fragment, int containerId) {
            this.cmd = cmd;
            this.fragment = fragment;
            this.containerId = containerId;
        }
    }

    final FragmentManagerImpl mManager;
    final ArrayList<Op> mOps = new ArrayList<>();
    /** The ops as run (replace expanded), for popping. */
    final ArrayList<Op> mExecuted = new ArrayList<>();
    boolean mAddToBackStack;
    String mName;
    boolean mCommitted;
    int mIndex = -1;

    public BackStackRecord(FragmentManagerImpl manager) {
        mManager = manager;
    }

    /**
     * Any fragment class is accepted here, whereas the library throws IllegalStateException for a
     * fragment class that is anonymous, not public, or a non-static member class.
     */
    private void doAddOp(int containerId, Fragment fragment, String tag, int cmd) {
        if (fragment == null) {
            throw new NullPointerException("fragment");
        }
        if (tag != null) {
            if (fragment.mTag != null && !tag.equals(fragment.mTag)) {
                throw new IllegalStateException("Can't change tag of fragment " + fragment + ": was "
                        + fragment.mTag + " now " + tag);
            }
            fragment.mTag = tag;
        }
        if (containerId != 0) {
            if (containerId == android.view.View.NO_ID) {
                throw new IllegalArgumentException("Can't add fragment " + fragment + " with tag " + tag
                        + " to container view with no id");
            }
            if (fragment.mFragmentId != 0 && fragment.mFragmentId != containerId) {
                throw new IllegalStateException("Can't change container ID of fragment " + fragment + ": was "
                        + fragment.mFragmentId + " now " + containerId);
            }
            fragment.mContainerId = containerId;
            fragment.mFragmentId = containerId;
        }
        mOps.add(new Op(cmd, fragment, containerId));
    }

    @Override
    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        doAddOp(containerViewId, fragment, null, OP_ADD);
        return this;
    }

    @Override
    public FragmentTransaction add(Fragment fragment, String tag) {
        doAddOp(0, fragment, tag, OP_ADD);
        return this;
    }

    @Override
    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        if (containerViewId == 0) {
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        }
        doAddOp(containerViewId, fragment, null, OP_REPLACE);
        return this;
    }

    @Override
    public FragmentTransaction remove(Fragment fragment) {
        mOps.add(new Op(OP_REMOVE, fragment, 0));
        return this;
    }

    @Override
    public FragmentTransaction addToBackStack(String name) {
        mAddToBackStack = true;
        mName = name;
        return this;
    }

    @Override
    public int commit() {
        return commitInternal(false);
    }

    @Override
    public int commitAllowingStateLoss() {
        return commitInternal(true);
    }

    private int commitInternal(boolean allowStateLoss) {
        if (mCommitted) {
            throw new IllegalStateException("commit already called");
        }
        mCommitted = true;
        // The library allocates a back-stack index when addToBackStack was called and returns it,
        // or -1 otherwise; here the result is whatever enqueueAction gives back.
        return mManager.enqueueAction(this, allowStateLoss);
    }

    private void bumpBackStackNesting(int amount) {
        if (!mAddToBackStack) {
            return;
        }
        for (Op op : mExecuted) {
            op.fragment.mBackStackNesting += amount;
        }
    }

    /** Runs the operations forward on the manager (states are moved by the manager afterwards). */
    void executeOps() {
        mExecuted.clear();
        for (Op op : mOps) {
            if (op.cmd == OP_REPLACE) {
                boolean alreadyAdded = false;
                for (int i = mManager.mAdded.size() - 1; i >= 0; i--) {
                    Fragment old = mManager.mAdded.get(i);
                    if (old.mContainerId == op.containerId) {
                        if (old == op.fragment) {
                            alreadyAdded = true;
                        } else {
                            mExecuted.add(new Op(OP_REMOVE, old, 0));
                        }
                    }
                }
                if (!alreadyAdded) {
                    mExecuted.add(new Op(OP_ADD, op.fragment, op.containerId));
                }
            } else {
                mExecuted.add(op);
            }
        }
        bumpBackStackNesting(1);
        for (Op op : mExecuted) {
            if (op.cmd == OP_ADD) {
                mManager.addFragment(op.fragment);
            } else {
                mManager.removeFragment(op.fragment);
            }
        }
    }

    /** Undoes the operations, last first. */
    void executePopOps() {
        bumpBackStackNesting(-1);
        for (int i = mExecuted.size() - 1; i >= 0; i--) {
            Op op = mExecuted.get(i);
            if (op.cmd == OP_ADD) {
                mManager.removeFragment(op.fragment);
            } else {
                mManager.addFragment(op.fragment);
            }
        }
    }
}
