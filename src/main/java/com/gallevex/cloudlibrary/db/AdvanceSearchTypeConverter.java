/*
 * Room type converters that store advanced-search settings as plain columns and turn them back
 * into enums. Availability is stored as an int code, while book type, category, date published and
 * sort option are stored as strings. The write side uses each enum's getValue(), and the read side
 * matches fixed strings in a switch. Reads never fail on unknown input, because every switch falls
 * back to a default constant. A round trip restores the same constant only when getValue() returns
 * one of the matched strings.
 */
package com.gallevex.cloudlibrary.db;

import androidx.room.TypeConverter;

import com.gallevex.cloudlibrary.api.SortOptions;
import com.gallevex.cloudlibrary.model.AdvancedSearch;

public class AdvanceSearchTypeConverter {

    /**
     * Reads 0, 1 or 2 back to its constant; any other int, such as -1 or 3, becomes
     * ALL_LIBRARY_TITLES rather than an error.
     */
    @TypeConverter
    public static AdvancedSearch.Availability toAvailability(int availability) {
        switch (availability) {
            case 0:
                return AdvancedSearch.Availability.ALL_LIBRARY_TITLES;
            case 1:
                return AdvancedSearch.Availability.AVAILABLE_NOW;
            case 2:
                return AdvancedSearch.Availability.SUGGESTIONS_FOR_LIBRARY;
            default:
                return AdvancedSearch.Availability.ALL_LIBRARY_TITLES;
        }
    }

    @TypeConverter
    public static int fromAvailability(AdvancedSearch.Availability value) {
        // A null Availability is stored as 0, so it reads back as ALL_LIBRARY_TITLES and never as
        // null.
        if (value == null)
            return 0;

        switch (value) {
            case ALL_LIBRARY_TITLES:
                return 0;
            case AVAILABLE_NOW:
                return 1;
            case SUGGESTIONS_FOR_LIBRARY:
                return 2;
            default:
                return 0;
        }
    }

    @TypeConverter
    public static AdvancedSearch.BookType toBookType(String string) {
        // Unlike Availability, a null string stays null here; any other unmatched string, for
        // example "print", reads as ALL.
        if (string == null)
            return null;

        switch (string) {
            case "digital":
                return AdvancedSearch.BookType.E_BOOK;
            case "audio":
                return AdvancedSearch.BookType.AUDIO_BOOK;
            default:
                return AdvancedSearch.BookType.ALL;
        }
    }

    @TypeConverter
    public static String fromBookType(AdvancedSearch.BookType type) {
        if (type == null)
            return null;

        // The column keeps exactly what getValue() returns, so the read side must list that same
        // string for the value to come back unchanged.
        return type.getValue();
    }

    @TypeConverter
    public static AdvancedSearch.Category toCategory(String string) {
        if (string == null)
            return null;

        // Matching is exact and case-sensitive, so the long ADULT_NON_FICTION key must equal the
        // stored string character for character, including the order of its parts; a reordered
        // list reads as ALL.
        switch (string) {
            case "FIC000000":
                return AdvancedSearch.Category.ADULT_FICTION;
            case "-FIC000000|-YAF000000|-YAN000000|-JUV000000|-JNF000000":
                return AdvancedSearch.Category.ADULT_NON_FICTION;
            case "YAF000000":
                return AdvancedSearch.Category.TEENS_FICTION;
            case "YAN000000":
                return AdvancedSearch.Category.TEENS_NON_FICTION;
            case "JUV000000":
                return AdvancedSearch.Category.KIDS_FICTION;
            case "JNF000000":
                return AdvancedSearch.Category.KIDS_NON_FICTION;
            default:
                return AdvancedSearch.Category.ALL;
        }
    }

    @TypeConverter
    public static String fromCategory(AdvancedSearch.Category category) {
        if(category == null)
            return null;

        return category.getValue();
    }

