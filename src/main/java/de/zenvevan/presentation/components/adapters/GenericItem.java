package de.zenvevan.presentation.components.adapters;

/**
 * Item of a RecyclerViewAdapterGeneric; its view type creates its view holder.
 */
public abstract class GenericItem {
    /**
     * Its ordinal is the row's view type, so it must be a valid index into getEnumViewTypes.
     */
    public abstract GenericViewType<?> getViewHolderType();
}
