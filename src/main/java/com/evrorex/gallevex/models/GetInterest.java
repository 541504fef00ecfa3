/*
 * Holds one interest record of four string fields (uid, lud, selected and status) with getters,
 * setters and a debugging toString; GetInterestResponse carries a list of these.
 */
package com.evrorex.gallevex.models;

public class GetInterest {
    private String uid;

    private String lud;

    private String selected;

    private String status;

    public String getLud ()
    {
        return lud;
    }

    public String getSelected ()
    {
        return selected;
    }

    public String getStatus ()
    {
        return status;
    }

    public String getUid ()
    {
        return uid;
    }

    public void setLud (String lud)
    {
        this.lud = lud;
    }

    public void setSelected (String selected)
    {
        this.selected = selected;
    }

    public void setStatus (String status)
    {
        this.status = status;
    }

    public void setUid (String uid)
    {
        this.uid = uid;
    }

    /**
     * Prints lud before uid, unlike the field declaration order; unset fields appear as 'null'
     * inside quotes.
     */
    @Override
    public String toString()
    {
        return "GetInterest{" +
                "lud='" + lud + '\'' +
                ", uid='" + uid + '\'' +
                ", selected='" + selected + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
