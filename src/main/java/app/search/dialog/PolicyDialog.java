/*
 * Dialog that PolicyDialogFragment supplies. Its Back press replaces the default handling: it
 * writes false under KEY_6 and then dismisses rather than cancels. It takes the context from the
 * owner's requireContext, so the owner must still be attached.
 */
package app.search.dialog;

import android.app.Dialog;
import android.content.Context;

import app.prefs.PreferenceUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PolicyDialog extends Dialog {
    public final PolicyDialogFragment owner;

    // Clears KEY_6 and closes the dialog
    @Override
    public void onBackPressed() {
        Context requireContext = this.owner.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
        PreferenceUtils.putPreference(PreferenceUtils.getPreferences(requireContext), "KEY_6", Boolean.valueOf(false));
        dismiss();
    }

    public PolicyDialog(PolicyDialogFragment owner, Context context, int theme) {
        super(context, theme);
        this.owner = owner;
    }
}
