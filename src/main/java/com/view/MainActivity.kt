/*
 * Runs the main screen: onCreate stores a fetcher and keys in ServiceLocator, binds the layout to
 * the presenter's ActivityHelper, schedules notices, adds the popular fragment and then starts
 * either the ad load or a delayed start. fbHandler and mainModel are assigned before the layout is
 * set and before the first transaction, since onAttachFragment hands them to fragments as they
 * attach. Back presses act on whichever fragment sits in the content container, and several paths
 * show the finish dialog instead of leaving. onResume repeats the ad load while the splash is
 * visible, then shows notices.
 */
package com.view

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.callback.ReadyCallback
import app.binding.SplashBinding
import com.drawing.webtoon.R
import app.list.SplashPresenter
import com.net.HtmlFetcher
import app.config.ApiKeys
import com.net.service.ServiceLocator
import com.ob.LoadLib
import app.prefs.PreferenceUtils
import app.share.shareMessage
import app.ui.NativeConfig
import app.search.dialog.FinishDialogFragment
import app.search.dialog.PolicyDialogFragment
import app.search.dialog.Rating1DialogFragment
import h.C
import app.search.*

class MainActivity : AppCompatActivity() {

    private val TAG = this.javaClass.simpleName
    // One presenter for the activity; every fragment gets it as its interaction target, and
    // onBackPressed reaches the fragment manager through its activity property.
    private val navigator = MainPresenter(this)

    private lateinit var binding: SplashBinding
    private lateinit var mainModel: SplashPresenter
    private lateinit var fbHandler: NativeConfig
    // Declared as ReadyCallback, but onCreate casts it back to MainActivityCallback, so the cast
    // throws if this ever holds another type.
    private val bridge: ReadyCallback = MainActivityCallback(this)

    // Showing can fail once the state is saved; the dialog is then skipped.
    private fun DialogFragment.showAllowingStateLoss(manager: FragmentManager, tag: String) {
        try {
            show(manager, tag)
        } catch (e: Exception) {
        }
    }

