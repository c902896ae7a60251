/*
 * Builds the navigation action from the guardian form to the overview. It carries only the action
 * id and no arguments.
 */
package de.zenvevan.presentation.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.zenvevan.R

class GuardianRegistrationFormFragmentDirections private constructor() {
    companion object {
        fun actionGuardianFragmentToOverviewFragment(): NavDirections {
            return ActionOnlyNavDirections(
                R.id.action_guardianFragment_to_overviewFragment
            )
        }
    }
}
