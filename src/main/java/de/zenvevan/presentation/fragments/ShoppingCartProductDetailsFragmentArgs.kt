/*
 * Carries one ShoppingCartProduct between the product details screen's arguments and a Bundle
 * under the key "product". The storage form is chosen from the product class: Parcelable comes
 * first, and Serializable is the fallback. If the class is neither, both directions throw
 * UnsupportedOperationException. fromBundle also throws IllegalArgumentException when the key is
 * absent or holds null.
 */
package de.zenvevan.presentation.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.zenvevan.data.shoppingCart.ShoppingCartProduct
import java.io.Serializable

data class ShoppingCartProductDetailsFragmentArgs(
    val product: ShoppingCartProduct
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the class, not on the instance, so every product takes the same
        // branch.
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

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShoppingCartProductDetailsFragmentArgs {
            bundle.setClassLoader(ShoppingCartProductDetailsFragmentArgs::class.java.classLoader)
            val __product : ShoppingCartProduct?
            if (bundle.containsKey("product")) {
                if (Parcelable::class.java.isAssignableFrom(ShoppingCartProduct::class.java) ||
                        Serializable::class.java.isAssignableFrom(ShoppingCartProduct::class.java)) {
                    // bundle.get returns whichever form toBundle stored. The cast is to the
                    // nullable type, so a stored null reaches the explicit check below, while a
                    // value of another type throws ClassCastException.
                    __product = bundle.get("product") as ShoppingCartProduct?
                } else {
                    throw UnsupportedOperationException(ShoppingCartProduct::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__product == null) {
                    throw IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue")
            }
            return ShoppingCartProductDetailsFragmentArgs(__product)
        }
    }
}
