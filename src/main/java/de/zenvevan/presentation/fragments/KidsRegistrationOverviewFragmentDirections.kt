/*
 * Builds the navigation actions from the kids registration overview to the guardian, child and
 * stay screens. The guardian and child actions write guardian_id or child_id into their argument
 * Bundle, defaulting to -1. guardian_id is the same key GuardianRegistrationFormFragmentArgs
 * reads. The stay action carries only its id.
 */
package de.zenvevan.presentation.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.zenvevan.R

class KidsRegistrationOverviewFragmentDirections private constructor() {
    /**
     * As a data class, two actions with the same guardianId compare equal.
     */
    private data class ActionOverviewFragmentToGuardianFragment(
        val guardianId: Int = -1
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_overviewFragment_to_guardianFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("guardian_id", this.guardianId)
            return result
        }
    }

    private data class ActionOverviewFragmentToChildFragment(
        val childId: Int = -1
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_overviewFragment_to_childFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("child_id", this.childId)
            return result
        }
    }

    companion object {
        /**
         * Calling this without an argument sends guardianId -1, the same value fromBundle uses
         * when the key is missing.
         */
        fun actionOverviewFragmentToGuardianFragment(guardianId: Int = -1): NavDirections =
                ActionOverviewFragmentToGuardianFragment(
                    guardianId
                )

        fun actionOverviewFragmentToChildFragment(childId: Int = -1): NavDirections =
                ActionOverviewFragmentToChildFragment(
                    childId
                )

        fun actionOverviewFragmentToStayFragment(): NavDirections = ActionOnlyNavDirections(
            R.id.action_overviewFragment_to_stayFragment
        )
    }
}
