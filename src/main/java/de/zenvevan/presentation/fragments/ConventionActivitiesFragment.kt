/*
 * Shows the selected convention's activities on the shared activities screen, titled with the
 * convention's name.
 */
package de.zenvevan.presentation.fragments

import android.os.Bundle
import android.view.View
import de.zenvevan.managers.ActivitiesManager
import de.zenvevan.managers.ConventionsManager
import de.zenvevan.services.callbacks.CallbackType

/**
 * The CONVENTION tab: the activities list of the selected convention
 * (ActivitiesManager.loadConventionActivities, answered as CONVENTION_ACTIVITIES).
 */
class ConventionActivitiesFragment : BaseActivitiesFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both the title and the request read ConventionsManager.selectedConvention; when it is
        // null, they pass null on.
        mActionBarConfigurator.setActionBarTitle(ConventionsManager.selectedConvention?.name)
    }

    override fun loadActivities() {
        // The base class's loading step runs before this tab's own request starts.
        super.loadActivities()
        ActivitiesManager.loadConventionActivities(ConventionsManager.selectedConvention?.code,
            ActivitiesResponseHandler(CallbackType.CONVENTION_ACTIVITIES))
    }
}
