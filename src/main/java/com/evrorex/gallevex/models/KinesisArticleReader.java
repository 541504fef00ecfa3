/*
 * Collects the values describing a single article read as mutable properties with preset defaults.
 * These cover ids, reading duration, page and flip counts, device and OS, the date in several
 * forms, demographic details, the article title and magazine name, and the article's position. The
 * class contains only getters and setters, and nothing in it validates a value or keeps related
 * fields consistent.
 */
package com.evrorex.gallevex.models;

public class KinesisArticleReader {
   /**
    * All the ids default to "", while readtype starts as "1", so an event that is never given a
    * read type still carries "1".
    */
   private String articleid="",userid="",mid="" , issid="",storeid="",udid="",
           catid="", readtype = "1";
   /**
    * Duration is a long that starts at 0, and no unit is enforced here.
    */
   private long duration = 0;
   /**
    * Both counts are strings, but they default differently: numofpages starts as "0" and
    * numofflips as "".
    */
   private String  numofpages="0",numofflips="";
   private String device="",os="";
   /**
    * datetime and the separate date, month and year strings are set independently, so nothing
    * ensures they describe the same moment.
    */
   private String datetime="",date="",month="",year="",country="";
   /**
    * isnewsstand starts as "7" and stays that way unless setIsnewsstand is called.
    */
   private String gender="", age="",isnewsstand = "7";
   private String articleTitle = "",magazineName="";
   /**
    * The position is an int that starts at 0.
    */
   private int articlePosition = 0;

    public String getAge() {
        return age;
    }

    public int getArticlePosition() {
        return articlePosition;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public String getArticleid() {
        return articleid;
    }

    public String getCatid() {
        return catid;
    }

    public String getCountry() {
        return country;
    }

    public String getDate() {
        return date;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getDevice() {
        return device;
    }

    public long getDuration() {
        return duration;
    }

    public String getGender() {
        return gender;
    }

    public String getIsnewsstand() {
        return isnewsstand;
    }

    public String getIssid() {
        return issid;
    }

    public String getMagazineName() {
        return magazineName;
    }

    public String getMid() {
        return mid;
    }

    public String getMonth() {
        return month;
    }

    public String getNumofflips() {
        return numofflips;
    }

    public String getNumofpages() {
        return numofpages;
    }

    public String getOs() {
        return os;
    }

    public String getReadtype() {
        return readtype;
    }

    public String getStoreid() {
        return storeid;
    }

    public String getUdid() {
        return udid;
    }

    public String getUserid() {
        return userid;
    }

    public String getYear() {
        return year;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setArticlePosition(int articlePosition) {
        this.articlePosition = articlePosition;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public void setArticleid(String articleid) {
        this.articleid = articleid;
    }

    public void setCatid(String catid) {
        this.catid = catid;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIsnewsstand(String isnewsstand) {
        this.isnewsstand = isnewsstand;
    }

    public void setIssid(String issid) {
        this.issid = issid;
    }

    public void setMagazineName(String magazineName) {
        this.magazineName = magazineName;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setNumofflips(String numofflips) {
        this.numofflips = numofflips;
    }

    public void setNumofpages(String numofpages) {
        this.numofpages = numofpages;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setReadtype(String readtype) {
        this.readtype = readtype;
    }

    public void setStoreid(String storeid) {
        this.storeid = storeid;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
