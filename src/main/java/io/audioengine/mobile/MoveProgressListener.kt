/*
 * Receives a moved chapter's bytes read so far, its total length and whether the move finished.
 */
package io.audioengine.mobile

interface MoveProgressListener {
    fun update(content: Content, chapter: Chapter, bytesRead: Long, contentLength: Long, done: Boolean)
}
