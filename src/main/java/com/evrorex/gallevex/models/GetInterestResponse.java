/*
 * Pairs a status string and a hasMore string with a list of GetInterest records held in msg, in
 * the same shape as GetFollowingResponse.
 */
package com.evrorex.gallevex.models;

import java.util.List;

public class GetInterestResponse {
    private String status;

    private List<GetInterest> msg;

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

    public List<GetInterest> getMsg ()
    {
        return msg;
    }

    public void setMsg (List<GetInterest> msg)
    {
        this.msg = msg;
    }

    /**
     * Delegates the msg part to the list's toString, so each entry appears in GetInterest.toString
     * form, or null if no list was set.
     */
    @Override
    public String toString()
    {
        return "GetInterestResponse{" +
                "status='" + status + '\'' +
                ", msg=" + msg +
                ", hasMore='" + hasMore + '\'' +
                '}';
    }
}
