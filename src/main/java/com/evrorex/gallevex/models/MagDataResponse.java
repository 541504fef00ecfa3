/*
 * Holds one page of results: a list of MagData hits, the current page, the page count and a
 * FactResponse. All four values arrive through setters. hits and fact stay null, and page and
 * nbPages stay 0, until they are set.
 */
package com.evrorex.gallevex.models;

import java.util.List;

public class MagDataResponse {

    private List<MagData> hits;
    private int nbPages;
    private int page;
    private FactResponse fact;

    public MagDataResponse() {
    }

    public FactResponse getFact() {
        return fact;
    }

    public List<MagData> getHits() {
        return hits;
    }

    public int getNbPages() {
        return nbPages;
    }

    public int getPage() {
        return page;
    }

    public void setFact(FactResponse fact) {
        this.fact = fact;
    }

    public void setHits(List<MagData> hits) {
        this.hits = hits;
    }

    public void setNbPages(int nbPages) {
        this.nbPages = nbPages;
    }

    public void setPage(int page) {
        this.page = page;
    }

    @Override
    public String toString() {
        // hits is rendered with List.toString, which prints each MagData through its own toString.
        // A null list prints as null.
        return "MagDataResponse{" +
                "hits=" + hits +
                ", nbPages=" + nbPages +
                ", page=" + page +
                ", fact=" + fact +
                '}';
    }
}
