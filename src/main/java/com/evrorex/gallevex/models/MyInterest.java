/*
 * Groups a cid and cn pair with a list of Magazines and a separate list of detailed articles. The
 * strings and the magazine list start non-null, while the article list stays null until
 * setArticleList.
 */
package com.evrorex.gallevex.models;

import java.util.ArrayList;

public class MyInterest {
    /**
     * Default to "" so callers can compare or display them without null checks.
     */
    public String cid="",cn="";
    /**
     * Starts as an empty list, and getmList hands out this same list, so adding to the result
     * changes the model.
     */
    public ArrayList<Magazines> mList=new ArrayList<>();
    /**
     * Null until setArticleList is called; callers must check before iterating.
     */
    private ArrayList<GetDetailedArticles.Articles> articleList;

    public String getCid() {
        return cid;
    }

    public ArrayList<GetDetailedArticles.Articles> getArticleList() {
        return articleList;
    }

    public String getCn() {
        return cn;
    }

    public ArrayList<Magazines> getmList() {
        return mList;
    }

    public void setArticleList(ArrayList<GetDetailedArticles.Articles> articleList) {
        this.articleList = articleList;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setCn(String cn) {
        this.cn = cn;
    }

    public void setmList(ArrayList<Magazines> mList) {
        this.mList = mList;
    }
}
