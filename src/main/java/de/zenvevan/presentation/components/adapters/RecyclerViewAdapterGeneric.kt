package de.zenvevan.presentation.components.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter over GenericItems: the view type of a row is the ordinal of its item's view type, which
 * creates the view holder; a click on a row goes to clickListener.
 */
abstract class RecyclerViewAdapterGeneric<T : GenericItem, VH : GenericViewHolder<T>>(
    items: List<T>,
    private val clickListener: ((T) -> Unit)?
) : RecyclerView.Adapter<VH>() {

    var items: List<T> = items
        private set

    /**
     * Indexed by view type (the ordinal), so the array order must match the ordinals.
     */
    abstract fun getEnumViewTypes(): Array<out GenericViewType<*>>

    fun updateDataSet(newItems: List<T>) {
        items = newItems
        notifyDataSetChanged()
    }

    /**
     * Stable sort: items of one view type keep their order.
     */
    fun updateDataSetAndSortByViewType(newItems: List<T>) {
        updateDataSet(newItems.sortedBy { it.getViewHolderType().getOrdinal() })
    }

    /**
     * Rows of different view types never share a view holder.
     */
    override fun getItemViewType(position: Int): Int = items[position].getViewHolderType().getOrdinal()

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        getEnumViewTypes()[viewType].createViewHolder(parent) as VH

    override fun onBindViewHolder(holder: VH, position: Int) {
        // A null clickListener is passed on as it is.
        holder.bind(items[position], clickListener)
    }

    override fun getItemCount(): Int = items.size
}
