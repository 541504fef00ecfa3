/*
 * Holds the criteria of one advanced catalogue search and a fixed subject-facet table shared by
 * every instance. Instances are plain serializable bags of fields that can be filled through
 * setters or copied from another AdvancedSearch or a SearchItemData. The static block runs once at
 * class load and builds facetMap: six subject keys, each mapped to an ordered list of two-entry
 * maps holding a prefixed "code" and its bare "search" value. Category.getName supplies those
 * keys, and the static helpers look entries up by position, by code, or count them. A separate
 * helper resolves an Android string resource by name and returns "" when none is found.
 */
package com.gallevex.cloudlibrary.model;

import android.content.Context;

import com.gallevex.cloudlibrary.api.SortOptions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements Serializable so that a search can be passed around whole. Only the instance fields
 * are written; facetMap and the SUBJECT_ constants are static and are rebuilt by the class
 * initializer in any process that loads the class. The field types include SortOptions, so
 * serializing an instance only works if whatever SortOptions object is stored can itself be
 * serialized. No field is final and no setter validates its input, so an instance can hold any mix
 * of null and set criteria.
 */
public class AdvancedSearch implements Serializable
{
    /**
     * Free-text title criterion. It starts as null in the no-argument constructor and is never
     * defaulted to "", so code that reads it has to accept null as meaning the criterion was not
     * set.
     */
    private String title;
    /**
     * One combined criterion string kept as a single field. The class never splits it or
     * interprets it; it is only stored, copied by both copying constructors and returned as is.
     */
    private String authorNarratorEditor;
    private String series;
    private String isbn;
    /**
     * Format filter. It stays null until set, which is distinct from BookType.ALL, whose value is
     * the empty string. Code that turns this into a request value has to handle both cases.
     */
    private BookType bookType;
    private String language;
    /**
     * Audience and genre filter. Its getName() gives the facetMap key for the matching subject
     * list, so this field decides which list the static facet helpers read when the caller passes
     * that name in.
     */
    private Category category;
    /**
     * Subject criterion kept as a plain String and not as an index into facetMap. The setter does
     * not check that the value matches any "code" or "search" entry in the table, so anything can
     * be stored here.
     */
    private String subject;
    /**
     * Availability filter. It is the only enum field whose enum has no string value, so callers
     * have to map its constants to request values themselves, for example by name or by ordinal.
     */
    private Availability availability;
    /**
     * Publication-date filter. The enum's string values are returned as stored and are never
     * parsed or turned into dates anywhere in this class.
     */
    private DatePublished datePublished;
    /**
     * Result count. Being a long, it starts at 0, not null. The copy constructor carries it over,
     * but the SearchItemData constructor does not, so searches built from search items always
     * start at 0 until setTotalBookCount is called.
     */
    private long totalBookCount;
    /**
     * Sort order. The setter stores the reference it is given, so a copy made through the copy
     * constructor shares the same SortOptions object with its source. Changing that object through
     * one search also changes it for the other.
     */
    private SortOptions sortOptions;
    /**
     * Shelf identifier. It is copied by the AdvancedSearch copy constructor but not by the
     * SearchItemData constructor, so it is only non-null when set directly or inherited from
     * another AdvancedSearch.
     */
    private String shelfId;
    /**
     * The six SUBJECT_ constants do double duty. They are the exact keys under which the static
     * block stores each list, and they are the return values of Category.getName, which makes the
     * name of a Category usable directly as the subject argument of the facet helpers. Renaming
     * one constant's value changes both sides together, but a caller holding the literal string
     * would stop matching.
     */
    private static final String SUBJECT_FICTION = "FictionBrowseLabel";
    private static final String SUBJECT_NON_FICTION = "NonFictionBrowseLabel";
    private static final String SUBJECT_TEENS_FICTION = "TeensFiction";
    private static final String SUBJECT_TEENS_NONFICTION = "TeensNonfiction";
    private static final String SUBJECT_KIDS_FICTION = "KidsFiction";
    private static final String SUBJECT_KIDS_NONFICTION = "KidsNonfiction";

    /**
     * Maps a subject key to its ordered list of facet entries. It is private and no method adds to
     * it, removes from it or returns a list or map from it. Only Strings and a count leave the
     * class, so after the static block finishes its contents stay exactly as built there. List
     * order is significant, because getFacetCodeByOccurrence looks entries up by index.
     */
    private static final HashMap<String, List<HashMap<String, String>>> facetMap;

