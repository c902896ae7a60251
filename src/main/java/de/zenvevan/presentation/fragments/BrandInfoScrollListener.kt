/*
 * Switches the brand list's logo toolbar from its header look to a solid bar. For a scrolled
 * position it checks whether the adapter item there is the header image; once it is not, it shows
 * the title and paints the toolbar in the primary color.
 */
package de.zenvevan.presentation.fragments

import android.view.View

import androidx.core.content.ContextCompat

import de.zenvevan.R
import de.zenvevan.presentation.components.adapters.BrandInfoItem
import de.zenvevan.presentation.components.views.RecyclerViewScrollListenerTranslucentNavigationTransition

class BrandInfoScrollListener(private val fragment: BrandInfoFragment) : RecyclerViewScrollListenerTranslucentNavigationTransition() {
    override fun validationRuleToPerformTransitionWileScrolling(itemPosition: Int): Boolean {
        // The comparison relies on the adapter reporting view types as ViewHolderType ordinals.
        val isHeaderImage = fragment.brandInfoAdapter.getItemViewType(itemPosition) == BrandInfoItem.ViewHolderType.HEADER_IMAGE.ordinal

        if (!isHeaderImage) {
            fragment.mActionBarConfigurator.titleToolbar.visibility = View.VISIBLE

            fragment.context?.let { context ->
                fragment.mActionBarConfigurator.logoToolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.app_primary_color))
            }
        }
        // The toolbar changes are applied on every call that lands past the header, not just the
        // first one.
        return isHeaderImage
    }

    override fun startTransitionAfterItemPosition(): Int {
        return 0
    }
}
