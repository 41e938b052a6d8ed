/*
 * Abstract binding base that keeps a public Rating1DialogFragment field and leaves setViewModel,
 * the way to supply it, to concrete subclasses.
 */
package app.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import app.search.dialog.Rating1DialogFragment;

public abstract class TextBindingBase extends ViewDataBinding {
    public Rating1DialogFragment viewModel;

    public TextBindingBase(Object component, View root, int localFieldsCount, TextView render1) {
        super(component, root, localFieldsCount);
    }

    public abstract void setViewModel(Rating1DialogFragment viewModel);
}
