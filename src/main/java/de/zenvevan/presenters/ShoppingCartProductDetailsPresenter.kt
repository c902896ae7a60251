/*
 * Drives the cart's product detail screen. It builds one line item for the product and lets the
 * user change its quantity and comment. The server reviews the order and sends back the text for
 * the add-to-cart button. Quantity changes are debounced with a Timer whose task calls reviewOrder
 * on a background thread, which is why the dialog calls there are posted to the UI thread.
 * Pressing order appends the item to the parent ShoppingCartActivity's list.
 */
package de.zenvevan.presenters

import de.zenvevan.data.shoppingCart.ShoppingCartLineItem
import de.zenvevan.data.shoppingCart.ShoppingCartProduct
import de.zenvevan.managers.ShoppingCartManager
import de.zenvevan.presentation.ShoppingCartActivity
import de.zenvevan.presentation.fragments.ShoppingCartProductDetailsFragment
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.response.ShoppingCartCreateOrderRestResponse
import de.zenvevan.utils.Utils
import java.util.Timer
import java.util.TimerTask

class ShoppingCartProductDetailsPresenter(private var view: ShoppingCartProductDetailsFragment?,
                                          var product: ShoppingCartProduct): BasePresenter() {

    private val shoppingCartManager = ShoppingCartManager()
    /**
     * Set by createLineItem and later replaced by a successful review response; because it is
     * lateinit, reading it before onViewCreated throws.
     */
    lateinit var lineItem: ShoppingCartLineItem

    /**
     * Replaced on each restart, since a cancelled Timer cannot schedule further tasks.
     */
    private var timer = Timer()

    fun onViewCreated() {
        view?.showLoadingDialog()
        view?.setContentFromExtras()
        // This must run before reviewOrder and setQuantityText, because both read lineItem.
        createLineItem()
        reviewOrder()
        view?.setQuantityText(lineItem.quantity.toString())
    }

    private fun reviewOrder() {
        Utils.runOnUIThread {
            view?.showLoadingDialog()
        }

        val parentActivity = view?.activity as? ShoppingCartActivity
        val catalogId = parentActivity?.bookingFormModel?.shoppingCartCatalogId
        // Without a ShoppingCartActivity parent or a catalog id, no request is sent and the dialog
        // shown above is hidden again.
        if (parentActivity == null || catalogId == null) {
            Utils.runOnUIThread {
                view?.hideLoadingDialog()
            }
            return
        }
        val lineItems = parentActivity.createLineItemsForProduct(lineItem)
        shoppingCartManager.postShoppingCartReviewOrder(
                catalogId,
                lineItems,
                ShoppingCartReviewResponseHandler(CallbackType.SHOPPING_CART_POST_REVIEW))
    }

    private fun createLineItem() {
        lineItem = ShoppingCartLineItem(product.id)
        lineItem.quantity = 1
        lineItem.comment = ""
    }

    fun closeButtonPressed() {
        view?.hideKeyboard()
        view?.navigateToTaxonomies()
    }

    fun setButtonText(text: String) {
        view?.setButtonText(text)
    }

    fun orderButtonPressed() {
        val parentActivity = view?.activity as? ShoppingCartActivity ?: return
        val lineItems = parentActivity.lineItemsList

        lineItem.name = product.name
        lineItems.add(lineItem)

        view?.hideKeyboard()
        view?.showAddedToCartToast()
        view?.navigateToTaxonomies()
    }

    fun addButtonPressed() {
        // At the limit the press does nothing, so no review is scheduled and the shown quantity
        // stays the same.
        if (lineItem.quantity < ShoppingCartActivity.LINE_ITEM_MAX_LIMIT) {
            view?.disableButton()
            lineItem.quantity += 1
            startTimer()
            view?.setQuantityText(lineItem.quantity.toString())
        }
    }

    fun removeButtonPressed() {
        if (lineItem.quantity > ShoppingCartActivity.LINE_ITEM_MIN_LIMIT) {
            view?.disableButton()
            lineItem.quantity -= 1
            startTimer()
            view?.setQuantityText(lineItem.quantity.toString())
        }
    }

    fun commentTextChanged(text: String) {
        lineItem.comment = text
    }

    // Restarts the delay so only the last quantity change triggers a new order review
    private fun startTimer() {
        timer.cancel()
        timer = Timer()
        // For example, presses at 0 s and 1.5 s cancel the first task, so a single review runs at
        // 3.5 s with the final quantity.
        timer.schedule(object: TimerTask() {
            override fun run() {
                reviewOrder()
            }
        }, 2000)
    }

    private inner class ShoppingCartReviewResponseHandler(requestType: CallbackType):
            BaseResponseHandler<ShoppingCartCreateOrderRestResponse>(requestType, view) {

        override fun handleSuccess(response: ShoppingCartCreateOrderRestResponse): Boolean {
            if (response.status == "success") {
                // A missing text sets an empty label.
                setButtonText(response.texts?.addToCartButton ?: "")

                // Only the first returned line item replaces the local one, keeping the local
                // quantity. An empty or null list keeps the current item.
                val returnedLineItem = response.order.lineItems?.firstOrNull()
                if (returnedLineItem != null) {
                    returnedLineItem.quantity = lineItem.quantity
                    lineItem = returnedLineItem
                }

                view?.hideLoadingDialog()
            } else {
                // A status other than success keeps the current line item and shows the server's
                // message.
                view?.showError(response.message)
            }
            return true
        }
    }
}
