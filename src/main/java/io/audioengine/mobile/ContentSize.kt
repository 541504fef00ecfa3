/*
 * Maps Content to a padded byte count. For example, 40960 bytes gives 40960 + 16 * 2 = 40992, and
 * a size of zero or less gives 0.
 */
package io.audioengine.mobile

import rx.functions.Func1

internal object ContentSize : Func1<Content, Long> {
    override fun call(content: Content): Long {
        // Adds 16 bytes for every full 20480-byte block of content
        return when {
            content.size > 0L -> content.size + 16L * (content.size / 20480)
            else -> 0L
        }
    }
}
