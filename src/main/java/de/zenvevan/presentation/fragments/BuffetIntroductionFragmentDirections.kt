/*
 * Provides the three argument-free navigation actions out of the buffet introduction screen as
 * NavDirections. The private constructor makes the companion functions the only way in.
 * BuffetIntroductionFragment navigates by the same action ids directly.
 */
package de.zenvevan.presentation.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import de.zenvevan.R

class BuffetIntroductionFragmentDirections private constructor() {
    companion object {
        fun actionIntroFragmentToWinnersFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_introFragment_to_winnersFragment)

        fun actionIntroFragmentToVotingFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_introFragment_to_votingFragment)

        fun actionIntroFragmentToVotingFinishedFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_introFragment_to_votingFinishedFragment)
    }
}
