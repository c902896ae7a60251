/*
 * Loads vote statistics for one voting config and shows them as a list, as an empty view with the
 * time left until the next occurrence, or as an error. fragmentInitialized shows a loading dialog,
 * reads the config, clears the cached statistics requests and starts the request. The inner
 * handler takes the result.
 */
package de.zenvevan.presenters

import de.zenvevan.data.buffet.BuffetConfig
import de.zenvevan.managers.BuffetManager
import de.zenvevan.presentation.fragments.BuffetStatisticsListFragment
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.webservice.response.BuffetStatisticsRestResponse
import de.zenvevan.utils.UtilsDate

class BuffetWinnerListPresenter(
    var view: BuffetStatisticsListFragment?,
    private val votingConfigId: String
) : BasePresenter() {

    private var votingConfig: BuffetConfig? = null

    fun fragmentInitialized(statisticsType: String) {
        view?.showLoadingDialog()
        // Read before the request so the handler's empty-result branch can compute the remaining
        // time from nextOccurrence.
        votingConfig = BuffetManager().votingConfigFromDB
        BuffetManager().clearStatisticsRequestsCache()
        BuffetManager().getVotingStatistics(
            statisticsType,
            BuffetWinnerListResponseHandler(CallbackType.BUFFET_GET_STATISTICS),
            votingConfigId
        )
    }

    fun onDestroy() {
        view = null
    }

    private inner class BuffetWinnerListResponseHandler(requestType: CallbackType) :
        BasePresenter.BaseResponseHandler<BuffetStatisticsRestResponse>(requestType, view) {
        override fun handleSuccess(response: BuffetStatisticsRestResponse): Boolean {
            // A delivered response whose status is not "success" is shown as an error with its
            // message.
            if (response.status == "success") {
                val statistics = response.statistics
                if (statistics.isEmpty()) {
                    view?.showNoContentView(UtilsDate.getRemainingTime(votingConfig?.nextOccurrence))
                } else {
                    view?.loadListView(statistics)
                }
                view?.hideLoadingDialog()
            } else {
                view?.showError(response.message)
            }
            return true
        }

        override fun onError(
            response: BuffetStatisticsRestResponse,
            customErrorType: ResponseCallback.CustomErrorType
        ) {
            super.onError(response, customErrorType)
            view?.showError(response.message)
        }

        override fun onFailure(messageError: String) {
            super.onFailure(messageError)
            view?.showError(messageError)
        }
    }
}
