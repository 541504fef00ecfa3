/*
 * Holds a mutable pair of start and end offsets.
 */
package org.readium.r2.shared.publication.epub

data class D2Range(
    var offsetStart: Int,
    var offsetEnd: Int,
)
