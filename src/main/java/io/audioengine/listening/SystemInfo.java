/*
 * Device description sent as each bundle's system object; the OS name is always Android.
 */
package io.audioengine.listening;

import com.google.gson.annotations.SerializedName;

public class SystemInfo {
  @SerializedName("name")
  public String mOsName = "Android";
  @SerializedName("device")
  public String mDevice;
  @SerializedName("os_version")
  public String mOsVersion;

  /**
   * Device and OS version come from the caller unchanged.
   */
  public SystemInfo(String device, String osVersion) {
    mDevice = device;
    mOsVersion = osVersion;
  }
}
