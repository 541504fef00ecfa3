package io.audioengine.mobile.play;

/**
 * Request to pause the player
 */
public class PauseRequest {
}
