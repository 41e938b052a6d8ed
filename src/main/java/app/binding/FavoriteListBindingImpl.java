/*
 * Keeps a favorites screen in step with a FavoriteViewModel. Two observable Integer fields drive
 * the visibility of the empty and loading views, and an observable list feeds the RecyclerView.
 * Each source has its own dirty bit: setViewModel and the initial bind set bits covered by all
 * three masks, while onFieldChange sets only the bit of the source that changed. b() takes and
 * clears the flags, re-registers and reads only the affected observables, then updates just the
 * matching views.
 */
package app.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import app.list.FavoriteViewModel;
import app.list.RecyclerKt;
import app.model.PlayModel;
import com.drawing.webtoon.R;

public class FavoriteListBindingImpl extends FavoriteListBinding  {

    /**
     * Maps the two included layouts to slots 2 and 3 of the bindings array; slot 0 is the root and
     * slot 1 the RecyclerView, found through its layout tag.
     */
    public static final SparseIntArray  sViewsWithIds;

    public long __mDirtyFlags = -1L;

    public final ConstraintLayout __mViews0;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.incld_favorite_empty, 2);
        sViewsWithIds.put(R.id.include_loading, 3);
    }

    public FavoriteListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }
    private FavoriteListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots, matching updateRegistration indices 0, 1 and 2 in b().
        super(bindingComponent, root, 3
            , (View) bindings[2]
            , (View) bindings[3]
            , (RecyclerView) bindings[1]
            );
        this.__mViews0 = (ConstraintLayout) bindings[0];
        this.__mViews0.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(com.android.databinding.library.R.id.dataBinding, this);
        initialize();
    }

    public void initialize() {
        synchronized(this) {
            // 0x20 is the initial-bind bit and is part of every mask in b(), so the first pass
            // binds all three views.
            __mDirtyFlags = 0x20L;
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
        // localFieldId matches the first argument of the updateRegistration(0..2, …) calls in b().
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyVisibility((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingVisibility((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelFavoriteList((ObservableArrayList) object, fieldId);
        }
        return false;
    }
    /**
     * Any field id other than 0 returns false and leaves the flags unchanged, so no rebind is
     * requested for it.
     */
    public final boolean onChangeViewModelEmptyVisibility(ObservableField<Integer> ViewModelEmptyVisibility, int fieldId) {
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
    public final boolean onChangeViewModelLoadingVisibility(ObservableField<Integer> ViewModelLoadingVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        __mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelFavoriteList(ObservableArrayList<PlayModel> ViewModelFavoriteList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        __mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(FavoriteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x29, 0x2a and 0x2c each contain 0x8, so swapping the view model refreshes all three
            // views and moves the observable registrations to the new model.
            __mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void b() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = __mDirtyFlags;
            __mDirtyFlags = 0;
        }
        FavoriteViewModel viewModel = mViewModel;
        int viewModelLoadingVisibilityGetValue = 0;
        int viewModelEmptyVisibilityGetValue = 0;
        ObservableArrayList<PlayModel> viewModelFavoriteList = null;
        ObservableField viewModelEmptyVisibility = null;
        ObservableField viewModelLoadingVisibility = null;





        // 0x2f is the union of the three masks below, e.g. 0x29 = 0x20 | 0x8 | 0x1 for the empty
        // view.
        if ((dirtyFlags & 0x2fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {


                // read ViewModel != null ? ViewModel.emptyVisibility : null
                viewModelEmptyVisibility = ((viewModel) != (null)) ? viewModel.emptyVisibility : null;
                // Registering slot 0, even with null, replaces whatever observable was held there,
                // so an old model's field stops triggering rebinds.
                updateRegistration(0, viewModelEmptyVisibility);


                // read ViewModel.emptyVisibility.getValue()
                viewModelEmptyVisibilityGetValue = ViewDataBinding.safeUnbox((viewModelEmptyVisibility != null) ? (java.lang.Integer) viewModelEmptyVisibility.get() : null);
            }
            // Example: after only loadingVisibility changes, the flags are 0x2; 0x2 & 0x29 is 0
            // and 0x2 & 0x2a is 0x2, so only this branch and the loading-view update run.
            if ((dirtyFlags & 0x2aL) != 0) {
                // read ViewModel != null ? ViewModel.loadingVisibility : null
                viewModelLoadingVisibility = ((viewModel) != (null)) ? viewModel.loadingVisibility : null;
                updateRegistration(1, viewModelLoadingVisibility);


                // read ViewModel.loadingVisibility.getValue()
                viewModelLoadingVisibilityGetValue = ViewDataBinding.safeUnbox((viewModelLoadingVisibility != null) ? (java.lang.Integer) viewModelLoadingVisibility.get() : null);
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                // read ViewModel != null ? ViewModel.favoriteList : null
                viewModelFavoriteList = ((viewModel) != (null)) ? viewModel.favoriteList : null;
                updateRegistration(2, viewModelFavoriteList);
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // With a null view model or a null field value, safeUnbox yields 0, which
            // setVisibility treats as View.VISIBLE.
            this.emptyView.setVisibility(viewModelEmptyVisibilityGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.loadingView.setVisibility(viewModelLoadingVisibilityGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Receives null when there is no view model.
            RecyclerKt.replaceItems(this.recyclerView, viewModelFavoriteList);
        }
    }
    /* flag mapping
        flag 0 (0x1L): ViewModel.emptyVisibility
        flag 1 (0x2L): ViewModel.loadingVisibility
        flag 2 (0x4L): ViewModel.favoriteList
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): null
    flag mapping end*/
}
