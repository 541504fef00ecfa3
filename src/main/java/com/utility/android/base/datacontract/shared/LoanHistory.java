/*
 * Wraps a loan-history response made of a documents object and a list of entries. Jackson fills
 * both from the keys documents and entries, and callers read them back through the getters. A
 * missing documents key leaves that field null.
 */
package com.utility.android.base.datacontract.shared;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * The loan history is the data model representing the loan history display.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class LoanHistory implements Serializable {
    /** The serial version UID. */
    private static final long serialVersionUID = 8676049165189561228L;

    /** The histcoll object. */
    @JsonProperty("documents")
    private HistoryDocuments documents;

    /** The history display object. */
    @JsonProperty("entries")
    private List<Entry> entries = new ArrayList<>();

    /**
     * Gets the histcoll object.
     *
     * @return the histcoll object
     */
    @JsonProperty("documents")
    public HistoryDocuments getDocuments() {
        return documents;
    }

    /**
     * Sets the histcoll object.
     *
     * @param documents
     * The histcoll object.
     */
    @JsonProperty("documents")
    public void setDocuments(HistoryDocuments documents) {
        this.documents = documents;
    }

    /**
     * Gets the history display object.
     *
     * @return the history display object.
     */
    @JsonProperty("entries")
    public List<Entry> getEntries() {
        // The list starts as an empty ArrayList, so a payload without an entries key yields an
        // empty list. setEntries can replace it with null, which is then returned here and left
        // out on output.
        return entries;
    }

    /**
     * Sets the history display object.
     *
     * @param entries
     * The history display object.
     */
    @JsonProperty("entries")
    public void setEntries(List<Entry> entries) {
        // Stores the caller's list itself, so later changes the caller makes to that list show up
        // through getEntries.
        this.entries = entries;
    }
}
