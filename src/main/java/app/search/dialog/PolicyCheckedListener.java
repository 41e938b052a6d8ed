/*
 * Copies the policy check box state into preferences: each check or uncheck stores the new Boolean
 * under KEY_6 through PreferenceUtils, using the context of the owning PolicyDialogFragment, which
 * must still be attached.
 */
package app.search.dialog;

import android.content.Context;
import android.widget.CompoundButton;

import app.prefs.PreferenceUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PolicyCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final PolicyDialogFragment owner;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        Context requireContext = this.owner.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
        PreferenceUtils.putPreference(PreferenceUtils.getPreferences(requireContext), "KEY_6", Boolean.valueOf(isChecked));
    }

    public PolicyCheckedListener(PolicyDialogFragment owner) {
        this.owner = owner;
    }
}
