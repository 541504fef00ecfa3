package io.audioengine.mobile

/*
This event wraps all events, including errors.
 */

open class AudioEngineEvent(
        open val id: String? = null,
        open val isError: Boolean? = false,
        open val code: Int? = null,
        override val message: String? = null
) : Exception() {

    /**
     * Codes are grouped by range: 31000s for setup, 31010s for user-facing content problems,
     * 31050s for network and HTTP failures, with 31054 onward for content access.
     */
    companion object {

        //ERROR CODE DICTIONARY
        //31*** - Internal Engine Errors

        //31000's - Initialisation Errors
        /**
         * AudioEngine is not initialized, and shouldn't be used.
         */
        @Deprecated("No longer used")
        const val NOT_INITIALIZED = 31000

        // 31001's - Illegal Arguments
        /**
         * A required argument was missing from/used incorrectly in the set up of the audio engine.
         */
        @Deprecated("No longer used")
        const val ILLEGAL_ARGUMENT = 31001

        //31010 - User Facing Errors
        /**
         * The context id provided is for content not available under the current audiobook source.
         */
        @Deprecated("No longer used")
        const val CONTENT_NOT_FOUND = 31010

        /**
         * The chapter id provided is not in the specified context
         */
        const val CHAPTER_NOT_FOUND = 31011

        /**
         * The audio for the chapter id provided is not available
         */
        const val AUDIO_NOT_FOUND = 31012

        /**
         * There was an error retrieving the playlist from player gateway
         */
        @Deprecated("No longer used")
        const val ERROR_RETRIEVING_PLAYLIST = 31013

        /**
         * The decryption key could not be retrieved.
         * This may be a temporary error, or may indicate that the token has expired, if that is
         * true check for a logcat error
         */
        @Deprecated("No longer used")
        const val AUDIO_KEY_ERROR = 31030

        /*
        31050's - Network Errors
        These errors should be noted, but not likely to impact the user, and will be tried again if
        feasible.
         */
        /**
         * A network error occurred.
         */
        const val NETWORK_ERROR = 31050

        /**
         * A general http error
         * It could be a variety of things, should get cleared up by retrying
         */
        const val HTTP_ERROR = 31051

        /**
         * Occurs most commonly if the session key is invalid.
         */
        const val UNAUTHORIZED = 31052

        /**
         * Forbidden sits beside UNAUTHORIZED in the network range, so it is reported as a request
         * failure rather than a content error.
         */
        const val FORBIDDEN = 31053

        /*
        31054's - Content Errors
         */

        /**
         * The audiobook that was tried to be accessed is not part of the account that was used to initalise the API
         */
        @Deprecated("No longer used")
        const val CONTENT_NOT_PART_OF_ACCOUNT = 31054

        /**
         * The content is available, but can only be downloaded when connected to wifi - switch to wifi to download content
         */
        const val RESTRICTED_TO_WIFI = 31055
    }
}
