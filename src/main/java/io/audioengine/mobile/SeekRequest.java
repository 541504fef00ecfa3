package io.audioengine.mobile;

/**
 * A request to seek playback to the given position in the audio chapter.
 */
class SeekRequest {
    /**
     * Passed unchanged to the player's seekTo; it is not checked against the chapter length.
     */
    long position;

    SeekRequest(long position) {
        this.position = position;
    }
}
