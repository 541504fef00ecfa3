/*
 * Holds one magazine record in 19 String fields, most with short names such as mid, lud and mv. It
 * is Serializable for use with Java object streams. The empty constructor sets every field to "".
 * The 16-argument constructor takes every field except arn, issueImage and editionName, and sets
 * those three to "". Getters and setters only read and store, with no checks.
 */
package com.evrorex.gallevex.models;

import java.io.Serializable;

public class Magazines implements Serializable{

    private String mid;
    private String lud;
    private String mv;
    private String mn;
    private String mg;
    private String ar;
    private String miv;
    private String mcv;
    private String mmv;
    private String st;
    private String an_lid;
    private String an_fid;
    private String an_lii;
    private String an_lmi;
    private String lang;
    private String tpc;
    /**
     * arn is not a constructor parameter, so it changes only through setArn. Until then, after
     * either constructor, getArn returns "".
     */
    private String arn;

    /**
     * issueImage and editionName are likewise left out of both constructors' parameters and start
     * as "" until their setters run.
     */
    private String issueImage;
    private String editionName;

    /**
     * Each of the 19 fields starts as "", so no getter returns null before a setter stores one.
     */
    public Magazines(){
        mid = "";
        lud = "";
        mv = "";
        mn = "";
        mg = "";
        ar = "";
        miv = "";
        mcv = "";
        mmv = "";
        st = "";
        an_lid = "";
        an_fid = "";
        an_lii = "";
        an_lmi = "";
        lang = "";
        tpc = "";
        arn = "";
        issueImage = "";
        editionName = "";
    }

    /**
     * The parameters follow the field declaration order and are all Strings, so two swapped
     * arguments compile without complaint. For example, passing "a" then "b" first makes getMid()
     * return "a" and getLud() return "b". A null argument is stored as null, not replaced with "".
     */
    public Magazines(String mid, String lud, String mv, String mn, String mg, String ar, String miv, String mcv, String mmv, String st, String an_lid, String an_fid, String an_lii, String an_lmi, String lang, String tpc) {
        this.mid = mid;
        this.lud = lud;
        this.mv = mv;
        this.mn = mn;
        this.mg = mg;
        this.ar = ar;
        // arn is given "" here because no parameter supplies it, which keeps getArn non-null after
        // this constructor too.
        this.arn = "";
        this.miv = miv;
        this.mcv = mcv;
        this.mmv = mmv;
        this.st = st;
        this.an_lid = an_lid;
        this.an_fid = an_fid;
        this.an_lii = an_lii;
        this.an_lmi = an_lmi;
        this.lang = lang;
        this.tpc = tpc;
        this.issueImage = "";
        this.editionName = "";
    }

    public String getArn() {
        return arn;
    }

    public String getIssueImage() {
        return issueImage;
    }

    public String getEditionName() {
        return editionName;
    }

    public String getMid() {
        return mid;
    }

    public String getLud() {
        return lud;
    }

    public String getMv() {
        return mv;
    }

    public String getMn() {
        return mn;
    }

    public String getMg() {
        return mg;
    }

    public String getAr() {
        return ar;
    }

    public String getMiv() {
        return miv;
    }

    public String getMcv() {
        return mcv;
    }

    public String getMmv() {
        return mmv;
    }

    public String getSt() {
        return st;
    }

    public String getAn_lid() {
        return an_lid;
    }

    public String getAn_fid() {
        return an_fid;
    }

    public String getAn_lii() {
        return an_lii;
    }

    public String getAn_lmi() {
        return an_lmi;
    }

    public String getLang() {
        return lang;
    }

    public String getTpc() {
        return tpc;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setLud(String lud) {
        this.lud = lud;
    }

    public void setMv(String mv) {
        this.mv = mv;
    }

    public void setMn(String mn) {
        this.mn = mn;
    }

    public void setMg(String mg) {
        this.mg = mg;
    }

    public void setAr(String ar) {
        this.ar = ar;
    }

    public void setArn(String arn) {
        this.arn = arn;
    }

    public void setMiv(String miv) {
        this.miv = miv;
    }

    public void setMcv(String mcv) {
        this.mcv = mcv;
    }

    public void setMmv(String mmv) {
        this.mmv = mmv;
    }

    public void setSt(String st) {this.st = st;}

    public void setAn_lid(String an_lid) {
        this.an_lid = an_lid;
    }

    public void setAn_fid(String an_fid) {
        this.an_fid = an_fid;
    }

    public void setAn_lii(String an_lii) {
        this.an_lii = an_lii;
    }

    public void setAn_lmi(String an_lmi) {
        this.an_lmi = an_lmi;
    }

    public void setLang(String lang) {this.lang = lang;}

    public void setTpc(String tpc) {
        this.tpc = tpc;
    }

    public void setIssueImage(String issueImage) {
        this.issueImage = issueImage;
    }

    public void setEditionName(String editionName) {
        this.editionName = editionName;
    }
}
