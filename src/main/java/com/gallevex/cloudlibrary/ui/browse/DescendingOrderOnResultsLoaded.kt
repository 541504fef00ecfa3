package com.gallevex.cloudlibrary.ui.browse

/**
 * Descending order, for removing list positions from the highest down.
 */
class DescendingOrderOnResultsLoaded<T : Comparable<T>> : Comparator<T> {
    override fun compare(a: T, b: T): Int = b.compareTo(a)
}