    override fun onBackPressed() {
        navigator.applyStatusBarColor()

        // With no fragment in the container the let block is skipped and the finish dialog at the
        // end is shown.
        supportFragmentManager.findFragmentById(R.id.fl_contents_container)?.let {
            when(it) {
                is FavoriteFragment -> {
                    FinishDialogFragment.INSTANCE.showAllowingStateLoss(
                            supportFragmentManager, FinishDialogFragment.TAG)
                }
                is InputFragment -> {
                    // Hides the keyboard from the focused view; with no focused view nothing is
                    // hidden.
                    this.currentFocus?.let { view ->
                        (this.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                                ?.hideSoftInputFromWindow(view.windowToken, 0)
                    }

                    // The hard cast throws if this lookup does not find an InputFragment in the
                    // container.
                    val inputFragment = navigator.activity.supportFragmentManager
                        .findFragmentById(R.id.fl_contents_container) as InputFragment

                    // Clear the input; a focused field only loses focus, otherwise ask to quit.
                    val searchInput = inputFragment.inputListener as SearchInput
                    searchInput.input.setText("")
                    // Focus is read after the text is cleared. Example: typing in the focused
                    // field, one back press empties the text and calls clearFocus with no dialog;
                    // the next press finds editing false and shows the finish dialog.
                    val editing = searchInput.input.hasFocus()

                    if(editing) {
                        searchInput.clearFocus()
                    }
                    if(!editing) {
                        FinishDialogFragment.INSTANCE.showAllowingStateLoss(
                                supportFragmentManager, FinishDialogFragment.TAG)
                    }
                }
                is PolicyDialogFragment -> {
                    // Stores false under KEY_6 before the policy fragment is popped.
                    PreferenceUtils.putPreference(PreferenceUtils.getPreferences(this), "KEY_6", false)
                    super.onBackPressed()
                }
                is PlayerFragment -> {
                    // Popping first lets the lookup below see the fragment now underneath; a
                    // favourites screen there reloads its list, and a policy fragment there is
                    // popped as well, so one press removes two entries.
                    super.onBackPressed()
                    val f = supportFragmentManager.findFragmentById(R.id.fl_contents_container)

                    when(f) {
                        is FavoriteFragment -> {
                            f.favorite.loadFavorites(f.requireContext())
                        }
                        is PolicyDialogFragment -> super.onBackPressed()
                    }
                }
                else -> {
                    super.onBackPressed()
                }
            }
            // Stops the finish dialog below from also showing once a fragment case has handled the
            // press.
            return
        }

        FinishDialogFragment.INSTANCE.showAllowingStateLoss(supportFragmentManager, FinishDialogFragment.TAG)
    }

    fun onClickRating(view: View) {
        try {
            // Opens this package's store page; if no app can handle the URI the exception is
            // swallowed and the click does nothing.
            val uri = Uri.parse("market://details?id=" + this.packageName)
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Exception) {
        }
    }

    fun onClickShare(view: View) {
        // Reads the share text from fbHandler, which onCreate creates.
        shareMessage(this, fbHandler.getConfigString())
    }

    // Fragment types not listed get nothing; FavoriteFragment gets only the navigator,
    // FinishDialogFragment only fbHandler, and Rating1DialogFragment the presenter's
    // startupChecker.
    override fun onAttachFragment(fragment: Fragment) {
        if(fragment is BottomMenuFragment) {
            fragment.setFbHandler(fbHandler)
            fragment.setFragmentInteraction(navigator)
        } else if(fragment is PopularFragment) {
            fragment.setFbHandler(fbHandler)
            fragment.setFragmentInteraction(navigator)
        } else if(fragment is InputFragment) {
            fragment.setFbHandler(fbHandler)
            fragment.setFragmentInteraction(navigator)
        } else if(fragment is SearchFragment) {
            fragment.setFbHandler(fbHandler)
            fragment.setFragmentInteraction(navigator)
        } else if(fragment is FavoriteFragment) {
            fragment.setFragmentInteraction(navigator)
        } else if(fragment is PolicyDialogFragment) {
            fragment.interaction = navigator
        } else if(fragment is PlayerFragment) {
            fragment.setFbHandler(fbHandler)
            fragment.setFragmentInteraction(navigator)
        } else if(fragment is Rating1DialogFragment) {
            fragment.ratingInteraction = mainModel.startupChecker
        } else if(fragment is FinishDialogFragment) {
            fragment.fbHandler = fbHandler
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both are stored before any fragment is added, so they are in place when the fragments
        // below run.
        val fetcher = HtmlFetcher(C.a_2())
        val keys = ApiKeys()

        ServiceLocator.fetcher = fetcher
        ServiceLocator.keys = keys

        fbHandler = NativeConfig()
        mainModel = SplashPresenter(this)

        // The view model is the presenter's ActivityHelper, whose visibility onResume reads.
        binding = DataBindingUtil.setContentView<SplashBinding>(this, R.layout.activity_main)
        binding.setViewModel(mainModel.activityHelper)
        navigator.applyStatusBarColor()

        mainModel.noticeManager.scheduleNotices(this)

        // Added to the back stack, so a later super.onBackPressed() can pop it.
        supportFragmentManager
                .beginTransaction()
                .add(
                        R.id.fl_popular_container,
                        PopularFragment.instance
                )
                .addToBackStack(null)
                .commit()

        // The flag is read again after onReady(); if it is still set, the ad load runs instead of
        // the delayed start.
        if (fbHandler.isFeatureEnabled) {
            // With the feature on, exactly one of loadAd or startAfterDelay runs after onReady;
            // with it off, onReady is skipped and only the delayed start runs.
            bridge.onReady()

            val callback = bridge as MainActivityCallback
            if (callback.activity.fbHandler.isFeatureEnabled) {
                callback.activity.mainModel.adManager.loadAd(callback.activity)

            } else {

                callback.activity.mainModel.startAfterDelay()
            }

        } else {
            mainModel.startAfterDelay()
        }
    }

    override fun onResume() {
        super.onResume()

        // An unset visibility gives null, which falls into the else branch like any value other
        // than VISIBLE.
        when(mainModel.activityHelper.visibility.get()) {
            View.VISIBLE -> {
                // While the splash shows, the ad load runs again on resume, but only when
                // arg15() is true.
                if(LoadLib.instance.arg15()) {
                    mainModel.adManager.loadAd(this)
                }
            }
            else -> {}
        }

        // Runs on every resume, whichever visibility branch was taken, after the scheduling done
        // in onCreate.
        mainModel.noticeManager.showNotice(this)
    }
}
