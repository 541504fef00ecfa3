/*
 * Pads a positive content size by 16 per whole 20480, so 40960 gives 40992; non-positive sizes
 * give 0.
 */
package io.audioengine.mobile

import rx.functions.Func1

internal object PaddedContentSize : Func1<Content, Long> {
    override fun call(content: Content): Long {
        return if (content.size > 0) {
            content.size + (content.size / 20480) * 16
        } else
            0
    }
}
