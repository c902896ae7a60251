/*
 * Shows language choices as checkable rows, and only the row at checkedPosition is checked.
 * updateCheckedItemPosition moves the check and redraws the rows. With -1, or any position outside
 * the list, no row is checked.
 */
package de.zenvevan.presentation.components.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.CheckedTextView
import de.zenvevan.R
import de.zenvevan.presentation.components.model.LanguageItemList

/**
 * The languages to choose from, the checked one with a checkmark (checkedPosition -1: none).
 */
class LanguagesSwitchAdapter(
    private val context: Context,
    private val items: ArrayList<LanguageItemList>,
    private var checkedPosition: Int
) : BaseAdapter() {

    fun updateCheckedItemPosition(position: Int) {
        checkedPosition = position
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): LanguageItemList = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // The row layout's root must be a CheckedTextView or the cast fails. A recycled row gets
        // its text and check state set again on each call.
        val row = (convertView ?: LayoutInflater.from(context).inflate(R.layout.language_list_item, parent, false)) as CheckedTextView
        row.text = items[position].displayText
        row.isChecked = position == checkedPosition
        return row
    }
}
