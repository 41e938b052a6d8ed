/*
 * Binds a bottom menu layout to a BottomMenuFragment by routing each button's clicks to a fragment
 * method. The constructor maps the layout's five views, clears their tags and marks an initial
 * bind; setFragment stores the fragment and sets the fragment dirty bit. b() takes and clears the
 * dirty flags under the lock. When either bit is set, it reuses or creates one listener per
 * button, points it at the current fragment and attaches it. The listener objects are cached in
 * fields, so repeated rebinds only retarget them.
 */
package app.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;

import com.view.BottomMenuFragment;

public class BottomMenuBindingImpl extends BottomMenuBinding  {

    public static final SparseIntArray  sViewsWithIds;

    public long __mDirtyFlags = -1L;

    public final ConstraintLayout __mViews0;
    public DeleteClickListener deleteListener;
    public PlayClickListener playListener;
    public ShareClickListener shareListener;
    public DownloadClickListener downloadListener;
    static {
        sViewsWithIds = null;
    }

    public BottomMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: index 0 is the root ConstraintLayout and 1–4 are the buttons, which the
        // private constructor reorders as play=2, share=4, delete=1, download=3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }
    private BottomMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots, so onFieldChange has nothing to react to and returns false.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[3]
            );
        this.playButton.setTag(null);
        this.shareButton.setTag(null);
        this.deleteButton.setTag(null);
        this.downloadButton.setTag(null);
        this.__mViews0 = (ConstraintLayout) bindings[0];
        this.__mViews0.setTag(null);
        // Stores this binding on the root view under the library's binding tag, so the binding can
        // be found from the view.
        root.setTag(com.android.databinding.library.R.id.dataBinding, this);
        initialize();
    }

    public void initialize() {
        synchronized(this) {
            // 0x2 is the initial-bind bit; since 0x2 & 0x3 is nonzero, the first pass through b()
            // attaches listeners even if no fragment was ever set.
            __mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (__mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFragment(BottomMenuFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x1 marks the fragment as changed; e.g. flags 0x0 become 0x1, and 0x1 & 0x3 makes
            // b() re-wire every button.
            __mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void b() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and zero inside the lock, so bits set while the rebind runs stay for the next
            // pass instead of being lost.
            dirtyFlags = __mDirtyFlags;
            __mDirtyFlags = 0;
        }
        BottomMenuFragment fragment = mFragment;
        PlayClickListener fragmentOnFavoriteClickAndroidViewViewAndroidViewViewOnClickListener = null;
        ShareClickListener fragmentOnInputClickAndroidViewViewAndroidViewViewOnClickListener = null;
        DownloadClickListener fragmentOnShareClickAndroidViewViewAndroidViewViewOnClickListener = null;
        DeleteClickListener fragmentOnPopularClickComViewBottomMenuFragmentFragmentAndroidViewViewAndroidViewViewOnClickListener = null;



        if ((dirtyFlags & 0x3L) != 0) {



                // With a null fragment all four locals stay null, so the setOnClickListener calls
                // below remove earlier handlers rather than keep ones tied to a previous fragment.
                if (fragment != null) {
                    // read fragment::onPopularClick
                    fragmentOnPopularClickComViewBottomMenuFragmentFragmentAndroidViewViewAndroidViewViewOnClickListener = ((deleteListener) == (null)) ? (deleteListener = new DeleteClickListener()) : deleteListener;
                    fragmentOnPopularClickComViewBottomMenuFragmentFragmentAndroidViewViewAndroidViewViewOnClickListener.value = fragment;
                    // read fragment::onFavoriteClick
                    fragmentOnFavoriteClickAndroidViewViewAndroidViewViewOnClickListener = ((playListener) == (null)) ? (playListener = new PlayClickListener()) : playListener;
                    fragmentOnFavoriteClickAndroidViewViewAndroidViewViewOnClickListener.value = fragment;
                    // read fragment::onShareClick
                    fragmentOnShareClickAndroidViewViewAndroidViewViewOnClickListener = ((downloadListener) == (null)) ? (downloadListener = new DownloadClickListener()) : downloadListener;
                    fragmentOnShareClickAndroidViewViewAndroidViewViewOnClickListener.value = fragment;
                    // read fragment::onInputClick
                    fragmentOnInputClickAndroidViewViewAndroidViewViewOnClickListener = ((shareListener) == (null)) ? (shareListener = new ShareClickListener()) : shareListener;
                    fragmentOnInputClickAndroidViewViewAndroidViewViewOnClickListener.value = fragment;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.playButton.setOnClickListener(fragmentOnFavoriteClickAndroidViewViewAndroidViewViewOnClickListener);
            this.shareButton.setOnClickListener(fragmentOnInputClickAndroidViewViewAndroidViewViewOnClickListener);
            this.deleteButton.setOnClickListener(fragmentOnPopularClickComViewBottomMenuFragmentFragmentAndroidViewViewAndroidViewViewOnClickListener);
            this.downloadButton.setOnClickListener(fragmentOnShareClickAndroidViewViewAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class DeleteClickListener implements android.view.View.OnClickListener{
        /**
         * Set by b() before the listener is attached; onClick dereferences it without a null
         * check.
         */
        public BottomMenuFragment value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPopularClick(arg0);
        }
    }
    /**
     * Forwards play-button clicks, with the clicked view, to onFavoriteClick.
     */
    public static class PlayClickListener implements android.view.View.OnClickListener{
        public BottomMenuFragment value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFavoriteClick(arg0);
        }
    }
    public static class ShareClickListener implements android.view.View.OnClickListener{
        public BottomMenuFragment value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onInputClick(arg0);
        }
    }
    /**
     * Forwards download-button clicks to onShareClick, while delete clicks go to onPopularClick
     * and share clicks to onInputClick.
     */
    public static class DownloadClickListener implements android.view.View.OnClickListener{
        public BottomMenuFragment value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShareClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
