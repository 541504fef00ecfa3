/*
 * Stand-in for Readium's shared model (org.readium.r2.shared.publication.html.DomRange): a range
 * in an HTML resource, from a start point to an optional end point.
 */
package org.readium.r2.shared.publication.html

data class DomRange(
    val start: Point,
    val end: Point? = null
) {
    data class Point(
        val cssSelector: String,
        val textNodeIndex: Int,
        val charOffset: Int? = null
    ) {
        /** The same character offset, under the name part of the code reads. */
        val offset: Int? get() = charOffset
    }
}
