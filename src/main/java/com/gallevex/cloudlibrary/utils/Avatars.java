package com.gallevex.cloudlibrary.utils;

/**
 * Avatars with a meaning of their own; the custom avatar is the patron's own picture.
 */
public enum Avatars {
    CUSTOM_AVATAR("custom");

    private final String avatarId;

    Avatars(String avatarId) {
        this.avatarId = avatarId;
    }

    public String getAvatarId() {
        return avatarId;
    }
}
