/*
 * Carries the avatar id and the link to its image, read from and written back to the patron's
 * profile preferences.
 */
package com.gallevex.cloudlibrary.api.model;

import com.google.gson.annotations.SerializedName;

public class AvatarPreferences {

    @SerializedName("avatarId")
    private String avatarId;

    /**
     * avatarLink is stored as a plain string and is not checked as a URL.
     */
    @SerializedName("avatarLink")
    private String avatarLink;

    public String getAvatarId() {
        return avatarId;
    }

    public void setAvatarId(String avatarId) {
        this.avatarId = avatarId;
    }

    public String getAvatarLink() {
        return avatarLink;
    }

    public void setAvatarLink(String avatarLink) {
        this.avatarLink = avatarLink;
    }
}
