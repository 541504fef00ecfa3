/*
 * Stand-in for Readium's shared model (org.readium.r2.shared.publication.Publication): a
 * publication's reading order and table of contents, and the services it is opened with.
 */
package org.readium.r2.shared.publication

class Publication(
    val readingOrder: List<Link>,
    val tableOfContents: List<Link> = emptyList()
) {
    interface Service {
        /** What a service factory is given to build a service for a publication. */
        interface Context
    }
}