    static {
        // The map is assigned first because every later put in this block writes into it. Static
        // initialization runs once, under the class-initialization lock the JVM provides, before
        // any static method of the class can use facetMap.
        facetMap = new HashMap<>();

        // Fiction entries are added in the order written below, and that order, not the numeric
        // order of the codes, fixes each entry's index. For example, FIC064000 is first, so
        // getFacetCodeByOccurrence(SUBJECT_FICTION, 0) returns
        // "category.BisacSubjectHeading.FIC064000".
        List<HashMap<String, String>> listFiction = new ArrayList<>();

        // One local variable, subject, is reused for every entry in the block, but it is
        // reassigned to a new HashMap before each pair of puts. Without that reassignment, the
        // next puts would overwrite the map already added to the list, and every element would end
        // up as the same object holding the last values.
        HashMap<String, String> subject = new HashMap<>();
        // Each entry's "code" is its "search" value with the fixed prefix
        // "category.BisacSubjectHeading." placed in front. getFacetSearchValueByCode depends on
        // this pairing: given the prefixed form, it returns the bare form stored in the same map.
        subject.put("code", "category.BisacSubjectHeading.FIC064000");
        subject.put("search", "FIC064000");
        listFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.FIC002000");
        subject.put("search", "FIC002000");
        listFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.FIC049000");
        subject.put("search", "FIC049000");
        listFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.FIC040000");
        subject.put("search", "FIC040000");
        listFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.FIC053000");
        subject.put("search", "FIC053000");
        listFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.FIC003000");
        subject.put("search", "FIC003000");
        listFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.FIC054000");
        subject.put("search", "FIC054000");
        listFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.FIC041000");
        subject.put("search", "FIC041000");
        listFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.FIC042000");
        subject.put("search", "FIC042000");
        listFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.FIC004000");
        subject.put("search", "FIC004000");
        listFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.FIC043000");
        subject.put("search", "FIC043000");
        listFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.FIC044000");
        subject.put("search", "FIC044000");
        listFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.FIC050000");
        subject.put("search", "FIC050000");
        listFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.FIC051000");
        subject.put("search", "FIC051000");
        listFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.FIC055000");
        subject.put("search", "FIC055000");
        listFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.FIC065000");
        subject.put("search", "FIC065000");
        listFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.FIC005000");
        subject.put("search", "FIC005000");
        listFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.FIC010000");
        subject.put("search", "FIC010000");
        listFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.FIC045000");
        subject.put("search", "FIC045000");
        listFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.FIC009000");
        subject.put("search", "FIC009000");
        listFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.FIC011000");
        subject.put("search", "FIC011000");
        listFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.FIC012000");
        subject.put("search", "FIC012000");
        listFiction.add(subject);

        subject = new HashMap<>();
        // Not every code in the list ends in "000"; this one has a non-zero final segment. The
        // helpers compare whole strings only, so such entries are looked up exactly like the
        // others, by full code or by index.
        subject.put("code", "category.BisacSubjectHeading.FIC027040");
        subject.put("search", "FIC027040");
        listFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.FIC056000");
        subject.put("search", "FIC056000");
        listFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.FIC014000");
        subject.put("search", "FIC014000");
        listFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.FIC058000");
        subject.put("search", "FIC058000");
        listFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.FIC015000");
        subject.put("search", "FIC015000");
        listFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.FIC016000");
        subject.put("search", "FIC016000");
        listFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.FIC046000");
        subject.put("search", "FIC046000");
        listFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.FIC034000");
        subject.put("search", "FIC034000");
        listFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.FIC018000");
        subject.put("search", "FIC018000");
        listFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.FIC019000");
        subject.put("search", "FIC019000");
        listFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.FIC061000");
        subject.put("search", "FIC061000");
        listFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.FIC057000");
        subject.put("search", "FIC057000");
        listFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.FIC021000");
        subject.put("search", "FIC021000");
        listFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.FIC035000");
        subject.put("search", "FIC035000");
        listFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.FIC022000");
        subject.put("search", "FIC022000");
        listFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.FIC059000");
        subject.put("search", "FIC059000");
        listFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.FIC062000");
        subject.put("search", "FIC062000");
        listFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.FIC024000");
        subject.put("search", "FIC024000");
        listFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.FIC037000");
        subject.put("search", "FIC037000");
        listFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.FIC025000");
        subject.put("search", "FIC025000");
        listFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.FIC026000");
        subject.put("search", "FIC026000");
        listFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.FIC027000");
        subject.put("search", "FIC027000");
        listFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.FIC008000");
        subject.put("search", "FIC008000");
        listFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.FIC052000");
        subject.put("search", "FIC052000");
        listFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.FIC028000");
        subject.put("search", "FIC028000");
        listFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.FIC047000");
        subject.put("search", "FIC047000");
        listFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.FIC029000");
        subject.put("search", "FIC029000");
        listFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.FIC066000");
        subject.put("search", "FIC066000");
        listFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.FIC038000");
        subject.put("search", "FIC038000");
        listFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.FIC063000");
        subject.put("search", "FIC063000");
        listFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.FIC031000");
        subject.put("search", "FIC031000");
        listFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.FIC048000");
        subject.put("search", "FIC048000");
        listFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.FIC039000");
        subject.put("search", "FIC039000");
        listFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.FIC032000");
        subject.put("search", "FIC032000");
        listFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.FIC033000");
        subject.put("search", "FIC033000");
        listFiction.add(subject);

        // Fiction is registered under SUBJECT_FICTION with 57 entries, so valid occurrences for
        // that key run from 0 to 56. getFacetCount returns 57 for it, and
        // Category.ADULT_FICTION.getName() gives this key.
        facetMap.put(SUBJECT_FICTION, listFiction);

        // Non-fiction list. Unlike the other lists, its codes come from many different
        // three-letter prefixes and not from a single one, and each code ends in "000000".
        List<HashMap<String, String>> listNonFiction = new ArrayList<>();

        // The "subject" variable left over from the fiction list is reassigned here, just as it is
        // before every entry, so nothing already in listFiction is changed by the puts that
        // follow.
        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.ANT000000");
        subject.put("search", "ANT000000");
        listNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.ARC000000");
        subject.put("search", "ARC000000");
        listNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.ART000000");
        subject.put("search", "ART000000");
        listNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.BIB000000");
        subject.put("search", "BIB000000");
        listNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.BIO000000");
        subject.put("search", "BIO000000");
        listNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.OCC000000");
        subject.put("search", "OCC000000");
        listNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.BUS000000");
        subject.put("search", "BUS000000");
        listNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.CGN000000");
        subject.put("search", "CGN000000");
        listNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.COM000000");
        subject.put("search", "COM000000");
        listNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.CKB000000");
        subject.put("search", "CKB000000");
        listNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.CRA000000");
        subject.put("search", "CRA000000");
        listNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.DES000000");
        subject.put("search", "DES000000");
        listNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.DRA000000");
        subject.put("search", "DRA000000");
        listNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.EDU000000");
        subject.put("search", "EDU000000");
        listNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.FAM000000");
        subject.put("search", "FAM000000");
        listNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.FOR000000");
        subject.put("search", "FOR000000");
        listNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.GAM000000");
        subject.put("search", "GAM000000");
        listNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.GAR000000");
        subject.put("search", "GAR000000");
        listNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.HEA000000");
        subject.put("search", "HEA000000");
        listNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.HIS000000");
        subject.put("search", "HIS000000");
        listNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.HOM000000");
        subject.put("search", "HOM000000");
        listNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.HUM000000");
        subject.put("search", "HUM000000");
        listNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.LAN000000");
        subject.put("search", "LAN000000");
        listNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.LAW000000");
        subject.put("search", "LAW000000");
        listNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.LCO000000");
        subject.put("search", "LCO000000");
        listNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.LIT000000");
        subject.put("search", "LIT000000");
        listNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.MAT000000");
        subject.put("search", "MAT000000");
        listNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.MED000000");
        subject.put("search", "MED000000");
        listNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.MUS000000");
        subject.put("search", "MUS000000");
        listNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.NAT000000");
        subject.put("search", "NAT000000");
        listNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.NON000000");
        subject.put("search", "NON000000");
        listNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.PER000000");
        subject.put("search", "PER000000");
        listNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.PET000000");
        subject.put("search", "PET000000");
        listNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.PHI000000");
        subject.put("search", "PHI000000");
        listNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.PHO000000");
        subject.put("search", "PHO000000");
        listNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.POE000000");
        subject.put("search", "POE000000");
        listNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.POL000000");
        subject.put("search", "POL000000");
        listNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.PSY000000");
        subject.put("search", "PSY000000");
        listNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.REF000000");
        subject.put("search", "REF000000");
        listNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.REL000000");
        subject.put("search", "REL000000");
        listNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.SCI000000");
        subject.put("search", "SCI000000");
        listNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.SEL000000");
        subject.put("search", "SEL000000");
        listNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.SOC000000");
        subject.put("search", "SOC000000");
        listNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.SPO000000");
        subject.put("search", "SPO000000");
        listNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.STU000000");
        subject.put("search", "STU000000");
        listNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.TEC000000");
        subject.put("search", "TEC000000");
        listNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.TRA000000");
        subject.put("search", "TRA000000");
        listNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.TRV000000");
        subject.put("search", "TRV000000");
        listNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.TRU000000");
        subject.put("search", "TRU000000");
        listNonFiction.add(subject);

        // Non-fiction is stored under SUBJECT_NON_FICTION with 49 entries, indices 0 to 48.
        // Category.ADULT_NON_FICTION.getName() returns this key, so that category reads this list
        // even though its own getValue() is a compound string and not one of these codes.
        facetMap.put(SUBJECT_NON_FICTION, listNonFiction);

        // Teens fiction entries all share the YAF prefix. As in the other lists, their order here
        // sets their index. In this list, the codes run mostly in ascending order, with one
        // exception noted below.
        List<HashMap<String, String>> listTeensFiction = new ArrayList<>();

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAF001000");
        subject.put("search", "YAF001000");
        listTeensFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAF002000");
        subject.put("search", "YAF002000");
        listTeensFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAF003000");
        subject.put("search", "YAF003000");
        listTeensFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAF004000");
        subject.put("search", "YAF004000");
        listTeensFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAF005000");
        subject.put("search", "YAF005000");
        listTeensFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAF006000");
        subject.put("search", "YAF006000");
        listTeensFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAF007000");
        subject.put("search", "YAF007000");
        listTeensFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAF008000");
        subject.put("search", "YAF008000");
        listTeensFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAF009000");
        subject.put("search", "YAF009000");
        listTeensFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAF010000");
        subject.put("search", "YAF010000");
        listTeensFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAF011000");
        subject.put("search", "YAF011000");
        listTeensFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAF012000");
        subject.put("search", "YAF012000");
        listTeensFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAF013000");
        subject.put("search", "YAF013000");
        listTeensFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAF014000");
        subject.put("search", "YAF014000");
        listTeensFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAF015000");
        subject.put("search", "YAF015000");
        listTeensFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAF016000");
        subject.put("search", "YAF016000");
        listTeensFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAF017000");
        subject.put("search", "YAF017000");
        listTeensFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAF018000");
        subject.put("search", "YAF018000");
        listTeensFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAF019000");
        subject.put("search", "YAF019000");
        listTeensFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAF020000");
        subject.put("search", "YAF020000");
        listTeensFiction.add(subject);

        // The entry ending in 000000 is not first in this list. It follows YAF020000 and so sits
        // at index 20, after the twenty entries YAF001000 to YAF020000 at indices 0 to 19. Moving
        // it would shift the index of every later entry.
        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAF000000");
        subject.put("search", "YAF000000");
        listTeensFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAF021000");
        subject.put("search", "YAF021000");
        listTeensFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAF022000");
        subject.put("search", "YAF022000");
        listTeensFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAF023000");
        subject.put("search", "YAF023000");
        listTeensFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAF024000");
        subject.put("search", "YAF024000");
        listTeensFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAF025000");
        subject.put("search", "YAF025000");
        listTeensFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAF026000");
        subject.put("search", "YAF026000");
        listTeensFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAF027000");
        subject.put("search", "YAF027000");
        listTeensFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAF028000");
        subject.put("search", "YAF028000");
        listTeensFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAF029000");
        subject.put("search", "YAF029000");
        listTeensFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAF030000");
        subject.put("search", "YAF030000");
        listTeensFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAF031000");
        subject.put("search", "YAF031000");
        listTeensFiction.add(subject);

        // The sequence jumps from YAF031000 straight to YAF035000. Indices stay contiguous anyway
        // because the list is positional, so YAF035000 is at the index that directly follows
        // YAF031000.
        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAF035000");
        subject.put("search", "YAF035000");
        listTeensFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAF036000");
        subject.put("search", "YAF036000");
        listTeensFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAF037000");
        subject.put("search", "YAF037000");
        listTeensFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAF038000");
        subject.put("search", "YAF038000");
        listTeensFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAF039000");
        subject.put("search", "YAF039000");
        listTeensFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAF040000");
        subject.put("search", "YAF040000");
        listTeensFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAF041000");
        subject.put("search", "YAF041000");
        listTeensFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAF042000");
        subject.put("search", "YAF042000");
        listTeensFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAF043000");
        subject.put("search", "YAF043000");
        listTeensFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAF044000");
        subject.put("search", "YAF044000");
        listTeensFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAF045000");
        subject.put("search", "YAF045000");
        listTeensFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAF046000");
        subject.put("search", "YAF046000");
        listTeensFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAF047000");
        subject.put("search", "YAF047000");
        listTeensFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAF048000");
        subject.put("search", "YAF048000");
        listTeensFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAF049000");
        subject.put("search", "YAF049000");
        listTeensFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAF050000");
        subject.put("search", "YAF050000");
        listTeensFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAF051000");
        subject.put("search", "YAF051000");
        listTeensFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAF052000");
        subject.put("search", "YAF052000");
        listTeensFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAF053000");
        subject.put("search", "YAF053000");
        listTeensFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAF054000");
        subject.put("search", "YAF054000");
        listTeensFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAF055000");
        subject.put("search", "YAF055000");
        listTeensFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAF056000");
        subject.put("search", "YAF056000");
        listTeensFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAF057000");
        subject.put("search", "YAF057000");
        listTeensFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAF058000");
        subject.put("search", "YAF058000");
        listTeensFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAF059000");
        subject.put("search", "YAF059000");
        listTeensFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAF060000");
        subject.put("search", "YAF060000");
        listTeensFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAF061000");
        subject.put("search", "YAF061000");
        listTeensFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAF062000");
        subject.put("search", "YAF062000");
        listTeensFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAF063000");
        subject.put("search", "YAF063000");
        listTeensFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAF064000");
        subject.put("search", "YAF064000");
        listTeensFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAF065000");
        subject.put("search", "YAF065000");
        listTeensFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAF066000");
        subject.put("search", "YAF066000");
        listTeensFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAF067000");
        subject.put("search", "YAF067000");
        listTeensFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAF068000");
        subject.put("search", "YAF068000");
        listTeensFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAF069000");
        subject.put("search", "YAF069000");
        listTeensFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAF070000");
        subject.put("search", "YAF070000");
        listTeensFiction.add(subject);

        // Teens fiction has 68 entries under SUBJECT_TEENS_FICTION, indices 0 to 67.
        // Category.TEENS_FICTION.getName() returns this key.
        facetMap.put(SUBJECT_TEENS_FICTION, listTeensFiction);

        // Teens non-fiction entries all use the YAN prefix and, as with teens fiction, the entry
        // ending in 000000 sits partway down the list and not at the start.
        List<HashMap<String, String>> listTeensNonFiction = new ArrayList<>();

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAN001000");
        subject.put("search", "YAN001000");
        listTeensNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAN002000");
        subject.put("search", "YAN002000");
        listTeensNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAN003000");
        subject.put("search", "YAN003000");
        listTeensNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAN004000");
        subject.put("search", "YAN004000");
        listTeensNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAN005000");
        subject.put("search", "YAN005000");
        listTeensNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAN006000");
        subject.put("search", "YAN006000");
        listTeensNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAN007000");
        subject.put("search", "YAN007000");
        listTeensNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAN008000");
        subject.put("search", "YAN008000");
        listTeensNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAN009000");
        subject.put("search", "YAN009000");
        listTeensNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAN010000");
        subject.put("search", "YAN010000");
        listTeensNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAN011000");
        subject.put("search", "YAN011000");
        listTeensNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAN012000");
        subject.put("search", "YAN012000");
        listTeensNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAN013000");
        subject.put("search", "YAN013000");
        listTeensNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAN014000");
        subject.put("search", "YAN014000");
        listTeensNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAN015000");
        subject.put("search", "YAN015000");
        listTeensNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAN016000");
        subject.put("search", "YAN016000");
        listTeensNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAN017000");
        subject.put("search", "YAN017000");
        listTeensNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAN018000");
        subject.put("search", "YAN018000");
        listTeensNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAN019000");
        subject.put("search", "YAN019000");
        listTeensNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAN020000");
        subject.put("search", "YAN020000");
        listTeensNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAN021000");
        subject.put("search", "YAN021000");
        listTeensNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAN022000");
        subject.put("search", "YAN022000");
        listTeensNonFiction.add(subject);

        // YAN000000 is added after YAN022000. With YAN001000 to YAN022000 at indices 0 to 21, it
        // lands at index 22, and YAN023000 follows at 23.
        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAN000000");
        subject.put("search", "YAN000000");
        listTeensNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAN023000");
        subject.put("search", "YAN023000");
        listTeensNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAN024000");
        subject.put("search", "YAN024000");
        listTeensNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAN025000");
        subject.put("search", "YAN025000");
        listTeensNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAN026000");
        subject.put("search", "YAN026000");
        listTeensNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAN027000");
        subject.put("search", "YAN027000");
        listTeensNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAN028000");
        subject.put("search", "YAN028000");
        listTeensNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAN029000");
        subject.put("search", "YAN029000");
        listTeensNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAN030000");
        subject.put("search", "YAN030000");
        listTeensNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAN031000");
        subject.put("search", "YAN031000");
        listTeensNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAN032000");
        subject.put("search", "YAN032000");
        listTeensNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAN033000");
        subject.put("search", "YAN033000");
        listTeensNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAN034000");
        subject.put("search", "YAN034000");
        listTeensNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAN035000");
        subject.put("search", "YAN035000");
        listTeensNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAN036000");
        subject.put("search", "YAN036000");
        listTeensNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAN037000");
        subject.put("search", "YAN037000");
        listTeensNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAN038000");
        subject.put("search", "YAN038000");
        listTeensNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAN039000");
        subject.put("search", "YAN039000");
        listTeensNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAN040000");
        subject.put("search", "YAN040000");
        listTeensNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAN041000");
        subject.put("search", "YAN041000");
        listTeensNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAN042000");
        subject.put("search", "YAN042000");
        listTeensNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAN043000");
        subject.put("search", "YAN043000");
        listTeensNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAN044000");
        subject.put("search", "YAN044000");
        listTeensNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAN045000");
        subject.put("search", "YAN045000");
        listTeensNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAN046000");
        subject.put("search", "YAN046000");
        listTeensNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAN047000");
        subject.put("search", "YAN047000");
        listTeensNonFiction.add(subject);

        // YAN048000 does not appear. The list goes from YAN047000 to YAN049000, so index positions
        // after this point no longer line up with the numeric part of the code.
        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAN049000");
        subject.put("search", "YAN049000");
        listTeensNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAN050000");
        subject.put("search", "YAN050000");
        listTeensNonFiction.add(subject);

        // YAN052000 is added before YAN051000, so getFacetCodeByOccurrence returns 052 at the
        // lower index of the two. Callers must not assume ascending code order within a list.
        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAN052000");
        subject.put("search", "YAN052000");
        listTeensNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAN051000");
        subject.put("search", "YAN051000");
        listTeensNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAN053000");
        subject.put("search", "YAN053000");
        listTeensNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAN054000");
        subject.put("search", "YAN054000");
        listTeensNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAN055000");
        subject.put("search", "YAN055000");
        listTeensNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAN056000");
        subject.put("search", "YAN056000");
        listTeensNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.YAN057000");
        subject.put("search", "YAN057000");
        listTeensNonFiction.add(subject);

        // Teens non-fiction holds 57 entries under SUBJECT_TEENS_NONFICTION, indices 0 to 56, and
        // is reached through Category.TEENS_NON_FICTION.getName().
        facetMap.put(SUBJECT_TEENS_NONFICTION, listTeensNonFiction);

        // Kids fiction entries use the JUV prefix and are in a mixed order. For example, JUV054000
        // is at index 1, between JUV001000 and JUV002000, so position and code number are
        // unrelated in this list.
        List<HashMap<String, String>> listKidsFiction = new ArrayList<>();

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JUV001000");
        subject.put("search", "JUV001000");
        listKidsFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JUV054000");
        subject.put("search", "JUV054000");
        listKidsFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JUV002000");
        subject.put("search", "JUV002000");
        listKidsFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JUV003000");
        subject.put("search", "JUV003000");
        listKidsFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JUV010000");
        subject.put("search", "JUV010000");
        listKidsFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JUV004000");
        subject.put("search", "JUV004000");
        listKidsFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JUV047000");
        subject.put("search", "JUV047000");
        listKidsFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JUV005000");
        subject.put("search", "JUV005000");
        listKidsFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JUV006000");
        subject.put("search", "JUV006000");
        listKidsFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JUV007000");
        subject.put("search", "JUV007000");
        listKidsFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JUV048000");
        subject.put("search", "JUV048000");
        listKidsFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JUV008000");
        subject.put("search", "JUV008000");
        listKidsFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JUV049000");
        subject.put("search", "JUV049000");
        listKidsFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JUV009000");
        subject.put("search", "JUV009000");
        listKidsFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JUV050000");
        subject.put("search", "JUV050000");
        listKidsFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JUV059000");
        subject.put("search", "JUV059000");
        listKidsFiction.add(subject);

        // One of the codes with a non-zero final segment. It is matched only as a whole string,
        // like every other entry.
        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JUV012030");
        subject.put("search", "JUV012030");
        listKidsFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JUV013000");
        subject.put("search", "JUV013000");
        listKidsFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JUV037000");
        subject.put("search", "JUV037000");
        listKidsFiction.add(subject);

        // JUV000000 is the twentieth entry added, so it is at index 19. Entries added before and
        // after it keep their own positions.
        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JUV000000");
        subject.put("search", "JUV000000");
        listKidsFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JUV069000");
        subject.put("search", "JUV069000");
        listKidsFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JUV014000");
        subject.put("search", "JUV014000");
        listKidsFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JUV015000");
        subject.put("search", "JUV015000");
        listKidsFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JUV016000");
        subject.put("search", "JUV016000");
        listKidsFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JUV017000");
        subject.put("search", "JUV017000");
        listKidsFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JUV018000");
        subject.put("search", "JUV018000");
        listKidsFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JUV019000");
        subject.put("search", "JUV019000");
        listKidsFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JUV051000");
        subject.put("search", "JUV051000");
        listKidsFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JUV020000");
        subject.put("search", "JUV020000");
        listKidsFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JUV021000");
        subject.put("search", "JUV021000");
        listKidsFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JUV022000");
        subject.put("search", "JUV022000");
        listKidsFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JUV060000");
        subject.put("search", "JUV060000");
        listKidsFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JUV026000");
        subject.put("search", "JUV026000");
        listKidsFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JUV027000");
        subject.put("search", "JUV027000");
        listKidsFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JUV066000");
        subject.put("search", "JUV066000");
        listKidsFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JUV052000");
        subject.put("search", "JUV052000");
        listKidsFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JUV028000");
        subject.put("search", "JUV028000");
        listKidsFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JUV029000");
        subject.put("search", "JUV029000");
        listKidsFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JUV055000");
        subject.put("search", "JUV055000");
        listKidsFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JUV058000");
        subject.put("search", "JUV058000");
        listKidsFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JUV030000");
        subject.put("search", "JUV030000");
        listKidsFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JUV031000");
        subject.put("search", "JUV031000");
        listKidsFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JUV070000");
        subject.put("search", "JUV070000");
        listKidsFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JUV061000");
        subject.put("search", "JUV061000");
        listKidsFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JUV063000");
        subject.put("search", "JUV063000");
        listKidsFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JUV033000");
        subject.put("search", "JUV033000");
        listKidsFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JUV056000");
        subject.put("search", "JUV056000");
        listKidsFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JUV034000");
        subject.put("search", "JUV034000");
        listKidsFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JUV035000");
        subject.put("search", "JUV035000");
        listKidsFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JUV036000");
        subject.put("search", "JUV036000");
        listKidsFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JUV053000");
        subject.put("search", "JUV053000");
        listKidsFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JUV038000");
        subject.put("search", "JUV038000");
        listKidsFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JUV039000");
        subject.put("search", "JUV039000");
        listKidsFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JUV032000");
        subject.put("search", "JUV032000");
        listKidsFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JUV062000");
        subject.put("search", "JUV062000");
        listKidsFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JUV057000");
        subject.put("search", "JUV057000");
        listKidsFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JUV071000");
        subject.put("search", "JUV071000");
        listKidsFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JUV067000");
        subject.put("search", "JUV067000");
        listKidsFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JUV064000");
        subject.put("search", "JUV064000");
        listKidsFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JUV040000");
        subject.put("search", "JUV040000");
        listKidsFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JUV041000");
        subject.put("search", "JUV041000");
        listKidsFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JUV068000");
        subject.put("search", "JUV068000");
        listKidsFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JUV046000");
        subject.put("search", "JUV046000");
        listKidsFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JUV042000");
        subject.put("search", "JUV042000");
        listKidsFiction.add(subject);

        // Kids fiction holds 64 entries under SUBJECT_KIDS_FICTION, indices 0 to 63, and
        // Category.KIDS_FICTION.getName() returns this key.
        facetMap.put(SUBJECT_KIDS_FICTION, listKidsFiction);

        // Kids non-fiction entries use the JNF prefix and, like the other lists, are in hand-set
        // order. JNF063000, for instance, comes right after JNF008000.
        List<HashMap<String, String>> listKidsNonFiction = new ArrayList<>();

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JNF001000");
        subject.put("search", "JNF001000");
        listKidsNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JNF002000");
        subject.put("search", "JNF002000");
        listKidsNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JNF003000");
        subject.put("search", "JNF003000");
        listKidsNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JNF004000");
        subject.put("search", "JNF004000");
        listKidsNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JNF005000");
        subject.put("search", "JNF005000");
        listKidsNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JNF006000");
        subject.put("search", "JNF006000");
        listKidsNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JNF007000");
        subject.put("search", "JNF007000");
        listKidsNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JNF008000");
        subject.put("search", "JNF008000");
        listKidsNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JNF063000");
        subject.put("search", "JNF063000");
        listKidsNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JNF009000");
        subject.put("search", "JNF009000");
        listKidsNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JNF010000");
        subject.put("search", "JNF010000");
        listKidsNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JNF011000");
        subject.put("search", "JNF011000");
        listKidsNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JNF059000");
        subject.put("search", "JNF059000");
        listKidsNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JNF062000");
        subject.put("search", "JNF062000");
        listKidsNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JNF012000");
        subject.put("search", "JNF012000");
        listKidsNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JNF013000");
        subject.put("search", "JNF013000");
        listKidsNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JNF014000");
        subject.put("search", "JNF014000");
        listKidsNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JNF015000");
        subject.put("search", "JNF015000");
        listKidsNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JNF016000");
        subject.put("search", "JNF016000");
        listKidsNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JNF017000");
        subject.put("search", "JNF017000");
        listKidsNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JNF019000");
        subject.put("search", "JNF019000");
        listKidsNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JNF020000");
        subject.put("search", "JNF020000");
        listKidsNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JNF021000");
        subject.put("search", "JNF021000");
        listKidsNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JNF022000");
        subject.put("search", "JNF022000");
        listKidsNonFiction.add(subject);

        // JNF000000 is placed after JNF022000, at index 24. The twenty-four entries before it
        // include out-of-sequence codes such as JNF063000, JNF059000 and JNF062000.
        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JNF000000");
        subject.put("search", "JNF000000");
        listKidsNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JNF023000");
        subject.put("search", "JNF023000");
        listKidsNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JNF024000");
        subject.put("search", "JNF024000");
        listKidsNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JNF025000");
        subject.put("search", "JNF025000");
        listKidsNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JNF026000");
        subject.put("search", "JNF026000");
        listKidsNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JNF027000");
        subject.put("search", "JNF027000");
        listKidsNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JNF028000");
        subject.put("search", "JNF028000");
        listKidsNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JNF029000");
        subject.put("search", "JNF029000");
        listKidsNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JNF030000");
        subject.put("search", "JNF030000");
        listKidsNonFiction.add(subject);

        // Another code with a non-zero final segment. It is placed among the JNF03x entries, not
        // next to JNF053000 further down, which shows again that position is set by insertion and
        // not by value.
        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JNF053080");
        subject.put("search", "JNF053080");
        listKidsNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JNF034000");
        subject.put("search", "JNF034000");
        listKidsNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JNF035000");
        subject.put("search", "JNF035000");
        listKidsNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JNF060000");
        subject.put("search", "JNF060000");
        listKidsNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JNF064000");
        subject.put("search", "JNF064000");
        listKidsNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JNF036000");
        subject.put("search", "JNF036000");
        listKidsNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JNF038000");
        subject.put("search", "JNF038000");
        listKidsNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JNF039000");
        subject.put("search", "JNF039000");
        listKidsNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JNF040000");
        subject.put("search", "JNF040000");
        listKidsNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JNF041000");
        subject.put("search", "JNF041000");
        listKidsNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JNF066000");
        subject.put("search", "JNF066000");
        listKidsNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JNF042000");
        subject.put("search", "JNF042000");
        listKidsNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JNF065000");
        subject.put("search", "JNF065000");
        listKidsNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JNF048000");
        subject.put("search", "JNF048000");
        listKidsNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JNF049000");
        subject.put("search", "JNF049000");
        listKidsNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JNF050000");
        subject.put("search", "JNF050000");
        listKidsNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JNF051000");
        subject.put("search", "JNF051000");
        listKidsNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JNF052000");
        subject.put("search", "JNF052000");
        listKidsNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JNF053000");
        subject.put("search", "JNF053000");
        listKidsNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JNF054000");
        subject.put("search", "JNF054000");
        listKidsNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JNF055000");
        subject.put("search", "JNF055000");
        listKidsNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JNF061000");
        subject.put("search", "JNF061000");
        listKidsNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JNF056000");
        subject.put("search", "JNF056000");
        listKidsNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JNF057000");
        subject.put("search", "JNF057000");
        listKidsNonFiction.add(subject);

        subject = new HashMap<>();
        subject.put("code", "category.BisacSubjectHeading.JNF058000");
        subject.put("search", "JNF058000");
        listKidsNonFiction.add(subject);

        // Kids non-fiction holds 58 entries under SUBJECT_KIDS_NONFICTION, indices 0 to 57. This
        // is the last put, so facetMap ends with exactly six keys, one for each SUBJECT_ constant.
        facetMap.put(SUBJECT_KIDS_NONFICTION, listKidsNonFiction);

    }

