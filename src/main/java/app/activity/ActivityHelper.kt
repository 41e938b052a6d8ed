/*
 * Keeps a bindable visibility value and two activity helpers: one drops the window background and
 * the fullscreen flag, the other finishes the activity after a short toast when no connected
 * network exists.
 */
package app.activity

import android.app.Activity
import android.content.Context
import android.databinding.ObservableField
import android.net.ConnectivityManager
import android.view.WindowManager
import android.widget.Toast
import com.drawing.webtoon.R

class ActivityHelper {

    @JvmField val visibility = ObservableField<Int>()

    fun resetWindowFlags(activity: Activity) {
        activity.window.apply {
            setBackgroundDrawable(null)
            clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    // Shows a message and closes the activity when no network is connected.
    fun exitIfOffline(activity: Activity) {
        val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo

        // A null activeNetworkInfo counts as offline, the same as a network that exists but is not
        // connected.
        if (!(activeNetwork != null && activeNetwork.isConnected)) {
            Toast.makeText(activity, R.string.label_common_2, Toast.LENGTH_SHORT).show()
            activity.finish()
        }
    }
}
