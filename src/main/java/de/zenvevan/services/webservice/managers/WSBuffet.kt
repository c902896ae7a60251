/*
 * Builds the buffet voting requests through BaseWS.send: fetch the config and the match pairs,
 * send the votes, and fetch the winner statistics. Every method builds its path with path(), so
 * the voting config id is always the third segment and each call needs the id of the voting it
 * targets.
 */
package de.zenvevan.services.webservice.managers

import com.android.volley.Request
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.WSConstants
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.services.webservice.response.BuffetConfigRestResponse
import de.zenvevan.services.webservice.response.BuffetMatchesRestResponse
import de.zenvevan.services.webservice.response.BuffetStatisticsRestResponse
import de.zenvevan.services.webservice.volley.PostObject

/**
 * Requests of the buffet voting, all under v3/votings/{votingConfigId}.
 */
class WSBuffet : BaseWS() {

    /**
     * GET v3/votings/{id}/config: the voting's configuration.
     */
    fun getConfig(restCallback: RestCallback, votingConfigId: String) {
        // The answer is parsed as BuffetConfigRestResponse and delivered under BUFFET_GET_CONFIG.
        send(Request.Method.GET, CallbackType.BUFFET_GET_CONFIG, BuffetConfigRestResponse::class.java, restCallback,
            path(votingConfigId, WSConstants.API_CONFIG))
    }

    /**
     * GET v3/votings/{id}/matches: the pairs to vote on.
     */
    fun getMatches(restCallback: RestCallback, votingConfigId: String) {
        send(Request.Method.GET, CallbackType.BUFFET_GET_MATCHES, BuffetMatchesRestResponse::class.java, restCallback,
            path(votingConfigId, WSConstants.API_MATCHES))
    }

    /**
     * PUT v3/votings/{id}/matches with the form fields matches[][id|winner_id|superlike].
     */
    fun putMatches(postObjects: List<PostObject>, restCallback: RestCallback, votingConfigId: String) {
        // PUT is not GET, so BaseWS.send puts postObjects in the request body rather than the URL.
        // The answer is only parsed as BaseRestResponse.
        send(Request.Method.PUT, CallbackType.BUFFET_PUT_MATCHES, BaseRestResponse::class.java, restCallback,
            path(votingConfigId, WSConstants.API_MATCHES), postObjects)
    }

    /**
     * GET v3/votings/{id}/statistics?filter=current|upcoming: a winner list.
     */
    fun getStatistics(statisticsType: String, restCallback: RestCallback, votingConfigId: String) {
        // statisticsType is passed unchanged as the filter query parameter.
        send(Request.Method.GET, CallbackType.BUFFET_GET_STATISTICS, BuffetStatisticsRestResponse::class.java, restCallback,
            path(votingConfigId, WSConstants.API_STATISTICS), listOf(PostObject(WSConstants.API_FILTER, "", statisticsType)))
    }

    /**
     * Example: votingConfigId "7" with the matches endpoint gives the segments v3, votings, 7,
     * matches, as in the method comments above.
     */
    private fun path(votingConfigId: String, endpoint: String) =
        listOf(WSConstants.API_V3, WSConstants.API_VOTINGS, votingConfigId, endpoint)
}
