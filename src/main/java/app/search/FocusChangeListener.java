/*
 * Forwards every focus change of the attached view to SearchInput.updateHint, passing whether
 * focus was gained.
 */
package app.search;

import android.view.View;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final SearchInput handler;

    @Override
    public final void onFocusChange(View itemView, boolean hasFocus) {
        this.handler.updateHint(hasFocus);
    }

    public FocusChangeListener(SearchInput handler) {
        this.handler = handler;
    }
}
