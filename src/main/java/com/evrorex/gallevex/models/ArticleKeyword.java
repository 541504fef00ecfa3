/*
 * Pairs a keyword with a followed flag, which can be reached both through public fields and
 * through accessors.
 */
package com.evrorex.gallevex.models;

public class ArticleKeyword {
    public String keyWord = "";
    public boolean isFollowed = false;

    public String getKeyWord() {
        return keyWord;
    }

    /**
     * The boolean field and this getter share the name isFollowed; the setter is setFollowed.
     */
    public boolean isFollowed() {
        return isFollowed;
    }

    public void setFollowed(boolean followed) {
        isFollowed = followed;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }
}
