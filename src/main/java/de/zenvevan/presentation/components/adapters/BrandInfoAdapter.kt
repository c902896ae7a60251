/*
 * Adapts BrandInfoItem lists through the generic recycler adapter, passing item taps to
 * clickListener and taking its view types from BrandInfoItem.ViewHolderType.
 */
package de.zenvevan.presentation.components.adapters

/**
 * {@link RecyclerView.Adapter} for displaying Brand Info related views
 */
class BrandInfoAdapter(items: List<BrandInfoItem> = emptyList(),
                       clickListener: (BrandInfoItem) -> Unit)
    : RecyclerViewAdapterGeneric<BrandInfoItem, GenericViewHolder<BrandInfoItem>>(items, clickListener) {

    override fun getEnumViewTypes(): Array<GenericViewType<*>> {
        // The cast succeeds at runtime because JVM arrays are covariant: the enum's array is an
        // array of GenericViewType.
        return BrandInfoItem.ViewHolderType.values() as Array<GenericViewType<*>>
    }
}
