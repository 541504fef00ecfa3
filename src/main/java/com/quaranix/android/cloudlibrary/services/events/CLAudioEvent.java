/*
 * Holds content id, part, chapter and error state shared by download and playback events.
 */
package com.quaranix.android.cloudlibrary.services.events;

public class CLAudioEvent {
    public String contentId;
    public int part;
    public int chapter;

    public String errorMessage;
    public boolean isError;

}
