/*
 * Wraps a list of GetFollowing entries with a status string and a hasMore string, both kept as
 * text rather than parsed into numbers or booleans.
 */
package com.evrorex.gallevex.models;

import java.util.List;

public class GetFollowingResponse {
    private String status;

    private List<GetFollowing> msg;

    private String hasMore;

    public String getHasMore ()
    {
        return hasMore;
    }

    public void setHasMore (String hasMore)
    {
        this.hasMore = hasMore;
    }

    public String getStatus ()
    {
        return status;
    }

    public void setStatus (String status)
    {
        this.status = status;
    }

    public List<GetFollowing> getMsg ()
    {
        return msg;
    }

    public void setMsg (List<GetFollowing>  msg)
    {
        this.msg = msg;
    }

    /**
     * The msg part uses the list's own toString, which calls GetFollowing.toString for each entry;
     * a null list prints as null.
     */
    @Override
    public String toString()
    {
        return "GetFollowingResponse{" +
                "status='" + status + '\'' +
                ", msg=" + msg +
                ", hasMore='" + hasMore + '\'' +
                '}';
    }
}
