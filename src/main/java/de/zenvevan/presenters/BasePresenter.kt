package de.zenvevan.presenters

import de.zenvevan.presentation.fragments.BaseFragment
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.ResponseCallbackSimpleImpl
import de.zenvevan.services.webservice.response.BaseRestResponse

/**
 * Base of the presenters: holds the answer handler their requests go to.
 */
open class BasePresenter {

    /**
     * Answer of a presenter's request: a success goes to handleSuccess (the loading dialog of the
     * view is hidden when it returns false); an error or a failure hides the loading dialog.
     */
    abstract class BaseResponseHandler<T : BaseRestResponse>(requestType: CallbackType, private val view: BaseFragment?) :
        ResponseCallbackSimpleImpl<T>(requestType) {

        /**
         * Returns true when the answer was fully handled.
         */
        abstract fun handleSuccess(response: T): Boolean

        override fun onSuccess(response: T) {
            if (!handleSuccess(response)) view?.hideLoadingDialog()
        }

        override fun onError(response: T, customErrorType: ResponseCallback.CustomErrorType) {
            view?.hideLoadingDialog()
        }

        override fun onFailure(messageError: String) {
            view?.hideLoadingDialog()
        }
    }
}
