/*
 * Search bar screen. onCreateView creates a PlayerConstants model, inflates fragment_input and
 * binds both the fragment and the model to it. It then focuses the search field, shows the
 * keyboard, and wires the field to the SearchInput helper's text watcher, focus listener and
 * editor-action listener. A single INSTANCE is built when the class loads and returned by
 * Factory.getInstance. Its SearchInput therefore outlives each view and is pointed at every new
 * EditText.
 */
package app.search;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.binding.SearchBarBinding;
import app.list.PlayerConstants;
import app.navigation.SearchInputHost;
import app.ui.InteractiveFragment;

import com.drawing.webtoon.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class InputFragment extends InteractiveFragment {
    public static final InputFragment.Factory Companion = new Factory(null);
    public static final InputFragment INSTANCE;
    public SearchBarBinding binding;
    public PlayerConstants viewModel;
    public HashMap viewCache;
    /**
     * This is created once per fragment object. The cast to SearchInput in onCreateView relies on
     * it being a SearchInput.
     */
    public final SearchInputHost inputListener = new SearchInput(this);

    static {
        INSTANCE = new InputFragment();
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {

        }

        public final InputFragment getInstance() {
            return InputFragment.INSTANCE;
        }
    }

    /**
     * This throws UninitializedPropertyAccessException only before the first onCreateView.
     * onDestroyView does not clear binding, so afterwards it returns the previous view's binding.
     */
    public static final SearchBarBinding access$getBinding$p(InputFragment fragment) {
        SearchBarBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            return binding;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.viewCache != null)
            viewCache.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.checkNotNullParameter(null, "inflater");
            throw null;
        }
        // A new model per view, so nothing from an earlier view's model carries over.
        this.viewModel = new PlayerConstants();
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_input, container, false);
        Intrinsics.checkExpressionValueIsNotNull(inflated, "DataBindingUtil.inflate(\u2026_input, container, false)");
        this.binding = (SearchBarBinding) inflated;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The fragment itself goes into the layout's viewModel variable, and the PlayerConstants
        // model goes into resultViewModel.
        this.binding.setViewModel(this);
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (this.viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("input");
            throw null;
        }
        this.binding.setResultViewModel(this.viewModel);
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The view is not yet attached during onCreateView, so getCurrentFocus reports the
        // activity window's focused view, which need not be this field.
        this.binding.searchInput.requestFocus();
        Activity activity = this.requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
        View currentFocus = activity.getCurrentFocus();
        if (currentFocus != null) {
            Object systemService = activity.getSystemService("input_method");
            InputMethodManager manager = (InputMethodManager) (!(systemService instanceof InputMethodManager) ? null
                    : systemService);
            if (manager != null) {
                manager.showSoftInput(currentFocus, 0);
            }
        }

        SearchInputHost host = this.inputListener;
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        EditText input = this.binding.searchInput;
        Intrinsics.checkExpressionValueIsNotNull(input, "binding.edtInputInput");
        SearchInput searchInput = (SearchInput) host;
        // The helper gets the new EditText each time because the same SearchInput serves every
        // view of the single fragment.
        searchInput.input = input;
        // The text is cleared before the watcher is added, so the reset does not reach
        // searchInput.textWatcher.
        input.setText("");
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the text size is 16dp.
        input.setTextSize(1, 16.0F);
        input.addTextChangedListener(searchInput.textWatcher);
        input.setOnFocusChangeListener(searchInput.focusChangeListener);
        input.setOnEditorActionListener(searchInput.editorActionListener);
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return this.binding.getRoot();
    }

    @Override
    public void applyState() {
        // This only clears viewCache when it has been set.
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
