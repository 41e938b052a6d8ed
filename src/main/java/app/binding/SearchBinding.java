/*
 * Binds the search screen to a SearchViewModel. On each pass, b() reads the model's result list
 * and its two visibility fields. It registers them as local fields 0 to 2 so that their changes
 * come back through onFieldChange, then applies them to the list, the loading view and the empty
 * view. Each of the three parts is redone when its own bit, the view-model bit or the invalidate
 * bit is set.
 */
package app.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.drawing.webtoon.R;

import app.list.RecyclerKt;
import app.list.SearchViewModel;
import app.model.PlayModel;
import app.search.SearchFragment;

/**
 * Binds the search results screen: the list, the loading view and the empty view. Dirty bits: 1
 * results, 2 progress visibility, 4 empty visibility, 8 view model, 16 full invalidate.
 */
public class SearchBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;
    public final RecyclerView rvSearchList;
    public final View loadingView;
    public final View emptyView;
    public SearchViewModel viewModel;

    /**
     * Stays -1 only until the constructor's invalidateAll replaces it with 0x10.
     */
    public long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // The loading and empty views are slots 2 and 3, reached by id; the list at slot 1 is
        // reached by its tag.
        sViewsWithIds.put(R.id.include_loading, 2);
        sViewsWithIds.put(R.id.incld_search_empty, 3);
    }

    public SearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sViewsWithIds));
    }

    private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields are the three observables that b() registers.
        super(bindingComponent, root, 3);
        rvSearchList = (RecyclerView) bindings[1];
        loadingView = (View) bindings[2];
        emptyView = (View) bindings[3];
        ((View) bindings[0]).setTag(null);
        rvSearchList.setTag(null);
        root.setTag(com.android.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void setLifecycleOwner(SearchFragment lifecycleOwner) {
    }

    public void setViewModel(SearchViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 8;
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
        SearchViewModel viewModel = this.viewModel;
        ObservableArrayList<PlayModel> items = null;
        ObservableField<Integer> progress = null;
        ObservableField<Integer> empty = null;
        // With no view model, all three stay null: updateRegistration drops the old observers, and
        // safeUnbox turns each null visibility into 0, which is View.VISIBLE.
        if (viewModel != null) {
            items = viewModel.results;
            progress = viewModel.progressVisibility;
            empty = viewModel.emptyVisibility;
        }
        // 0x19 is 1|8|16: for example, a change to the results sets bit 1 and the list is updated,
        // while a change to the progress field (bit 2) leaves the list alone.
        if ((dirtyFlags & 0x19L) != 0) {
            updateRegistration(0, items);
            // The page is appended, not substituted, and appendItems skips row objects the adapter
            // already holds.
            RecyclerKt.appendItems(rvSearchList, items);
        }
        // 0x1a is 2|8|16.
        if ((dirtyFlags & 0x1aL) != 0) {
            updateRegistration(1, progress);
            loadingView.setVisibility(ViewDataBinding.safeUnbox(progress != null ? progress.get() : null));
        }
        // 0x1c is 4|8|16.
        if ((dirtyFlags & 0x1cL) != 0) {
            updateRegistration(2, empty);
            emptyView.setVisibility(ViewDataBinding.safeUnbox(empty != null ? empty.get() : null));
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
            // This is an assignment, not an OR, but bit 16 by itself already selects all three
            // parts in b().
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    // onFieldChange: local field 0 results, 1 progress visibility, 2 empty visibility
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a field id of 0 on local fields 0 to 2 counts; any other combination is ignored.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            // For example, local field 2, the empty visibility, sets bit 4, and the next pass
            // touches only the empty view.
            dirtyFlags |= 1L << localFieldId;
        }
        // Returning true makes the base class request a rebind.
        return true;
    }
}
