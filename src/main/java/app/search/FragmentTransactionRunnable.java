/*
 * Opens content for items at index on the host activity. When the KEY_6 flag is false, it adds a
 * PolicyDialogFragment; otherwise it adds a PlayerFragment. Both go into fl_contents_container
 * with a back-stack entry. The flag is read again on every run, so the branch follows the value
 * stored at that moment.
 */
package app.search;

import android.support.v4.app.BackStackRecord;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentManagerImpl;
import android.support.v4.app.FragmentTransaction;

import app.prefs.FlagPreferences;
import app.search.dialog.PolicyDialogFragment;

import com.drawing.webtoon.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class FragmentTransactionRunnable implements Runnable {
    public final MainPresenter host;
    public final ArrayList items;
    public final int index;

    @Override
    public final void run() {
        // readKey6 returns false for a missing key, so on a fresh install the dialog branch runs.
        if (!FlagPreferences.INSTANCE.readKey6(this.host.activity)) {
            FragmentManager fragmentManager = this.host.activity.getSupportFragmentManager();
            Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "supportFragmentManager");
            PolicyDialogFragment dialog = PolicyDialogFragment.Companion.newInstance(items, index);
            if (fragmentManager == null) {
                Intrinsics.checkNotNullParameter(null, "supportFragmentmanager");
                throw null;
            }

            try {
                // A BackStackRecord is built directly on the manager cast to FragmentManagerImpl,
                // in place of beginTransaction(). A manager of another type throws
                // ClassCastException, which the catch below absorbs.
                FragmentManagerImpl managerImpl = (FragmentManagerImpl) fragmentManager;
                FragmentTransaction transaction = new BackStackRecord(managerImpl);
                Intrinsics.checkExpressionValueIsNotNull(transaction, "supportFragmentmanager.beginTransaction()");
                transaction.add(R.id.fl_contents_container, dialog);
                // The back-stack entry lets the Back key remove the added fragment.
                transaction.addToBackStack((String) null);
                // commitAllowingStateLoss still adds the dialog after the activity has saved its
                // state. Any exception in this block is discarded, so the dialog may not appear
                // and the caller is not told.
                transaction.commitAllowingStateLoss();
            } catch (Exception e) {

            }

        } else {
            FragmentManager fragmentManager = this.host.activity.getSupportFragmentManager();
            Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "supportFragmentManager");
            PlayerFragment fragment = PlayerFragment.factory.newInstance(items, index);
            if (fragmentManager == null) {
                Intrinsics.checkNotNullParameter(null, "supportFragmentmanager");
                throw null;
            }
            FragmentManagerImpl managerImpl = (FragmentManagerImpl) fragmentManager;
            FragmentTransaction transaction = new BackStackRecord(managerImpl);
            Intrinsics.checkExpressionValueIsNotNull(transaction, "supportFragmentmanager.beginTransaction()");
            transaction.add(R.id.fl_contents_container, fragment);
            transaction.addToBackStack((String) null);
            // Plain commit throws IllegalStateException once the activity state is saved. This
            // branch has no catch, so the exception reaches whoever runs this runnable.
            transaction.commit();
        }
    }

    /**
     * items and index are passed unchanged to whichever fragment factory runs.
     */
    public FragmentTransactionRunnable(MainPresenter host, ArrayList items, int index) {
        this.host = host;
        this.items = items;
        this.index = index;
    }
}
