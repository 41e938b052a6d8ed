/*
 * Single shared dialog-themed fragment that inflates the first rating layout and binds itself as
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

import app.binding.TextBindingBase;
import app.prefs.PreferenceUtils;
import app.ui.BaseFragment;

import com.drawing.webtoon.R;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Rating1DialogFragment extends BaseFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Assigned once in the static initializer; every getInstance call returns this same object.
     */
    public static final Rating1DialogFragment INSTANCE;
    public HashMap _$_findViewCache;
    public TextBindingBase binding;
    public app.core.StartupRule ratingInteraction;

    static {
        INSTANCE = new Rating1DialogFragment();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final Rating1DialogFragment getInstance() {
            return Rating1DialogFragment.INSTANCE;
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
        ViewDataBinding inflate = DataBindingUtil.inflate(inflater, R.layout.fragment_rating1_dialog, container, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "DataBindingUtil.inflate(…dialog, container, false)");
        // The cast requires fragment_rating1_dialog to produce a TextBindingBase; any other class
        // throws ClassCastException.
        this.binding = (TextBindingBase) inflate;
        TextBindingBase textBindingBase = this.binding;
        if (textBindingBase != null) {
            // The view model is bound before the preference write, and it is this fragment.
            textBindingBase.setViewModel(this);
            Context requireContext = requireContext();
            Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
            // KEY_2 becomes true each time this view is created, whatever the user does next;
            // Rating2DialogFragment writes the same key the same way.
            PreferenceUtils.putPreference(PreferenceUtils.getPreferences(requireContext), "KEY_2", Boolean.valueOf(true));
            ViewDataBinding textBindingBase2 = this.binding;
            if (textBindingBase2 != null) {
                return textBindingBase2.mRoot;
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
