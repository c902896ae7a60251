/*
 * Creates the NavDirections for leaving the taxonomies screen: to the item details with one
 * product argument, or to the catalog with none. The private constructor leaves the companion
 * functions as the only entry point.
 */
package de.zenvevan.presentation.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.zenvevan.R
import de.zenvevan.data.shoppingCart.ShoppingCartProduct
import java.io.Serializable

class ShoppingCartTaxonomiesFragmentDirections private constructor() {
    /**
     * Private, so callers only ever see NavDirections; getArguments builds a new Bundle on each
     * call.
     */
    private data class ActionTaxonomiesFragmentToItemDetailsFragment(
        val product: ShoppingCartProduct
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_taxonomiesFragment_to_itemDetailsFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The product is stored as Parcelable when its class allows it, otherwise as
            // Serializable, under the key "product". A class that is neither throws only when the
            // arguments are requested, not when the directions are created.
            if (Parcelable::class.java.isAssignableFrom(ShoppingCartProduct::class.java)) {
                result.putParcelable("product", this.product as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ShoppingCartProduct::class.java)) {
                result.putSerializable("product", this.product as Serializable)
            } else {
                throw UnsupportedOperationException(ShoppingCartProduct::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun actionTaxonomiesFragmentToItemDetailsFragment(product: ShoppingCartProduct): NavDirections =
                ActionTaxonomiesFragmentToItemDetailsFragment(product)

        fun actionTaxonomiesFragmentToCatalogFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_taxonomiesFragment_to_catalogFragment)
    }
}
