/*
 * Runs a pairwise voting screen. viewCreated loads the voting config and all matches through
 * BuffetManager, keeps only the unvoted ones and shows the first. Each matchItemSelected records
 * the chosen item as the winner of that head match, removes the match, and then shows the next one
 * or navigates to the finished screen. The head of matches is always the pair on screen, so
 * viewCreated must run before any selection. Votes are saved on a background thread, while the
 * lists and counters change on the caller's thread.
 */
package de.zenvevan.presenters

import de.zenvevan.data.buffet.BuffetConfig
import de.zenvevan.data.buffet.BuffetItem
import de.zenvevan.data.buffet.BuffetMatch
import de.zenvevan.data.buffet.BuffetWinner
import de.zenvevan.managers.BuffetManager
import de.zenvevan.presentation.fragments.BuffetVotingFragment
import de.zenvevan.utils.BuffetWinnersCallHandler
import de.zenvevan.utils.UtilsDate

class BuffetVotingScreenPresenter(
    var view: BuffetVotingFragment?,
    private val votingConfigId: String
) : BasePresenter() {
    private var currentMatchIndex: Int = 0
    private var totalMatchesCount: Int = 0
    private var votingConfig: BuffetConfig? = null
    private var matches: ArrayList<BuffetMatch> = ArrayList()
    private var matchesToSave: ArrayList<BuffetWinner> = ArrayList()

    fun viewCreated() {
        votingConfig = BuffetManager().votingConfigFromDB
        setRemainingTime()
        getMatches()
    }

    /**
     * Expects matches to be non-empty, which holds while setNextMatchPair has a pair on screen.
     */
    fun matchItemSelected(itemToSave: BuffetItem, superlike: Boolean) {
        val winner =
            BuffetWinner(
                matches[0].id.toString(),
                itemToSave.id.toString(),
                superlike
            )


        updateVotedItemAsync(winner, matches[0])

        matchesToSave.add(winner)
        matches.removeAt(0)
        putMatchesForValidEvent()

        setNextMatchPair()

        ++currentMatchIndex
        view?.setScreenName(currentMatchIndex, totalMatchesCount)
    }

    private fun updateVotedItemAsync(buffetWinner: BuffetWinner, votedMatch: BuffetMatch) {
        // A new thread is started for each vote. On it the winner is saved before the match is
        // marked voted, but neither call is ordered against later calls on the caller's thread.
        val thread = Thread(Runnable {
            BuffetManager().saveBuffetWinner(buffetWinner)
            BuffetManager().setBuffetMatchVoted(votedMatch)
        })
        thread.start()
    }

    private fun getMatches() {
        matches = BuffetManager().matchesFromDB
        matchesToSave = BuffetManager().buffetWinnersFromDB

        totalMatchesCount = matches.size
        matches = ArrayList(matches.filter { !it.voted })
        // One-based position of the next match: with 10 matches of which 3 are voted, 7 remain and
        // the index is 10 - 7 + 1 = 4.
        currentMatchIndex = totalMatchesCount - matches.size + 1
        // Superlike counts as used if any stored winner has superlike set.
        view?.setUsedSuperlike(matchesToSave.filter { it.superlike == true }.isNotEmpty())
        view?.setScreenName(currentMatchIndex, totalMatchesCount)
        setNextMatchPair()
    }

    private fun putMatchesForValidEvent() {
        // Once nextOccurrence has passed, the matches are not sent and the config's finished text
        // is shown, or an empty text when it is missing.
        if (UtilsDate.eventPassed(votingConfig?.nextOccurrence)) {
            view?.showError(votingConfig?.alreadyFinishedText ?: "")
        } else {
            BuffetWinnersCallHandler().saveCurrentMatchesIfValid(votingConfigId)
        }
    }

    private fun setNextMatchPair() {
        if (matches.isNotEmpty()) {
            view?.setMatchItems(matches[0])
        } else {
            view?.navigateToVotingFinished()
        }
    }

    private fun setRemainingTime() {
        view?.let {
            val remainingTimeString = UtilsDate.getRemainingTime(votingConfig?.nextOccurrence)
            it.setRemainingTime(remainingTimeString)
        }
    }

    fun onDestroy() {
        view = null
    }

}
