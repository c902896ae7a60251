/*
 * Brand info list entry wrapping a StayCountDownViewModel, typed ITEM_STAY_COUNT_DOWN; its view
 * holder inflates brand_info_item_stay_count_down, passes the model to the embedded
 * StayCountDownView on each bind and wires the click listener.
 */
package de.zenvevan.presentation.components.model.brandInfo

import android.view.ViewGroup
import androidx.cardview.widget.CardView
import de.zenvevan.R
import de.zenvevan.presentation.components.adapters.BrandInfoItem
import de.zenvevan.presentation.components.adapters.GenericViewHolder
import de.zenvevan.presentation.components.views.StayCountDownView
import de.zenvevan.presentation.components.views.StayCountDownViewModel

class BrandInfoItemStayCountDown(
    var stayCountDownViewModel: StayCountDownViewModel,
) : BrandInfoItem() {

    override fun getViewHolderType(): ViewHolderType = ViewHolderType.ITEM_STAY_COUNT_DOWN
    class ViewHolder(parent: ViewGroup) :
        GenericViewHolder<BrandInfoItemStayCountDown>(parent, R.layout.brand_info_item_stay_count_down) {
        override fun bind(
            item: BrandInfoItemStayCountDown,
            clickListener: ((item: BrandInfoItemStayCountDown) -> Unit)?,
        ) {
            // Every bind pushes the current model into the view, so a recycled holder shows the
            // new item's countdown.
            itemView.findViewById<StayCountDownView>(R.id.stayCountDownView)
                .update(item.stayCountDownViewModel)
            // Only the card_view inside the countdown view takes the click, not the whole row; a
            // null listener makes taps do nothing.
            itemView.findViewById<StayCountDownView>(R.id.stayCountDownView)
                .findViewById<CardView>(R.id.card_view).setOnClickListener {
                    clickListener?.invoke(item)
                }
        }
    }
}
