/*
 * Marker request that PlaybackRequestManager turns into a call to stop the player.
 */
package io.audioengine.mobile;

class StopRequest {
    StopRequest() { }
}
