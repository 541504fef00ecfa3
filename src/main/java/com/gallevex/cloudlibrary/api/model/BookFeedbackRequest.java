/*
 * Gathers a report to send as a body: the title is identified by documentId, ISBN and title, and
 * the patron supplies reason strings and a free comment. Any field left unset stays null, and Gson
 * omits null fields when serializing by default.
 */
package com.gallevex.cloudlibrary.api.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A patron's report about a title (or an NFC checkout problem): the chosen reasons and a comment.
 */
public class BookFeedbackRequest {

    @SerializedName("documentId")
    private String documentId;

    @SerializedName("isbn")
    private String isbn;

    @SerializedName("title")
    private String title;

    /**
     * Holds the chosen reasons as plain strings; the setter keeps the caller's list reference.
     */
    @SerializedName("reasons")
    private List<String> reasons;

    @SerializedName("comment")
    private String comment;

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public String getIsbn() {
        return isbn;
    }

    public void setIsbn(String isbn) {
        this.isbn = isbn;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getReasons() {
        return reasons;
    }

    public void setReasons(List<String> reasons) {
        this.reasons = reasons;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
