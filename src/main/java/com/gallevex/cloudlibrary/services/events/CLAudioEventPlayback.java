/*
 * Declares an empty public playback event class with no members.
 */
package com.gallevex.cloudlibrary.services.events;

public class CLAudioEventPlayback {
}
