/*
 * Data binding for a play row. The constructor maps the layout into eight view slots, assigns the
 * fields from them by index and asks for a first pass that wires the clicks and sets the title.
 * Each setter stores its variable, sets its dirty bit, notifies a property id and requests a
 * rebind. b() then takes and clears the bits under the lock and applies only what changed. The
 * click lambdas read mListener, mPosition and mItem when a click arrives, so later setter calls
 * take effect without wiring the clicks again.
 */
package app.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.listener.ItemActionListener;
import app.model.PlayModel;
import com.drawing.webtoon.R;

/**
 * Row binding for R.layout.item_play (a list row: thumbnail, title, duration, favourite button).
 * Slots: 0 root, binding_1 contentLayout (tap plays), binding_2 titleText, binding_3
 * favoriteButton (tap toggles the favourite), 4-7 by id. Item, position and listener are set for
 * each row; the clicks read them when they arrive.
 */
public class ItemPlayBinding extends ViewDataBinding {
    /**
     * Maps a view id to its slot for the views reached by id (slots 4 to 7); slots 0 to 3 are
     * found through the layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_item_play_thumb, 4);
        sViewsWithIds.put(R.id.tv_item_play_duration, 5);
        sViewsWithIds.put(R.id.iv_item_play_favorite, 6);
        sViewsWithIds.put(R.id.tv_item_play_favorite, 7);
    }

    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView favoriteIcon;
    public final AppCompatImageView thumbnailImage;
    public final LinearLayout favoriteButton;
    public final TextView durationText;
    public final TextView favoriteText;
    public final TextView titleText;

    public PlayModel mItem;
    public Integer mPosition;
    public ItemActionListener mListener;

    /** Bits: 1 item, 2 position, 4 listener, 8 the first pass (wires the clicks). */
    public long mDirtyFlags = -1L;

    public ItemPlayBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is the length of the slot array that mapBindings fills.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sViewsWithIds));
    }

    private ItemPlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        rootLayout = (ConstraintLayout) bindings[0];
        contentLayout = (ConstraintLayout) bindings[1];
        titleText = (TextView) bindings[2];
        favoriteButton = (LinearLayout) bindings[3];
        thumbnailImage = (AppCompatImageView) bindings[4];
        durationText = (TextView) bindings[5];
        favoriteIcon = (AppCompatImageView) bindings[6];
        favoriteText = (TextView) bindings[7];
        // The four tagged views have their tags cleared once they have been mapped.
        rootLayout.setTag(null);
        contentLayout.setTag(null);
        titleText.setTag(null);
        favoriteButton.setTag(null);
        // Tagging the root with this binding lets the data-binding library find the binding from
        // the row view.
        root.setTag(com.android.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // This replaces the initial -1 with just the first-pass bit, so the first b() wires
            // the clicks and, through the 0x9 mask, also writes the title.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public static ItemPlayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ItemPlayBinding) ViewDataBinding.inflate(inflater, R.layout.item_play, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public PlayModel getItem() {
        return mItem;
    }

    public void setItem(PlayModel item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public Integer getPosition() {
        return mPosition;
    }

    public void setPosition(Integer position) {
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public ItemActionListener getListener() {
        return mListener;
    }

    public void setListener(ItemActionListener listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    // executeBindings
    @Override
    public void b() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared in one locked step, so a setter that runs during the
            // pass sets its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlayModel item = mItem;
        if ((dirtyFlags & 0x8L) != 0) {
            // The clicks are wired only on the first pass; the lambdas capture the binding, not
            // the values, so the row stays correct when it is reused.
            contentLayout.setOnClickListener(v -> {
                ItemActionListener listener = mListener;
                if (listener != null) {
                    // mPosition is an Integer passed where a position is expected, so setPosition
                    // should be called with a non-null value before the row can be tapped.
                    listener.onItemPlay(mPosition, mItem);
                }
            });
            favoriteButton.setOnClickListener(v -> {
                ItemActionListener listener = mListener;
                if (listener != null) {
                    // The favourite button calls onItemRemove, which PopularItemListener uses to
                    // toggle the favourite.
                    listener.onItemRemove(mPosition, mItem);
                }
            });
        }
        // 0x9 = item | first pass. A null item writes a null title.
        if ((dirtyFlags & 0x9L) != 0) {
            // For example, setItem sets bit 0x1 and the title is rewritten, while setPosition
            // alone sets 0x2 and skips this step.
            TextViewBindingAdapter.setText(titleText, item != null ? item.te : null);
        }
    }

    // hasPendingBindings
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    // onFieldChange: the row watches no observables
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observable change ever triggers a rebind of the row.
        return false;
    }
}
