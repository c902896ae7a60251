package de.zenvevan.presentation.fragments

/**
 * A screen that a deep link can open with an object: handleDeepLinking() takes the id ("child.id")
 * and the filter ("child.filter") from the activity's intent and hands them to
 * performDeepLinkAction(); removeExtras() strips them, so the link is acted on once.
 */
abstract class GenericDeepLinkingFragment : BaseFragment() {
    protected var objectId: String? = null
    protected var filter: String? = null

    protected fun handleDeepLinking() {
        val intent = activity?.intent ?: return
        objectId = intent.getStringExtra(EXTRA_CHILD_ID)
        filter = intent.getStringExtra(EXTRA_CHILD_FILTER)
        performDeepLinkAction()
    }

    abstract fun performDeepLinkAction()

    fun removeExtras() {
        activity?.intent?.apply {
            removeExtra(EXTRA_CHILD_ID)
            removeExtra(EXTRA_CHILD_FILTER)
        }
    }

    companion object {
        const val EXTRA_CHILD_ID = "child.id"
        const val EXTRA_CHILD_FILTER = "child.filter"
    }
}
