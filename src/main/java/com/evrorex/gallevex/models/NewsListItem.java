/*
 * Describes one row of a news list: a rowType string, the article it shows (if any) and its
 * position in the list.
 */
package com.evrorex.gallevex.models;

public class NewsListItem {

    private String rowType;
    private NewsLiveModel.Article article;
    /**
     * An int, so it reads 0 until setListPosition is called.
     */
    private int listPosition;

    public NewsLiveModel.Article getArticle() {
        return article;
    }

    public int getListPosition() {
        return listPosition;
    }

    public String getRowType() {
        return rowType;
    }

    public void setArticle(NewsLiveModel.Article article) {
        this.article = article;
    }

    public void setListPosition(int listPosition) {
        this.listPosition = listPosition;
    }

    public void setRowType(String rowType) {
        this.rowType = rowType;
    }

}
