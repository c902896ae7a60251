/*
 * Fills the voting-finished screen with the stored finished text, replacing the %{time}
 * placeholder with the time remaining until the next occurrence. onDestroy drops the view, so
 * later calls do not reach it.
 */
package de.zenvevan.presenters

import de.zenvevan.managers.BuffetManager
import de.zenvevan.presentation.fragments.BuffetVotingFinishedFragment
import de.zenvevan.utils.UtilsDate

class BuffetVotingFinishedPresenter(private var view: BuffetVotingFinishedFragment?) : BasePresenter() {
    companion object {
        const val TIME_PLACEHOLDER = "%{time}"
    }

    fun onViewCreated() {
        val config = BuffetManager().getVotingConfigFromDB()
        val rawText = config?.finishedText
        val remainingTime = UtilsDate.getRemainingTime(config?.nextOccurrence)
        // With no stored config or text, finalText is null and the view receives null.
        val finalText = rawText?.replace(TIME_PLACEHOLDER, remainingTime)
        view?.setVotingFinishedText(finalText)
    }

    fun onDestroy() {
        view = null
    }
}
