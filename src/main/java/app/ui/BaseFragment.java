package app.ui;

import android.support.v4.app.DialogFragment;

import app.navigation.FragmentStateHolder;
import app.navigation.MainNavigator;

import kotlin.jvm.internal.Intrinsics;

public class BaseFragment extends DialogFragment {
    public MainNavigator interaction;
    public FragmentStateHolder stateHolder;
    public NativeConfig fbHandler;

    public BaseFragment() {
        Intrinsics.checkNotNullExpressionValue(getClass().getSimpleName(), "javaClass.simpleName");
    }

    @Override
    public void onDestroyView() {
        // refreshState runs only after the superclass onDestroyView has finished.
        super.onDestroyView();
        refreshState();
    }

    /**
     * The base version always throws NullPointerException. Subclasses must override it because
     * onDestroyView calls it.
     */
    public void refreshState() {
        throw null;
    }
}
