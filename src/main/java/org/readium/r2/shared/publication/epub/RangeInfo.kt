/*
 * Describes a range by its start and end, each given as a CSS selector, a child text node index
 * and an offset.
 */
package org.readium.r2.shared.publication.epub

data class RangeInfo(
    var endContainerChildTextNodeIndex: Int,
    var endContainerElementCssSelector: String,
    var endOffset: Int,
    var startContainerChildTextNodeIndex: Int,
    var startContainerElementCssSelector: String,
    var startOffset: Int,
)
