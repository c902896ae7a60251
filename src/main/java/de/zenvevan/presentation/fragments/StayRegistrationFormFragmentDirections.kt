/*
 * Supplies the one navigation action from the stay form to the overview screen; the private
 * constructor leaves only the companion factory.
 */
package de.zenvevan.presentation.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.zenvevan.R

class StayRegistrationFormFragmentDirections private constructor() {
    companion object {
        fun actionStayFragmentToOverviewFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_stayFragment_to_overviewFragment)
    }
}
