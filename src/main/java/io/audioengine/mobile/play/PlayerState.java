package io.audioengine.mobile.play;

/**
 * States the player reports; the engine treats both BUFFERING and PLAYING as playing.
 */
public enum PlayerState {
    // Current state: IDLE.
    IDLE,

    INITIALIZED, // Current state: Initialized.

    PREPARING, // Current state: Preparing.

    PREPARED, // Current state: Prepared.

    BUFFERING,

    PLAYING,

    PAUSED,

    STOPPED,

    RELEASED,

    ERROR, // Current state: Error.

    COMPLETED // Current state: Playback completed.

}
