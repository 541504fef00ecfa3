/*
 * Holds an SDK and API version pair, which Gson maps to the sdk_version and api_version JSON keys.
 */
package io.audioengine.mobile;

import com.google.gson.annotations.SerializedName;

public class AudioEngineInfo {
  @SerializedName("sdk_version")
  public String mSdkVersion;

  @SerializedName("api_version")
  public String mApiVersion;

  public AudioEngineInfo(String sdkVersion, String apiVersion) {
    this.mSdkVersion = sdkVersion;
    this.mApiVersion = apiVersion;
  }
}
