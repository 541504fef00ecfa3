package io.audioengine.mobile;

/**
 * Skip to the previous in the playlist
 */
class PlayPreviousRequest { }
