/*
 * Base type for brand info items, with an enum listing the row kinds they can appear as. Each
 * constant builds the view holder of its model class and gives the span that row takes.
 */
package de.zenvevan.presentation.components.adapters

import android.view.ViewGroup

import de.zenvevan.presentation.components.model.brandInfo.BrandInfoImprint
import de.zenvevan.presentation.components.model.brandInfo.BrandInfoItemHeader
import de.zenvevan.presentation.components.model.brandInfo.BrandInfoItemNode
import de.zenvevan.presentation.components.model.brandInfo.BrandInfoItemStayCountDown

/**
 * Item Type for user in {@link BrandInfoAdapter}
 */
abstract class BrandInfoItem : GenericItem() {
    /**
     * Each constant overrides both factory methods, so adding a row kind means adding a constant
     * with its own view holder and span.
     */
    enum class ViewHolderType: GenericViewType<ViewHolderType> {
        HEADER_IMAGE{
            override fun createViewHolder(parent: ViewGroup): GenericViewHolder<*> {
                return BrandInfoItemHeader.ViewHolder(parent)
            }

            override fun computeSpanSize(totalNumberOfRows: Int): Int {
                // Returning the whole count passed in makes the header fill a full row.
                return totalNumberOfRows
            }
        },

        ITEM_STAY_COUNT_DOWN{
            override fun createViewHolder(parent: ViewGroup): GenericViewHolder<*> {
                return BrandInfoItemStayCountDown.ViewHolder(parent)
            }

            override fun computeSpanSize(totalNumberOfRows: Int): Int {
                return totalNumberOfRows
            }
        },

        ITEM_NODE{
            override fun createViewHolder(parent: ViewGroup): GenericViewHolder<*> {
                return BrandInfoItemNode.ViewHolder(parent)
            }

            override fun computeSpanSize(totalNumberOfRows: Int): Int {
                // Node items take a single span, so with 3 passed a row can hold three nodes while
                // the header, countdown and imprint each take all 3.
                return 1
            }
        },

        IMPRINT_VIEW{
            override fun createViewHolder(parent: ViewGroup): GenericViewHolder<*> {
                return BrandInfoImprint.ViewHolder(parent)
            }

            override fun computeSpanSize(totalNumberOfRows: Int): Int {
                return totalNumberOfRows
            }
        };

        /**
         * Returns the enum's declaration index, so reordering or inserting constants changes the
         * number each kind reports.
         */
        override fun getOrdinal(): Int {
            return this.ordinal
        }
    }
}
