package app.list

import android.support.v7.widget.RecyclerView
import android.widget.ImageView
import app.adapter.PlayAdapter

/*
 * Binding adapters of the list layouts (called as RecyclerKt.* from the bindings).
 */

/** Shows exactly the given rows; a null list shows none. */
fun replaceItems(recyclerView: RecyclerView, items: List<*>?) {
    @Suppress("UNCHECKED_CAST")
    val adapter = recyclerView.adapter as? PlayAdapter<Any?> ?: return
    adapter.items.clear()
    if (items != null) {
        adapter.items.addAll(items)
    }
    adapter.notifyDataSetChanged()
}

/**
 * Adds a page of rows after those the list already shows; a null or empty page adds nothing. A row
 * object the list already holds is not added again, so a rebind with the same page adds nothing.
 */
fun appendItems(recyclerView: RecyclerView, items: List<*>?) {
    @Suppress("UNCHECKED_CAST")
    val adapter = recyclerView.adapter as? PlayAdapter<Any?> ?: return
    if (items == null || items.isEmpty()) {
        return
    }
    val page = items.filter { row -> adapter.items.none { it === row } }
    val start = adapter.items.size
    adapter.items.addAll(page)
    for (i in page.indices) {
        adapter.notifyItemInserted(start + i)
    }
}

/** Shows a drawable resource (the play/pause icon); 0 clears the image. */
fun setImage(imageView: ImageView, resId: Int) {
    imageView.setImageResource(resId)
}
