/*
 * Support-library fragment base that keeps a MainNavigator and a NativeConfig, set through setters
 * that reject null and read through getters that throw if the value was never set. On view
 * destruction it hands off to applyState, which subclasses must override.
 */
package app.ui;

import android.support.v4.app.Fragment;

import app.navigation.MainNavigator;

import kotlin.jvm.internal.Intrinsics;

public class InteractiveFragment extends Fragment {
    public MainNavigator fragmentInteraction;
    public NativeConfig fbHandler;

    public InteractiveFragment() {
        Intrinsics.checkNotNullExpressionValue(getClass().getSimpleName(), "javaClass.simpleName");
    }

    @Override
    public void onDestroyView() {
        // Setting mCalled satisfies the support Fragment's check that onDestroyView reached its
        // superclass, without running Fragment's own onDestroyView.
        this.mCalled = true;
        applyState();
    }

    public final void setFragmentInteraction(MainNavigator interaction) {
        if (interaction != null) {
            // A null navigator instead throws, naming the Kotlin setter parameter.
            fragmentInteraction = interaction;
        } else {
            Intrinsics.checkNotNullParameter(interaction, "<set-?>");
            throw null;
        }
    }

    public final NativeConfig getFbHandler() {
        NativeConfig handler = this.fbHandler;
        if (handler != null) {
            return handler;
        }
        // Reading fbHandler before setFbHandler raises Kotlin's uninitialized property exception
        // naming fbHandler.
        Intrinsics.throwUninitializedPropertyAccessException("fbHandler");
        throw null;
    }

    public final MainNavigator getFragmentInteraction() {
        MainNavigator _fragmentInteraction = this.fragmentInteraction;
        if (_fragmentInteraction != null) {
            return _fragmentInteraction;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fragmentInteraction");
        throw null;
    }

    public final void setFbHandler(NativeConfig handler) {
        if (handler != null) {
            fbHandler = handler;
        } else {
            Intrinsics.checkNotNullParameter(handler, "<set-?>");
            throw null;
        }
    }

    /**
     * Always throws. Subclasses must override it because onDestroyView calls it.
     */
    public void applyState() {
        throw null;
    }
}
