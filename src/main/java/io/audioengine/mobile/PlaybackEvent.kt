/*
 * Describes one playback status change or error reported by the audio engine, with optional
 * content, chapter, position, buffering and speed details.
 */
package io.audioengine.mobile

/**
 * Every field has a default, so callers set only what applies; position, duration and buffering
 * values default to 0 and speed to 1.0 rather than null.
 */
data class PlaybackEvent(override val id: String? = null,
                         override val isError: Boolean = false,
                         override val code: Int? = null,
                         override val message: String? = null,
                         val shortMessage: String? = null,
                         val content: Content? = null,
                         val chapter: Chapter? = null,
                         val position: Long? = 0,
                         val duration: Long? = 0,
                         val bufferedPosition: Long? = 0,
                         val bufferedPercentage: Int? = 0,
                         val speed: Float? = 1.0f) : AudioEngineEvent() {


    companion object {
        /**
         * Status codes run in sequence from 50000 through 50010.
         */
        const val PLAYBACK_STARTED = 50000

        const val CHAPTER_PLAYBACK_COMPLETED = 50001

        const val PLAYBACK_ENDED = 50002
        const val PLAYBACK_PAUSED = 50003
        const val PLAYBACK_STOPPED = 50004

        /**
         * Playback is in preparing
         */
        const val PLAYBACK_PREPARING = 50005

        /**
         * Playback has started buffering
         */
        const val PLAYBACK_BUFFERING_STARTED = 50006

        /**
         * Playback state has exited the buffering state
         */
        const val PLAYBACK_BUFFERING_ENDED = 50007

        /**
         * Seeking has completed
         */
        const val SEEK_COMPLETE = 50008

        /**
         * Progress Update
         */
        const val PLAYBACK_PROGRESS_UPDATE = 50009

        /**
         * Playback Rate has changed
         */
        const val PLAYBACK_RATE_CHANGE = 50010


        /**
         * Error codes use the 51000 range and are not contiguous, so they can't be iterated as a
         * block.
         */
        const val AUDIO_FORMAT_ERROR = 51001
        const val UNKNOWN_PLAYBACK_ERROR = 51000
        const val UNABLE_TO_ACQUIRE_AUDIO_FOCUS = 51015

        const val ERROR_PREPARING_PLAYER = 51018

        /**
         * Missing content, missing chapter and seek failure sit together at 51030 to 51032.
         */
        const val NO_CURRENT_CONTENT = 51030
        const val NO_CURRENT_CHAPTER = 51031


        const val AUDIO_SEEK_ERROR = 51032
    }
}
