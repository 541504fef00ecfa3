/*
 * Request body for the migrated endpoint: device id, engine info, system info and V3 events, under
 * the udid, audioengine, system and events keys.
 */
package io.audioengine.mobile;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ListenedEventsV3Bundle {
  @SerializedName("udid")
  public String mUuID;
  @SerializedName("audioengine")
  public AudioEngineInfo mAudioEngineInfo;
  @SerializedName("system")
  public SystemInfo mSystemInfo;
  @SerializedName("events")
  public Object[] mEvents;

  protected ListenedEventsV3Bundle(String uuid, AudioEngineInfo audioEngineInfo,
      SystemInfo systemInfo, ArrayList<ListenedEventV3> events) {
    mUuID = uuid;
    mAudioEngineInfo = audioEngineInfo;
    mSystemInfo = systemInfo;
    // toArray copies the list into a new array, so later changes to the list do not reach the
    // bundle.
    mEvents = events.toArray();
  }
}
