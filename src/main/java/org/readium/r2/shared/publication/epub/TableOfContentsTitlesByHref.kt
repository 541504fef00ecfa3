/*
 * Maps each href in the publication's table of contents to its title, walking child links
 * recursively; the class is invoked as a function with no arguments.
 */
package org.readium.r2.shared.publication.epub

import org.readium.r2.shared.publication.Link
import org.readium.r2.shared.publication.Publication

internal class TableOfContentsTitlesByHref(
    private val publication: Publication
) : () -> Map<String, String> {

    override fun invoke(): Map<String, String> {
        // Titles sharing an href are joined, each distinct title kept once
        fun Map<String, String>.mergeWith(another: Map<String, String>): Map<String, String> {
            return toMutableMap().apply {
                another.forEach { (key, value) ->
                    this[key] = listOfNotNull(this[key], value).toSet().joinToString(", ")
                }
            }
        }

        fun titleMapByHref(linkList: List<Link>): Map<String, String> {
            val mutableTitleMap = mutableMapOf<String, String>()

            linkList.forEach { link ->
                link.title?.let { title ->
                    mutableTitleMap[link.href] = title
                }
                mutableTitleMap
                    .apply {
                        putAll(mergeWith(titleMapByHref(link.children)))
                    }
            }

            return mutableTitleMap
        }

        return titleMapByHref(publication.tableOfContents)
    }
}
