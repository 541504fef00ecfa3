/*
 * Holds one step: a type, an index and an optional id.
 */
package org.readium.r2.shared.publication.epub

data class Step(
    var type: String,
    var index: Int,
    var id: String? = null
) {
}
