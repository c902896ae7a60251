package de.zenvevan.data.buffet

/**
 * One section of a winner list: its name and the items in rank order.
 */
data class BuffetStatisticsSection(
    var section: String? = null,
    var items: ArrayList<BuffetItem> = ArrayList()
)
