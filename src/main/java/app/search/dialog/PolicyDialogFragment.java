/*
 * Shows the policy dialog, whose check box state is kept in preferences. onCreate reads the
 * dataset and position from the arguments. onCreateView binds the layout, sets the box's starting
 * state from KEY_8 and KEY_6, and only then attaches PolicyCheckedListener so that later taps
 * write KEY_6. When KEY_8 reads true, which is the default, the box starts checked and
 * PreferenceUtils stores KEY_6 as true and KEY_8 as false; otherwise the box shows
 * FlagPreferences.readKey6. onCreateDialog supplies PolicyDialog, whose Back press writes KEY_6 as
 * false.
 */
package app.search.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import app.binding.PolicyDialogBindingBase;
import app.model.PlayModel;
import app.prefs.FlagPreferences;
import app.prefs.PreferenceUtils;
import app.ui.BaseFragment;

import com.drawing.webtoon.R;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class PolicyDialogFragment extends BaseFragment {
    public static final Companion Companion = new Companion(null);
    public HashMap _$_findViewCache;
    public PolicyDialogBindingBase binding;
    /**
     * One listener per fragment; it holds the fragment so it can get a context when the box
     * changes.
     */
    public final CompoundButton.OnCheckedChangeListener checkedListener = new PolicyCheckedListener(this);
    /**
     * Parcelable list from the "param1" argument; newInstance and onCreate must use the same key
     * names.
     */
    public ArrayList<PlayModel> dataset;
    /**
     * Index from the "param2" argument; it stays 0 when there are no arguments or the key is
     * missing.
     */
    public int position;


    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * dataset must be non-null; the list goes in under "param1" and position under "param2",
         * the keys that onCreate reads.
         */
        public final PolicyDialogFragment newInstance(ArrayList<PlayModel> dataset, int position) {
            Intrinsics.checkParameterIsNotNull(dataset, "param1");
            PolicyDialogFragment fragment = new PolicyDialogFragment();
            Bundle args = new Bundle();
            args.putParcelableArrayList("param1", dataset);
            args.putInt("param2", position);
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    public int getTheme() {
        return R.style.DialogTheme;
    }

    @Override
    public void refreshState() {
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
        ViewDataBinding inflate = DataBindingUtil.inflate(inflater, R.layout.fragment_policy_dialog, container, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "DataBindingUtil.inflate(…dialog, container, false)");
        this.binding = (PolicyDialogBindingBase) inflate;
        PolicyDialogBindingBase policyDialogBindingBase = this.binding;
        if (policyDialogBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The layout receives this fragment as its view model.
        policyDialogBindingBase.setViewModel(this);
        Context context = requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        // KEY_8 is read from the default shared preferences, while the writes below go through
        // PreferenceUtils.getPreferences.
        SharedPreferences defaultPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        Intrinsics.checkExpressionValueIsNotNull(defaultPrefs, "PreferenceManager.getDef…haredPreferences(context)");
        // Reads KEY_8 by its type, with true as the default value
        Boolean bool = true;
        // The getter is chosen by comparing the requested type with String, Int, Boolean, Float
        // and Long; any other type throws UnsupportedOperationException.
        KClass kClass = Reflection.getOrCreateKotlinClass(Boolean.class);
        Boolean readKey8;
        if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(String.class))) {
            // The default true is not a String, so this branch passes null as the default.
            readKey8 = (Boolean) (Object) defaultPrefs.getString("KEY_8",
                    (String) (Object) (!((Object) bool instanceof String) ? null : bool));
        } else if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            // The default true is not an Integer, so num is null and the int default becomes -1;
            // the Float and Long branches fall back to -1 in the same way.
            Integer num = (Integer) (Object) (!((Object) bool instanceof Integer) ? null : bool);
            readKey8 = (Boolean) (Object) Integer.valueOf(defaultPrefs.getInt("KEY_8",
                    num != null ? num.intValue() : -1));
        } else if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
            // When KEY_8 has never been stored, this returns true, the value held by bool.
            readKey8 = defaultPrefs.getBoolean("KEY_8", bool != null ? bool.booleanValue() : false);
        } else if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
            Float num2 = (Float) (Object) (!((Object) bool instanceof Float) ? null : bool);
            readKey8 = (Boolean) (Object) Float.valueOf(defaultPrefs.getFloat("KEY_8",
                    num2 != null ? num2.floatValue() : -1.0F));
        } else if (Intrinsics.areEqual(kClass, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
            Long val = (Long) (Object) (!((Object) bool instanceof Long) ? null : bool);
            readKey8 = (Boolean) (Object) Long.valueOf(defaultPrefs.getLong("KEY_8",
                    val != null ? val.longValue() : -1L));
        } else {
            throw new UnsupportedOperationException("Not yet implemented");
        }

        // A null result throws a null-pointer exception before the flag is used.
        if (readKey8 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // A true value, as on a fresh install with KEY_8 absent, checks the box and stores KEY_6
        // true and KEY_8 false; a false value restores the box from KEY_6 through FlagPreferences.
        if (readKey8.booleanValue()) {
            PolicyDialogBindingBase policyDialogBindingBase2 = this.binding;
            if (policyDialogBindingBase2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CheckBox checkBox = policyDialogBindingBase2.policyCheckBox;
            Intrinsics.checkExpressionValueIsNotNull(checkBox, "binding.cbPolicyDlg");
            checkBox.setChecked(true);
            Context context2 = requireContext();
            Intrinsics.checkExpressionValueIsNotNull(context2, "requireContext()");
            PreferenceUtils.putPreference(PreferenceUtils.getPreferences(context2), "KEY_6", Boolean.valueOf(true));
            Context context3 = requireContext();
            Intrinsics.checkExpressionValueIsNotNull(context3, "requireContext()");
            PreferenceUtils.putPreference(PreferenceUtils.getPreferences(context3), "KEY_8", Boolean.valueOf(false));
        } else {
            PolicyDialogBindingBase policyDialogBindingBase3 = this.binding;
            if (policyDialogBindingBase3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CheckBox checkBox2 = policyDialogBindingBase3.policyCheckBox;
            Intrinsics.checkExpressionValueIsNotNull(checkBox2, "binding.cbPolicyDlg");
            FlagPreferences flagPreferences = FlagPreferences.INSTANCE;
            Context context4 = requireContext();
            Intrinsics.checkExpressionValueIsNotNull(context4, "requireContext()");
            // readKey6 needs an attached context, which requireContext guarantees or else throws.
            checkBox2.setChecked(flagPreferences.readKey6(context4));
        }
        PolicyDialogBindingBase policyDialogBindingBase4 = this.binding;
        if (policyDialogBindingBase4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The listener is attached after the starting setChecked calls, so setting the initial
        // state does not write KEY_6 through it.
        policyDialogBindingBase4.policyCheckBox.setOnCheckedChangeListener(this.checkedListener);
        ViewDataBinding policyDialogBindingBase5 = this.binding;
        if (policyDialogBindingBase5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return policyDialogBindingBase5.mRoot;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set before the dialog is created; a missing dataset list fails the not-null
        // check with an IllegalStateException.
        setStyle(2, R.style.AppTheme);
        Bundle bundle = this.mArguments;
        if (bundle != null) {
            ArrayList<PlayModel> parcelableArrayList = bundle.getParcelableArrayList("param1");
            Intrinsics.checkExpressionValueIsNotNull(parcelableArrayList, "it.getParcelableArrayList<PlayModel>(ARG_DATASET)");
            this.dataset = parcelableArrayList;
            // A missing "param2" reads as 0.
            this.position = bundle.getInt("param2");
        }
    }

    /** Shown as a dialog, the fragment uses PolicyDialog, whose Back stores KEY_6 as false. */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog uses the same DialogTheme that getTheme returns.
        return new PolicyDialog(this, getContext(), R.style.DialogTheme);
    }

}
