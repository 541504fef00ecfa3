/*
 * Stand-in for Readium's shared extensions (org.readium.r2.shared.extensions.highlightFrameId):
 * the id of the highlight a locator marks, made from its partial CFI and DOM range; null when the
 * locator marks no range.
 */
package org.readium.r2.shared.extensions

import java.security.MessageDigest
import org.readium.r2.shared.publication.Locator

fun highlightFrameId(locator: Locator): String? {
    val range = locator.locations.domRange ?: return null
    val end = range.end ?: range.start
    val key = "${locator.locations.partialCfi}${range.start.cssSelector}${range.start.textNodeIndex}${range.start.offset}" +
        "${end.cssSelector}${end.textNodeIndex}${end.offset}"
    val digest = MessageDigest.getInstance("SHA-256").digest(key.toByteArray())
    return "R2_HIGHLIGHT_" + digest.joinToString("") { "%02x".format(it) }
}
