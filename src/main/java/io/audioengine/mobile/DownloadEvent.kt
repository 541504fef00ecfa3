/*
 * Carries one download-related AudioEngineEvent: the inherited id, error flag, code and message,
 * plus the content and chapter it concerns and chapter and content progress. The code is compared
 * with the companion constants, grouped by range: 400xx for start, completion, pause, cancel and
 * delete, 402xx for moves, 42000 for progress and 410xx for failures.
 */
package io.audioengine.mobile

data class DownloadEvent(
    override var id: String? = null,
    override val isError: Boolean = false,
    override var code: Int? = null,
    override val message: String? = null,
    val content: Content? = null,
    val chapter: Chapter? = null,
    val chapterPercentage: Int = 0,         // chapter download progress
    val contentPercentage: Int = 0          // content download progress
) : AudioEngineEvent() {

    companion object {
        const val DOWNLOAD_STARTED = 40000
        const val CONTENT_DOWNLOAD_COMPLETED = 40001
        const val CHAPTER_DOWNLOAD_COMPLETED = 40002

        const val DOWNLOAD_PAUSED = 40003
        const val DOWNLOAD_CANCELLED = 40004

        const val DELETE_COMPLETE = 40005
        const val DELETE_ALL_CONTENT_COMPLETE = 40006

        const val CONTENT_MOVE_STARTED = 40200
        const val CONTENT_MOVE_PROGRESS = 40201
        /**
         * These values aren't in event order: chapter-move completion is 40202, which sits between
         * move progress and content-move completion.
         */
        const val CONTENT_MOVE_COMPLETE = 40203
        const val CHAPTER_MOVE_COMPLETE = 40202
        const val CONTENT_MOVE_ERROR = 40204

        const val DOWNLOAD_PROGRESS_UPDATE = 42000

        // error codes
        const val UNKNOWN_DOWNLOAD_ERROR = 41000
        const val UNKNOWN_DOWNLOAD_ACTION = 41002
        const val CHAPTER_ALREADY_DOWNLOADED = 41003
        const val CHAPTER_ALREADY_DOWNLOADING = 41004
        const val NOT_ENOUGH_SPACE_ERROR = 41005

        const val ERROR_DOWNLOADING_FILE = 41021
    }
}
