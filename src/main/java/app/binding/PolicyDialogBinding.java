/*
 * Binds the policy dialog to a PolicyDialogFragment. Tapping the confirm text stores the checkbox
 * state under "KEY_6" and opens a PlayerFragment. Tapping the root layout stores false and only
 * dismisses. setViewModel sets bit 1 and invalidateAll sets bit 2. b() consumes them under the
 * lock and, on either bit, attaches the two reused listener wrappers pointed at the current
 * fragment. No observables are registered, so onFieldChange has no work.
 */
package app.binding;

import android.content.Context;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.drawing.webtoon.R;

import java.util.ArrayList;

import app.prefs.PreferenceUtils;
import app.model.PlayModel;
import app.navigation.MainNavigator;
import app.search.MainPresenter;
import app.search.PlayerFragment;
import app.search.dialog.PolicyDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public class PolicyDialogBinding extends PolicyDialogBindingBase {

    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public final TextView confirmButton;

    public ConfirmClickListener mViewModelDismissKeyAndroidViewViewOnClickListener;
    public DismissClickListener mViewModelDismissDialogAndroidViewViewOnClickListener;

    /**
     * Bit 1 means a new view model and bit 2 a full invalidate. The -1 start value is overwritten
     * by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1;

    static {

        sViewsWithIds = new SparseIntArray();
        // The checkbox is found by id into slot 2. Slot 0, the root layout, and slot 1, the
        // confirm text, come from layout tags.
        sViewsWithIds.put(R.id.cb_policy_dlg, 2);
    }

    public PolicyDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    private PolicyDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The count of 0 local fields means this binding registers no observables.
        super(bindingComponent, root, 0,
                (CheckBox) bindings[2]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.confirmButton = (TextView) bindings[1]; // 同意
        this.confirmButton.setTag(null);

        root.setTag(com.android.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(PolicyDialogFragment viewModel) {

        // The fragment is stored before the flag is set, so the requested pass reads this
        // fragment.
        this.viewModel = viewModel;
        synchronized (this) {

            dirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    // executeBindings
    @Override
    public void b() {

        long dirtyFlags;
        synchronized (this) {

            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ConfirmClickListener viewModelDismissKeyAndroidViewViewOnClickListener = null;
        PolicyDialogBinding.DismissClickListener viewModelDismissDialogAndroidViewViewOnClickListener = null;
        PolicyDialogFragment viewModel = this.viewModel;

        // Both wrappers are created once and then repointed. A null fragment leaves both locals
        // null, and the step below then removes the click handlers.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {

            if (this.mViewModelDismissKeyAndroidViewViewOnClickListener == null) {
                this.mViewModelDismissKeyAndroidViewViewOnClickListener = new ConfirmClickListener();
            }
            viewModelDismissKeyAndroidViewViewOnClickListener = this.mViewModelDismissKeyAndroidViewViewOnClickListener;
            viewModelDismissKeyAndroidViewViewOnClickListener.viewModel = viewModel;

            if (this.mViewModelDismissDialogAndroidViewViewOnClickListener == null) {
                this.mViewModelDismissDialogAndroidViewViewOnClickListener = new DismissClickListener();
            }
            viewModelDismissDialogAndroidViewViewOnClickListener = this.mViewModelDismissDialogAndroidViewViewOnClickListener;
            viewModelDismissDialogAndroidViewViewOnClickListener.viewModel = viewModel;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // A tap on the root layout runs the path that stores false, while the confirm text has
            // its own handler.
            this.rootLayout.setOnClickListener(viewModelDismissDialogAndroidViewViewOnClickListener);
            this.confirmButton.setOnClickListener(viewModelDismissKeyAndroidViewViewOnClickListener);
        }
    }

    // hasPendingBindings
    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            return dirtyFlags != 0;
        }
    }

    public void invalidateAll() {

        synchronized (this) {

            // Replaces pending bits with 2, which lies inside the 0x3 mask, so the next pass
            // reattaches both listeners.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // onFieldChange
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change applies and false is returned.
        return false;
    }

    // 实现OnClickListener的包装器
    public static class ConfirmClickListener implements android.view.View.OnClickListener {

        public PolicyDialogFragment viewModel;

        @Override
        public void onClick(android.view.View arg0) {

            PolicyDialogFragment fragment = viewModel;
            if (arg0 == null) {
                Intrinsics.checkNotNullParameter(arg0, "view");
                throw null;
            }
            // Order: dismiss() first, then the checkbox state is saved under "KEY_6", then the
            // player opens with param1 and param2. A null navigator or param1 throws after the
            // preference is already written.
            fragment.dismiss();
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // fragment.binding must be set, or UninitializedPropertyAccessException is thrown
            // after dismiss() has already run.
            PolicyDialogBindingBase binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CheckBox policyCheckBox = binding.policyCheckBox;
            Intrinsics.checkNotNullExpressionValue(policyCheckBox, "binding.cbPolicyDlg");
            // isChecked is read at click time, so the stored value matches what the box shows at
            // that moment.
            boolean checked = policyCheckBox.isChecked();
            PreferenceUtils.putPreference(PreferenceUtils.getPreferences(context), "KEY_6", Boolean.valueOf(checked));
            // interaction is checked before dataset, so when both are missing the error names
            // fragmentInteraction.
            MainNavigator fragmentInteraction = fragment.interaction;
            if (fragmentInteraction == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentInteraction");
                throw null;
            }
            PlayerFragment.Companion companion = PlayerFragment.factory;
            ArrayList<PlayModel> param1 = fragment.dataset;
            if (param1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("param1");
                throw null;
            }
            // dataset and position go unchanged from the fragment into PlayerFragment.newInstance.
            PlayerFragment playerFragment = companion.newInstance(param1, fragment.position);
            ((MainPresenter) fragmentInteraction).showFragment(playerFragment);
        }
    }

    public static class DismissClickListener implements android.view.View.OnClickListener {

        public PolicyDialogFragment viewModel;

        @Override
        public void onClick(android.view.View arg0) {

            // Unlike the confirm path, this path reads neither the checkbox nor the binding.
            PolicyDialogFragment fragment = viewModel;
            if (arg0 == null) {
                Intrinsics.checkNotNullParameter(arg0, "view");
                throw null;
            }
            // Always writes false under "KEY_6", whatever the checkbox shows, then calls dismiss().
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            PreferenceUtils.putPreference(PreferenceUtils.getPreferences(context), "KEY_6", Boolean.valueOf(false));
            fragment.dismiss();
        }
    }
}
