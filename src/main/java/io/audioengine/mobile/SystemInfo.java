/*
 * Device details serialized by Gson under the keys name, device and os_version.
 */
package io.audioengine.mobile;

import com.google.gson.annotations.SerializedName;

public class SystemInfo {
    /**
     * The constructor never sets this field, so it stays "Android" unless changed afterward.
     */
    @SerializedName("name") public String mOsName = "Android";
    @SerializedName("device") public String mDevice;
    @SerializedName("os_version") public String mOsVersion;

    public SystemInfo(String device, String osVersion) {
        mDevice = device;
        mOsVersion = osVersion;
    }
}
