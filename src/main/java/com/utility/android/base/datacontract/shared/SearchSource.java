/*
 * Enumerates search source identifiers as strings. Each constant wraps a fixed value that toString
 * returns, so the collections and checks below work on those strings, not on enum names. The
 * static collections keep the format values apart from the older content-type values, and the two
 * has methods test a string list against both kinds.
 */
package com.utility.android.base.datacontract.shared;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public enum SearchSource
{
    CONTENT_TYPE_EBOOK("com.bookpac.archive.search.contenttype.ebook"),
    CONTENT_TYPE_AUDIO("com.bookpac.archive.search.contenttype.audiobook"),
    CONTENT_TYPE_EPUB("format.EPUB"),
    CONTENT_TYPE_EPUB3("format.EPUB3"),
    CONTENT_TYPE_PDF("format.PDF"),
    CONTENT_TYPE_MP3("format.MP3"),
    AVAILABLE_LIBRARY_STOCK("com.bookpac.archive.search.sources.local.librarystock"),
    AVAILABLE_AS_WISH("com.bookpac.archive.search.sources.local.shop"),
    AVAILABLE_CAN_LOAN("com.bookpac.archive.search.sources.local.can_loan");
    
    /**
     * These are public, static, mutable lists of the toString values; a change made through one is
     * seen by every user of it.
     */
    public static Collection<String> allEbookSearchSources = new ArrayList<String>(Arrays.asList(CONTENT_TYPE_EPUB.toString(), CONTENT_TYPE_EPUB3.toString(), CONTENT_TYPE_PDF.toString()));
    public static Collection<String> allAudiobookSearchSources = new ArrayList<String>(Arrays.asList(CONTENT_TYPE_MP3.toString()));
    public static Collection<String> ebookSearchSourcesLegacy = new ArrayList<String>(Arrays.asList(CONTENT_TYPE_EBOOK.toString()));
    public static Collection<String> audiobookSearchSourcesLegacy = new ArrayList<String>(Arrays.asList(CONTENT_TYPE_AUDIO.toString()));
    
    private final String value;

    private SearchSource(String value)
    {
        this.value = value;
    }
    
    public static boolean hasAudioSources(List<String> sources)
    {
        // Matching is exact and case-sensitive: "format.MP3" counts, but "format.mp3" does not; a
        // null list throws NullPointerException.
        boolean legacyAudio = sources.contains(CONTENT_TYPE_AUDIO.toString());
        boolean mp3 = sources.contains(CONTENT_TYPE_MP3.toString());
        
        return legacyAudio || mp3;
    }
    
    public static boolean hasEbookSources(List<String> sources)
    {
        // Any one of the four ebook values makes the result true.
        boolean legacyEbook = sources.contains(CONTENT_TYPE_EBOOK.toString());
        boolean epub = sources.contains(CONTENT_TYPE_EPUB.toString());
        boolean epub3 = sources.contains(CONTENT_TYPE_EPUB3.toString());
        boolean pdf = sources.contains(CONTENT_TYPE_PDF.toString());
        
        return legacyEbook || epub || epub3 || pdf;
    }
    
    @Override
    public String toString()
    {
        return this.value;
    }
}
