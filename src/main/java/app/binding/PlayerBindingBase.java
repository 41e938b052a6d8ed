/*
 * Abstract base for the player screen's binding. It keeps the four control buttons, the loading
 * view, the RecyclerView and the WebView as final fields, plus the PlayerModel and PlayerFragment
 * that a subclass binds. Concrete bindings pass these views to the constructor and implement
 * setViewModel and setPlayer.
 */
package app.binding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import app.list.PlayerModel;
import app.search.PlayerFragment;

public abstract class PlayerBindingBase extends ViewDataBinding {
    public final AppCompatImageView buttonOne;
    public final AppCompatImageView buttonTwo;
    public final AppCompatImageView buttonThree;
    public final AppCompatImageView buttonFour;
    public final View loadingView;
    public final RecyclerView recyclerView;
    public final WebView webView;
    /**
     * PlayerBinding's pass reads this for the three observables, while the fragment in viewModel
     * drives only the click listeners.
     */
    public PlayerModel playerState;
    public PlayerFragment viewModel;

    public PlayerBindingBase(Object component, View root, int localFieldsCount,
                             ConstraintLayout playerController,
                             AppCompatImageView buttonOne,
                             AppCompatImageView buttonTwo,
                             AppCompatImageView buttonThree,
                             AppCompatImageView buttonFour,
                             View loadingView,
                             RecyclerView recyclerView,
                             WebView webView) {

        super(component, root, localFieldsCount);

        // The button order is fixed by the subclass call: PlayerBinding wires buttonOne to
        // favorite, buttonTwo to next, buttonThree to play/pause and buttonFour to previous.
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.buttonFour = buttonFour;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.webView = webView;
    }

    public abstract void setViewModel(PlayerFragment viewModel);

    public abstract void setPlayer(PlayerModel playerModel);
}
