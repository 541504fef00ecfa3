/*
 * Serializable wrapper holding a status string, a hasMore string and a list of GetMagGold entries
 * in msg.
 */
package com.evrorex.gallevex.models;

import java.io.Serializable;
import java.util.List;

public class GetMagGoldResponse implements Serializable{
    private String status;

    /**
     * Declared as List, so Java serialization succeeds only if the list object actually stored,
     * such as an ArrayList, is itself Serializable.
     */
    private List<GetMagGold> msg;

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

    public List<GetMagGold> getMsg ()
    {
        return msg;
    }

    public void setMsg (List<GetMagGold> msg)
    {
        this.msg = msg;
    }

    /**
     * Unset fields and a missing list print as null; list entries use the default Object toString,
     * since GetMagGold defines none.
     */
    @Override
    public String toString()
    {
        return "GetMagGoldResponse{" +
                "status='" + status + '\'' +
                ", msg=" + msg +
                ", hasMore='" + hasMore + '\'' +
                '}';
    }
}