    /**
     * Leaves every reference field null and totalBookCount at 0. This is distinct from choosing
     * the ALL value of an enum, so callers that need a default have to set it explicitly.
     */
    public AdvancedSearch(){

    }

    /**
     * Copies every instance field from another search: shelfId, all criteria, subject,
     * totalBookCount and sortOptions. Strings and enum constants are immutable, so sharing them is
     * harmless, but sortOptions is copied as a reference and is shared with the source.
     */
    public AdvancedSearch(AdvancedSearch advancedSearchData){
        // A null argument is accepted and gives the same all-null, zero-count object as the
        // no-argument constructor, instead of throwing.
        if(advancedSearchData != null){
            // The order of these calls does not matter. Each setter only assigns its own field,
            // and no setter reads or depends on another field.
            setShelfId(advancedSearchData.getShelfId());
            setTitle(advancedSearchData.getTitle());
            setAuthorNarratorEditor(advancedSearchData.getAuthorNarratorEditor());
            setSeries(advancedSearchData.getSeries());
            setIsbn(advancedSearchData.getIsbn());
            setBookType(advancedSearchData.getBookType());
            setLanguage(advancedSearchData.getLanguage());
            setCategory(advancedSearchData.getCategory());
            setAvailability(advancedSearchData.getAvailability());
            setDatePublished(advancedSearchData.getDatePublished());
            setSubject(advancedSearchData.getSubject());
            // Unlike the SearchItemData constructor, this one keeps the count, so a copied search
            // reports the same total as its source until the copy is changed.
            setTotalBookCount(advancedSearchData.getTotalBookCount());
            // The same SortOptions instance is stored in both searches. If a copy needs to change
            // its sort order without affecting the source, it should be given a new SortOptions
            // object, not have the shared one mutated.
            setSortOptions(advancedSearchData.getSortOptions());
        }
    }

