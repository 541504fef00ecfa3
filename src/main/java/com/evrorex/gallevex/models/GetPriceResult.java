/*
 * Carries a list of SingleIssuePrice plus the same special-issue flag and start and end positions
 * that GetPriceFromIdentifier holds. Each field is set and read through plain accessors.
 */
package com.evrorex.gallevex.models;

import java.util.ArrayList;

/**
 * POJO for holding price information of unique identifiers.
 *
 * @see GetPriceFromIdentifier
 */

public class GetPriceResult {
    /**
     * Null until set. The getter returns the stored list itself rather than a copy.
     */
    private ArrayList<SingleIssuePrice> priceArrayList;
    private boolean isSpecialIssue;
    /**
     * Both positions default to 0, and nothing here checks that start is at most end.
     */
    private int startPosition;
    private int endPosition;

    public ArrayList<SingleIssuePrice> getPriceArrayList() {
        return priceArrayList;
    }

    public void setPriceArrayList(ArrayList<SingleIssuePrice> priceArrayList) {
        this.priceArrayList = priceArrayList;
    }

    public boolean isSpecialIssue() {
        return isSpecialIssue;
    }

    public void setSpecialIssue(boolean specialIssue) {
        isSpecialIssue = specialIssue;
    }

    public int getEndPosition() {
        return endPosition;
    }

    public void setEndPosition(int endPosition) {
        this.endPosition = endPosition;
    }

    public int getStartPosition() {
        return startPosition;
    }

    public void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
    }
}
