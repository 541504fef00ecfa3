/*
 * Carries SDK and API version strings, which Gson writes as sdk_version and api_version inside
 * each upload bundle's audioengine object.
 */
package io.audioengine.listening;

import com.google.gson.annotations.SerializedName;

public class AudioEngineInfo {
  @SerializedName("sdk_version")
  public String mSdkVersion;
  @SerializedName("api_version")
  public String mApiVersion;

  public AudioEngineInfo(String sdkVersion, String apiVersion) {
    mSdkVersion = sdkVersion;
    mApiVersion = apiVersion;
  }
}
