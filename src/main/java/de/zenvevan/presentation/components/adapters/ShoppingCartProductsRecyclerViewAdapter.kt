/*
 * Lists products in a RecyclerView. Each row shows the name, the caption through setTextOrHide,
 * and the price, and a tap passes that row's product to the listener. The list starts empty and is
 * replaced whole by updateDataset, which redraws every row.
 */
package de.zenvevan.presentation.components.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.zenvevan.R
import de.zenvevan.data.shoppingCart.ShoppingCartProduct
import de.zenvevan.extensions.setTextOrHide

/**
 * The products of a taxonomy: name, caption, price; a tap hands the product to the listener.
 */
class ShoppingCartProductsRecyclerViewAdapter(
    private val context: Context?,
    private val listener: (ShoppingCartProduct) -> Unit
) : RecyclerView.Adapter<ShoppingCartProductsRecyclerViewAdapter.ProductViewHolder>() {
    private var products: ArrayList<ShoppingCartProduct> = ArrayList()

    class ProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.product_row_name)
        val caption: TextView = view.findViewById(R.id.product_row_caption)
        val price: TextView = view.findViewById(R.id.product_row_price)
    }

    fun updateDataset(products: ArrayList<ShoppingCartProduct>) {
        this.products = products
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder =
        ProductViewHolder(LayoutInflater.from(context ?: parent.context).inflate(R.layout.shopping_cart_product_row, parent, false))

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = products[position]
        holder.name.text = product.name
        holder.caption.setTextOrHide(product.caption)
        holder.price.text = product.price
        // The click listener is set on every bind, so a recycled holder reports the product now at
        // its position, not the one it first showed.
        holder.itemView.setOnClickListener { listener(product) }
    }

    override fun getItemCount(): Int = products.size
}
