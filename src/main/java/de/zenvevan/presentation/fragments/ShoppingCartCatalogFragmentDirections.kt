/*
 * Builds the NavDirections for the two moves out of the catalog screen: to the order confirmation,
 * carrying a required screenContent string, and to the taxonomies screen, carrying no arguments.
 * Because both the constructor and the data class are private, the companion functions are the
 * only way to get these objects.
 */
package de.zenvevan.presentation.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.zenvevan.R

class ShoppingCartCatalogFragmentDirections private constructor() {
    private data class ActionCatalogFragmentToOrderConfirmedFragment(
        val screenContent: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_catalogFragment_to_orderConfirmedFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("screenContent", this.screenContent)
            return result
        }
    }

    companion object {
        fun actionCatalogFragmentToOrderConfirmedFragment(screenContent: String): NavDirections =
                ActionCatalogFragmentToOrderConfirmedFragment(screenContent)

        fun actionCatalogFragmentToTaxonomiesFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_catalogFragment_to_taxonomiesFragment)
    }
}
