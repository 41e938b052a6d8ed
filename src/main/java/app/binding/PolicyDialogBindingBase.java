/*
 * Abstract base holding the policy dialog's CheckBox, which ConfirmClickListener reads through
 * fragment.binding, and the PolicyDialogFragment that a subclass sets through setViewModel.
 */
package app.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.CheckBox;

import app.search.dialog.PolicyDialogFragment;

public abstract class PolicyDialogBindingBase extends ViewDataBinding {
    public final CheckBox policyCheckBox;
    public PolicyDialogFragment viewModel;

    public PolicyDialogBindingBase(Object component, View root, int localFieldsCount,
                                   CheckBox policyCheckBox) {

        super(component, root, localFieldsCount);

        this.policyCheckBox = policyCheckBox;
    }

    public abstract void setViewModel(PolicyDialogFragment viewModel);
}
