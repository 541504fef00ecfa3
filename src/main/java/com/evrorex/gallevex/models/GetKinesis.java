/*
 * Collects the attributes of one event as seventeen string fields: magazine and issue ids, page,
 * timing, device and user details. Each field has a getter and a setter. Nothing is initialized,
 * so every getter returns null until it is set. No method validates or converts values, so numbers
 * such as age, page and duration, and the interactive marker, all stay as text.
 */
package com.evrorex.gallevex.models;

public class GetKinesis {

    private String magazineId;

    private String dateTime;

    private String readType;

    private String issueId;

    private String orientation;

    private String eventName;

    private String userId;

    private String gender;

    private String country;

    /**
     * Kept as a String, as is pageNo, so a caller needing a number must parse it and handle null
     * or non-numeric text.
     */
    private String age;

    private String pageNo;

    private String formatType;

    private String device;

    private String value;

    private String os;

    /**
     * Duration is plain text with no unit defined here; any conversion happens outside this class.
     */
    private String duration;

    /**
     * Stored as a String rather than a boolean, so its JavaBeans property is isInteractive with
     * accessors getIsInteractive and setIsInteractive.
     */
    private String isInteractive;

    public String getAge() {
        return age;
    }

    public String getCountry() {
        return country;
    }

    /**
     * Returns the date-time exactly as stored; no parsing or time-zone handling happens here.
     */
    public String getDateTime() {
        return dateTime;
    }

    public String getDevice() {
        return device;
    }

    public String getDuration() {
        return duration;
    }

    public String getEventName() {
        return eventName;
    }

    public String getFormatType() {
        return formatType;
    }

    public String getGender() {
        return gender;
    }

    public String getIsInteractive() {
        return isInteractive;
    }

    public String getIssueId() {
        return issueId;
    }

    public String getMagazineId() {
        return magazineId;
    }

    public String getOrientation() {
        return orientation;
    }

    public String getOs() {
        return os;
    }

    public String getPageNo() {
        return pageNo;
    }

    public String getReadType() {
        return readType;
    }

    public String getUserId() {
        return userId;
    }

    public String getValue() {
        return value;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setFormatType(String formatType) {
        this.formatType = formatType;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIsInteractive(String isInteractive) {
        this.isInteractive = isInteractive;
    }

    public void setIssueId(String issueId) {
        this.issueId = issueId;
    }

    public void setMagazineId(String magazineId) {
        this.magazineId = magazineId;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setReadType(String readType) {
        this.readType = readType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
