package com.quaranix.android.cloudlibrary.services.containers;

/**
 * Base of the holders the audio services keep per audiobook.
 */
public class CLAudioHolder {
}
