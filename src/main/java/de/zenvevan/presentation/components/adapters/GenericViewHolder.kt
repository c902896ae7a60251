package de.zenvevan.presentation.components.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import de.zenvevan.extensions.inflate

/**
 * RecyclerView.ViewHolder with a generic bind function to attach a view model to a view
 */
abstract class GenericViewHolder<T>(parent: ViewGroup, layoutResId: Int) :
        RecyclerView.ViewHolder(
                DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layoutResId, parent, false)?.root
                        ?: parent.inflate(layoutResId)
        ) {

    /**
     * Implementations must attach the click listener themselves; the adapter passes it through on
     * every bind.
     */
    abstract fun bind(item: T, clickListener: ((T) -> Unit)?)
}
