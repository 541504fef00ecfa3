package io.audioengine.mobile.play;

/**
 * Request to play next chapter
 */
public class PlayNextRequest {
}
