package io.audioengine.mobile

/**
 * This keeps track of the mapping between current audio location and new audio location.
 */
data class AudioRoot(val contentId: String, val currentLocation: String, val newLocation: String?)
