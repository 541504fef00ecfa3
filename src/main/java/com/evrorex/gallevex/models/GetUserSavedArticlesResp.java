/*
 * Wraps a status, a hasMore value and a list of GetUserSavedArticles named msg, all null until
 * set.
 */
package com.evrorex.gallevex.models;

import java.util.List;

public class GetUserSavedArticlesResp {
    private String status;
    /**
     * hasMore is kept as a string, and nothing here turns it into a boolean.
     */
    private String hasMore;
    private List<GetUserSavedArticles> msg;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getHasMore() {
        return hasMore;
    }

    public void setHasMore(String hasMore) {
        this.hasMore = hasMore;
    }

    public List<GetUserSavedArticles> getMsg() {
        return msg;
    }

    public void setMsg(List<GetUserSavedArticles> msg) {
        this.msg = msg;
    }

    /**
     * Prints status and hasMore in quotes. msg uses the list's own toString, which calls
     * GetUserSavedArticles.toString for each element, and a null list prints as msg=null.
     */
    @Override
    public String toString() {
        return "GetUserSavedArticlesResp{" +
                "status='" + status + '\'' +
                ", hasMore='" + hasMore + '\'' +
                ", msg=" + msg +
                '}';
    }
}
