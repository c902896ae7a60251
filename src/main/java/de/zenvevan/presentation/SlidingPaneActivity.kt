package de.zenvevan.presentation

import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import de.zenvevan.R

/**
 * Activity with two panes: the screen content on the left (content_frame) and details on the
 * right (right_frame). On a phone the panes slide over each other; the details are visible while
 * the pane is closed.
 */
abstract class SlidingPaneActivity : BaseActivity() {

    interface OnDetailsSlidingListener {
        fun onDetailsSlidingStateChanged(isDetailsPaneVisible: Boolean)
    }

    private var slidingPaneLayout: SlidingPaneLayout? = null
    private var detailsSlidingListener: OnDetailsSlidingListener? = null

    fun setupSlidingPaneLayout(@IdRes slidingPaneLayoutId: Int, savedInstanceState: Bundle?) {
        mActionBarConfigurator.setupActionBarLogoToolbar(this)
        val layout = findViewById<SlidingPaneLayout>(slidingPaneLayoutId)
        slidingPaneLayout = layout
        // An open pane shows the screen content, so listeners hear false; a closed pane shows the
        // details, so they hear true.
        layout.setPanelSlideListener(object : SlidingPaneLayout.SimplePanelSlideListener() {
            override fun onPanelOpened(panel: View) {
                detailsSlidingListener?.onDetailsSlidingStateChanged(false)
            }

            override fun onPanelClosed(panel: View) {
                detailsSlidingListener?.onDetailsSlidingStateChanged(true)
            }
        })
        // A fresh start shows the screen content; the details slide in when there are some.
        if (savedInstanceState == null) {
            layout.openPane()
        }
    }

    /**
     * Only one listener is kept; a second call replaces the first.
     */
    fun setOnDetailsSlidingListener(listener: OnDetailsSlidingListener) {
        detailsSlidingListener = listener
    }

    fun addLeftContent(fragment: Fragment, backStack: Boolean) {
        replaceContent(R.id.content_frame, fragment, backStack)
    }

    /**
     * Replaces the screen content; with addToBackStack, back and up return to the previous one.
     */
    fun changeScreenContent(fragment: Fragment, addToBackStack: Boolean) {
        replaceContent(R.id.content_frame, fragment, addToBackStack)
    }

    /**
     * Shows the fragment in the details pane (right_frame) and closes the sliding pane, so that a
     * phone shows the details over the screen content; back reopens the pane and drops the
     * details' back-stack entry.
     */
    fun changeRightContentIfExists(fragment: Fragment, addToBackStack: Boolean) {
        // A layout without right_frame has no details pane: the details replace the screen content
        // instead.
        if (findViewById<View>(R.id.right_frame) == null) {
            changeScreenContent(fragment, addToBackStack)
            return
        }
        replaceContent(R.id.right_frame, fragment, addToBackStack)
        slidingPaneLayout?.closePane()
    }

    /**
     * True when the details pane holds a fragment.
     */
    fun isRightFragmentAvailable(): Boolean = supportFragmentManager.findFragmentById(R.id.right_frame) != null

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // A phone showing details first slides back to the screen content; only otherwise does
        // back go to the activity.
        if (closeDetails()) return
        super.onBackPressed()
    }

    /**
     * A phone showing the details (pane closed): back returns to the screen content, and the
     * details' back-stack entry goes when it is the last one, so that the next back goes on from
     * the screen content. False when no details are shown over it.
     */
    fun closeDetails(): Boolean {
        val layout = slidingPaneLayout
        // Not slideable means both panes are visible side by side, so back has nothing to slide;
        // an open pane already shows the content.
        if (layout == null || !layout.isSlideable || layout.isOpen || !isRightFragmentAvailable()) return false
        layout.openPane()
        val manager = supportFragmentManager
        // Only a details entry on top is popped; a content entry on top stays for the next back.
        if (manager.backStackEntryCount > 0 && manager.getBackStackEntryAt(manager.backStackEntryCount - 1).name == DETAILS_ENTRY) {
            manager.popBackStack()
        }
        return true
    }

    /**
     * Opens the sliding pane: a phone shows the screen content.
     */
    fun showContentPane() {
        slidingPaneLayout?.openPane()
    }

    fun clearRightFragmentBackStack() {
        val rightFragment = supportFragmentManager.findFragmentById(R.id.right_frame) ?: return
        // commitAllowingStateLoss does not throw after the state was saved, but the removal can
        // then be lost on restore.
        supportFragmentManager.beginTransaction().remove(rightFragment).commitAllowingStateLoss()
    }

    /**
     * True when a previous screen content is on the back stack to go up to.
     */
    fun validateBackStackForUpNavigation(): Boolean = supportFragmentManager.backStackEntryCount > 0

    private fun replaceContent(@IdRes containerId: Int, fragment: Fragment, addToBackStack: Boolean) {
        val transaction = supportFragmentManager.beginTransaction().replace(containerId, fragment)
        if (addToBackStack) {
            // Details entries are named so that closeDetails can tell them from the unnamed
            // content entries.
            transaction.addToBackStack(if (containerId == R.id.right_frame) DETAILS_ENTRY else null)
        }
        // commit runs later on the main thread, so findFragmentById right after this call still
        // sees the old fragment.
        transaction.commit()
    }

    companion object {
        /** Name of the details pane's back-stack entries. */
        private const val DETAILS_ENTRY = "details"
    }
}
