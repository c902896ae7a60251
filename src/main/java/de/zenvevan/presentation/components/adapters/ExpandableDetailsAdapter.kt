/*
 * Binds a replaceable list of title-and-text rows into a list view, and updateDataSet swaps the
 * list and redraws. A row's text is held to one line unless its item is expanded. Changing an
 * item's expanded flag shows or folds its text once the rows are redrawn.
 */
package de.zenvevan.presentation.components.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import de.zenvevan.R
import de.zenvevan.presentation.components.model.ExpandableItemList

/**
 * The rows of a details list (expandable_details_item): the title and the text, which shows in
 * full only while its row is expanded.
 */
class ExpandableDetailsAdapter(context: Context, private var details: ArrayList<ExpandableItemList>) : BaseAdapter() {
    private val inflater = LayoutInflater.from(context)

    fun updateDataSet(details: ArrayList<ExpandableItemList>) {
        this.details = details
        notifyDataSetChanged()
    }

    override fun getCount(): Int = details.size

    override fun getItem(position: Int): ExpandableItemList = details[position]

    /**
     * Ids are positions, so they change meaning when the list is replaced.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView
            ?: DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.expandable_details_item, parent, false).root
        val item = details[position]
        view.findViewById<TextView>(R.id.expandable_item_title).text = item.title
        view.findViewById<TextView>(R.id.expandable_item_text).apply {
            text = item.text
            // A recycled view keeps its earlier limit, so both cases are set on every bind.
            // Int.MAX_VALUE lifts the limit.
            maxLines = if (item.isExpanded) Int.MAX_VALUE else 1
        }
        return view
    }
}
