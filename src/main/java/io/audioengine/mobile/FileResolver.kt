/*
 * Declares how a URI is opened as a SeekableInputStream and how its length in bytes is found.
 */
package io.audioengine.mobile

import java.io.FileNotFoundException
import java.io.IOException

internal interface FileResolver {
    @Throws(IOException::class, AudioEngineException::class)
    fun getSeekableInputStream(uri: String): SeekableInputStream

    @Throws(FileNotFoundException::class)
    fun getLength(uri: String): Long
}
