/*
 * Carries the screenContent string between the order-complete screen's arguments and a Bundle.
 * toBundle and fromBundle use the same key. fromBundle accepts only a bundle that holds that key
 * with a non-null value; it throws IllegalArgumentException in every other case.
 */
package de.zenvevan.presentation.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class ShoppingCartOrderCompleteFragmentArgs(
    val screenContent: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("screenContent", this.screenContent)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShoppingCartOrderCompleteFragmentArgs {
            // The class loader is set before reading, so the bundle can unparcel values with this
            // app's classes.
            bundle.setClassLoader(ShoppingCartOrderCompleteFragmentArgs::class.java.classLoader)
            val __screenContent : String?
            if (bundle.containsKey("screenContent")) {
                __screenContent = bundle.getString("screenContent")
                if (__screenContent == null) {
                    throw IllegalArgumentException("Argument \"screenContent\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"screenContent\" is missing and does not have an android:defaultValue")
            }
            return ShoppingCartOrderCompleteFragmentArgs(__screenContent)
        }
    }
}
