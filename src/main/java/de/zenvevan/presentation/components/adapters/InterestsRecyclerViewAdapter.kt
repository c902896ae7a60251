/*
 * Shows interest groups as colored bubbles. Each row takes its title and background color from its
 * group, a black border marks a selected group and a white border an unselected one, and a tap
 * passes the group to the listener. The list passed to the constructor is shown first;
 * updateDataset replaces it and redraws all rows.
 */
package de.zenvevan.presentation.components.adapters

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.zenvevan.R
import de.zenvevan.data.InterestsGroup
import de.zenvevan.extensions.inflate
import de.zenvevan.extensions.toColor
import de.zenvevan.presentation.components.views.BubbleLayout

class InterestsRecyclerViewAdapter(val context: Context?, interests: ArrayList<InterestsGroup>, val listener: (InterestsGroup) -> Unit) :
    RecyclerView.Adapter<InterestsRecyclerViewAdapter.ViewHolder>() {

    var interests = interests

    override fun getItemCount(): Int = interests.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(parent.inflate(R.layout.interest_bubble_filter))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
            holder.bind(interests[position], listener)

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(interest: InterestsGroup, listener: (InterestsGroup) -> Unit) = with(itemView) {
            val title: TextView = findViewById(R.id.text_view)
            val layout: BubbleLayout = findViewById(R.id.layout_bubble)

            title.text = interest.title
            layout.setBackgroundColor(interest.hexColor.toColor())

            // Both border colors are set on every bind because holders are recycled. Without this,
            // a reused bubble would keep the border of the group it showed before.
            if (interest.isSelected) {
                layout.borderColor = Color.BLACK
            } else {
                layout.borderColor = Color.WHITE
            }

            setOnClickListener { listener(interest) }
        }
    }

    fun updateDataset(newInterests: ArrayList<InterestsGroup>) {
        interests = newInterests
        notifyDataSetChanged()
    }
}
