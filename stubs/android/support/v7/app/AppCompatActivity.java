// Stand-in for the support library's AppCompatActivity: an android.app.Activity with a support
// FragmentManagerImpl (getSupportFragmentManager()) that follows the activity's
// lifecycle, an onAttachFragment(Fragment) callback, Back that pops the support back stack or else
// finishes, layout <fragment> tags turned into support fragments through the activity's inflater
// factory, and a Lifecycle for LiveData.
package android.support.v7.app;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentManagerImpl;
import android.util.AttributeSet;
import android.view.View;

/**
 * Extends Activity directly, while the support library's AppCompatActivity extends
 * FragmentActivity.
 */
public class AppCompatActivity extends Activity implements LifecycleOwner {
    private final FragmentManagerImpl mFragments = new FragmentManagerImpl(this);
    private final Lifecycle mLifecycle = new Lifecycle();
    private boolean mActivityCreatedDispatched;

    public FragmentManager getSupportFragmentManager() {
        return mFragments;
    }

    /** Called by the fragment manager when a fragment attaches, after its onAttach. */
    public void onAttachFragment(Fragment fragment) {
    }

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragments.noteStateNotSaved();
        mLifecycle.setCurrentState(Lifecycle.State.CREATED);
        mFragments.dispatchCreate();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mFragments.noteStateNotSaved();
        if (!mActivityCreatedDispatched) {
            mActivityCreatedDispatched = true;
            mFragments.dispatchActivityCreated();
        }
        mFragments.execPendingActions();
        mFragments.dispatchStart();
        mLifecycle.setCurrentState(Lifecycle.State.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mFragments.noteStateNotSaved();
        mFragments.execPendingActions();
        // Fragments resume inside onResume in this stub, while the support library resumes them
        // later, from onPostResume through onResumeFragments.
        mFragments.dispatchResume();
        mLifecycle.setCurrentState(Lifecycle.State.RESUMED);
    }

    @Override
    protected void onPause() {
        mLifecycle.setCurrentState(Lifecycle.State.STARTED);
        mFragments.dispatchPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        mLifecycle.setCurrentState(Lifecycle.State.CREATED);
        mFragments.dispatchStop();
        super.onStop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mFragments.saveState();
    }

    @Override
    protected void onDestroy() {
        mLifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        mFragments.dispatchDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (mFragments.isStateSaved() || !mFragments.popBackStackImmediate()) {
            finish();
        }
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        if (!"fragment".equals(name)) {
            return super.onCreateView(parent, name, context, attrs);
        }
        return mFragments.onCreateView(parent, context, attrs);
    }
}
