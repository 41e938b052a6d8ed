/*
 * Binds the search input bar's views to an InputFragment and wires three click actions: opening a
 * SearchFragment for the typed text, going back through the navigator, and clearing the input.
 * setViewModel and invalidateAll set bits in dirtyFlags and ask for a rebind. b() takes and clears
 * those bits under the object lock. If the view-model bit or the full-invalidate bit is set, it
 * reuses or creates the three listener wrappers, points them at the current fragment and attaches
 * them. At click time the listeners read the fragment's inputListener as a SearchInput and its
 * navigator as a MainPresenter.
 */
package app.binding;

import android.app.Activity;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.drawing.webtoon.R;

import app.list.PlayerConstants;
import app.navigation.MainNavigator;
import app.search.InputFragment;
import app.search.MainPresenter;
import app.search.SearchFragment;
import app.search.SearchInput;
import app.ui.InteractiveFragment;

import kotlin.jvm.internal.Intrinsics;

public class InputBarBinding extends SearchBarBinding {

    /**
     * Maps the ids of views found by id to their slots in the array from mapBindings: the top bar
     * goes to 4, the input container to 5 and the EditText to 6. Slots 0 to 3 hold views found
     * through their layout tags, and the constructor resets those tags to null after reading them.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView closeIcon;

    public InputBarBinding.SendClickListener mViewModelSendKeyAndroidViewViewOnClickListener;
    public CloseClickListener mViewModelBackKeyAndroidViewViewOnClickListener;
    public HideKeyboardClickListener mViewModelHideKeyboardAndroidViewViewOnClickListener;

    /**
     * Bit 2 marks a new view model and bit 4 a full invalidate, and b() acts when either is set
     * (mask 0x6). The -1 start value is replaced by invalidateAll at the end of the constructor.
     */
    public long dirtyFlags = -1L;

    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_input_topbar, 4);
        sViewsWithIds.put(R.id.cl_input_input, 5);
        sViewsWithIds.put(R.id.edt_input_input, 6);
    }

    public InputBarBinding(DataBindingComponent component, View root) {
        // mapBindings walks root and returns a 7-slot array of the views this binding needs. The
        // private constructor then casts each slot to its view type.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, sViewsWithIds));
    }

    private InputBarBinding(DataBindingComponent component, View root, Object[] bindings) {

        // Slots 5 and 4 are the two ConstraintLayouts, slot 6 is the EditText, and slots 2 and 3
        // are the image views kept by the superclass. The count 0 means no observable fields are
        // registered.
        super(component, root, 0,
                (ConstraintLayout) bindings[5],
                (ConstraintLayout) bindings[4],
                (EditText) bindings[6],
                (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[3]);

        this.clearButton.setTag(null);
        this.searchIcon.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0]; // 搜索 框架
        this.rootLayout.setTag(null);

        this.closeIcon = (AppCompatImageView) bindings[1]; // 关闭 button
        this.closeIcon.setTag(null);

        // Storing the binding under the library's dataBinding tag lets the library find this
        // binding again from the root view.
        root.setTag(com.android.databinding.library.R.id.dataBinding, this);

        // Sets the full-invalidate bit so that the first binding pass attaches the listeners even
        // before a view model is set. With no view model, they are attached as null.
        invalidateAll();
    }

    @Override
    public void setViewModel(InputFragment viewModel) {
        // The fragment is stored before bit 2 is set, so the pass that requestRebind asks for
        // reads the new fragment.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    // executeBindings
    @Override
    public void b() {

        long dirtyFlags;
        synchronized (this) {

            // Flags are copied and zeroed in one locked step. A setter that runs during this pass
            // therefore sets fresh bits and requests another pass, and its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        InputFragment viewModel = this.mViewModel;
        InputBarBinding.SendClickListener viewModelSendKeyAndroidViewViewOnClickListener = null;
        CloseClickListener viewModelBackKeyAndroidViewViewOnClickListener = null;
        HideKeyboardClickListener viewModelHideKeyboardAndroidViewViewOnClickListener = null;

        // Each wrapper is created once and kept in a field, and later passes only repoint its
        // viewModel, so the views keep the same listener objects. With a null view model this
        // block is skipped and the local listeners stay null.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            if (this.mViewModelSendKeyAndroidViewViewOnClickListener == null) {
                this.mViewModelSendKeyAndroidViewViewOnClickListener = new InputBarBinding.SendClickListener();
            }
            viewModelSendKeyAndroidViewViewOnClickListener = this.mViewModelSendKeyAndroidViewViewOnClickListener;
            viewModelSendKeyAndroidViewViewOnClickListener.viewModel = viewModel;

            if (this.mViewModelBackKeyAndroidViewViewOnClickListener == null) {
                this.mViewModelBackKeyAndroidViewViewOnClickListener = new CloseClickListener();
            }
            viewModelBackKeyAndroidViewViewOnClickListener = this.mViewModelBackKeyAndroidViewViewOnClickListener;
            viewModelBackKeyAndroidViewViewOnClickListener.viewModel = viewModel;

            if (this.mViewModelHideKeyboardAndroidViewViewOnClickListener == null) {
                this.mViewModelHideKeyboardAndroidViewViewOnClickListener = new HideKeyboardClickListener();
            }
            viewModelHideKeyboardAndroidViewViewOnClickListener = this.mViewModelHideKeyboardAndroidViewViewOnClickListener;
            viewModelHideKeyboardAndroidViewViewOnClickListener.viewModel = viewModel;
        }
        // This runs for any flagged pass even when viewModel is null, so setting a null view model
        // passes null to all three views and detaches their click handlers.
        if ((dirtyFlags & 0x6L) != 0) {
            // clearButton gets the wrapper that empties the input and hides the keyboard,
            // searchIcon gets the submit wrapper and closeIcon gets the back wrapper.
            this.clearButton.setOnClickListener(viewModelHideKeyboardAndroidViewViewOnClickListener);
            this.searchIcon.setOnClickListener(viewModelSendKeyAndroidViewViewOnClickListener);
            this.closeIcon.setOnClickListener(viewModelBackKeyAndroidViewViewOnClickListener);
        }
    }

    // hasPendingBindings
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until b() has consumed the bits, and starts true because the
            // constructor's invalidateAll sets bit 4.
            return dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so any pending bits are replaced by bit 4. Bit 4
            // lies inside the 0x6 mask, so the next pass still reattaches every listener.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setResultViewModel(PlayerConstants resultViewModel) {
    }

    // onFieldChange
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields, so no change event can concern this
        // binding and false is returned.
        return false;
    }

    // 实现OnClickListener的包装器
    public static class SendClickListener implements android.view.View.OnClickListener {
        /**
         * b() assigns this field before it attaches the listener to a view.
         */
        public InputFragment viewModel;

        @Override
        public void onClick(android.view.View arg0) {
            InputFragment fragment = viewModel;
            // checkNotNullParameter throws for a null view, so the statement after it is not
            // reached. The other two listeners use the same guard.
            if (arg0 == null) {
                Intrinsics.checkNotNullParameter(arg0, "view");
                throw null;
            }
            // An empty input does nothing. Otherwise the text opens a SearchFragment through the
            // navigator, the input loses focus and the soft keyboard is hidden. For example, for
            // input "cat" the length 3 passes the test and newInstance receives "cat".
            if (((SearchInput) fragment.inputListener).getText().length() != 0) {
                MainNavigator navigator = fragment.getFragmentInteraction();
                SearchFragment searchFragment = SearchFragment.Companion.newInstance(((SearchInput) fragment.inputListener).getText());
                ((MainPresenter) navigator).showFragment(searchFragment);
                ((SearchInput) fragment.inputListener).clearFocus();
                // requireActivity throws if the fragment is not attached, so the keyboard step
                // needs an attached fragment.
                Activity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                // Focus was cleared first, so the window token comes from whichever view holds
                // focus now. When no view has focus, the keyboard is left as it is.
                View currentFocus = activity.getCurrentFocus();
                if (currentFocus != null) {
                    Object systemService = activity.getSystemService("input_method");
                    // A missing input-method service, or one of another type, becomes null here,
                    // and the hide step is skipped instead of failing on the cast.
                    InputMethodManager manager = (InputMethodManager) (!(systemService instanceof InputMethodManager)
                            ? null : systemService);
                    if (manager != null) {
                        manager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    }
                }
            }
        }
    }

    public static class CloseClickListener implements android.view.View.OnClickListener {
        public InputFragment viewModel;

        @Override
        public void onClick(android.view.View arg0) {
            // The fragment is used through its InteractiveFragment type. Its navigator must be a
            // MainPresenter, or the cast throws ClassCastException.
            InteractiveFragment fragment = viewModel;
            if (arg0 == null) {
                Intrinsics.checkNotNullParameter(arg0, "view");
                throw null;
            }
            ((MainPresenter) fragment.getFragmentInteraction()).onBackPressed();
        }
    }

    public static class HideKeyboardClickListener implements View.OnClickListener {
        public InputFragment viewModel;

        @Override
        public void onClick(android.view.View arg0) {
            InputFragment fragment = viewModel;
            if (arg0 == null) {
                Intrinsics.checkNotNullParameter(arg0, "view");
                throw null;
            }
            ((SearchInput) fragment.inputListener).clearText();
            ((SearchInput) fragment.inputListener).clearFocus();
            Activity activity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            View currentFocus = activity.getCurrentFocus();
            if (currentFocus != null) {
                Object systemService = activity.getSystemService("input_method");
                InputMethodManager manager = (InputMethodManager) (!(systemService instanceof InputMethodManager) ? null
                        : systemService);
                if (manager != null) {
                    manager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
            }
        }
    }
}
