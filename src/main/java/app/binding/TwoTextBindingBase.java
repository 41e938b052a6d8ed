/*
 * Abstract binding base that holds a Rating2DialogFragment in a public field and leaves
 * setViewModel, the way to supply that fragment, to concrete subclasses.
 */
package app.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import app.search.dialog.Rating2DialogFragment;

public abstract class TwoTextBindingBase extends ViewDataBinding {
    public Rating2DialogFragment viewModel;

    public TwoTextBindingBase(Object component, View root, int localFieldsCount,
                              TextView render1, TextView render2) {
        super(component, root, localFieldsCount);
    }

    public abstract void setViewModel(Rating2DialogFragment viewModel);
}
