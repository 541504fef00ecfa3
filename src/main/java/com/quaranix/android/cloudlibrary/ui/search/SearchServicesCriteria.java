/*
 * Holds one search's criteria as a mutable bean that Jackson reads and writes through its getters
 * and setters. The display-only getters are marked to be ignored, so they are never written to the
 * stored JSON. Facet choices change through the two update methods, which remove a code before
 * adding it back. The display arrays turn the stored facet codes into text in list order. equals
 * and hashCode cover the same thirteen fields, so equal criteria hash alike when a history is
 * searched or de-duplicated.
 */
package com.quaranix.android.cloudlibrary.ui.search;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * What the patron searches for: the keywords of a basic search (search type 0) or the fields and
 * facets of an advanced search (search type 1), and the sort. Kept as JSON in the preferences
 * (current search and search history); two criteria are equal when every field is.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SearchServicesCriteria implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 1 marks an advanced search; getFriendlyName treats any other value as a basic keyword
     * search.
     */
    private int searchType;
    private String keywords;
    private String title;
    private String author;
    private String isbns;
    private String series;
    private String format;
    private String availability;
    private String datePublished;
    private String category;
    private String sort;
    /**
     * Both lists start empty rather than null so the update methods can call remove and add
     * directly; a setter call or a JSON null can still replace them with null.
     */
    private List<String> languagesArray = new ArrayList<String>();
    private List<String> subjectsArray = new ArrayList<String>();

    public int getSearchType() {
        return searchType;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getIsbns() {
        return isbns;
    }

    public void setIsbns(String isbns) {
        this.isbns = isbns;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getAvailability() {
        return availability;
    }

    public void setAvailability(String availability) {
        this.availability = availability;
    }

    public String getDatePublished() {
        return datePublished;
    }

    public void setDatePublished(String datePublished) {
        this.datePublished = datePublished;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public List<String> getLanguagesArray() {
        return languagesArray;
    }

    public void setLanguagesArray(List<String> languagesArray) {
        this.languagesArray = languagesArray;
    }

    public List<String> getSubjectsArray() {
        return subjectsArray;
    }

    public void setSubjectsArray(List<String> subjectsArray) {
        this.subjectsArray = subjectsArray;
    }

    /** Adds or removes one language facet code. */
    public void updateLanguageSelected(String code, boolean selected) {
        // Removing first means selecting an already selected code adds no second copy, and
        // deselecting an absent code changes nothing.
        languagesArray.remove(code);
        if (selected) {
            languagesArray.add(code);
        }
    }

    /**
     * Adds or removes one subject facet code. Selecting the "all" code (the first category
     * facet) clears the other subjects; selecting another subject drops the "all" code.
     */
    public void updateSubjectSelected(String code, boolean selected) {
        // The "all" code is looked up again on every call, from the first occurrence of the
        // category facet.
        String allCode = SearchFacet.getFacetCodeByOccurrence(SearchFacet.FACET_CATEGORY, 0);
        // Example: with subjects [all], selecting X removes all and appends X, giving [X].
        // Selecting all afterwards clears the list and appends it, giving [all]. Deselecting any
        // code, all included, takes the else branch.
        if (selected && code != null && code.equals(allCode)) {
            subjectsArray.clear();
        } else {
            subjectsArray.remove(allCode);
        }
        subjectsArray.remove(code);
        if (selected) {
            subjectsArray.add(code);
        }
    }

    @JsonIgnore
    public String[] getLanguagesDisplayArray() {
        return displayNames(languagesArray);
    }

    @JsonIgnore
    public String[] getSubjectsDisplayArray() {
        return displayNames(subjectsArray);
    }

    /**
     * Maps each code to its display text in the same order; an empty list gives an empty array.
     */
    private static String[] displayNames(List<String> codes) {
        String[] names = new String[codes.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = SearchFacet.getStringResourceByName(codes.get(i));
        }
        return names;
    }

    /**
     * The text that names this search: the keywords, or for an advanced search its filled-in
     * fields joined by commas.
     */
    @JsonIgnore
    public String getFriendlyName() {
        StringBuilder name = new StringBuilder();
        // Only these five text fields can form the name; format, availability, date, category,
        // facets and sort never appear in it.
        for (String part : new String[] {keywords, title, author, series, isbns}) {
            // Blank or null parts are skipped, and a non-advanced search keeps only the keywords
            // slot. Example: advanced with keywords " cats ", title null and author "Poe" gives
            // "cats, Poe"; the same values as a basic search give "cats".
            if (part != null && !part.trim().isEmpty() && (searchType == 1 || part == keywords)) {
                if (name.length() > 0) {
                    name.append(", ");
                }
                name.append(part.trim());
            }
        }
        // Returns an empty string when no qualifying field has non-blank text.
        return name.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SearchServicesCriteria)) {
            return false;
        }
        SearchServicesCriteria other = (SearchServicesCriteria) o;
        // Lists compare element by element in order, so the same facet codes chosen in a different
        // order make two criteria unequal.
        return searchType == other.searchType && same(keywords, other.keywords) && same(title, other.title)
                && same(author, other.author) && same(isbns, other.isbns) && same(series, other.series)
                && same(format, other.format) && same(availability, other.availability)
                && same(datePublished, other.datePublished) && same(category, other.category) && same(sort, other.sort)
                && same(languagesArray, other.languagesArray) && same(subjectsArray, other.subjectsArray);
    }

    /**
     * Two nulls count as equal; a null and a non-null value never do.
     */
    private static boolean same(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, in a fixed order; the int search type is
        // boxed into the array.
        return java.util.Arrays.hashCode(new Object[] {searchType, keywords, title, author, isbns, series, format,
                availability, datePublished, category, sort, languagesArray, subjectsArray});
    }
}
