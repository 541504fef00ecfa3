/*
 * Holds three strings, pw, fp and edition_id, each null until set and exposed through a plain
 * getter and setter.
 */
package com.evrorex.gallevex.models;

/**
 * POJO for sei sample data.
 */

public class GetMagazineSeiSample {
    private String pw;
    private String fp;
    private String edition_id;

    public String getPw() {
        return pw;
    }

    public void setPw(String pw) {
        this.pw = pw;
    }

    public String getFp() {
        return fp;
    }

    public void setFp(String fp) {
        this.fp = fp;
    }

    public String getEdition_id() {
        return edition_id;
    }

    public void setEdition_id(String edition_id) {
        this.edition_id = edition_id;
    }
}
