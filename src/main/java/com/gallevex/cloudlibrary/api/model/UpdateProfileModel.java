/*
 * Mutable Gson body for a profile update, with nickname, avatar id and theme id set through
 * setters.
 */
package com.gallevex.cloudlibrary.api.model;

import com.google.gson.annotations.SerializedName;

public class UpdateProfileModel {

    /**
     * Each field starts null, and Gson by default leaves null fields out, so a body can carry only
     * the fields the caller set.
     */
    @SerializedName("nickname")
    private String nickname;

    @SerializedName("avatarId")
    private String avatarId;

    @SerializedName("themeId")
    private String themeId;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatarId() {
        return avatarId;
    }

    public void setAvatarId(String avatarId) {
        this.avatarId = avatarId;
    }

    public String getThemeId() {
        return themeId;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }
}
