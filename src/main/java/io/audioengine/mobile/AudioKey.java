/*
 * Holds the audio key and its date as strings, which Gson maps from the audio_key and audio_date
 * JSON fields; the setters let either value be replaced.
 */
package io.audioengine.mobile;

import com.google.gson.annotations.SerializedName;

public class AudioKey {

    @SerializedName("audio_key")
    private String audioKey;

    @SerializedName("audio_date")
    private String audioDate;

    public String getAudioKey() {
        return audioKey;
    }

    public void setAudioKey(String audioKey) {
        this.audioKey = audioKey;
    }

    public String getAudioDate() {
        return audioDate;
    }

    public void setAudioDate(String audioDate) {
        this.audioDate = audioDate;
    }
}
