/*
 * Receives byte progress for one chapter's download, with a flag marking the end of the stream.
 */
package io.audioengine.mobile

internal interface ProgressListener {
    fun update(download: Download, chapter: Chapter, bytesRead: Long, contentLength: Long, done: Boolean)
}
