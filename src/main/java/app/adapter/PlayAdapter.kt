/*
 * Adapts a list of items to RecyclerView rows using one adapter-wide viewType: 1 for favorite
 * rows, 2 for play rows, and 3 for the selected row of a type-2 list while rows are selectable.
 * getItemViewType picks each row's type, onCreateViewHolder inflates the matching binding and
 * holder, and onBindViewHolder hands the item and its position to that holder. requestManager must
 * be assigned before the first holder is created.
 */
package app.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.helper.ItemTouchHelper
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ItemFavoriteBinding
import app.binding.ItemPlayBinding
import app.binding.ItemPlayingBinding
import app.listener.ItemActionListener
import app.ui.BaseListener
import app.listener.ItemListenerBase
import app.model.PlayModel
import app.ui.holder.FavoriteHolder
import app.ui.holder.PlayHolder
import app.ui.holder.PlayingHolder
import app.ui.adapter.ItemTouchAdapterListener
import com.bumptech.glide.RequestManager

class PlayAdapter<T>(val adapterContext: Context, var viewType: Int, var onClick: BaseListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Reading this lateinit field in onCreateViewHolder before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var requestManager: RequestManager

    var items = ArrayList<T>()
    @JvmField
    var itemTouchHelper: ItemTouchHelper? = null
    /** Told when a drag moves a row (the player reorders its playlist). */
    @JvmField
    var itemTouchListener: ItemTouchAdapterListener? = null

    var viewCache: ViewCache? = null
    /**
     * NO_POSITION (-1) never equals a real position, so no row becomes type 3 until a position is
     * stored here.
     */
    @JvmField
    var selectedPosition = RecyclerView.NO_POSITION

    /**
     * Here viewType is the parameter from getItemViewType, not the field. onClick is cast to
     * ItemListenerBase for type 1 and to ItemActionListener otherwise, so a listener of the wrong
     * kind throws ClassCastException when the first row of that type is created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val binding = ItemFavoriteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                binding.setListener(onClick as ItemListenerBase)
                FavoriteHolder<T>(adapterContext, binding, requestManager)
            }
            2 -> {
                val binding = ItemPlayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                binding.setListener(onClick as ItemActionListener)
                PlayHolder<T>(adapterContext, binding, itemTouchHelper, requestManager)
            }
            3 -> {
                val binding = ItemPlayingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                binding.setListener(onClick as ItemActionListener)
                PlayingHolder<T>(adapterContext, binding, itemTouchHelper, requestManager)
            }
            else -> {
                val binding = ItemPlayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                binding.setListener(onClick as ItemActionListener)
                // Unknown types get a play row like type 2, but with no ItemTouchHelper.
                PlayHolder<T>(adapterContext, binding, null, requestManager)
            }
        }
    }

    /**
     * Every holder created above must be a BaseViewHolder<T>, or this cast fails at bind time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder<T>).bind(items[position], position)
    }

    /**
     * Every row takes the adapter's viewType, except that a type-2 list draws its selected row
     * (the one playing) as type 3 while the list is selectable.
     */
    override fun getItemViewType(position: Int): Int {
        // Example: with viewType 2, selectable rows and selectedPosition 4, row 4 is type 3 and
        // the rest are type 2. With viewType 1, every row is type 1.
        return if (viewType == 2 && selectableRows && position == selectedPosition) 3 else viewType
    }

    override fun getItemId(position: Int): Long {
        // Type 1 uses the hash of videoId, so rows with a null videoId all share id 0. Types 2 and
        // 3 hash the position and key together, e.g. "3_abc" for row 3 with key abc, so an item
        // gets a new id when it moves. Both branches throw ClassCastException if the items are not
        // PlayModel.
        return if (viewType == 1) {
            val item = items[position] as PlayModel
            item.videoId?.hashCode()?.toLong() ?: 0L
        } else if ((viewType == 2) || (viewType == 3)) {
            val item = items[position] as PlayModel
            "${position}_${item.key}".hashCode().toLong()
        } else {
            // other view types use the position itself as the id
            position.toLong()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /** Whether the selected row is drawn as the playing row (type 3). */
    private var selectableRows = false

    /**
     * Only the flag changes here; rows already on screen keep their type until they are rebound.
     */
    fun setSelectable(selectable: Boolean) {
        selectableRows = selectable
    }
}
