/*
 * Binds one list row to a PlayModel and forwards clicks to an ItemActionListener. Item, position
 * and listener each have a dirty bit, but only the item affects views: b() sets the title text
 * from it. Position and listener are read fresh inside handleClick when a click arrives. Two click
 * callbacks, built once in the constructor with ids 1 and 2, are attached on the initial bind: the
 * row body plays and the favorite button removes.
 */
package app.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.listener.ItemActionListener;
import app.model.PlayModel;
import com.drawing.webtoon.R;

public class ItemPlayingBindingImpl extends ItemPlayingBinding implements app.generated.callback.OnClickListener.Listener {

    public static final SparseIntArray  sViewsWithIds;

    public long __mDirtyFlags = -1L;

    public final ConstraintLayout __mViews2;

    public final View.OnClickListener __mCallback2;
    public final View.OnClickListener __mCallback1;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4–7 are looked up by id; slots 0–3 (root, content layout, title, favorite button)
        // come from layout tags.
        sViewsWithIds.put(R.id.iv_item_playing_thumb, 4);
        sViewsWithIds.put(R.id.tv_item_playing_duration, 5);
        sViewsWithIds.put(R.id.iv_item_playing_favorite, 6);
        sViewsWithIds.put(R.id.tv_item_playing_favorite, 7);
    }

    public ItemPlayingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sViewsWithIds));
    }
    private ItemPlayingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots: nothing is observed, so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            );
        this.contentLayout.setTag(null);
        this.favoriteButton.setTag(null);
        this.__mViews2 = (ConstraintLayout) bindings[0];
        this.__mViews2.setTag(null);
        this.titleText.setTag(null);
        root.setTag(com.android.databinding.library.R.id.dataBinding, this);
            // handleClick maps id 1 to onItemPlay and id 2 to onItemRemove; the field names run
            // the other way, since __mCallback2 carries id 1.
            this.__mCallback2 = new app.generated.callback.OnClickListener(this, 1);
            this.__mCallback1 = new app.generated.callback.OnClickListener(this, 2);
        initialize();
    }

    public void initialize() {
        synchronized(this) {
            // The click wiring in b() checks 0x8 alone, so callbacks are attached on the first
            // pass and not re-attached afterwards.
            __mDirtyFlags = 0x8L;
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
    public void setItem(PlayModel Item) {
        this.mItem = Item;
        synchronized(this) {
            __mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // 0x2 matches no mask in b(), so a new position changes no view and only affects what
            // the next click passes on.
            __mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setListener(ItemActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Likewise 0x4 triggers no view update; the new listener takes effect at the next
            // click.
            __mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void b() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = __mDirtyFlags;
            __mDirtyFlags = 0;
        }
        PlayModel item = mItem;
        java.lang.Integer position = mPosition;
        java.lang.String itemTitle = null;
        ItemActionListener listener = mListener;

        // 0x9 = item bit 0x1 | initial bit 0x8; e.g. setItem leaves flags 0x1, which re-reads the
        // title.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null item leaves itemTitle null, so setText below clears the title.
                if (item != null) {
                    // read item.title
                    itemTitle = item.te;
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.contentLayout.setOnClickListener(__mCallback2);
            this.favoriteButton.setOnClickListener(__mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int __viewId, android.view.View callbackArg_0) {
        // With no listener set, the click is dropped; position is unboxed to the listener's int
        // parameter, so it must be non-null once a listener is present.
        if (__viewId == 1) {
            // localize variables for thread safety
            // item
            PlayModel item = mItem;
            // position
            java.lang.Integer position = mPosition;
            // listener
            ItemActionListener listener = mListener;
            // listener != null
            boolean listenerJavaLangObjectNull = false;



            listenerJavaLangObjectNull = (listener) != (null);
            if (listenerJavaLangObjectNull) {




                listener.onItemPlay(position, item);


            }
        } else if (__viewId == 2) {
            // localize variables for thread safety
            // item
            PlayModel item = mItem;
            // position
            java.lang.Integer position = mPosition;
            // listener
            ItemActionListener listener = mListener;
            // listener != null
            boolean listenerJavaLangObjectNull = false;



            listenerJavaLangObjectNull = (listener) != (null);
            if (listenerJavaLangObjectNull) {




                // Same guards as the play branch, reached from the favorite button and calling
                // onItemRemove.
                listener.onItemRemove(position, item);


            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
