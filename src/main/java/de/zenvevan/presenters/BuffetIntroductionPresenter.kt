package de.zenvevan.presenters

import de.zenvevan.data.buffet.BuffetConfig
import de.zenvevan.data.buffet.BuffetMatch
import de.zenvevan.data.buffet.BuffetWinner
import de.zenvevan.managers.BuffetManager
import de.zenvevan.presentation.fragments.BuffetIntroductionFragment
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.webservice.response.BuffetConfigRestResponse
import de.zenvevan.services.webservice.response.BuffetMatchesRestResponse
import de.zenvevan.utils.BuffetWinnersCallHandler
import de.zenvevan.utils.UtilsDate

class BuffetIntroductionPresenter(private var view: BuffetIntroductionFragment?, private var votingConfigId: String) : BasePresenter() {

    /**
     * Ranking of the locally stored config; it is compared with the server's config to decide
     * whether local data is stale.
     */
    private var currentVotingRank: Long? = null

    //Called from the view to instantiate data
    fun onViewCreated() {
        view?.showLoadingDialog()
        val localConfig = BuffetManager().getVotingConfigFromDB()
        // Must be read before the request starts, because the response handler compares against
        // it.
        currentVotingRank = localConfig?.rankingId
        //Obtains the configuration from server, matches are requested afterwards if needed
        BuffetManager().getVotingConfig(BuffetConfigResponseHandler(CallbackType.BUFFET_GET_CONFIG), votingConfigId)
    }

    //Called from the view to inform that it is resuming
    fun fragmentResumed() {
        BuffetWinnersCallHandler().saveCurrentMatchesIfValid(votingConfigId)
    }

    //Called from the view to inform that it has been destroyed
    fun onDestroy() {
        view = null
    }

    private fun getMatches(){
        BuffetManager().getCurrentMatches(BuffetMatchesResponseHandler(CallbackType.BUFFET_GET_MATCHES), votingConfigId)
    }

    private inner class BuffetConfigResponseHandler(requestType: CallbackType) : BasePresenter.BaseResponseHandler<BuffetConfigRestResponse>(requestType, view) {

        override fun handleSuccess(response: BuffetConfigRestResponse): Boolean {
            view?.hideLoadingDialog()
            if(response.status == "success") {
                val buffetConfig = response.config
                view?.setConfigAndContent(buffetConfig)
                // A changed ranking means local matches and winners belong to an older voting, so
                // they are cleared and fetched again, and voting is enabled only after that fetch
                // succeeds.
                if(buffetConfig.rankingId != currentVotingRank) {
                    //Clears the local matches and winners since they are from another ranking
                    BuffetManager().clearBuffetData()
                    getMatches()
                } else {
                    // Same ranking: the stored matches are still valid, so voting is enabled right
                    // away.
                    view?.enableVoteButton()
                }
            } else {
                //If the webservice did not answer with success, show an error
                view?.showError(response.message)
            }
            // Returning true marks the response as handled, even when an error message was shown.
            return true
        }

        override fun onError(response: BuffetConfigRestResponse, customErrorType: ResponseCallback.CustomErrorType) {
            view?.hideLoadingDialog()
            //Even if there is an error we might come here to try processing the config
            val buffetConfig = response.config
            //If the config is valid, we will display it
            if(buffetConfig.rankingId != null){
                view?.setConfigAndContent(buffetConfig)
                enableVoteButtonForValidMatches(buffetConfig)
            } else {
                view?.showError(response.message)
            }
        }
    }

    private fun enableVoteButtonForValidMatches(config: BuffetConfig){
        // Voting stays disabled once the next occurrence has passed.
        if(!UtilsDate.eventPassed(config.nextOccurrence)) {
            val matchesFromDB: ArrayList<BuffetMatch> = BuffetManager().getMatchesFromDB()
            val winnersDB: ArrayList<BuffetWinner> = BuffetManager().getBuffetWinnersFromDB()
            // Voting stays open while some matches have no winner yet, e.g. 4 matches and 4
            // winners means every match is decided, while 4 and 3 leaves one open.
            val hasValidMatches = (matchesFromDB.isNotEmpty() && matchesFromDB.size != winnersDB.size)
            // The explicit comparison with true treats null votableByUser as not votable.
            if(config.votableByUser == true && hasValidMatches) {
                view?.enableVoteButton()
            }
        }
    }

    private inner class BuffetMatchesResponseHandler(requestType: CallbackType) : BasePresenter.BaseResponseHandler<BuffetMatchesRestResponse>(requestType, view) {

        override fun handleSuccess(response: BuffetMatchesRestResponse): Boolean {
            if(response.status == "success") {
                view?.enableVoteButton()
            } else {
                view?.showError(response.message)
            }
            return true
        }

        override fun onError(response: BuffetMatchesRestResponse, customErrorType: ResponseCallback.CustomErrorType) {
            super.onError(response, customErrorType)
            view?.showError(response.message)
        }

        override fun onFailure(messageError: String) {
            super.onFailure(messageError)
            view?.showError(messageError)
        }
    }
}
