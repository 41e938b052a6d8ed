/*
 * Fills one row of the currently playing list from a PlayModel, like the play-list holder. When an
 * ItemTouchHelper is given, each bind also attaches one PlayingTouchListener, built with this
 * holder, to the thumbnail.
 */
package app.ui.holder

import android.annotation.SuppressLint
import android.content.Context
import android.databinding.ViewDataBinding
import android.support.v7.widget.helper.ItemTouchHelper
import android.view.View

import app.adapter.BaseViewHolder
import app.binding.ItemPlayingBinding
import com.bumptech.glide.RequestManager
import app.model.PlayModel

class PlayingHolder<T>(context: Context, private val binding: ViewDataBinding, private val itemTouchHelper: ItemTouchHelper?, private val requestManager: RequestManager) : BaseViewHolder<T>(context, binding) {
    companion object {
        /**
         * Gives outside code the private helper, which is null when none was passed in.
         */
        fun <T> getItemTouchHelper(holder: PlayingHolder<T>) = holder.itemTouchHelper
    }

    /**
     * Built once per holder, so every bind attaches the same listener instance.
     */
    private val touchListener: View.OnTouchListener = PlayingTouchListener(this)

    @SuppressLint("CheckResult", "ClickableViewAccessibility")
    override fun bind(data: T, position: Int) {
        if (binding is ItemPlayingBinding) {
            // Throws ClassCastException if T is not PlayModel, and the !! calls below throw on a
            // null thumbnailUrl or videoId.
            val m = data as PlayModel
            // setItem and setPosition are the setter forms of the item and position properties.
            binding.setItem(m)
            binding.setPosition(position)
            // Clears the picture left from the row's previous item.
            binding.thumbnailImage.setImageResource(0)
            loadImage(binding.thumbnailImage, m.thumbnailUrl!!, requestManager)

            if (m.duration != null) {
                loadDuration(m.duration!!, binding.durationText)
            }

            loadVideoThumbnail(m.videoId!!, binding.favoriteText, binding.favoriteIcon)

            // 드레그 설정
            if (itemTouchHelper != null) binding.thumbnailImage.setOnTouchListener(touchListener)
        }
    }
}
