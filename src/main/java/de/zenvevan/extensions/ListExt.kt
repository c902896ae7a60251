/*
 * Small ArrayList and List helpers: a sublist capped at the list size, removal by predicate on
 * every API level, and a last-index lookup that copes with null.
 */
package de.zenvevan.extensions

import android.os.Build

fun <T> List<T>.createSafeSublist(toIndex: Int, fromIndex: Int = 0): List<T> {
    // Only toIndex is capped. For a size-3 list, toIndex 5 gives subList(0, 3). The result is a
    // view backed by this list.
    return this.subList(fromIndex, if (size > toIndex) toIndex else size)
}

fun <T> ArrayList<T>.removeElementIf(removeFilterRule: (T) -> Boolean) {
    // From API 24 (N) the built-in removeIf is used; older devices first collect the matching
    // elements and then call removeAll with them.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        removeIf { removeFilterRule(it) }
    } else {
        val elementsToRemove = filter { removeFilterRule(it) }
        removeAll(elementsToRemove)
    }
}

/**
 * Null or empty gives -1. A list of 4 items gives 3.
 */
fun <T> ArrayList<T>?.getIndexOfLastItem() = if (this.isNullOrEmpty()) -1 else this.size - 1
