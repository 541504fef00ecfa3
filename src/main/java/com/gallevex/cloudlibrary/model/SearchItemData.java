/*
 * A search entry of the basic search list: a suggestion, whose text fills one search field, or a
 * previous search with its keyword and advanced fields. Entries with the same text and fields are
 * equal, so a suggestion group holds each one once.
 */
package com.gallevex.cloudlibrary.model;

import com.gallevex.cloudlibrary.api.SortOptions;
import com.gallevex.cloudlibrary.db.model.BasicSearch;

import java.util.Objects;

/**
 * Equality and hashing cover all thirteen fields, so two entries match only when the display text,
 * the keyword and every advanced field match.
 */
public class SearchItemData implements SearchItem {
    private final String displayTitle;
    private String keyword;
    private String title;
    private String authorNarratorEditor;
    private String series;
    private String isbn;
    private AdvancedSearch.BookType bookType;
    private String language;
    private AdvancedSearch.Category category;
    private AdvancedSearch.Availability availability;
    private AdvancedSearch.DatePublished datePublished;
    private SortOptions sortOptions;
    private String subject;

    /**
     * A suggestion sets only the display title. Every other field stays null until a setter runs,
     * so two suggestions with the same text are equal.
     */
    public SearchItemData(String displayTitle) {
        this.displayTitle = displayTitle;
    }

    /**
     * Builds an entry from a stored previous search, copying the display title, the keyword and
     * the advanced fields.
     */
    public SearchItemData(BasicSearch basicSearch) {
        this.displayTitle = basicSearch.getDisplayTitle();
        this.keyword = basicSearch.getKeyword();
        AdvancedSearch advancedSearch = basicSearch.getAdvancedSearch();
        // A stored search without advanced fields leaves them null. If its keyword is also null,
        // it equals a suggestion with the same display text; for example, a stored "Dune" search
        // equals new SearchItemData("Dune").
        if (advancedSearch != null) {
            title = advancedSearch.getTitle();
            authorNarratorEditor = advancedSearch.getAuthorNarratorEditor();
            series = advancedSearch.getSeries();
            isbn = advancedSearch.getIsbn();
            bookType = advancedSearch.getBookType();
            language = advancedSearch.getLanguage();
            category = advancedSearch.getCategory();
            availability = advancedSearch.getAvailability();
            datePublished = advancedSearch.getDatePublished();
            sortOptions = advancedSearch.getSortOptions();
            subject = advancedSearch.getSubject();
        }
    }

    public String getDisplayTitle() {
        return displayTitle;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The title is part of equals and hashCode, so set it before the entry goes into a hashed
     * collection. The same holds for the other three setters.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthorNarratorEditor() {
        return authorNarratorEditor;
    }

    public void setAuthorNarratorEditor(String authorNarratorEditor) {
        this.authorNarratorEditor = authorNarratorEditor;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public String getIsbn() {
        return isbn;
    }

    public void setIsbn(String isbn) {
        this.isbn = isbn;
    }

    public AdvancedSearch.BookType getBookType() {
        return bookType;
    }

    public String getLanguage() {
        return language;
    }

    public AdvancedSearch.Category getCategory() {
        return category;
    }

    public AdvancedSearch.Availability getAvailability() {
        return availability;
    }

    public AdvancedSearch.DatePublished getDatePublished() {
        return datePublished;
    }

    public SortOptions getSortOptions() {
        return sortOptions;
    }

    public String getSubject() {
        return subject;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof rather than comparing classes, so any other type, and also null,
        // compares unequal.
        if (!(o instanceof SearchItemData)) return false;
        SearchItemData that = (SearchItemData) o;
        // Enum fields are compared with == because each enum constant exists only once. Strings
        // and SortOptions go through Objects.equals, which treats two nulls as equal.
        return Objects.equals(displayTitle, that.displayTitle)
                && Objects.equals(keyword, that.keyword)
                && Objects.equals(title, that.title)
                && Objects.equals(authorNarratorEditor, that.authorNarratorEditor)
                && Objects.equals(series, that.series)
                && Objects.equals(isbn, that.isbn)
                && bookType == that.bookType
                && Objects.equals(language, that.language)
                && category == that.category
                && availability == that.availability
                && datePublished == that.datePublished
                && Objects.equals(sortOptions, that.sortOptions)
                && Objects.equals(subject, that.subject);
    }

    @Override
    public int hashCode() {
        // Hashes the same thirteen fields that equals compares, so equal entries always give equal
        // hash codes.
        return Objects.hash(displayTitle, keyword, title, authorNarratorEditor, series, isbn,
                bookType, language, category, availability, datePublished, sortOptions, subject);
    }
}
