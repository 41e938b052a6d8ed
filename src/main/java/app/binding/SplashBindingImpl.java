/*
 * Drives a splash placeholder's visibility from the ActivityHelper's observable visibility field.
 * The field is registered in observable slot 0, so its changes come back through onFieldChange and
 * set bit 0x1. setViewModel sets 0x2 and initialize sets 0x8. If any of these three bits is set,
 * b() takes and clears the flags, re-registers the field, unboxes its value and applies it to the
 * placeholder.
 */
package app.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import app.activity.ActivityHelper;
import com.drawing.webtoon.R;

public class SplashBindingImpl extends SplashBinding  {

    public static final SparseIntArray  sViewsWithIds;

    public long __mDirtyFlags = -1L;

    public final ConstraintLayout __mViews0;
    static {
        sViewsWithIds = new SparseIntArray();
        // All three non-root views are found by id: slot 1 is the placeholder, and slots 2 and 3
        // are the two containers.
        sViewsWithIds.put(R.id.splash, 1);
        sViewsWithIds.put(R.id.fl_popular_container, 2);
        sViewsWithIds.put(R.id.fl_contents_container, 3);
    }

    public SplashBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }
    private SplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the visibility field.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[2]
            , (View) bindings[1]
            );
        this.__mViews0 = (ConstraintLayout) bindings[0];
        this.__mViews0.setTag(null);
        root.setTag(com.android.databinding.library.R.id.dataBinding, this);
        initialize();
    }

    public void initialize() {
        synchronized(this) {
            __mDirtyFlags = 0x8L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibility((ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the binding dirty; other ids return false and request nothing.
     */
    public final boolean onChangeViewModelVisibility(ObservableField<Integer> ViewModelVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        __mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(ActivityHelper ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            __mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void b() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = __mDirtyFlags;
            __mDirtyFlags = 0;
        }
        ActivityHelper viewModel = mViewModel;
        int viewModelVisibilityGetValue = 0;
        ObservableField viewModelVisibility = null;




        // 0xb = 0x8 | 0x2 | 0x1; e.g. setViewModel leaves 0x2, and 0x2 & 0xb = 0x2, so the new
        // model's field is registered and read.
        if ((dirtyFlags & 0xbL) != 0) {



                // read ViewModel != null ? ViewModel.visibility : null
                viewModelVisibility = ((viewModel) != (null)) ? viewModel.visibility : null;
                // A null view model registers null, dropping the old model's field from
                // observation.
                updateRegistration(0, viewModelVisibility);


                // read ViewModel.visibility.getValue()
                viewModelVisibilityGetValue = ViewDataBinding.safeUnbox((viewModelVisibility != null) ? (java.lang.Integer) viewModelVisibility.get() : null);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A missing model or a null value unboxes to 0, i.e. View.VISIBLE.
            this.placeholder.setVisibility(viewModelVisibilityGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): ViewModel.visibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): null
    flag mapping end*/
}
