/*
 * Pairs one detailed article with the magazines related to it, and can be written with Java
 * serialization as a single object.
 */
package com.evrorex.gallevex.models;

import java.io.Serializable;
import java.util.List;

public class NewsDetails implements Serializable {

    /**
     * Java serialization also writes this object and every item in the list, so their classes must
     * be serializable, or writeObject throws NotSerializableException.
     */
    private DetailArticleModel detailArticleModel;
    private List<RelatedMagazine> relatedMagazineList;

    public DetailArticleModel getDetailArticleModel() {
        return detailArticleModel;
    }

    public List<RelatedMagazine> getRelatedMagazineList() {
        return relatedMagazineList;
    }

    public void setDetailArticleModel(DetailArticleModel detailArticleModel) {
        this.detailArticleModel = detailArticleModel;
    }

    public void setRelatedMagazineList(List<RelatedMagazine> relatedMagazineList) {
        this.relatedMagazineList = relatedMagazineList;
    }

}
