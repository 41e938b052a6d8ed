/*
 * Single shared dialog-themed fragment that inflates the second rating layout and binds itself as
 * that layout's view model. Each time its view is created, it stores true under KEY_2 through
 * PreferenceUtils. Callers get the one instance from Companion.getInstance, and onCreate sets the
 * style before the view is built.
 */
package app.search.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.TwoTextBindingBase;
import app.prefs.PreferenceUtils;
import app.ui.BaseFragment;

import com.drawing.webtoon.R;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Rating2DialogFragment extends BaseFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Assigned once in the static initializer; every getInstance call returns this same object.
     */
    public static final Rating2DialogFragment INSTANCE;
    public HashMap _$_findViewCache;
    public TwoTextBindingBase binding;

    static {
        INSTANCE = new Rating2DialogFragment();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final Rating2DialogFragment getInstance() {
            return Rating2DialogFragment.INSTANCE;
        }
    }

    @Override
    public int getTheme() {
        return R.style.DialogTheme;
    }

    @Override
    public void refreshState() {
        // Only clears the lookup cache when it exists.
        HashMap hashMap = _$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = _$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // The layout is inflated without attaching it to container, because the fragment framework
        // adds the returned root.
        ViewDataBinding inflate = DataBindingUtil.inflate(inflater, R.layout.fragment_rating2_dialog, container, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "DataBindingUtil.inflate(…dialog, container, false)");
        // The cast requires fragment_rating2_dialog to produce a TwoTextBindingBase; any other
        // class throws ClassCastException.
        this.binding = (TwoTextBindingBase) inflate;
        TwoTextBindingBase twoTextBindingBase = this.binding;
        if (twoTextBindingBase != null) {
            // This fragment is bound as the layout's view model before the preference write.
            twoTextBindingBase.setViewModel(this);
            Context requireContext = requireContext();
            Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
            // This is the same KEY_2 write as in Rating1DialogFragment, so creating the view of
            // either rating fragment leaves the key true.
            PreferenceUtils.putPreference(PreferenceUtils.getPreferences(requireContext), "KEY_2", Boolean.valueOf(true));
            ViewDataBinding twoTextBindingBase2 = this.binding;
            if (twoTextBindingBase2 != null) {
                return twoTextBindingBase2.mRoot;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the view exists.
        setStyle(2, R.style.AppTheme);
    }

}
