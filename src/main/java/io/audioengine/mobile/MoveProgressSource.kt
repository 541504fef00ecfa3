package io.audioengine.mobile

import java.io.File
import java.io.IOException
import okio.Buffer
import okio.ForwardingSource
import okio.Source

/**
 * Source wrapper that computes and reports progress as the file is moved from
 * the temp folder to its final location.
 *
 * @param source [Source] to wrap
 */
internal class MoveProgressSource(
    private val content: Content,
    private val chapter: Chapter,
    file: File,
    private val progressListener: MoveProgressListener,
    source: Source
) : ForwardingSource(source) {
    private var lastPercentage: Int = 0
    private var totalBytesRead: Long = 0
    private var chapterLength: Long = 0
    private var percentage: Int = 0

    init {
        // The length is read once. An empty file leaves percentage at 0, so no update is ever
        // sent.
        chapterLength = file.length()
    }

    @Throws(IOException::class)
    override fun read(sink: Buffer, byteCount: Long): Long {
        val bytesRead = super.read(sink, byteCount)
        totalBytesRead += if (bytesRead != -1L) bytesRead else 0

        if (chapterLength != 0L) {
            // For example, 512 of 2048 bytes gives 25.
            percentage = (100 * totalBytesRead / chapterLength).toInt()
        }

        // Report progress each time we move to a new percentage so as not to
        // flood the listener with data.
        if (percentage != lastPercentage || percentage == 100) {
            lastPercentage = percentage
            progressListener.update(content, chapter, totalBytesRead, chapterLength, bytesRead == -1L)
        }

        return bytesRead
    }
}
