/*
 * Adapter that shows ExperiencePlatformProduct items, building each row from a view binding and
 * giving its holder the product at that position and the shared click listener. The list starts
 * empty and is filled only by updateDataSet, which replaces it and redraws every row.
 */
package de.zenvevan.presentation.components.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.zenvevan.data.experiencePlatform.ExperiencePlatformProduct
import de.zenvevan.databinding.ExperiencePlatformProductItemBinding

class ExperiencePlatformProductsAdapter(val context: Context, val listener : (ExperiencePlatformProduct) -> Unit) :
    RecyclerView.Adapter<ExperiencePlatformProductViewHolder>() {

    private var products : ArrayList<ExperiencePlatformProduct> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExperiencePlatformProductViewHolder {
        val binding: ExperiencePlatformProductItemBinding = ExperiencePlatformProductItemBinding.inflate(
            LayoutInflater.from(parent.context)
        )
        return ExperiencePlatformProductViewHolder(binding)

    }

    override fun onBindViewHolder(holder: ExperiencePlatformProductViewHolder, position: Int) =
        holder.bind(products[position], listener)

    override fun getItemCount(): Int = products.size

    fun updateDataSet(products : ArrayList<ExperiencePlatformProduct>) {
        // The adapter keeps a reference to the caller's list, not a copy, so later edits to that
        // list appear only after another notify call.
        this.products = products
        notifyDataSetChanged()
    }
}
