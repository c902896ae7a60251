/*
 * Fills directory list rows from a fixed list of nodes. Each row shows the node's title and its
 * first image, loaded through Picasso with a placeholder. A recycled row's binding is reused from
 * its tag.
 */
package de.zenvevan.presentation.components.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.squareup.picasso.Picasso
import de.zenvevan.R
import de.zenvevan.data.directory.BaseDirectoryContent
import de.zenvevan.databinding.DirectoryListItemBinding

/**
 * Rows of the hotel directory (directory_list_item): the node's image and title.
 */
class DirectoryListAdapter(private val nodes: List<BaseDirectoryContent>) : BaseAdapter() {

    override fun getCount() = nodes.size

    override fun getItem(position: Int): BaseDirectoryContent = nodes[position]

    override fun getItemId(position: Int) = nodes[position].id

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row keeps its binding in its tag, so only a fresh row is inflated. The new
        // binding stores itself in the tag for later reuse.
        val binding = (convertView?.tag as? DirectoryListItemBinding)
            ?: DirectoryListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).also { it.root.tag = it }
        val node = nodes[position]
        binding.nameTxt.text = node.title
        val imageSet = node.images?.firstOrNull()
        // The medium square image comes first, then the small one, then the large one. With none,
        // the placeholder is set directly instead of leaving the row's earlier image.
        val imageUrl = imageSet?.oneToOne_M ?: imageSet?.oneToOne_S ?: imageSet?.oneToOne_L
        if (imageUrl != null) {
            Picasso.get().load(imageUrl).placeholder(R.drawable.brand_placeholder).into(binding.image)
        } else {
            binding.image.setImageResource(R.drawable.brand_placeholder)
        }
        return binding.root
    }
}
