/*
 * Home list item showing a titled list of daily entries with a show-all button. Binding sets the
 * button and title text from string resource ids in the view model, wires the button to the
 * optional show-all action, then rebuilds the container with one HomeItemDailyView per entry.
 * Tapping an entry stores its position in selectedIndex before calling the adapter's click
 * listener, so the listener reads the chosen entry from the item.
 */
package de.zenvevan.presentation.components.model.homeWelcome.items

import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatButton

import de.zenvevan.R
import de.zenvevan.presentation.components.adapters.GenericViewHolder
import de.zenvevan.presentation.components.adapters.HomeItem
import de.zenvevan.presentation.components.views.CustomFontTextView
import de.zenvevan.presentation.components.views.HomeItemDailyView

class HomeItemDailyList(
    var viewModel: HomeItemDailyListViewModel,
    var dailyListShowAllAction: ((viewModel: HomeItemDailyListViewModel) -> (Unit))?
) : HomeItem() {

    /**
     * Written only by the entry click handler, just before clickListener runs. It stays null until
     * an entry is tapped and keeps the last tapped index afterwards.
     */
    var selectedIndex: Int? = null
        private set

    override fun getViewHolderType(): ViewHolderType =
        ViewHolderType.DAILY_LIST

    class ViewHolder(parent: ViewGroup) :
        GenericViewHolder<HomeItemDailyList>(parent, R.layout.welcome_home_daily_list) {

        override fun bind(
            item: HomeItemDailyList,
            clickListener: ((item: HomeItemDailyList) -> Unit)?
        ) {

            itemView.findViewById<AppCompatButton>(R.id.dailyListShowAllButton)
                .text = itemView.context.getString(item.viewModel.dailyListShowAllResId)

            itemView.findViewById<CustomFontTextView>(R.id.dailyListTitleTextView)
                .text = itemView.context.getString(item.viewModel.dailyListTitleResId)

            itemView.findViewById<AppCompatButton>(R.id.dailyListShowAllButton)
                .setOnClickListener { item.dailyListShowAllAction?.invoke(item.viewModel) }

            // Cleared first because a recycled holder still holds the entry views from its earlier
            // bind, and without this the entries would pile up across binds.
            itemView.findViewById<LinearLayout>(R.id.dailyListLayoutContainer)
                .removeAllViews()

            item.viewModel.dailyList.forEachIndexed { index, dailyItem ->
                // create view and give it a click listener
                HomeItemDailyView(itemView.context)
                    .also { it.update(dailyItem) }
                    .also {
                       // For example, tapping the third entry sets selectedIndex to 2 and then
                       // passes the whole item to clickListener.
                       it.setOnClickListener {
                           item.selectedIndex = index
                           clickListener?.invoke(item)
                       }
                    }
                    .also {
                        itemView.findViewById<LinearLayout>(R.id.dailyListLayoutContainer)
                            .addView(it)
                    }
            }
        }
    }
}
