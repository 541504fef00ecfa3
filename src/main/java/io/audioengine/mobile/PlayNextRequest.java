package io.audioengine.mobile;

/**
 * Skip to the next chapter in the playlist.
 */
class PlayNextRequest {
}
