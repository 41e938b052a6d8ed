/*
 * Fills one favorites row from a PlayModel: bind puts the item and its position into the
 * ItemFavoriteBinding, clears and reloads the thumbnail, then fills the duration and favorite
 * views using the inherited loaders.
 */
package app.ui.holder

import android.annotation.SuppressLint
import android.content.Context
import android.databinding.ViewDataBinding

import app.adapter.BaseViewHolder
import app.binding.ItemFavoriteBinding
import com.bumptech.glide.RequestManager
import app.model.PlayModel

class FavoriteHolder<T>(context: Context, private val binding: ViewDataBinding, private var requestManager: RequestManager) : BaseViewHolder<T>(context, binding) {
    @SuppressLint("CheckResult")
    override fun bind(data: T, position: Int) {
        // Any other binding type leaves the row untouched.
        if (binding is ItemFavoriteBinding) {
            // Throws ClassCastException if T is not PlayModel, and the !! below throw if
            // thumbnailUrl or videoId is null.
            val m = data as PlayModel
            binding.item = m
            binding.position = position
            // Clears the picture a recycled row kept from its previous item.
            binding.thumbnailImage.setImageResource(0)
            loadImage(binding.thumbnailImage, m.thumbnailUrl!!, requestManager)

            if (m.duration != null) {
                loadDuration(m.duration!!, binding.durationText)
            }

            loadVideoThumbnail(m.videoId!!, binding.favoriteText, binding.favoriteIcon)
        }
    }
}
