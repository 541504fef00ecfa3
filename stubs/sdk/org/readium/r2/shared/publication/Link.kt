/*
 * Stand-in for Readium's shared model (org.readium.r2.shared.publication.Link): a resource of a
 * publication or an entry of its table of contents.
 */
package org.readium.r2.shared.publication

data class Link(
    val href: String,
    val title: String? = null,
    val children: List<Link> = emptyList()
)
