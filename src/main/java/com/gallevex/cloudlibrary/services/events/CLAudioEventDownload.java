/*
 * Declares an empty public download event class with no members.
 */
package com.gallevex.cloudlibrary.services.events;

public class CLAudioEventDownload {
}
