package app.ui.holder

import android.view.MotionEvent
import android.view.View

/**
 * Starts dragging the playing row when its thumbnail is touched.
 */
class PlayingTouchListener<T>(private val holder: PlayingHolder<T>) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            PlayingHolder.getItemTouchHelper(holder)?.startDrag(holder)
        }
        return false
    }
}
