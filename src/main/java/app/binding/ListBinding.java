/*
 * Binds a list screen to a SearchViewModel. Its results list goes to the RecyclerView through
 * RecyclerKt.appendItems, and its progressVisibility value sets the loading view's visibility. The
 * two observables are registered as local fields 0 and 1, so their change events come back through
 * onFieldChange and set bits 1 and 2. setViewModel sets bit 4 and invalidateAll sets 0x10. b()
 * consumes the bits and refreshes only the parts whose mask they hit.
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

import com.drawing.webtoon.R;

import app.list.RecyclerKt;
import app.list.SearchViewModel;
import app.model.PlayModel;
import app.search.PopularFragment;

public class ListBinding extends ListBindingBase {

    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;

    /**
     * Bit 1 means results changed, 2 means progressVisibility changed, 4 means a new view model
     * and 0x10 a full invalidate. The -1 start value is overwritten by invalidateAll in the
     * constructor.
     */
    public long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // The loading include is found by id into slot 2. Slots 0 and 1, the root layout and the
        // RecyclerView, come from layout tags.
        sViewsWithIds.put(R.id.include_loading, 2);
    }

    public ListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    private ListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The count of 2 local fields matches the two updateRegistration slots used in b().
        super(bindingComponent, root, 2,
                (View) bindings[2],
                (RecyclerView) bindings[1]);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        recyclerView.setTag(null);

        root.setTag(com.android.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(SearchViewModel viewModel) {

        // The view model is stored before bit 4 is set, so the requested pass reads it and rereads
        // both observables.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(2);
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

        int viewModelProgressVisibilityGetValue = 0;
        ObservableField<Integer> viewModelProgressVisibility = null;
        ObservableArrayList<PlayModel> viewModelItems = null;
        SearchViewModel viewModel = this.viewModel;

        // 0x17 is the union of both masks, so both reads are skipped when no relevant bit is set.
        if ((dirtyFlags & 0x17L) != 0) {

            // 读取 ViewModel.results
            if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    viewModelItems = viewModel.results;
                }
                // Registering the current list, or null, moves slot 0 off any earlier list. A
                // replaced view model therefore stops reporting changes from its old results.
                updateRegistration(0, viewModelItems);
            }

            if ((dirtyFlags & 0x16L) != 0) {

                // 读取 ViewModel.progressVisibility
                if (viewModel != null) {
                    viewModelProgressVisibility = viewModel.progressVisibility;
                }
                updateRegistration(1, viewModelProgressVisibility);

                // safeUnbox turns a null field or null value into 0, which setVisibility reads as
                // VISIBLE, so the loading view shows until a value is set.
                viewModelProgressVisibilityGetValue = ViewDataBinding.safeUnbox(
                        viewModelProgressVisibility != null ? viewModelProgressVisibility.get() : null);
            }
        }

        if ((dirtyFlags & 0x16L) != 0) {
            loadingView.setVisibility(viewModelProgressVisibilityGetValue);
        }

        // Example: a results change sets bit 1. 0x16 & 1 is 0, so the loading view is untouched,
        // while 0x15 & 1 is 1, so appendItems runs with the current results.
        if ((dirtyFlags & 0x15L) != 0) {
            RecyclerKt.appendItems(recyclerView, viewModelItems);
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

            // Replaces pending bits with 0x10, which both masks contain, so the next pass rereads
            // both observables.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    // onFieldChange
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // localFieldId is the slot passed to updateRegistration: 0 for results and 1 for
        // progressVisibility.
        switch (localFieldId) {

            case 0:
                return onChangeViewModelItems((ObservableArrayList<PlayModel>) object, fieldId);
            case 1:
                return onChangeViewModelEmptyFlag((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelItems(ObservableArrayList<PlayModel> field1, int fieldId) {
        // Only fieldId 0 sets the bit and returns true. Any other id returns false and leaves the
        // flags as they are.
        if (fieldId == 0) {
            synchronized (this) {

                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles the progressVisibility field registered in slot 1 and marks bit 2.
     */
    public final boolean onChangeViewModelEmptyFlag(ObservableField<Integer> field1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {

                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(PopularFragment lifecycleOwner) {
    }
}
