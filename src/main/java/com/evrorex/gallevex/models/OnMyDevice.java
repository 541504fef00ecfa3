/*
 * Records an issue kept on the device: ids, names, format, download progress and the last read
 * position, all as strings. compareTo sorts entries by last read time, newest first. Both
 * constructors leave downloadType, libId, highResolutionImage and issueImage at "" until their
 * setters run.
 */
package com.evrorex.gallevex.models;

public class OnMyDevice implements Comparable {
    private String mid, eid, en, setMn, authour, downloadPercentage, formatType, lastreadissue, lastReadMilliSec, lastReadPageNo;
    /**
     * These four field initializers run in both constructors, so none of these fields is ever null
     * unless a setter stores null.
     */
    private String downloadType="",libId="",highResolutionImage="",issueImage="";

    /**
     * Sets every string to "" except lastReadPageNo, which starts at "0". lastReadMilliSec is ""
     * here, so compareTo throws NumberFormatException until it is given a number.
     */
    public OnMyDevice() {
        this.downloadPercentage = "";
        this.formatType = "";
        this.lastreadissue = "";
        this.en = "";
        this.eid = "";
        this.mid = "";
        this.authour = "";
        this.setMn = "";
        this.lastReadMilliSec = "";
        this.lastReadPageNo = "0";
    }

    /**
     * Takes ten values by position. Note the order: downloadPercentage and formatType come before
     * the ids, and authour comes after lastReadMilliSec.
     */
    public OnMyDevice(String downloadPercentage, String formatType, String lastreadissue,
                      String en, String eid, String mid, String setMn, String lastReadMilliSec, String authour, String lastReadPageNo) {
        this.downloadPercentage = downloadPercentage;
        this.formatType = formatType;
        this.lastreadissue = lastreadissue;
        this.en = en;
        this.eid = eid;
        this.mid = mid;
        this.setMn = setMn;
        this.lastReadMilliSec = lastReadMilliSec;
        this.authour = authour;
        this.lastReadPageNo = lastReadPageNo;
    }

    @Override
    public int compareTo(Object o) {
        if (o instanceof OnMyDevice) {
            Long compareint = Long.parseLong(((OnMyDevice) o).getLastReadMilliSec()) * 1000;
            Long myint = Long.parseLong(lastReadMilliSec) * 1000;
            return compareint.compareTo(myint);
        } else {
            return 0;
        }
    }

    public String getAuthour() {
        return authour;
    }

    public String getDownloadPercentage() {
        return downloadPercentage;
    }

    public String getDownloadType() {
        return downloadType;
    }

    public String getEid() {
        return eid;
    }

    public String getEn() {
        return en;
    }

    public String getFormatType() {
        return formatType;
    }

    public String getHighResolutionImage() {
        return highResolutionImage;
    }

    public String getIssueImage() {
        return issueImage;
    }

    public String getLastReadMilliSec() {
        return lastReadMilliSec;
    }

    public String getLastReadPageNo() {
        return lastReadPageNo;
    }

    public String getLastreadissue() {
        return lastreadissue;
    }

    public String getLibId() {
        return libId;
    }

    public String getMid() {
        return mid;
    }

    /**
     * Reads the field named setMn; getMn and setMn are the only accessors for it.
     */
    public String getMn() {
        return setMn;
    }

    public void setAuthour(String authour) {
        this.authour = authour;
    }

    public void setDownloadPercentage(String downloadPercentage) {
        this.downloadPercentage = downloadPercentage;
    }

    public void setDownloadType(String downloadType) {
        this.downloadType = downloadType;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public void setFormatType(String formatType) {
        this.formatType = formatType;
    }

    public void setHighResolutionImage(String highResolutionImage) {
        this.highResolutionImage = highResolutionImage;
    }

    public void setIssueImage(String issueImage) {
        this.issueImage = issueImage;
    }

    public void setLastReadMilliSec(String lastReadMilliSec) {
        this.lastReadMilliSec = lastReadMilliSec;
    }

    public void setLastReadPageNo(String lastReadPageNo) {
        this.lastReadPageNo = lastReadPageNo;
    }

    public void setLastreadissue(String lastreadissue) {
        this.lastreadissue = lastreadissue;
    }

    public void setLibId(String libId) {
        this.libId = libId;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setMn(String setMn) {
        this.setMn = setMn;
    }
}
