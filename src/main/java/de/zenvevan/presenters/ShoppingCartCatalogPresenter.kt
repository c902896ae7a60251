/*
 * Drives the shopping cart catalog screen by pairing the fragment (the view) with the hosting
 * ShoppingCartActivity, which holds the shared lineItemsList and fieldViews. onViewCreated loads
 * the catalog, and its response renders the fields, sets the order button and then posts a review
 * of the current line items. Each review response replaces the activity's line items and the
 * order, and these feed the shopping cart field's products and prices. Quantity changes disable
 * the order button and post a review two seconds after the last tap. Ordering may first run kids
 * club registration, and failed orders go through APIRetry.
 */
package de.zenvevan.presenters

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import de.zenvevan.data.booking.Field
import de.zenvevan.data.shoppingCart.ShoppingCartLineItem
import de.zenvevan.data.shoppingCart.ShoppingCartOrder
import de.zenvevan.data.shoppingCart.ShoppingCartTexts
import de.zenvevan.managers.ShoppingCartManager
import de.zenvevan.presentation.KidsRegistrationActivity
import de.zenvevan.presentation.ShoppingCartActivity
import de.zenvevan.presentation.components.model.BookingFormModel
import de.zenvevan.presentation.components.views.bookings.editableFields.FieldShoppingCart
import de.zenvevan.presentation.components.views.bookings.editableFields.FieldViewCreator
import de.zenvevan.presentation.fragments.ShoppingCartCatalogFragment
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.webservice.response.ShoppingCartCatalogRestResponse
import de.zenvevan.services.webservice.response.ShoppingCartCreateOrderRestResponse
import de.zenvevan.services.webservice.utils.APIRetry
import de.zenvevan.services.webservice.volley.PostObject
import de.zenvevan.utils.Utils
import de.zenvevan.utils.kidsRegistration.KidsClubUtils
import de.zenvevan.utils.localNotifications.custom.BookingsLocalNotificationsManager
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask

/**
 * The fragment is held weakly so the presenter does not keep a destroyed view alive;
 * onViewDestroyed sets the reference to null.
 */
