/*
 * Declares a seekTo operation that takes a byte offset and may throw IOException.
 */
package io.audioengine.mobile

import java.io.IOException

internal interface SeekableInputStream {
    @Throws(IOException::class)
    fun seekTo(bytes: Long)
}
