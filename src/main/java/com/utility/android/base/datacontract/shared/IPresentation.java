/*
 * Read-only view of a presentation's ID, display name and long size.
 */
package com.utility.android.base.datacontract.shared;

public interface IPresentation {

    public String getPresentationID();

    public long getSize();

    public String getDisplayName();

}
