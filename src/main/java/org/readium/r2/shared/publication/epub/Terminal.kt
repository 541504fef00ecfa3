package org.readium.r2.shared.publication.epub

/**
 * `terminal = offset?, (offset | assertion | textNodeIndex)`
 */
data class Terminal(
    var offset: Int? = null,
    var assertion: Any? = null,
    var textNodeIndex: Int? = null
) {
}
