/*
 * Dialog-themed fragment with a single shared instance. It inflates the finish-dialog layout,
 * binds itself as that layout's view model, and provides setupFeedback, which shares the string
 * from the inherited fbHandler's getConfigString through ShareKt.shareMessage. Callers get the
 * instance from Companion.getInstance and can use Companion.getTag as its tag. onCreate sets the
 * style before any view is built, and onCreateView throws if the binding is null.
 */
package app.search.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.SettingsBinding;
import app.share.ShareKt;
import app.ui.BaseFragment;
import app.ui.NativeConfig;

import com.drawing.webtoon.R;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FinishDialogFragment extends BaseFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * getSimpleName is called on the Companion class, so the tag is "Companion".
     */
    public static final String TAG = Companion.getClass().getSimpleName();
    /**
     * Created once at class load; every getInstance call returns this same object.
     */
    public static final FinishDialogFragment INSTANCE = new FinishDialogFragment();
    public HashMap _$_findViewCache;
    public SettingsBinding binding;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final String getTag() {
            return FinishDialogFragment.TAG;
        }

        public final FinishDialogFragment getInstance() {
            return FinishDialogFragment.INSTANCE;
        }
    }

    @Override
    public int getTheme() {
        return R.style.DialogTheme;
    }

    @Override
    public void refreshState() {
        // Only clears the lookup cache when it exists; no other state is reset.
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
        ViewDataBinding inflate = DataBindingUtil.inflate(inflater, R.layout.fragment_finish_dialog, container, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "DataBindingUtil.inflate(…dialog, container, false)");
        this.binding = (SettingsBinding) inflate;
        SettingsBinding settingsBinding = this.binding;
        if (settingsBinding != null) {
            // The layout receives this fragment as its view model, the object its binding
            // expressions read.
            settingsBinding.setViewModel(this);
            ViewDataBinding settingsBinding2 = this.binding;
            if (settingsBinding2 != null) {
                return settingsBinding2.mRoot;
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
        // The style is set in onCreate, before the view is created.
        setStyle(2, R.style.AppTheme);
    }

    /**
     * The view argument is not used; the call throws UninitializedPropertyAccessException when the
     * inherited fbHandler was never set, and it needs the fragment attached for requireContext.
     */
    public final void setupFeedback(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Context context = requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        NativeConfig nativeConfig = this.fbHandler;
        if (nativeConfig != null) {
            ShareKt.shareMessage(context, nativeConfig.getConfigString());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fbHandler");
            throw null;
        }
    }
}
