package de.zenvevan.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.findNavController
import de.zenvevan.R
import de.zenvevan.data.shoppingCart.ShoppingCartLineItem
import de.zenvevan.presentation.components.model.BookingFormModel
import de.zenvevan.presentation.components.views.bookings.editableFields.FieldViewCreator.FieldView
import de.zenvevan.services.webservice.volley.PostObject

class ShoppingCartActivity : BaseActivity() {

    companion object {
        /**
         * Two seconds, written in milliseconds.
         */
        const val WAIT_UNTIL_CALL_TIME = (2 * 1000).toLong()
        const val LINE_ITEM_KEY = "order[line_items][]"
        const val PRODUCT_ID_KEY = "[product_id]"
        const val QUANTITY_KEY = "[quantity]"
        const val COMMENT_KEY = "[comment]"
        const val FIELD_OPTIONS_KEY = "order[fields][%s][]"
        const val SHOPPING_CART_HEADLINE = "shopping_cart_headline"
        private const val EXTRA_BOOKING_FORM_MODEL = "booking.form.model.extra"
        const val LINE_ITEM_MIN_LIMIT = 1
        const val LINE_ITEM_MAX_LIMIT = 100

        /**
         * Creates an intent for [ShoppingCartActivity]
         * @param context The app's context
         * @param bookingFormModel The booking form model to be added as an extra
         */
        fun newIntent(context: Context, bookingFormModel: BookingFormModel): Intent {
            val intent = Intent(context, ShoppingCartActivity::class.java)
            intent.putExtra(EXTRA_BOOKING_FORM_MODEL, bookingFormModel)
            return intent
        }
    }

    lateinit var bookingFormModel: BookingFormModel
    var shoppingCartId: String? = null
    var lineItemsList: ArrayList<ShoppingCartLineItem> = ArrayList()
    var fieldViews = HashMap<String, FieldView>()
    var fields = HashMap<String, String>()
    var screenTitle = ""
    var commentHint = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_shopping_cart)
        // The cast throws if the extra is missing or of another type, so this activity must be
        // started through newIntent.
        bookingFormModel = intent.getSerializableExtra(EXTRA_BOOKING_FORM_MODEL) as BookingFormModel
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.shopping_cart_fragment)
        return navController.navigateUp()
    }

    /**
     * Creating a list of [PostObject] for all line items
     */
    fun createLineItemsObjects(): ArrayList<PostObject> {
        val lineItemsObjects = ArrayList<PostObject>()

        for (item in lineItemsList) {
            // Each line item adds three entries under the same array key, in the order product id,
            // quantity, comment, so two items give six entries.
            lineItemsObjects.add(PostObject(LINE_ITEM_KEY, PRODUCT_ID_KEY, item.productId.toString()))
            lineItemsObjects.add(PostObject(LINE_ITEM_KEY, QUANTITY_KEY, item.quantity.toString()))
            // A null comment becomes the text "null" here rather than being left out.
            lineItemsObjects.add(PostObject(LINE_ITEM_KEY, COMMENT_KEY, item.comment.toString()))
        }

        return lineItemsObjects
    }

    /**
     * Create a list of [PostObject] for the current given [ShoppingCartLineItem]
     * @param lineItem The line item to create the post objects for
     */
    fun createLineItemsForProduct(lineItem: ShoppingCartLineItem): ArrayList<PostObject> {
        val lineItemsObjects = ArrayList<PostObject>()

        lineItemsObjects.add(PostObject(LINE_ITEM_KEY, PRODUCT_ID_KEY, lineItem.productId.toString()))
        lineItemsObjects.add(PostObject(LINE_ITEM_KEY, QUANTITY_KEY, lineItem.quantity.toString()))
        // Uses the same key order as createLineItemsObjects, so one product is posted in the same
        // form as an entry of the full list.
        lineItemsObjects.add(PostObject(LINE_ITEM_KEY, COMMENT_KEY, lineItem.comment.toString()))

        return lineItemsObjects
    }

    /**
     * Creating a map of custom fields for using in the keyValue parameters of the shopping cart request
     * Iterate over all the fields in the fieldViews object and collect their typed values
     * filter shopping_cart_headline field
     */
    fun createFieldsParams(
        fieldValues: HashMap<String, String>,
        arrayFieldValues: HashMap<String, ArrayList<String>>
    ) {
        // Iterates over a copy of the entries, so changes to fieldViews during the loop do not
        // affect this pass.
        val fields = HashSet(fieldViews.entries)

        for ((key, editableFieldView) in fields) {
            val elementText = editableFieldView.typedValue
            val multiSelectValues = editableFieldView.multipleTypedValues

            //In case of MultiSelect fields add it to the array fields
            if (multiSelectValues.isNotEmpty()) {
                // A multi-select field with key "color" is stored under "order[fields][color][]";
                // it can also be added to fieldValues below if its typed value is non-empty.
                arrayFieldValues[String.format(FIELD_OPTIONS_KEY, key)] = multiSelectValues
            }

            //If its not empty and it is no a shopping_cart_headline field add to fields list
            if (elementText.isNullOrEmpty()
                || key == SHOPPING_CART_HEADLINE
            ) continue

            val fieldKey = "order[fields][$key]"
            fieldValues[fieldKey] = elementText
        }
    }
}
