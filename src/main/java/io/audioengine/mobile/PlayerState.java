/*
 * States a player reports; INITIALIZED, RELEASED, ERROR and COMPLETED are marked deprecated.
 */
package io.audioengine.mobile;

public enum PlayerState {
    IDLE,
    @Deprecated INITIALIZED,
    PREPARING,
    PREPARED,
    BUFFERING,
    PLAYING,
    PAUSED,
    STOPPED,
    @Deprecated RELEASED,
    @Deprecated ERROR,
    @Deprecated COMPLETED
}
