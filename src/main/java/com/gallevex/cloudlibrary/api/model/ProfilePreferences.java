/*
 * Groups a profile's display settings as read from JSON by Gson and nested inside ProfileResponse:
 * the nested AvatarPreferences object plus the locale, nickname and theme id strings.
 */
package com.gallevex.cloudlibrary.api.model;

import com.google.gson.annotations.SerializedName;

public class ProfilePreferences {
    /**
     * Each field is null when its key is absent, and nothing here checks the format of the locale
     * or theme id.
     */
    @SerializedName("avatar")
    private AvatarPreferences avatar;

    @SerializedName("locale")
    private String locale;

    @SerializedName("nickname")
    private String nickname;

    @SerializedName("themeId")
    private String themeId;

    public AvatarPreferences getAvatar() {
        return avatar;
    }

    public String getLocale() {
        return locale;
    }

    public String getNickname() {
        return nickname;
    }


    public String getThemeId() {
        return themeId;
    }

    public void setAvatar(AvatarPreferences avatar) {
        this.avatar = avatar;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

}
