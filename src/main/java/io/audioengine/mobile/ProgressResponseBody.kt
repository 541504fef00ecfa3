/*
 * Wraps an OkHttp response body so that every read through its source counts bytes and reports
 * progress for a given download and chapter to a ProgressListener. Type and length queries go
 * straight to the wrapped body. The source method builds the counting wrapper once and caches the
 * buffered result, so all readers share one byte total.
 */
package io.audioengine.mobile

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer

internal class ProgressResponseBody(
        private val responseBody: ResponseBody,
        private val progressListener: ProgressListener,
        private val download: Download,
        private val chapter: Chapter) : ResponseBody() {
    private var bufferedSource: BufferedSource? = null

    /**
     * Taken once at construction and used as the denominator for percentages.
     */
    private val length: Long = responseBody.contentLength()

    override fun contentType(): MediaType? {
        return responseBody.contentType()
    }

    override fun contentLength(): Long {
        return responseBody.contentLength()
    }

    override fun source(): BufferedSource {
        val source = this.bufferedSource

        // Built on the first call only, so later calls return the same buffered source and the
        // byte count is not restarted.
        if (source == null) {
            val streamingSource = source(responseBody.source())
            val bufferedSource = streamingSource.buffer()
            this.bufferedSource = bufferedSource
            return bufferedSource
        }

        return source
    }

    private fun source(source: Source): Source {
        return object : ForwardingSource(source) {
            var totalBytesRead = 0L
            var percentage = 0
            var lastPercentage = 0

            override fun read(sink: Buffer, byteCount: Long): Long {
                val bytesRead = super.read(sink, byteCount)
                totalBytesRead += if (bytesRead != -1L) bytesRead else 0
                // With a zero length the percentage stays 0, so the listener is called only on the
                // final end-of-stream read.
                if (length != 0L) {
                    percentage = (totalBytesRead * 100 / length).toInt()
                }
                // Reports only when the whole percent changes, e.g. 512 of 1000 bytes gives 51,
                // except that 100 reports on every read, and the final -1 read always reports.
                if (percentage != lastPercentage || percentage == 100 || bytesRead == -1L) {
                    lastPercentage = percentage
                    progressListener.update(download, chapter, totalBytesRead, length, bytesRead == -1L)
                }
                return bytesRead
            }
        }
    }
}
