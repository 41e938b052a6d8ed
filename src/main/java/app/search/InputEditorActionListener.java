/*
 * Handles the keyboard's search action on the search field. It reads the trimmed text from
 * SearchInput, opens a SearchFragment for that text through the host navigator, and hides the soft
 * keyboard from the currently focused view.
 */
package app.search;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import app.navigation.MainNavigator;

import kotlin.jvm.internal.Intrinsics;

public final class InputEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchInput handler;

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // 3 is the IME search action
        if (actionId == 3) {
            // The navigator is later cast to MainPresenter, so any other MainNavigator
            // implementation throws ClassCastException.
            MainNavigator navigator = this.handler.binding.getFragmentInteraction();
            String text = handler.getTrimmedText();
            SearchFragment fragment = SearchFragment.Companion.newInstance(text);
            ((MainPresenter) navigator).showFragment(fragment);
            Activity activity = handler.binding.requireActivity();
            Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
            if (activity != null) {
                View currentFocus = activity.getCurrentFocus();
                if (currentFocus != null) {
                    // getSystemService can return null or an object of another type; both become
                    // null here, and the keyboard is then left as it is.
                    Object systemService = activity.getSystemService("input_method");
                    if (!(systemService instanceof InputMethodManager)) {
                        systemService = null;
                    }

                    InputMethodManager manager = (InputMethodManager) systemService;
                    if (manager != null) {
                        // A flags value of 0 hides the keyboard without conditions.
                        manager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    }
                }

            } else {
                Intrinsics.checkNotNullParameter(null, "activity");
                throw null;
            }
        }

        // false is returned even after a search, so the event is not marked consumed and the
        // editor's default handling still runs.
        return false;
    }

    public InputEditorActionListener(SearchInput handler) {
        this.handler = handler;
    }
}
