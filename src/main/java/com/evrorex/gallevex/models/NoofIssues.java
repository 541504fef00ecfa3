/*
 * Holds issue counts for four periods (one, three and six months, and one year) as strings that
 * default to "".
 */
package com.evrorex.gallevex.models;

public class NoofIssues {


    /**
     * Kept as strings with "" defaults, so an unset period reads as empty text, not 0 or null.
     */
    private String one_month="";
    private String one_year="";
    private String six_month="";
    private String three_month="";

    public String getOne_month() {
        return one_month;
    }

    public String getOne_year() {
        return one_year;
    }

    public String getSix_month() {
        return six_month;
    }

    public String getThree_month() {
        return three_month;
    }

    public void setOne_month(String one_month) {
        this.one_month = one_month;
    }

    public void setOne_year(String one_year) {
        this.one_year = one_year;
    }

    public void setSix_month(String six_month) {
        this.six_month = six_month;
    }

    public void setThree_month(String three_month) {
        this.three_month = three_month;
    }

    @Override
    public String toString() {
        return "NoofIssues{" +
                "one_year='" + one_year + '\'' +
                ", six_month='" + six_month + '\'' +
                ", three_month='" + three_month + '\'' +
                ", one_month='" + one_month + '\'' +
                '}';
    }
}
