/*
 * Shows the account's links in a RecyclerView. The adapter keeps its own list, which updateDataSet
 * replaces, and each row is filled by AccountLinksViewHolder.bind with the adapter's context.
 */
package de.zenvevan.presentation.components.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.zenvevan.R
import de.zenvevan.data.user.Link

/**
 * The account's links, one row each (label; a tap opens the page in the browser).
 */
class AccountLinksAdapter(private val context: Context) : RecyclerView.Adapter<AccountLinksViewHolder>() {
    private val links = ArrayList<Link>()

    fun updateDataSet(links: List<Link>) {
        // The items are copied into the adapter's own list, so later changes to the caller's list
        // do not alter the rows.
        this.links.clear()
        this.links.addAll(links)
        // Every row is rebound, because no finer change is reported.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountLinksViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.account_info_view, parent, false)
        // Rows span the full width and wrap their height, whatever the inflated layout declares.
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return AccountLinksViewHolder(view)
    }

    override fun onBindViewHolder(holder: AccountLinksViewHolder, position: Int) {
        holder.bind(links[position], context)
    }

    override fun getItemCount(): Int = links.size
}
