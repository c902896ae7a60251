/*
 * Provides argument-free NavDirections factories for the two actions leaving the voting-finished
 * screen: one to the intro screen and one to the statistics screen.
 */
package de.zenvevan.presentation.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.zenvevan.R

class BuffetVotingFinishedFragmentDirections private constructor() {
  companion object {
    fun actionVotingFinishedFragmentToIntroFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_votingFinishedFragment_to_introFragment)

    /**
     * Same destination as the winner list tap in BuffetVotingFinishedFragment, which navigates by
     * the raw action id.
     */
    fun actionVotingFinishedFragmentToStatisticsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_votingFinishedFragment_to_statisticsFragment)
  }
}
