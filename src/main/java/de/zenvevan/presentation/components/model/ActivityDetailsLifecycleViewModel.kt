package de.zenvevan.presentation.components.model

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import de.zenvevan.data.activity.Activity

/**
 * State of an activity's details screen: the id from the fragment's arguments
 * ("extra.activity.id", ActivityDetailsFragment.newInstance) and the last loaded activity.
 */
class ActivityDetailsLifecycleViewModel(state: SavedStateHandle) : ViewModel() {

    /**
     * 0 when the argument is missing. The state handle holds the fragment arguments, so the id
     * comes back after process death.
     */
    val activityId: Long = state.get<Long>(EXTRA_ACTIVITY_ID) ?: 0L

    /**
     * Not in the saved state, so it is null again after process death.
     */
    var activity: Activity? = null

    companion object {
        const val EXTRA_ACTIVITY_ID = "extra.activity.id"
    }
}