    /**
     * Builds a search from a SearchItemData by copying only the criteria fields, sortOptions and
     * subject. shelfId stays null and totalBookCount stays 0, because neither is read from the
     * argument. A null argument yields an empty search.
     */
    public AdvancedSearch(SearchItemData searchItemData){
        if(searchItemData != null){
            setTitle(searchItemData.getTitle());
            setAuthorNarratorEditor(searchItemData.getAuthorNarratorEditor());
            setSeries(searchItemData.getSeries());
            setIsbn(searchItemData.getIsbn());
            setBookType(searchItemData.getBookType());
            setLanguage(searchItemData.getLanguage());
            setCategory(searchItemData.getCategory());
            setAvailability(searchItemData.getAvailability());
            setDatePublished(searchItemData.getDatePublished());
            setSortOptions(searchItemData.getSortOptions());
            // Subject is set last here and in the middle of the copy constructor. Since setters
            // are independent assignments, this ordering has no effect on the result.
            setSubject(searchItemData.getSubject());
        }
    }

    public String getAuthorNarratorEditor() {
        return authorNarratorEditor;
    }

    public Availability getAvailability() {
        return availability;
    }

    public BookType getBookType() {
        return bookType;
    }

    public Category getCategory() {
        return category;
    }

    public DatePublished getDatePublished() {
        return datePublished;
    }

