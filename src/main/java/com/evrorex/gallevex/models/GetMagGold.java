/*
 * Holds six string fields with empty-string defaults and getter/setter pairs; it is the element
 * type of GetMagGoldResponse's msg list.
 */
package com.evrorex.gallevex.models;

import java.io.Serializable;

/**
 * Implements Serializable so a serialized GetMagGoldResponse can also write the entries in its
 * list; the fields are all Strings, which are serializable themselves.
 */
public class GetMagGold implements Serializable{
    private String ed = "";

    private String sd = "";

    private String lud = "";

    private String type = "";

    private String mid = "";

    private String mids = "";

    public String getEd ()
    {
        return ed;
    }

    public void setEd (String ed)
    {
        this.ed = ed;
    }

    public String getSd ()
    {
        return sd;
    }

    public void setSd (String sd)
    {
        this.sd = sd;
    }

    public String getLud ()
    {
        return lud;
    }

    public void setLud (String lud)
    {
        this.lud = lud;
    }

    public String getType ()
    {
        return type;
    }

    public void setType (String type)
    {
        this.type = type;
    }

    public String getMid ()
    {
        return mid;
    }

    public void setMid (String mid)
    {
        this.mid = mid;
    }

    public String getMids ()
    {
        return mids;
    }

    public void setMids (String mids)
    {
        this.mids = mids;
    }
}
