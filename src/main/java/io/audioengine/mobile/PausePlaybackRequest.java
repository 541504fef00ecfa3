/*
 * Empty type with no fields or methods.
 */
package io.audioengine.mobile;

class PausePlaybackRequest {
}
