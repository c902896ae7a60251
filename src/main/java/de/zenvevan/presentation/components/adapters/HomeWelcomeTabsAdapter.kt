/*
 * Home list adapter that gives the generic base adapter the constants of HomeItem.ViewHolderType
 * as its view types, along with the items and an optional click listener.
 */
package de.zenvevan.presentation.components.adapters

import kotlin.collections.emptyList

class HomeWelcomeTabsAdapter(
        items: List<HomeItem> = emptyList(),
        clickListener: ((HomeItem) -> Unit)? = null
) : RecyclerViewAdapterGeneric<HomeItem, GenericViewHolder<HomeItem>>(items, clickListener) {


    override fun getEnumViewTypes(): Array<out GenericViewType<*>> {
        return HomeItem.ViewHolderType.values()
    }
}
