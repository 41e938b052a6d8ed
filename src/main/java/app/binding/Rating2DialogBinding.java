/*
 * Binds the second rating dialog's layout, which has three slots: the root at 0 and the two texts
 * at 1 and 2. The two texts go both to TwoTextBindingBase and to this class's own fields.
 * setViewModel only stores the fragment and keeps no dirty state, so b() has nothing to do and no
 * rebind is requested.
 */
package app.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import app.search.dialog.Rating2DialogFragment;

/**
 * Binds the second rating dialog. Its two texts call MainActivity.onClickRating and onClickShare
 * through the layout's android:onClick, so nothing here is bound by expression.
 */
public class Rating2DialogBinding extends TwoTextBindingBase {
    public final TextView rateText;
    public final TextView shareText;

    public Rating2DialogBinding(DataBindingComponent bindingComponent, View root) {
        // With a null id map, mapBindings finds all three views through their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null));
    }

    private Rating2DialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        rateText = (TextView) bindings[1];
        shareText = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        rateText.setTag(null);
        shareText.setTag(null);
        // The root tag lets the data-binding library return this binding for the dialog's root
        // view.
        root.setTag(com.android.databinding.library.R.id.dataBinding, this);
    }

    @Override
    public void setViewModel(Rating2DialogFragment viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void b() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever pending, because no setter marks any state dirty.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
