/*
 * Binds one favorite-list row to a PlayModel, its position and a click listener. Each setter
 * stores its value, sets a dirty bit (model 1, position 2, listener 4) and requests a rebind. b()
 * then takes and clears the bits under the lock and updates only the views whose bits are set; bit
 * 8 marks a full refresh. Clicks on the content layout and on the favorite button arrive in
 * handleClick as ids 1 and 2, which read the current listener, position and model at click time.
 */
package app.binding

import android.databinding.DataBindingComponent
import android.databinding.ViewDataBinding
import android.databinding.adapters.TextViewBindingAdapter
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.AppCompatImageView
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.generated.callback.OnClickListener as ClickHandler
import app.listener.ItemListenerBase
import app.model.PlayModel
import app.search.FavoriteFragment
import app.search.FavoriteListener
import app.search.MainPresenter
import com.drawing.webtoon.R

class FavoriteItemBinding private constructor(bindingComponent: DataBindingComponent, view: View, bindings: Array<Any?>) : ItemFavoriteBinding(bindingComponent, view, 0, bindings[1] as ConstraintLayout, bindings[6] as AppCompatImageView, bindings[4] as AppCompatImageView, bindings[3] as LinearLayout, bindings[5] as TextView, bindings[7] as TextView, bindings[2] as TextView), ClickHandler.Listener {
    /**
     * Starts with every bit set; init replaces this with 8 through invalidateAll.
     */
    var mDirtyFlags = -1L

    val rootLayout: ConstraintLayout = bindings[0] as ConstraintLayout
    val thumbListener: View.OnClickListener
    val favoriteListener: View.OnClickListener

    /**
     * Clears the tags of the mapped views and tags the root with this binding so the binding can
     * be found from the view. Both click handlers route back to handleClick by their id.
     */
    init {
        this.contentLayout.tag = null
        this.favoriteButton.tag = null
        this.rootLayout.tag = null
        this.titleText.tag = null
        view.setTag(com.android.databinding.library.R.id.dataBinding, this)
        thumbListener = ClickHandler(this, 1)
        favoriteListener = ClickHandler(this, 2)
        invalidateAll()
    }

    /**
     * Maps 8 slots from the view tree; sViewsWithIds places the four views that have ids at slots
     * 4 to 7.
     */
    constructor(bindingComponent: DataBindingComponent, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sViewsWithIds))

    override fun setModel(model: PlayModel?) {
        item = model
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(6)
        super.requestRebind()
    }

    override fun setPosition(position: Int?) {
        this.position = position
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(7)
        super.requestRebind()
    }

    override fun setListener(listener: ItemListenerBase?) {
        this.listener = listener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(5)
        super.requestRebind()
    }

    override fun b() {
        // Copying and clearing the flags in one synchronized block means a setter that runs during
        // this pass sets a new bit and triggers another pass, so its change is not lost.
        val l = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }

        val model = item
        val pos = position
        var title: String? = null
        val clickListener = listener
        // The title updates when the model bit (1) or the full-refresh bit (8) is set. After
        // setModel alone, l is 1 and 9 and 1 is 1, so only the title changes. A null model with
        // the bit set writes a null title.
        val l1 = 9L and l
        if (l1 != 0L && model != null) {
            title = model.title
        }
        // The click handlers never change, so they are attached only on a full refresh.
        if ((l and 8L) != 0L) {
            contentLayout.setOnClickListener(thumbListener)
            favoriteButton.setOnClickListener(favoriteListener)
        }
        if (l1 != 0L) {
            TextViewBindingAdapter.setText(titleText, title)
        }
    }

    override fun hasPendingBindings(): Boolean {
        // True while a setter or invalidateAll has left a bit that b() has not yet cleared.
        synchronized(this) { return if (mDirtyFlags != 0L) (true) else ((false)) }
    }

    fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L
        }
        super.requestRebind()
    }

    // 1: the item row was clicked, 2: the favorite button was clicked
    override fun handleClick(n: Int, view: View) {
        when (n) {
            1 -> {
                val pos = position
                val clickListener = listener
                if (clickListener != null) {
                    // Position must be set before a row is clicked, or !! throws. The listener
                    // must be a FavoriteListener; the favorite fragment's adapter items and the
                    // clicked index are passed to refreshDelayed.
                    val intValue: Int = pos!!
                    val fragmentListener = clickListener as FavoriteListener
                    val interaction = fragmentListener.fragment.fragmentInteraction
                    val items = FavoriteFragment.getAdapter(fragmentListener.fragment).items as ArrayList<PlayModel>
                    (interaction as MainPresenter).refreshDelayed(items, intValue)
                }
            }
            2 -> {
                val model = item
                val pos = position
                val clickListener = listener
                if (clickListener != null) {
                    // Needs both position and model to be set; it passes them, with the fragment's
                    // context, to toggleFavorite.
                    val intValue: Int = pos!!
                    val fragmentListener = clickListener as FavoriteListener
                    val presenter = FavoriteFragment.getFavoriteViewModel(fragmentListener.fragment)
                    val context = fragmentListener.fragment.requireContext()
                    presenter.toggleFavorite(context, intValue, model!!)
                }
            }
        }
    }

    public override fun onFieldChange(n: Int, obj: Any?, n1: Int): Boolean {
        return false
    }

    companion object {
        val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.iv_item_favorite_thumb, 4)
            sViewsWithIds.put(R.id.tv_item_favorite_duration, 5)
            sViewsWithIds.put(R.id.iv_item_favorite_favorite, 6)
            sViewsWithIds.put(R.id.tv_item_favorite_favorite, 7)
        }
    }
}
