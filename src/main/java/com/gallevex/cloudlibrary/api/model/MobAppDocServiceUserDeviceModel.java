package com.gallevex.cloudlibrary.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * The patron's device as the bookmarks service knows it.
 */
public class MobAppDocServiceUserDeviceModel {

    @SerializedName("deviceId")
    private String deviceId;

    public String getDeviceId() {
        return deviceId;
    }
}
