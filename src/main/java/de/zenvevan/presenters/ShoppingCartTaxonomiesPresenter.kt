/*
 * Connects the cart's taxonomy fragment with ShoppingCartManager. onViewCreated requests the
 * products for the catalog id held by the hosting ShoppingCartActivity. The answer stores the
 * taxonomies, sets the screen texts and adds one tab per taxonomy, and later tab selections read
 * their products from that stored list. The fragment reference is nullable, so every call on it is
 * null-safe.
 */
package de.zenvevan.presenters

import de.zenvevan.data.shoppingCart.ShoppingCartProduct
import de.zenvevan.data.shoppingCart.ShoppingCartTaxonomy
import de.zenvevan.managers.ShoppingCartManager
import de.zenvevan.presentation.ShoppingCartActivity
import de.zenvevan.presentation.fragments.ShoppingCartTaxonomiesFragment
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.webservice.response.ShoppingCartProductsRestResponse

/**
 * The products of the cart's catalog, a tab per taxonomy; a product opens its details, the order
 * button the catalog (cart and form). Close: an empty cart finishes, else the user is asked.
 */
class ShoppingCartTaxonomiesPresenter(private var view: ShoppingCartTaxonomiesFragment?) : BasePresenter() {
    private val shoppingCartManager = ShoppingCartManager()
    private var taxonomies: ArrayList<ShoppingCartTaxonomy> = ArrayList()
    private val activity: ShoppingCartActivity?
        get() = view?.activity as? ShoppingCartActivity

    fun onViewCreated() {
        // Without a ShoppingCartActivity host or a catalog id, nothing is requested and no loading
        // dialog appears.
        val catalogId = activity?.bookingFormModel?.shoppingCartCatalogId ?: return
        view?.showLoadingDialog()
        shoppingCartManager.getShoppingCartProducts(catalogId, ProductsResponseHandler(CallbackType.SHOPPING_CART_GET_PRODUCTS))
    }

    fun tabSelected(position: Int) {
        // getOrNull ignores a position outside the list, such as tab 0 before any products have
        // arrived.
        taxonomies.getOrNull(position)?.let { view?.setRecyclerViewContent(it.products) }
    }

    fun itemSelected(product: ShoppingCartProduct) {
        view?.navigateToProductDetails(product)
    }

    fun closeButtonPressed() {
        // A missing activity or line item list counts as an empty cart, so the screen closes
        // without asking.
        if (activity?.lineItemsList.isNullOrEmpty()) view?.closeActivity() else view?.showQuitDialog()
    }

    fun orderButtonPressed() {
        view?.navigateToCatalog()
    }

    private fun showProducts(response: ShoppingCartProductsRestResponse) {
        taxonomies = response.taxonomies
        response.texts?.let { texts ->
            view?.setScreenName(texts.title ?: "")
            view?.setCommentHint(texts.commentHint ?: "")
            view?.setOrderButtonText(texts.orderButtonLabel ?: "")
        }
        view?.setOrderButtonEnabled()
        // The first tab added is selected by the tab layout, which shows its products.
        taxonomies.forEach { view?.addTab(it.name ?: "") }
        tabSelected(0)
    }

    private inner class ProductsResponseHandler(requestType: CallbackType) :
        BaseResponseHandler<ShoppingCartProductsRestResponse>(requestType, view) {
        override fun handleSuccess(response: ShoppingCartProductsRestResponse): Boolean {
            showProducts(response)
            // Returning false makes the base handler hide the loading dialog once the tabs are
            // built.
            return false
        }

        override fun onError(response: ShoppingCartProductsRestResponse, customErrorType: ResponseCallback.CustomErrorType) {
            // The base call hides the loading dialog first; a null server message is shown as an
            // empty error.
            super.onError(response, customErrorType)
            view?.showError(response.message ?: "")
        }

        override fun onFailure(messageError: String) {
            super.onFailure(messageError)
            view?.showError(messageError)
        }
    }
}
