/*
 * Same shape as MyInterest but holds MagData entries in a List: a cid and cn pair, a magazine list
 * and a detailed article list. The strings and mList start non-null, and articleList stays null
 * until set.
 */
package com.evrorex.gallevex.models;

import java.util.ArrayList;
import java.util.List;

public class MyInterestNew {
    public String cid="",cn="";
    /**
     * Starts as an empty ArrayList, and getmList returns this same object, so edits through the
     * getter change the model; setmList may replace it with any List, including null.
     */
    public List<MagData> mList=new ArrayList<>();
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

    public List<MagData> getmList() {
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

    public void setmList(List<MagData> mList) {
        this.mList = mList;
    }
}
