/*
 * Holds startDate, endDate, lud and status as plain strings with getters and setters. Nothing here
 * parses or compares the dates, and each field is null until set.
 */
package com.evrorex.gallevex.models;

public class GoldLiteResult {

    private String startDate,endDate,lud;
    private String status;

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getLud() {
        return lud;
    }

    public void setLud(String lud) {
        this.lud = lud;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
