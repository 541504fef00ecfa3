/*
 * Empty type whose class alone makes RequestManager stop the player.
 */
package io.audioengine.mobile.play;

public class StopRequest {
}