    public String getIsbn() {
        return isbn;
    }

    public String getLanguage() {
        return language;
    }

    public String getSeries() {
        return series;
    }

    /**
     * Returns the stored subject string unchanged. The value is not necessarily a facetMap key or
     * code, because nothing checks it when it is set.
     */
    public String getSubject() {
        return subject;
    }

    /**
     * Returns the stored reference itself, so mutating the result changes this search, and any
     * search that shares the same object through the copy constructor.
     */
    public SortOptions getSortOptions() {
        return sortOptions;
    }

    public String getTitle() {
        return title;
    }

    public void setAuthorNarratorEditor(String authorNarratorEditor) {
        this.authorNarratorEditor = authorNarratorEditor;
    }

    public void setAvailability(Availability availability) {
        this.availability = availability;
    }

    public void setBookType(BookType bookType) {
        this.bookType = bookType;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public void setDatePublished(DatePublished datePublished) {
        this.datePublished = datePublished;
    }

    public void setIsbn(String isbn) {
        this.isbn = isbn;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    /**
     * Stores any string, including null or empty, without checking it against facetMap.
     */
    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setSortOptions(SortOptions sortOptions) {
        this.sortOptions = sortOptions;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Null unless set directly or copied from another AdvancedSearch.
     */
    public String getShelfId() {
        return shelfId;
    }

    public void setShelfId(String shelfId) {
        this.shelfId = shelfId;
    }

    /**
     * Format choices, each carrying a string for use in requests. ALL maps to "", which callers
     * can treat as "no format filter". The other two values are returned as stored by getValue.
     */
    public enum BookType {
        ALL(""),
        E_BOOK("digital"),
        AUDIO_BOOK("audio");
        private final String value;

        public String getValue() {
            return value;
        }

        BookType(String value) {
            this.value = value;
        }
    }

    /**
     * Audience and genre choices. getValue gives a code string, and getName gives the facetMap key
     * of the matching subject list. ALL has "" as its value and a name that matches no list.
     */
    public enum Category {
        ALL(""),
        ADULT_FICTION("FIC000000"),
        /**
         * The only compound value. It joins five codes with "|", each prefixed with "-". These are
         * FIC000000 together with the four codes used as the values of the teen and kids
         * categories. The string is returned verbatim, and any parsing is left to its consumer.
         */
        ADULT_NON_FICTION("-FIC000000|-YAF000000|-YAN000000|-JUV000000|-JNF000000"),
        TEENS_FICTION("YAF000000"),
        TEENS_NON_FICTION("YAN000000"),
        KIDS_FICTION("JUV000000"),
        KIDS_NON_FICTION("JNF000000");

        private final String value;

        public String getValue() {
            return value;
        }

        Category(String value) {
            this.value = value;
        }

        /**
         * Maps each constant to one of the SUBJECT_ constants, so the result can be passed
         * straight to getFacetCount, getFacetCodeByOccurrence or getFacetSearchValueByCode.
         * Example: KIDS_FICTION.getName() returns "KidsFiction", and getFacetCount("KidsFiction")
         * returns 64.
         */
        public String getName() {
            switch (this) {
                case KIDS_FICTION: {
                    return SUBJECT_KIDS_FICTION;
                }
                case ADULT_FICTION:{
                    return SUBJECT_FICTION;
                }
                case TEENS_FICTION:{
                    return SUBJECT_TEENS_FICTION;
                }
                case KIDS_NON_FICTION:{
                    return SUBJECT_KIDS_NONFICTION;
                }
                case ADULT_NON_FICTION:{
                    return SUBJECT_NON_FICTION;
                }
                case TEENS_NON_FICTION:{
                    return SUBJECT_TEENS_NONFICTION;
                }
                // Only ALL reaches this branch, because each other constant has its own case.
                // "All" is not a facetMap key, so getFacetCount(Category.ALL.getName()) returns 0,
                // and the other two helpers return "".
                default:{
                    return "All";
                }
            }
        }
    }

    /**
     * The only enum here with no associated value, so there is no getValue. The trailing comma
     * after the last constant is legal Java and adds no further constant.
     */
    public enum Availability {
        ALL_LIBRARY_TITLES,
        AVAILABLE_NOW,
        SUGGESTIONS_FOR_LIBRARY,
    }

    /**
     * Date filter values kept as strings. ALL is "", COMING_SOON is "0", and the rest are negative
     * whole numbers that grow in size from LAST_WEEK to LAST_YEAR. This class only stores and
     * returns them.
     */
    public enum DatePublished {
        ALL(""),
        COMING_SOON("0"),
        LAST_WEEK("-7"),
        LAST_MONTH("-30"),
        LAST_6_MONTHS("-180"),
        LAST_YEAR("-365");

        private final String value;

        public String getValue() {
            return value;
        }

        DatePublished(String value) {
            this.value = value;
        }
    }

    /**
     * Returns 0 when the count was never set, or when this object came from the SearchItemData
     * constructor.
     */
    public long getTotalBookCount(){
        return totalBookCount;
    }

    public void setTotalBookCount(long totalBookCount){
        this.totalBookCount = totalBookCount;
    }

    /**
     * Returns the "code" of the entry at position "occurrence" in the list for "subject". A key
     * that is unknown or null finds no list, and "" is returned. For a known key, occurrence must
     * lie between 0 and getFacetCount(subject) - 1. Example:
     * getFacetCodeByOccurrence("TeensFiction", 20) returns
     * "category.BisacSubjectHeading.YAF000000".
     */
    public static String getFacetCodeByOccurrence(String subject, int occurrence){
        String code = "";
        List<HashMap<String, String>> list = facetMap.get(subject);
        // No list built by the static block is empty, so the isEmpty test only matters for keys
        // that return null. It does not protect against an index that is out of range.
        if(list != null && !list.isEmpty()){
            // ArrayList.get throws IndexOutOfBoundsException for a negative occurrence or one at
            // or past the list size. Callers iterating should loop from 0 to
            // getFacetCount(subject) - 1.
            HashMap<String, String> map = list.get(occurrence);
            code = map.get("code");
        }
        return code;
    }

    /**
     * Linear search through one subject's list that returns the bare "search" value of the first
     * entry whose "code" equals the argument exactly. Example: ("KidsFiction",
     * "category.BisacSubjectHeading.JUV001000") gives "JUV001000". If the key is unknown, the code
     * is not found, or the code is null, the result is "".
     */
    public static String getFacetSearchValueByCode(String subject, String code){
        String search = "";
        List<HashMap<String, String>> list = facetMap.get(subject);
        // No isEmpty check is needed here, because the for-each loop simply does nothing on an
        // empty list and leaves search as "".
        if(list != null){
            for(HashMap<String, String> map : list){
                String entryCode = map.get("code");
                // Comparing with entryCode.equals(code) lets a null code argument simply fail to match
                // instead of throwing.
                if(entryCode != null && entryCode.equals(code)){
                    search = map.get("search");
                    // Stopping at the first match means that if a code ever appeared twice in one
                    // list, the earlier entry would win. In the table as built, each code appears
                    // once per list.
                    break;
                }
            }
        }
        return search;
    }

    /**
     * Number of entries stored under "subject", or 0 for an unknown or null key. The six keys give
     * 57, 49, 68, 57, 64 and 58, in the order fiction, non-fiction, teens fiction, teens
     * non-fiction, kids fiction and kids non-fiction.
     */
    public static int getFacetCount(String subject){
        int count = 0;
        List<HashMap<String, String>> list = facetMap.get(subject);
        if(list != null) {
            count = list.size();
        }
        return count;
    }

    /**
     * Looks up a string resource named aString in the app's own package and returns its text. If
     * aString is null or empty, "" is returned and context is never touched, so context may then
     * be null. Otherwise context must not be null.
     */
    public static String getStringResourceByName(String aString, Context context) {
        String name = "";
        if(aString != null && !aString.isEmpty()) {
            String packageName = context.getPackageName();
            // Resources.getIdentifier resolves a resource name to its id at run time and returns 0
            // when no resource of that name and type exists in the given package. That case is
            // handled by the check that follows.
            int resId = context.getResources().getIdentifier(aString, "string", packageName);
            // Only a positive id is treated as found. Any unknown name falls through and returns
            // "", so callers get an empty label instead of an exception from getString.
            if (resId > 0) {
                name = context.getString(resId);
            }
        }
        return name;
    }
}
