/*
 * Holds the keyword EditText of InputFragment and the listeners built around it; every accessor
 * reads or writes input directly, so input must be assigned before any of them is called, or it
 * throws NullPointerException.
 */
package app.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.navigation.SearchInputHost;

/**
 * Keeps InputFragment's keyword field and the listeners attached to it.
 */
public final class SearchInput implements SearchInputHost {
    public final InputFragment binding;
    public EditText input;
    private CharSequence hint;

    public final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
    public final FocusChangeListener focusChangeListener = new FocusChangeListener(this);
    public final InputEditorActionListener editorActionListener = new InputEditorActionListener(this);

    public SearchInput(InputFragment binding) {
        this.binding = binding;
    }

    public final String getText() {
        return input.getText().toString();
    }

    /**
     * Leading and trailing whitespace is dropped, so "  jazz " gives "jazz" and a field of only
     * spaces gives "".
     */
    public final String getTrimmedText() {
        return getText().trim();
    }

    public final void clearText() {
        input.setText("");
    }

    public final void clearFocus() {
        input.clearFocus();
    }

    /** The hint shows while the field is not focused. */
    public final void updateHint(boolean hasFocus) {
        // The field's own hint is saved on the first call only; without it, a call with hasFocus
        // true would blank the hint and a later false call would read back "" and restore nothing.
        if (hint == null) {
            hint = input.getHint();
        }
        input.setHint(hasFocus ? "" : hint);
    }
}
