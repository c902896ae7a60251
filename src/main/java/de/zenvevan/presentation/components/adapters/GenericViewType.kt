package de.zenvevan.presentation.components.adapters

import android.view.ViewGroup

/**
 * Interface for one of the enum classes which have different ViewTypes as enum instances
 */
interface GenericViewType<E> where E : Enum<E>, E : GenericViewType<E> {

    /**
     * The ViewHolder which should be used for this ViewType
     * @param parent ViewGroup container into which this view should be placed
     * @return The GenericViewHolder instance to be used
     */
    fun createViewHolder(parent: ViewGroup): GenericViewHolder<*>

    /**
     * Specifies the number of span to be used up by this view
     * @param totalNumberOfRows The maximum number of span for the layout in which this view is placed
     * @return The number of span rows and columns this item holder takes up
     */
    fun computeSpanSize(totalNumberOfRows: Int): Int

    /**
     * @return The ordinal value to distinguish viewholders
     */
    fun getOrdinal(): Int
}
