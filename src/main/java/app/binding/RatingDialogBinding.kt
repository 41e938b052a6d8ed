/*
 * Binds a Rating1DialogFragment to the dialog's root, title and message views as click targets.
 * setViewModel sets dirty bit 1 and invalidateAll sets bit 2. When either bit is set, b() points
 * three reusable listeners at the current fragment and attaches them. A message tap opens
 * Rating2DialogFragment.INSTANCE in the contents container and then dismisses the dialog.
 */
package app.binding

import android.databinding.DataBindingComponent
import android.databinding.ViewDataBinding
import android.support.constraint.ConstraintLayout
import android.support.v4.app.BackStackRecord
import android.support.v4.app.FragmentManagerImpl
import android.support.v4.app.FragmentTransaction
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import app.activity.StartupChecker
import app.search.dialog.Rating1DialogFragment
import app.search.dialog.Rating2DialogFragment
import com.drawing.webtoon.R

class RatingDialogBinding private constructor(bindingComponent: DataBindingComponent, view: View, bindings: Array<Any?>) : TextBindingBase(bindingComponent, view, 0, bindings[3] as TextView) {
    /**
     * The three listener fields are created the first time b() needs them and reused afterwards;
     * each rebind only repoints their viewModel.
     */
    var positiveListener: ShowRatingListener? = null

    var negativeListener: OkClickListener? = null

    var laterListener: CancelClickListener? = null

    var mDirtyFlags = -1L

    val rootLayout: ConstraintLayout = bindings[0] as ConstraintLayout
    val titleView: TextView = bindings[1] as TextView
    val messageView: TextView = bindings[2] as TextView

    init {
        this.rootLayout.tag = null
        this.titleView.tag = null
        this.messageView.tag = null
        view.setTag(com.android.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Maps 4 slots from the view tree; sViewsWithIds places tv_rating1_dlg_1 at slot 3, which is
     * handed to the superclass.
     */
    constructor(bindingComponent: DataBindingComponent, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sViewsWithIds))

    override fun setViewModel(viewModel: Rating1DialogFragment?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    override fun b() {
        val l = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val fragment = this.viewModel
        var positive: ShowRatingListener? = null
        // Either bit 1 (view model) or bit 2 (full refresh) triggers the work below.
        val l1 = l and 3L
        var negative: OkClickListener? = null
        var later: CancelClickListener? = null
        // With a null fragment the three locals stay null, so the step below clears the handlers.
        // For example, setViewModel(null) gives l = 1 and l1 = 1, and all three views lose their
        // click listener.
        if (l1 != 0L && fragment != null) {
            positive = positiveListener
            if (positive == null) {
                positive = ShowRatingListener()
                positiveListener = positive
            }
            positive.viewModel = fragment
            negative = negativeListener
            if (negative == null) {
                negative = OkClickListener()
                negativeListener = negative
            }
            negative.viewModel = fragment
            later = this.laterListener
            if (later == null) {
                later = CancelClickListener()
                this.laterListener = later
            }
            later.viewModel = fragment
        }
        if (l1 != 0L) {
            // Root and title taps both only call dismiss(); only the message view opens the second
            // dialog.
            rootLayout.setOnClickListener(negative)
            titleView.setOnClickListener(later)
            messageView.setOnClickListener(positive)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return if (mDirtyFlags != 0L) (true) else ((false)) }
    }

    fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L
        }
        super.requestRebind()
    }

    public override fun onFieldChange(n: Int, obj: Any?, n1: Int): Boolean {
        return false
    }

    /**
     * b() attaches each listener only after setting its viewModel to a non-null fragment, so the
     * !! in onClick holds for any click that reaches it.
     */
    class OkClickListener : View.OnClickListener {
        var viewModel: Rating1DialogFragment? = null
        override fun onClick(view: View) {
            viewModel!!.dismiss()
        }
    }

    class CancelClickListener : View.OnClickListener {
        var viewModel: Rating1DialogFragment? = null
        override fun onClick(view: View) {
            viewModel!!.dismiss()
        }
    }

    class ShowRatingListener : View.OnClickListener {
        var viewModel: Rating1DialogFragment? = null
        override fun onClick(view: View) {
            // The fragment's ratingInteraction must be a StartupChecker, or this cast throws
            // ClassCastException; it sits outside the try below, so nothing catches that exception
            // here.
            val fragment = viewModel!!
            val ratingInteraction = fragment.ratingInteraction
            val activity = fragment.requireActivity()
            val startupChecker = ratingInteraction as StartupChecker
            val supportFragmentManager = activity.supportFragmentManager
            val rating2 = Rating2DialogFragment.INSTANCE
            // opens the second rating dialog in the contents container
            try {
                // The cast to FragmentManagerImpl and the commit are inside the try, so any
                // exception from them is caught and fragment.dismiss() below still runs.
                val transaction: FragmentTransaction = BackStackRecord(supportFragmentManager as FragmentManagerImpl)
                transaction.add(R.id.fl_contents_container, rating2)
                // Adding to the back stack means Back removes the added second dialog again.
                transaction.addToBackStack(null)
                // commitAllowingStateLoss lets the commit go ahead even after the activity has
                // saved its state.
                transaction.commitAllowingStateLoss()
            }
            catch (e: Exception) {
            }
            fragment.dismiss()
        }
    }

    companion object {
        val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.tv_rating1_dlg_1, 3)
        }
    }
}