class ShoppingCartCatalogPresenter(private var viewReference: WeakReference<ShoppingCartCatalogFragment>?) :
    BasePresenter() {
    private val shoppingCartManager = ShoppingCartManager()
    /**
     * The fragment is read from viewReference on each access, so clearing viewReference in
     * onViewDestroyed makes it null. The activity is read once, when the presenter is built, and is
     * not reset, so every use below still goes through ?. and "?: return".
     */
    val view: ShoppingCartCatalogFragment?
        get() = viewReference?.get()
    val activity: ShoppingCartActivity? = view?.activity as? ShoppingCartActivity
    /**
     * Comes from the review response and is shown while the cart has line items;
     * bookingButtonLabel comes from the catalog texts and is shown while the cart is empty.
     */
    private var orderButtonLabel: String = ""
    private var bookingButtonLabel: String = ""
    /**
     * The catalog's buttonDisabled flag, which setOrderButtonState applies only when the cart is
     * empty.
     */
    private var orderButtonDisabled = false
    /**
     * Set by review responses and by order errors, and handed to setPrices by displayProducts.
     */
    private var order: ShoppingCartOrder? = null
    /**
     * Created on first access and bound to this presenter's progress bar show and hide methods.
     */
    private val apiRetry: APIRetry by lazy {
        APIRetry(::showLoadingProgressBar, ::hideLoadingProgressBar)
    }
    /**
     * Replaced in startTimer because a cancelled java.util.Timer cannot schedule new tasks.
     */
    private var timer: Timer = Timer()

    /**
     * Registered when the presenter is built, so it is null if no fragment was attached then. Only
     * RESULT_OK posts the order; any other result leaves the cart as it is.
     */
    private val startKidsClubForResult: ActivityResultLauncher<Intent>? = view?.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            postShoppingCartOrder()
        }
    }

    /**
     * Can run on the Timer thread, so the loading dialog is posted to the UI thread. Nothing is
     * sent when there are no line item objects or no catalog id.
     */
    private fun reviewOrder() {
        activity ?: return
        val lineItems = activity.createLineItemsObjects()
        if (!lineItems.isEmpty()) {
            Utils.runOnUIThread { view?.showLoadingDialog() }
            activity.bookingFormModel.shoppingCartCatalogId?.let {
                shoppingCartManager.postShoppingCartReviewOrder(
                    it, lineItems, ShoppingCartOrderResponseHandler(CallbackType.SHOPPING_CART_POST_REVIEW)
                )
            }
        }
    }

    fun onViewCreated() {
        view?.showLoadingDialog()
        view?.setupPrivacyView()
        view?.setScreenName()
        activity ?: return
        val bookingFormModel: BookingFormModel = activity.bookingFormModel
        shoppingCartManager.getShoppingCartCatalog(
            bookingFormModel, ShoppingCartCatalogResponseHandler(CallbackType.SHOPPING_CART_GET_CATALOG)
        )
    }

    fun onViewDestroyed() {
        apiRetry.stopRetry()
        timer.cancel()
        viewReference = null
    }

    fun closeButtonClicked() {
        // A quit dialog is shown instead of closing when the cart has items; a null list counts as
        // empty.
        if (activity?.lineItemsList.isNullOrEmpty()) {
            view?.closeActivity()
        } else {
            view?.showQuitDialog()
        }
    }

    /**
     * Reuses field views already recorded in activity.fieldViews by fieldId and asks the view to
     * build the rest, which report back through fieldAddedToLayout.
     */
    private fun setFields(fields: ArrayList<Field>) {
        view?.clearFields()
        activity ?: return
        for (field in fields) {
            val fieldView = activity.fieldViews[field.fieldId]
            if (fieldView != null) updateExistingField(fieldView, field)
            else view?.addField(field)
        }
        view?.hideLoadingDialog()
    }

    private fun updateExistingField(fieldView: FieldViewCreator.FieldView, field: Field) {
        // An Android view can have only one parent, so the reused view is detached before it is
        // added again.
        val parent = fieldView.view.parent as? ViewGroup
        parent?.removeView(fieldView.view)
        // The shopping cart field is rebuilt from the Field, while other kinds reuse their
        // existing view.
        if (fieldView is FieldShoppingCart) {
            view?.addField(field)
        } else {
            view?.addFieldView(fieldView)
        }
    }

    private fun setupOrderButton(texts: ShoppingCartTexts?) {
        texts ?: return
        bookingButtonLabel = texts.orderButtonLabel ?: ""
        setOrderButtonText()
    }

    private fun setOrderButtonText() {
        // An empty cart shows bookingButtonLabel and a non-empty one shows orderButtonLabel.
        if (activity?.lineItemsList.isNullOrEmpty()) view?.setOrderButtonText(bookingButtonLabel)
        else view?.setOrderButtonText(orderButtonLabel)
    }

    private fun setOrderButtonState() {
        // Disabled only when the catalog flagged it and the cart is empty; any line item enables
        // the button.
        if (orderButtonDisabled && activity?.lineItemsList.isNullOrEmpty()) view?.setOrderButtonDisabled()
        else view?.setOrderButtonEnabled()
    }

    fun fieldAddedToLayout(field: Field, fieldView: FieldViewCreator.FieldView) {
        activity?.fieldViews?.set(field.fieldId, fieldView)
    }

    private fun resetActivityFields() {
        // Empties the map so that the next setFields builds every field from scratch.
        activity?.fieldViews = HashMap()
    }

    /*
        Shopping cart button clicked (with or without products) - clears the fields and lets the view
        navigate to the taxonomies
     */
    fun shoppingCartButtonPressed() {
        view?.clearFields()
        view?.navigateToTaxonomies()
    }

    /*
        deleteProduct() is called when an item is removed from the displayed list (removeItemButtonPressed())
     */
    fun deleteProduct(position: Int) {
        // A negative position deletes nothing and only redraws the products.
        if (position < 0) {
            displayProducts()
            return
        }
        activity ?: return
        val lineItemsList = activity.lineItemsList
        val lineItem = lineItemsList[position]
        // Lines without a productId, such as the service fee line that displayProducts looks up,
        // cannot be deleted here.
        if (lineItem.productId == null) {
            displayProducts()
            return
        }
        lineItemsList.remove(lineItem)
        /*
            if no products are left after deleting an item, the remaining line items are dropped as well
         */
        val isValidOrder = lineItemsList.any { it.productId != null }
        if (!isValidOrder) {
            lineItemsList.clear()
            setOrderButtonState()
        }
        val newLineItems = activity.createLineItemsObjects()
        // A remaining cart is re-reviewed so that prices come from the server; an empty cart only
        // resets the button label.
        if (!newLineItems.isEmpty()) {
            view?.showLoadingDialog()
            activity.bookingFormModel.shoppingCartCatalogId?.let {
                shoppingCartManager.postShoppingCartReviewOrder(
                    it, newLineItems, ShoppingCartOrderResponseHandler(CallbackType.SHOPPING_CART_POST_REVIEW)
                )
            }
        } else {
            view?.setOrderButtonText(bookingButtonLabel)
        }
        view?.showItemDeletedToast()
        displayProducts()
    }

    /*
        updates the products and prices of the shopping cart field whenever there is a change in the line items
     */
    private fun displayProducts() {
        activity ?: return
        val lineItemsList = activity.lineItemsList
        val fieldShoppingCart: FieldShoppingCart? =
            activity.fieldViews[activity.shoppingCartId] as? FieldShoppingCart
        if (fieldShoppingCart != null) {
            // Only product lines are listed, and the service fee line is passed to setPrices on
            // its own.
            fieldShoppingCart.orderProducts =
                ArrayList(lineItemsList.filter { it.productId != null })
            val serviceFeeObj = lineItemsList.find { it.serviceFeeId != null }
            // The first argument tells setPrices whether the cart has any lines at all.
            fieldShoppingCart.setPrices(!lineItemsList.isEmpty(), order, serviceFeeObj)
        }
    }

    /*
        orderButtonPressed()   -->   starts the kids club registration first if the booked item requires it,
        otherwise the order is posted directly
    */
    fun orderButtonPressed() {
        // The booking form model decides whether kids club registration must finish before the
        // order is posted.
        if (KidsClubUtils.isKidsClubRequiredForItem(activity?.bookingFormModel)) {
            startKidsClubRegistrationActivity()
        } else {
            postShoppingCartOrder()
        }
    }

    private fun startKidsClubRegistrationActivity() {
        val intent = Intent(activity, KidsRegistrationActivity::class.java)
        startKidsClubForResult?.launch(intent)
    }

    fun postShoppingCartOrder() {
        activity ?: return
        val bookingFormModel: BookingFormModel = activity.bookingFormModel
        // Without a catalog id or an availability id, no order is posted.
        val shoppingCartCatalogId = bookingFormModel.shoppingCartCatalogId ?: return
        val availabilityId = bookingFormModel.availabilityId ?: return
        val lineItems: ArrayList<PostObject> = activity.createLineItemsObjects()
        val fieldsParams: HashMap<String, String> = HashMap()
        val checkboxesParams: HashMap<String, ArrayList<String>> = HashMap()
        // Fills both maps passed in: single values in fieldsParams and lists of values in
        // checkboxesParams.
        activity.createFieldsParams(fieldsParams, checkboxesParams)
        shoppingCartManager.postShoppingCartOrder(
            availabilityId,
            shoppingCartCatalogId,
            fieldsParams,
            checkboxesParams,
            lineItems,
            ShoppingCartOrderResponseHandler(CallbackType.SHOPPING_CART_POST_ORDER)
        )
    }

    private fun handleOrderSuccessWSResponse(response: ShoppingCartCreateOrderRestResponse) {
        view?.hideLoadingDialog()
        val confirmMessage: String = response.texts?.text ?: ""
        // A local notification is scheduled only when the response includes a booking.
        response.booking?.let { BookingsLocalNotificationsManager.scheduleNotification(it) }
        view?.navigateToConfirmOrder(confirmMessage)
    }

    private fun handleReviewSuccessWSResponse(response: ShoppingCartCreateOrderRestResponse) {
        orderButtonLabel = response.texts?.orderButton ?: ""
        setOrderButtonText()
        order = response.order
        val lineItems: ArrayList<ShoppingCartLineItem> = order?.lineItems ?: ArrayList()
        // The server's line items overwrite the local list, so local quantities give way to the
        // reviewed ones; a missing order leaves an empty list.
        activity?.lineItemsList = lineItems
        displayProducts()
        // Re-enables the button that addButtonPressed or removeButtonPressed disabled while the
        // review was pending.
        view?.setOrderButtonEnabled()
        view?.hideLoadingDialog()
    }

    private fun handleCatalogSuccessWSResponse(response: ShoppingCartCatalogRestResponse) {
        // Runs in this order so that the fields and button are ready before reviewOrder sends the
        // cart and, on reply, sets the order label.
        setupOrderButton(response.texts)
        setFields(response.fields)
        orderButtonDisabled = response.buttonDisabled
        setOrderButtonState()
        reviewOrder()
    }

    fun handleOrderErrorWSResponse(response: ShoppingCartCreateOrderRestResponse) {
        // Fields returned with a failed order are rendered from scratch after the stored field
        // views are dropped, and the prices are redrawn with the returned order.
        val fields: ArrayList<Field> = response.fields ?: ArrayList()
        resetActivityFields()
        setFields(fields)
        order = response.order
        displayProducts()
    }

    /*
        --------------------------------------------------------------------------------------------------------------
        ---------------------------------------- Callbacks & ResponseHandlers ----------------------------------------
        --------------------------------------------------------------------------------------------------------------
     */
    private inner class ShoppingCartCatalogResponseHandler(requestType: CallbackType) :
        BaseResponseHandler<ShoppingCartCatalogRestResponse>(requestType, view) {
        override fun handleSuccess(response: ShoppingCartCatalogRestResponse): Boolean {
            // Any status other than "success" is shown to the user as the response message.
            if (response.status == "success") handleCatalogSuccessWSResponse(response)
            else view?.showError(response.message)
            return true
        }
    }

    inner class ShoppingCartOrderResponseHandler(requestType: CallbackType) :
        BaseResponseHandler<ShoppingCartCreateOrderRestResponse>(requestType, view) {
        override fun handleSuccess(response: ShoppingCartCreateOrderRestResponse): Boolean {
            if (response.status == "success") {
                when {
                    // callbackType is the type given to the constructor; callback types other than
                    // these two do nothing on success.
                    callbackType === CallbackType.SHOPPING_CART_POST_REVIEW -> {
                        handleReviewSuccessWSResponse(response)
                    }
                    callbackType === CallbackType.SHOPPING_CART_POST_ORDER -> {
                        handleOrderSuccessWSResponse(response)
                    }
                }
            } else {
                view?.hideLoadingDialog()
                view?.showError(response.message)
            }
            return true
        }

        override fun onError(
            response: ShoppingCartCreateOrderRestResponse,
            customErrorType: ResponseCallback.CustomErrorType
        ) {
            // Only order posts are retried, and only while the fragment is still attached.
            // apiRetry receives the error type along with handleOrderErrorWSResponse. All other
            // failures go to the base handler.
            if (callbackType === CallbackType.SHOPPING_CART_POST_ORDER) {
                if (view != null) {
                    apiRetry.retryCall(customErrorType) { handleOrderErrorWSResponse(response) }
                }
            } else {
                super.onError(response, customErrorType)
            }
        }
    }

    /*
        --------------------------------------------------------------------------------------------------------------
        --------------------------------------------- View on Click Control ------------------------------------------
        --------------------------------------------------------------------------------------------------------------
     */
    // restarts the delay after which the changed quantities are sent for review
    private fun startTimer() {
        // Each quantity tap restarts the delay. Example: taps at 0 s and 1 s send a single review
        // at about 3 s.
        timer.cancel()
        timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                // Runs on the Timer's own background thread, not the UI thread.
                reviewOrder()
            }
        }, 2000)
    }

    fun addButtonPressed(position: Int) {
        activity ?: return
        // Stays disabled until handleReviewSuccessWSResponse re-enables it.
        view?.setOrderButtonDisabled()
        val lineItem: ShoppingCartLineItem = activity.lineItemsList[position]
        lineItem.quantity = lineItem.quantity + 1
        view?.updateLineItemDisplay(lineItem, position)
        startTimer()

    }

    fun removeButtonPressed(position: Int) {
        activity ?: return
        val lineItem: ShoppingCartLineItem = activity.lineItemsList[position]
        // Once a decrement would drop below LINE_ITEM_MIN_LIMIT, the quantity is kept and the line
        // is marked readyToDelete, and no review is scheduled.
        if (lineItem.quantity - 1 < ShoppingCartActivity.LINE_ITEM_MIN_LIMIT) {
            lineItem.readyToDelete = true
        } else {
            view?.setOrderButtonDisabled()
            lineItem.quantity = lineItem.quantity - 1
            startTimer()
        }
        view?.updateLineItemDisplay(lineItem, position)
    }

    fun removeItemButtonPressed(position: Int) {
        deleteProduct(position)
    }

    fun cancelDeletePressed(position: Int) {
        activity ?: return
        // Clears the pending delete mark and redraws, without posting a review.
        activity.lineItemsList[position].readyToDelete = false
        displayProducts()
    }

    /**
     * Passed as a function reference to APIRetry so that retries show their progress on the
     * fragment.
     */
    internal fun showLoadingProgressBar() {
        view?.showLoadingProgressBar()
    }

    internal fun hideLoadingProgressBar() {
        view?.hideLoadingProgressBar()
    }
}
