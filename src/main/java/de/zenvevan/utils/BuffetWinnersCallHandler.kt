/*
 * Uploads the buffet winners stored in the local database and removes them once the server accepts
 * a complete set of votes. saveCurrentMatchesIfValid loads the voting config, matches and winners,
 * caches the winners and the match count in fields, and sends only when the config is votable and
 * winners exist. Winners are flattened into repeated "matches[]" form entries. The inner handler
 * reads the same cached fields when the response arrives, so saveCurrentMatchesIfValid must run
 * before any response is handled.
 */
package de.zenvevan.utils

import de.zenvevan.data.buffet.BuffetWinner
import de.zenvevan.managers.BuffetManager
import de.zenvevan.presenters.BasePresenter
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.WSConstants.API_SUCCESS
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.services.webservice.volley.PostObject

open class BuffetWinnersCallHandler : BasePresenter() {

    /**
     * Match count captured at the last check, compared against winnersList.size on success.
     */
    private var matchesSize: Int = 0
    private var winnersList: ArrayList<BuffetWinner> = arrayListOf()

    fun saveCurrentMatchesIfValid(votingConfigId: String) {
        val votingConfig = BuffetManager().getVotingConfigFromDB()
        val matches = BuffetManager().getMatchesFromDB()

        // Refreshed on every call, even when nothing is sent.
        winnersList = BuffetManager().getBuffetWinnersFromDB()

        matchesSize = matches.size

        // A null config or a null flag fails "== true", so nothing is uploaded in either case.
        if (votingConfig?.votableByUser == true && winnersList.isNotEmpty()) {
            saveCurrentMatches(votingConfigId)
        }
    }

    private fun saveCurrentMatches(votingConfigId: String) {
        BuffetManager().putCurrentMatches(getWinnersAsPostObjects(), BuffetWinnersResponseHandler(CallbackType.BUFFET_PUT_MATCHES), votingConfigId)
    }

    //region winner>post object conversion

    private fun getWinnersAsPostObjects(): ArrayList<PostObject> {
        // Three entries per winner: two winners yield six PostObjects under "matches[]", carrying
        // [id], [winner_id] and [superlike].
        val postObjects = arrayListOf<PostObject>()
        for (winnerItem in winnersList) {
            postObjects.add(PostObject(POST_OBJECT_KEY, POST_OBJECT_ID, winnerItem.id))
            postObjects.add(PostObject(POST_OBJECT_KEY, POST_OBJECT_WINNER_ID, winnerItem.winnerId))
            postObjects.add(PostObject(POST_OBJECT_KEY, POST_OBJECT_SUPERLIKE, winnerItem.superlike.toString()))
        }
        return postObjects
    }

    //endregion

    //region inner classes

    private inner class BuffetWinnersResponseHandler(requestType: CallbackType) : BaseResponseHandler<BaseRestResponse>(requestType, null) {

        /**
         * Winners stay stored after a partial vote, where fewer winners than matches were present;
         * they are sent again on a later valid call. Always returns true.
         */
        override fun handleSuccess(response: BaseRestResponse): Boolean {
            // if the bracket/buffet was updated successfully, and user voted for all current matches, delete buffet winners from DB
            if (response.status == API_SUCCESS && winnersList.size == matchesSize) BuffetManager().deleteBuffetWinners()

            return true
        }
    }

    //endregion

    companion object {

        /**
         * Common key for every entry; the bracketed sub-keys below select the field within one
         * match.
         */
        const val POST_OBJECT_KEY = "matches[]"
        const val POST_OBJECT_ID = "[id]"
        const val POST_OBJECT_WINNER_ID = "[winner_id]"
        const val POST_OBJECT_SUPERLIKE = "[superlike]"
    }
}
