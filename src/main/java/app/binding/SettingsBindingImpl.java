/*
 * Wires a settings layout's clickable views to a FinishDialogFragment. setViewModel stores the
 * fragment and sets the view-model dirty bit. On that bit or the initial-bind bit, b() takes and
 * clears the flags, reuses or creates four cached listeners, points them at the current fragment
 * and attaches them. Three listeners call dismiss(); the one on subtitleText then also finishes
 * the fragment's activity, and the back button's calls setupFeedback with the clicked view.
 */
package app.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.search.dialog.FinishDialogFragment;

public class SettingsBindingImpl extends SettingsBinding  {

    public static final SparseIntArray  sViewsWithIds;

    public long __mDirtyFlags = -1L;

    public final ConstraintLayout __mViews1;
    public final TextView __mViews2;
    public final TextView subtitleText;
    public TermsClickListener termsListener;
    public AutoPlayClickListener autoPlayListener;
    public CloseClickListener closeListener;
    public NotifyClickListener notifyListener;
    static {
        // With no id map, all four views come from layout tags: root at 0, back button at 1, then
        // the two text views at 2 and 3.
        sViewsWithIds = null;
    }

    public SettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }
    private SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            );
        this.backButton.setTag(null);
        this.__mViews1 = (ConstraintLayout) bindings[0];
        this.__mViews1.setTag(null);
        this.__mViews2 = (TextView) bindings[2];
        this.__mViews2.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag(null);
        root.setTag(com.android.databinding.library.R.id.dataBinding, this);
        initialize();
    }

    public void initialize() {
        synchronized(this) {
            // 0x2 is the initial-bind bit; 0x2 & 0x3 is nonzero, so the first b() attaches
            // listeners even before setViewModel is called.
            __mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (__mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(FinishDialogFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: flags 0x0 become 0x1, and 0x1 & 0x3 makes b() retarget and re-attach all
            // four listeners.
            __mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void b() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = __mDirtyFlags;
            // Copy and clear under the lock, so bits set during the rebind remain for the next
            // pass.
            __mDirtyFlags = 0;
        }
        TermsClickListener termsClickListener = null;
        AutoPlayClickListener autoPlayClickListener = null;
        FinishDialogFragment viewModel = mViewModel;
        NotifyClickListener notifyClickListener = null;
        CloseClickListener closeClickListener = null;





        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves all four locals null, so every setOnClickListener below
                // removes the old handler instead of keeping one tied to a previous fragment.
                if (viewModel != null) {
                    // read viewModel::setupFeedback
                    termsClickListener = ((termsListener) == (null)) ? (termsListener = new TermsClickListener()) : termsListener;
                    termsClickListener.value = viewModel;
                    // read viewModel::dismiss()
                    autoPlayClickListener = ((autoPlayListener) == (null)) ? (autoPlayListener = new AutoPlayClickListener()) : autoPlayListener;
                    autoPlayClickListener.value = viewModel;
                    // read viewModel::requireActivity().finish()
                    closeClickListener = ((closeListener) == (null)) ? (closeListener = new CloseClickListener()) : closeListener;
                    closeClickListener.value = viewModel;
                    // read viewModel::dismiss()
                    notifyClickListener = ((notifyListener) == (null)) ? (notifyListener = new NotifyClickListener()) : notifyListener;
                    notifyClickListener.value = viewModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Wiring as coded: backButton→setupFeedback, root→dismiss(), __mViews2→dismiss(),
            // subtitleText→dismiss() followed by requireActivity().finish().
            this.backButton.setOnClickListener(termsClickListener);
            this.__mViews1.setOnClickListener(autoPlayClickListener);
            this.__mViews2.setOnClickListener(notifyClickListener);
            this.subtitleText.setOnClickListener(closeClickListener);
        }
    }
    // Listener Stub Implementations
    public static class CloseClickListener implements android.view.View.OnClickListener{
        /**
         * Written by b() before the listener is attached; onClick dereferences it directly.
         */
        public FinishDialogFragment value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.dismiss();
// dismiss() runs first, then the activity returned by requireActivity() is finished.
this.value.requireActivity().finish();
        }
    }
    public static class AutoPlayClickListener implements android.view.View.OnClickListener{
        public FinishDialogFragment value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.dismiss();
        }
    }
    public static class NotifyClickListener implements android.view.View.OnClickListener{
        public FinishDialogFragment value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.dismiss();
        }
    }
    public static class TermsClickListener implements android.view.View.OnClickListener{
        public FinishDialogFragment value;
        @Override
        public void onClick(android.view.View arg0) {
            // Only this listener passes the clicked view on; the others ignore arg0.
            this.value.setupFeedback(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