    @TypeConverter
    public static AdvancedSearch.DatePublished toDatePublished(String string) {
        if(string == null)
            return null;

        // Keys are compared as strings, not numbers, so "7" or "-07" matches nothing and falls
        // through to ALL.
        switch (string) {
            case "0":
                return AdvancedSearch.DatePublished.COMING_SOON;
            case "-7":
                return AdvancedSearch.DatePublished.LAST_WEEK;
            case "-30":
                return AdvancedSearch.DatePublished.LAST_MONTH;
            case "-180":
                return AdvancedSearch.DatePublished.LAST_6_MONTHS;
            case "-365":
                return AdvancedSearch.DatePublished.LAST_YEAR;
            default:
                return AdvancedSearch.DatePublished.ALL;
        }
    }

    @TypeConverter
    public static String fromDatePublished(AdvancedSearch.DatePublished datePublished) {
        if(datePublished == null)
            return null;

        return datePublished.getValue();
    }

    @TypeConverter
    public static SortOptions toSortOptions(String string) {
        if(string == null)
            return null;

        // One converter covers both browse and saved-list sort options. Keys differ in case and
        // sign, so "dateAdded" without the leading minus, or "Title", matches nothing.
        switch (string) {
            case "title":
                return SortOptions.BROWSE_SORT_TITLE;
            case "contributors":
                return SortOptions.BROWSE_SORT_AUTHOR;
            case "-datepublished":
                return SortOptions.BROWSE_SORT_DATE_PUBLISHED_DESCENDING;
            case "datepublished":
                return SortOptions.BROWSE_SORT_DATE_PUBLISHED_ASCENDING;
            case "-dateAdded":
                return SortOptions.BROWSE_SORT_DATE_ADDED;
            case "-rating":
                return SortOptions.BROWSE_SORT_RATING;
            case "default":
                return SortOptions.BROWSE_SORT_DEFAULT;
            case "saved_title":
                return SortOptions.SAVED_SORT_TITLE;
            case "saved_author":
                return SortOptions.SAVED_SORT_AUTHOR;
            case "DueDateDescending":
                return SortOptions.DUE_DATE_DESCENDING;
            case "DueDateAscending":
                return SortOptions.DUE_DATE_ASCENDING;
            case "TitleDescending":
                return SortOptions.TITLE_DESCENDING;
            case "TitleAscending":
                return SortOptions.TITLE_ASCENDING;
            case "PublicationDateDescending":
                return SortOptions.PUBLICATION_DATE_DESCENDING;
            case "PublicationDateAscending":
                return SortOptions.PUBLICATION_DATE_ASCENDING;
            case "RatingDescending":
                return SortOptions.RATING_DESCENDING;
            case "RatingAscending":
                return SortOptions.RATING_ASCENDING;
            case "PopularityDescending":
                return SortOptions.POPULARITY_DESCENDING;
            case "PopularityAscending":
                return SortOptions.POPULARITY_ASCENDING;
            case "DateAddedDescending":
                return SortOptions.DATE_ADDED_DESCENDING;
            case "DateAddedAscending":
                return SortOptions.DATE_ADDED_ASCENDING;
            case "BorrowedDateDescending":
                return SortOptions.BORROWED_DATE_DESCENDING;
            case "BorrowedDateAscending":
                return SortOptions.BORROWED_DATE_ASCENDING;
            case "ContributorDescending":
                return SortOptions.CONTRIBUTOR_DESCENDING;
            case "ContributorAscending":
                return SortOptions.CONTRIBUTOR_ASCENDING;
            case "HoldAvailableDateDescending":
                return SortOptions.HOLD_AVAILABILITY_DESCENDING;
            case "HoldAvailableDateAscending":
                return SortOptions.HOLD_AVAILABILITY_ASCENDING;

            // An unknown key and the literal "default" both give BROWSE_SORT_DEFAULT, so the two
            // cannot be told apart after reading.
            default:
                return SortOptions.BROWSE_SORT_DEFAULT;
        }
    }

    @TypeConverter
    public static String fromSortOptions(SortOptions sortOptions) {
        if(sortOptions == null)
            return null;

        return sortOptions.getValue();
    }
}
