package de.zenvevan.presentation.search

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.zenvevan.data.BaseObjects
import de.zenvevan.presentation.components.model.SearchResultsSection

/**
 * The global search results as one list: each content's header, each section's subtitle and the
 * found objects below it; a tap on an object goes to the listener.
 */
class SearchResultsAdapter(private val listener: (BaseObjects) -> Unit) : RecyclerView.Adapter<SearchResultsAdapter.RowHolder>() {

    /** A row: its text, the header level (0 item, 1 subtitle, 2 header) and the object of an item row. */
    class Row(val text: String, val level: Int, val item: BaseObjects?)

    class RowHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    var rows: List<Row> = emptyList()
        private set

    /**
     * Every call rebuilds the whole list from the sections it is given, so a section that is left
     * out is gone from the results.
     */
    fun updateSections(sections: List<SearchResultsSection<out BaseObjects>>) {
        rows = sections.flatMap { section ->
            when (section.type) {
                // A title section becomes one level-2 header row. Any items it holds are not
                // shown.
                SearchResultsSection.TYPE.ACTIVITIES_TITLE, SearchResultsSection.TYPE.DIRECTORY_TITLE,
                SearchResultsSection.TYPE.OFFERS_TITLE -> listOf(Row(section.title, 2, null))
                else -> (if (section.title.isNotEmpty()) listOf(Row(section.title, 1, null)) else emptyList()) +
                    section.items.map { Row(it.title.orEmpty(), 0, it) }
            }
        }
        // The whole list is replaced, so every row is bound again.
        notifyDataSetChanged()
    }

    override fun getItemCount() = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RowHolder(TextView(parent.context).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // These are raw pixels, not dp.
        setPadding(32, 24, 32, 24)
    })

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val row = rows[position]
        holder.textView.text = row.text
        holder.textView.setTypeface(null, if (row.level > 0) Typeface.BOLD else Typeface.NORMAL)
        holder.textView.textSize = if (row.level == 2) 18f else 15f
        val item = row.item
        // Holders are reused, so non-item rows clear the listener. Otherwise a recycled header
        // would pass on a tap for an earlier item.
        if (item != null) holder.textView.setOnClickListener { listener(item) } else holder.textView.setOnClickListener(null)
    }
}
