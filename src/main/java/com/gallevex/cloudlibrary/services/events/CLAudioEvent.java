/*
 * Declares an empty public event class with no fields or behavior.
 */
package com.gallevex.cloudlibrary.services.events;

public class CLAudioEvent {
}
