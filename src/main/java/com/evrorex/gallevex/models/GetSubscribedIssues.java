/*
 * Keeps a start and an end value as Long, both 0 until set, and the setters parse them from
 * strings.
 */
package com.evrorex.gallevex.models;

/**
 * POJO for Subscribed Issues.
 */

public class GetSubscribedIssues {

    public Long startDate=0L,endDate=0L;

    public Long getEndDate() {
        return endDate;
    }

    /**
     * Long.parseLong throws NumberFormatException for null, empty or non-numeric text such as
     * "12a"; "12345" becomes 12345L.
     */
    public void setEndDate(String endDate) {
        this.endDate = Long.parseLong(endDate);
    }
    public Long getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = Long.parseLong(startDate);
    }

}
