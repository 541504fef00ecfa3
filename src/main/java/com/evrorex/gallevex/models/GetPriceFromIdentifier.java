/*
 * Carries a list of Issues plus a special-issue flag and a start and end position as one unit.
 * GetPriceResult holds the same flag and position pair next to a list of SingleIssuePrice.
 */
package com.evrorex.gallevex.models;

import java.util.ArrayList;

/**
 * POJO for holding all unique identifiers information to send to fetch price.
 *
 * @see GetPriceResult
 */
public class GetPriceFromIdentifier {
    /**
     * Null until set. The getter returns the stored list itself, so changes made through it show
     * up here.
     */
    private ArrayList<Issues> issuesArrayList;
    private boolean isSpecialIssue;
    /**
     * Both positions default to 0 and are not checked against each other or against the list size.
     */
    private int startPosition;
    private int endPosition;

    public ArrayList<Issues> getIssuesArrayList() {
        return issuesArrayList;
    }

    public void setIssuesArrayList(ArrayList<Issues> issuesArrayList) {
        this.issuesArrayList = issuesArrayList;
    }

    public boolean isSpecialIssue() {
        return isSpecialIssue;
    }

    public void setSpecialIssue(boolean specialIssue) {
        isSpecialIssue = specialIssue;
    }

    public int getStartPosition() {
        return startPosition;
    }

    public void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
    }

    public int getEndPosition() {
        return endPosition;
    }

    public void setEndPosition(int endPosition) {
        this.endPosition = endPosition;
    }
}
