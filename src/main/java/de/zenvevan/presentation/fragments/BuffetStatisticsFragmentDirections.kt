/*
 * Provides a NavDirections factory for the argument-free action from the winners screen to the
 * intro screen; the private constructor leaves only the companion function.
 */
package de.zenvevan.presentation.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.zenvevan.R

class BuffetStatisticsFragmentDirections private constructor() {
  companion object {
    fun actionWinnersFragmentToIntroFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_winnersFragment_to_introFragment)
  }
}
