package io.audioengine.mobile.play;

/**
 * Request to play previous chapter
 */
public class PlayPreviousRequest {
}
