/*
 * Builds a form field view around an inflated cart binding and a RecyclerView whose rows are drawn
 * from orderProducts. Through update the field itself keeps only the label and the errors in step.
 * The product lines and prices are pushed in from outside, through orderProducts, updateProduct
 * and setPrices. Each tap on a line is reported by position to QuantityAdjustedListener, which
 * decides the new state; the rows change only when a caller writes that state back.
 */
package de.zenvevan.presentation.components.views.bookings.editableFields

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.zenvevan.R
import de.zenvevan.data.booking.Field
import de.zenvevan.data.shoppingCart.ShoppingCartLineItem
import de.zenvevan.data.shoppingCart.ShoppingCartOrder
import de.zenvevan.databinding.FieldShoppingCartBinding
import de.zenvevan.extensions.setTextOrHide
import de.zenvevan.presentation.ShoppingCartActivity
import de.zenvevan.utils.ItemSwipeController

/**
 * The cart of a catalog's order form (field type "shopping_cart"): its label opens the products
 * (reported as the field's value change), the product lines with +/− (at quantity 1 "−" asks
 * remove or cancel), subtotal, service fee and total, and the field's errors.
 */
class FieldShoppingCart(
    context: Context,
    field: Field,
    override val onValueUpdatedListener: FieldValueUpdatedListener?,
    private val quantityAdjustedListener: QuantityAdjustedListener?
) : FieldViewCreator.FieldView {

    /**
     * Each callback gets the holder's adapter position at the moment of the tap, which may be
     * NO_POSITION (-1) while the row is being removed.
     */
    interface QuantityAdjustedListener {
        fun quantityReduced(position: Int)
        fun quantityAdded(position: Int)
        fun itemRemoved(position: Int)
        fun cancelDelete(position: Int)
    }

    /**
     * Replaced on each update call; the label's click always reports the current one.
     */
    override var field: Field = field
        private set
    private val binding = FieldShoppingCartBinding.inflate(LayoutInflater.from(context))
    private val adapter = LineItemsAdapter()
    private var itemSwipeListener: ItemSwipeController.ItemTouchHelperListener? = null

    /**
     * Assigning a new list rebinds all rows; changing the existing list in place notifies the
     * adapter only through updateProduct.
     */
    var orderProducts: ArrayList<ShoppingCartLineItem> = ArrayList()
        set(value) {
            field = value
            adapter.notifyDataSetChanged()
        }

    init {
        binding.orderRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.orderRecyclerView.adapter = adapter
        binding.shoppingCartTextView.setOnClickListener { onValueUpdatedListener?.onUpdatedFieldValue(this.field, this) }
        // The subtotal row reuses the service fee row's layout, so the subtotal text goes into
        // that layout's title id.
        binding.subtotalLayout.root.findViewById<TextView>(R.id.service_fee_title).setText(R.string.shopping_cart_subtotal)
        binding.totalTitle.setText(R.string.shopping_cart_total)
        // Fills the label and the errors, then starts with the total rows hidden, as for an empty
        // cart.
        update(field)
        setPrices(false, null, null)
    }

    override fun getView(): View = binding.root

    /** The cart has no typed value of its own: its lines are posted separately. */
    override fun getTypedValue(): String? = null

    override fun update(field: Field) {
        this.field = field
        binding.shoppingCartTextView.text = field.label
        // Errors are joined one per line; setTextOrHide is given null when the field has no error
        // list.
        binding.errorTextView.setTextOrHide(field.errors?.joinToString("\n"))
    }

    override fun updateOnlyOptions(field: Field) = Unit

    /**
     * Reads the error view's visibility, so the answer follows whatever the last update showed.
     */
    override fun hasErrorsDisplayed(): Boolean = binding.errorTextView.visibility == View.VISIBLE

    fun setItemSwipeListener(listener: ItemSwipeController.ItemTouchHelperListener) {
        itemSwipeListener = listener
    }

    fun attachSwipeListenerToRecyclerView() {
        // Does nothing unless setItemSwipeListener ran first; each call attaches another
        // ItemTouchHelper to the same list.
        itemSwipeListener?.let { ItemTouchHelper(ItemSwipeController(it)).attachToRecyclerView(binding.orderRecyclerView) }
    }

    fun updateProduct(product: ShoppingCartLineItem, position: Int) {
        // Positions out of range, such as NO_POSITION from a tap callback, are ignored.
        if (position in orderProducts.indices) {
            orderProducts[position] = product
            adapter.notifyItemChanged(position)
        }
    }

    /**
     * Subtotal, service fee and total of the reviewed order; hidden while the cart is empty.
     */
    fun setPrices(hasItems: Boolean, order: ShoppingCartOrder?, serviceFee: ShoppingCartLineItem?) {
        val visibility = if (hasItems) View.VISIBLE else View.GONE
        binding.totalLayout.visibility = visibility
        binding.totalTitle.visibility = visibility
        binding.totalPrice.visibility = visibility
        // A null order clears both the subtotal and the total text.
        binding.subtotalLayout.root.findViewById<TextView>(R.id.service_fee_price).text = order?.subtotal
        // hasItems toggles only the total layout, title and price; the fee row depends solely on
        // serviceFee being non-null.
        binding.serviceFeeLayout.root.visibility = if (serviceFee != null) View.VISIBLE else View.GONE
        binding.serviceFeeLayout.root.findViewById<TextView>(R.id.service_fee_title).text = serviceFee?.name
        binding.serviceFeeLayout.root.findViewById<TextView>(R.id.service_fee_price).text = serviceFee?.price
        binding.totalPrice.text = order?.total
    }

    private class LineViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.line_name)
        val price: TextView = view.findViewById(R.id.line_price)
        val comment: TextView = view.findViewById(R.id.line_comment)
        val quantity: TextView = view.findViewById(R.id.product_quantity_text_view)
        val quantityLayout: View = view.findViewById(R.id.line_quantity_layout)
        val deleteLayout: View = view.findViewById(R.id.line_delete_layout)
        val add: View = view.findViewById(R.id.add_quantity_button)
        val remove: View = view.findViewById(R.id.remove_quantity_button)
        val removeLine: View = view.findViewById(R.id.line_remove_button)
        val cancel: View = view.findViewById(R.id.line_cancel_button)
    }

    private inner class LineItemsAdapter : RecyclerView.Adapter<LineViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LineViewHolder =
            LineViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.shopping_cart_line_row, parent, false))

        override fun onBindViewHolder(holder: LineViewHolder, position: Int) {
            val line = orderProducts[position]
            holder.name.text = line.name
            holder.price.text = line.price
            holder.comment.setTextOrHide(line.comment)
            holder.quantity.text = line.quantity.toString()
            // A line marked readyToDelete swaps its +/− controls for the remove and cancel pair.
            holder.quantityLayout.visibility = if (line.readyToDelete) View.GONE else View.VISIBLE
            holder.deleteLayout.visibility = if (line.readyToDelete) View.VISIBLE else View.GONE
            // With a limit L, plus stays enabled up to quantity L−1: for L = 10, quantity 9 can
            // still grow to 10, but 10 cannot.
            holder.add.isEnabled = line.quantity < ShoppingCartActivity.LINE_ITEM_MAX_LIMIT
            // The listeners are set again on every bind because holders are reused for other
            // lines.
            holder.add.setOnClickListener { quantityAdjustedListener?.quantityAdded(holder.adapterPosition) }
            holder.remove.setOnClickListener { quantityAdjustedListener?.quantityReduced(holder.adapterPosition) }
            holder.removeLine.setOnClickListener { quantityAdjustedListener?.itemRemoved(holder.adapterPosition) }
            holder.cancel.setOnClickListener { quantityAdjustedListener?.cancelDelete(holder.adapterPosition) }
        }

        override fun getItemCount(): Int = orderProducts.size
    }
}
