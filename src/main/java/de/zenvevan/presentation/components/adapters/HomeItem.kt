/*
 * Defines the base type for home-screen list items and the fixed set of row kinds they can use.
 * Each ViewHolderType constant pairs a holder class with a span size. getOrdinal exposes the enum
 * position as the distinguishing value, so a generic adapter can go from a type number to a holder
 * and to a grid width.
 */
package de.zenvevan.presentation.components.adapters

import android.view.ViewGroup
import de.zenvevan.presentation.components.model.homeWelcome.items.HomeItemDailyList
import de.zenvevan.presentation.components.model.homeWelcome.items.HomeItemHotelImage
import de.zenvevan.presentation.components.model.homeWelcome.items.HomeItemImprint
import de.zenvevan.presentation.components.model.homeWelcome.items.HomeItemPermission
import de.zenvevan.presentation.components.model.homeWelcome.items.tiles.HomeItemImageTile
import de.zenvevan.presentation.components.model.homeWelcome.items.tiles.HomeItemTile

/**
 * The base class for the items displayed to the user within a Recyclerview
 */
abstract class HomeItem : GenericItem() {


    /**
     * Enumeration of all the different view holder's which have to be used to display data
     */
    enum class ViewHolderType : GenericViewType<ViewHolderType> {
        /**
         * Full-width rows return the total span they are given. In a grid of 2 spans the header
         * image takes 2, while ITEM_TILE and IMAGE_ITEM_TILE take 1 each, so two tiles share a
         * row.
         */
        HEADER_IMAGE {
            override fun createViewHolder(parent: ViewGroup): GenericViewHolder<*> {
                return HomeItemHotelImage.ViewHolder(parent)
            }

            override fun computeSpanSize(totalNumberOfRows: Int): Int {
                return totalNumberOfRows
            }
        },
        PERMISSION_VIEW {
            override fun createViewHolder(parent: ViewGroup): GenericViewHolder<*> {
                return HomeItemPermission.ViewHolder(parent)
            }

            override fun computeSpanSize(totalNumberOfRows: Int): Int {
                return totalNumberOfRows
            }
        },
        DAILY_LIST {
            override fun createViewHolder(parent: ViewGroup): GenericViewHolder<*> {
                return HomeItemDailyList.ViewHolder(parent)
            }

            override fun computeSpanSize(totalNumberOfRows: Int): Int {
                return totalNumberOfRows
            }

        },
        /**
         * Tiles take one span whatever the total is, so the number of tiles per row equals the
         * grid's span count.
         */
        ITEM_TILE {
            override fun createViewHolder(parent: ViewGroup): GenericViewHolder<*> {
                return HomeItemTile.ViewHolder(parent)
            }

            override fun computeSpanSize(totalNumberOfRows: Int): Int {
                return 1
            }

        },
        IMAGE_ITEM_TILE {
            override fun createViewHolder(parent: ViewGroup): GenericViewHolder<*> {
                return HomeItemImageTile.ViewHolder(parent)
            }

            override fun computeSpanSize(totalNumberOfRows: Int): Int {
                return 1
            }

        },
        IMPRINT_VIEW {
            override fun createViewHolder(parent: ViewGroup): GenericViewHolder<*> {
                return HomeItemImprint.ViewHolder(parent)
            }

            override fun computeSpanSize(totalNumberOfRows: Int): Int {
                return totalNumberOfRows
            }
        };


        /**
         * Returns the Kotlin declaration position, so HEADER_IMAGE is 0 and IMPRINT_VIEW is 5.
         * Reordering or inserting constants changes these values for every item.
         */
        override fun getOrdinal(): Int {
            return ordinal
        }
    }
}
