/*
 * Holds one magazine entry as eight String fields with plain getters and setters, and
 * MagDataResponse keeps a list of these as its hits. It is Serializable, so instances can go
 * through Java object streams. The empty constructor assigns nothing, so every field is null until
 * it is set.
 */
package com.evrorex.gallevex.models;

import java.io.Serializable;

public class MagData implements Serializable {

    private String magName;
    /**
     * Con and AgeRat begin with capitals, so their setters assign without this: the parameters con
     * and ageRat differ from the fields only in case.
     */
    private String Con;
    private String isGold;
    private String AgeRat;
    private String imgPath;
    private String objectID;
    private String slug;
    private String issueId;

    public MagData() {
    }

    public String getAgeRat() {
        return AgeRat;
    }

    public String getCon() {
        return Con;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getIsGold() {
        return isGold;
    }

    public String getIssueId() {
        return issueId;
    }

    public String getMagName() {
        return magName;
    }

    public String getObjectID() {
        return objectID;
    }

    public String getSlug() {
        return slug;
    }

    public void setAgeRat(String ageRat) {
        AgeRat = ageRat;
    }

    public void setCon(String con) {
        Con = con;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setIsGold(String isGold) {
        this.isGold = isGold;
    }

    public void setIssueId(String issueId) {
        this.issueId = issueId;
    }

    public void setMagName(String magName) {
        this.magName = magName;
    }

    public void setObjectID(String objectID) {
        this.objectID = objectID;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    @Override
    public String toString() {
        // Each value is quoted and all eight fields appear in declaration order. An unset field
        // therefore shows as 'null'.
        return "MagData{" +
                "magName='" + magName + '\'' +
                ", Con='" + Con + '\'' +
                ", isGold='" + isGold + '\'' +
                ", AgeRat='" + AgeRat + '\'' +
                ", imgPath='" + imgPath + '\'' +
                ", objectID='" + objectID + '\'' +
                ", slug='" + slug + '\'' +
                ", issueId='" + issueId + '\'' +
                '}';
    }
}
