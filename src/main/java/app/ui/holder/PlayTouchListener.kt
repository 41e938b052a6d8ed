package app.ui.holder

import android.view.MotionEvent
import android.view.View

/**
 * Starts dragging the row when its thumbnail is touched.
 */
class PlayTouchListener<T>(private val holder: PlayHolder<T>) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            PlayHolder.getItemTouchHelper(holder)?.startDrag(holder)
        }
        return false
    }
}
