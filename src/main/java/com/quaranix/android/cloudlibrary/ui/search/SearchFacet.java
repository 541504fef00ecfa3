/*
 * Keeps a fixed in-memory table of search facets and answers lookups against it. The static
 * initializer fills facetMap once. Each facet name maps to an ordered list of entries, and each
 * entry is a small map with a "code" string and a "search" string. Callers pass one of the FACET_
 * constants as the facet name. They can then count the entries, read a code by position, or turn a
 * code into its search text. getStringResourceByName stands apart: it turns a resource name into
 * text from the running app and never touches the table.
 */
package com.quaranix.android.cloudlibrary.ui.search;

import android.content.Context;

import com.utility.android.base.UtilityApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every member is static. Since no constructor is declared, Java supplies a public no-argument
 * one, but an instance would carry no state of its own. All shared state lives in the single
 * private facetMap, which the static block fills and the three table lookups only read.
 */
public class SearchFacet
{

  /**
   * Facet names, passed as facetName to the lookup methods. Each constant's value equals one of
   * the twelve literal keys that the static block writes into facetMap. The block spells those
   * literals out rather than using these constants. Changing a constant's value without changing
   * its literal therefore makes that facet unknown, and its lookups then throw
   * NullPointerException. This one names the format facet: three entries, AllLabel, eBook and
   * Audiobook, with search values empty, digital and audio.
   */
  public static final String FACET_PRODUCT_FORMAT = "product_format";
  /**
   * Names the facet with three entries: LibraryTitles, AvailableNow and LibrarySuggestions. Unlike
   * most facets here, it has no AllLabel entry and none of its search values is empty. Index 0 is
   * therefore a real filter string, not an empty one, and any choice made in this facet yields
   * non-empty search text.
   */
  public static final String FACET_AVAILABLE = "available";
  /**
   * Names the language facet of seventeen entries: AllLabel with empty search, then sixteen
   * languages. Here each code is the full text with the native name and the English name in
   * parentheses. The search value is a three-letter lowercase string. Matching by code needs that
   * full text exactly.
   */
  public static final String FACET_LANGUAGE = "language";
  /**
   * Names the facet of four entries: AllLabel, Adult, Teen and Kids. Their search values are the
   * digit strings "0" to "3" in list order, so each entry's search value equals its own index
   * written as text. Even the AllLabel entry carries "0" here, not empty text.
   */
  public static final String FACET_AGE_CLASSIFICATION = "age_classification";
  /**
   * Serves twice. This string is the code of an entry in the category facet, and it is also the
   * facetMap key of a subject list. A code read from category can therefore be passed straight
   * back as facetName to reach that list. In category its search value is YAF000000. The list it
   * keys opens with a label entry ending TEENS.FICTION whose search is empty.
   */
  public static final String FACET_SUBJECT_TEENS_FICTION = "TeensFiction";
  /**
   * Key of the teen non-fiction subject list and code of a category entry whose search value is
   * YAN000000. That same YAN000000 also appears as an ordinary entry partway down the list this
   * key names, with the category.BisacSubjectHeading. prefix on its code.
   */
  public static final String FACET_SUBJECT_TEENS_NONFICTION = "TeensNonfiction";
  /**
   * Key of the kids fiction subject list and code of the category entry whose search value is
   * JUV000000. The list opens with a label entry ending KIDS.FICTION and empty search. JUV000000
   * appears again inside the list as a selectable entry.
   */
  public static final String FACET_SUBJECT_KIDS_FICTION = "KidsFiction";
  /**
   * Key of the kids non-fiction subject list and code of the category entry whose search value is
   * JNF000000. As with the other subject keys, passing this as facetName returns entries whose
   * codes carry the category.BisacSubjectHeading. prefix, not bare codes.
   */
  public static final String FACET_SUBJECT_KIDS_NONFICTION = "KidsNonfiction";
  /**
   * Key of the fiction subject list. It is also the code of the category entry whose search value
   * is FIC000000, the first of the five codes in the NonFictionBrowseLabel composite. Its subject
   * list opens with an entry coded category.BisacSubjectHeading.FICTION and an empty search.
   */
  public static final String FACET_SUBJECT_FICTION = "FictionBrowseLabel";
  /**
   * Key of the fifty-entry non-fiction subject list. It is also the code of the category entry
   * whose search value is a composite string built from the other five category search values, not
   * a single code.
   */
  public static final String FACET_SUBJECT_NON_FICTION = "NonFictionBrowseLabel";
  /**
   * Names the six-entry facet made of AllLabel, ComingSoon, LastWeek, LastMonth, Last6Month and
   * LastYear. Apart from AllLabel, each search value is a signed integer kept as a string, so it
   * reaches the caller unparsed.
   */
  public static final String FACET_DATE_PUBLISHED = "date_published";
  /**
   * Names the seven-entry facet: AllLabel plus six entries. The codes of those six equal the six
   * subject-list keys above, which is what links a category choice to its sub-list. AllLabel is
   * not a facetMap key.
   */
  public static final String FACET_CATEGORY = "category";

  /**
   * Maps a facet name to its ordered entry list. Each entry is a HashMap holding the keys "code"
   * and "search", and the static block gives both a non-null string. getFacetSearchValueByCode
   * depends on that, because it calls equals on the stored code without a null check. Order
   * matters, because getFacetCodeByOccurrence addresses entries by position. Inserting or moving
   * an entry shifts every later index. The field is private and no method returns a list or an
   * entry map, so outside code cannot change the table.
   */
  private static final HashMap<String, List<HashMap<String, String>>> facetMap;

  /**
   * Runs once, during class initialization, before any static method here can execute, so every
   * lookup sees the complete table. Class initialization also makes the filled HashMaps visible to
   * other threads, even though HashMap itself is unsynchronized. That holds only while nothing
   * writes to them afterwards. If anything in this block threw, the first use would fail with
   * ExceptionInInitializerError and later uses with NoClassDefFoundError.
   */
  static
  {
    // Every facet follows one pattern. Build an ArrayList, create one HashMap per option holding
    // code and search, and append the maps in the order they should be indexed. Then store the
    // list under the facet name. The append order becomes the index order that
    // getFacetCodeByOccurrence uses, and it is the order in which getFacetSearchValueByCode scans.
    List<HashMap<String, String>> formatFacetList = new ArrayList<HashMap<String, String>>();
    HashMap<String, String> formatAllMap = new HashMap<String, String>();
    formatAllMap.put("code", "AllLabel");
    // The AllLabel entry gets empty search text. getFacetSearchValueByCode also returns empty text
    // when no code matches. For this facet, a caller cannot tell the result for "AllLabel" apart
    // from an unknown code by the returned value alone.
    formatAllMap.put("search", "");
    formatFacetList.add(formatAllMap);
    HashMap<String, String> formatEbookMap = new HashMap<String, String>();
    formatEbookMap.put("code", "eBook");
    formatEbookMap.put("search", "digital");
    // The second and third entries pair a capitalised code with a lowercase search word, so code
    // and search are never interchangeable. Passing "digital" as the code finds nothing, because
    // matching is on code only.
    formatFacetList.add(formatEbookMap);
    HashMap<String, String> formatAudiobookMap = new HashMap<String, String>();
    formatAudiobookMap.put("code", "Audiobook");
    formatAudiobookMap.put("search", "audio");
    formatFacetList.add(formatAudiobookMap);
    // The map is created here, after the first list is already built. Every statement before this
    // one touches only local lists and maps, so nothing writes to the still-null field. A
    // facetMap.put moved ahead of this assignment would throw NullPointerException and break class
    // initialization.
    facetMap = new HashMap<String, List<HashMap<String, String>>>();
    // Keyed by a literal equal to FACET_PRODUCT_FORMAT. Worked lookup:
    // getFacetSearchValueByCode("product_format", "Audiobook") compares AllLabel, then eBook, then
    // matches Audiobook and returns "audio". getFacetCount("product_format") returns 3, so the
    // valid indices are 0, 1 and 2.
    facetMap.put("product_format", formatFacetList);

    // Three entries with no AllLabel. getFacetCodeByOccurrence("available", 0) returns
    // LibraryTitles, a real choice with a non-empty search value, not a catch-all.
    List<HashMap<String, String>> availableFacetList = new ArrayList<HashMap<String, String>>();
    HashMap<String, String> libraryTitlesMap = new HashMap<String, String>();
    libraryTitlesMap.put("code", "LibraryTitles");
    // The search value is written in URL query form: a value, an ampersand, then an owned=...
    // pair. getFacetSearchValueByCode returns it verbatim, ampersand included. Whatever consumes
    // it therefore receives two settings from one facet choice, and the text must not be escaped
    // as a single value if both settings are to survive.
    libraryTitlesMap.put("search", "any&owned=yes");
    availableFacetList.add(libraryTitlesMap);
    HashMap<String, String> availNowMap = new HashMap<String, String>();
    availNowMap.put("code", "AvailableNow");
    // Same shape as LibraryTitles. Both the part before the ampersand and the owned part are yes
    // here.
    availNowMap.put("search", "yes&owned=yes");
    availableFacetList.add(availNowMap);
    HashMap<String, String> librarySuggestionsMap = new HashMap<String, String>();
    librarySuggestionsMap.put("code", "LibrarySuggestions");
    // The only entry in this facet whose owned part is any rather than yes; its leading part is
    // any as well.
    librarySuggestionsMap.put("search", "any&owned=any");
    availableFacetList.add(librarySuggestionsMap);
    // Stored under the literal "available". Example: getFacetCodeByOccurrence("available", 2)
    // returns LibrarySuggestions, and getFacetSearchValueByCode("available", "LibrarySuggestions")
    // then returns any&owned=any.
    facetMap.put("available", availableFacetList);

    // The codes in this facet are not resource-style keys. They are the full text, native name
    // first and English name in parentheses, so a caller matching by code must supply exactly that
    // string.
    List<HashMap<String, String>> languageFacetList = new ArrayList<HashMap<String, String>>();
    HashMap<String, String> languageAllMap = new HashMap<String, String>();
    // The first entry is AllLabel with empty search, the same pairing as the format facet. From
    // index 1 on, each entry pairs display text with a three-letter code.
    languageAllMap.put("code", "AllLabel");
    languageAllMap.put("search", "");
    languageFacetList.add(languageAllMap);
    HashMap<String, String> languageEngMap = new HashMap<String, String>();
    // Matching uses String.equals, which is case-sensitive and compares characters exactly.
    // "English" or "english (english)" finds nothing and returns empty text, the same result the
    // AllLabel entry gives.
    languageEngMap.put("code", "English (English)");
    languageEngMap.put("search", "eng");
    languageFacetList.add(languageEngMap);
    HashMap<String, String> languageDeuMap = new HashMap<String, String>();
    languageDeuMap.put("code", "Deutsch (German)");
    languageDeuMap.put("search", "deu");
    languageFacetList.add(languageDeuMap);
    HashMap<String, String> languageSpaMap = new HashMap<String, String>();
    // Codes like this one carry accented letters. String.equals compares UTF-16 units without
    // Unicode normalization, so an input that writes the accented letter as a base letter plus a
    // combining mark does not match and yields empty text.
    languageSpaMap.put("code", "español (Spanish)");
    languageSpaMap.put("search", "spa");
    languageFacetList.add(languageSpaMap);
    HashMap<String, String> languageFreMap = new HashMap<String, String>();
    languageFreMap.put("code", "français (French)");
    languageFreMap.put("search", "fre");
    languageFacetList.add(languageFreMap);
    HashMap<String, String> languageRusMap = new HashMap<String, String>();
    languageRusMap.put("code", "русский (Russian)");
    languageRusMap.put("search", "rus");
    languageFacetList.add(languageRusMap);
    HashMap<String, String> languagePorMap = new HashMap<String, String>();
    languagePorMap.put("code", "português (Portuguese)");
    languagePorMap.put("search", "por");
    languageFacetList.add(languagePorMap);
    HashMap<String, String> languageChiMap = new HashMap<String, String>();
    // Non-Latin scripts appear in codes exactly as written. The source must be compiled with an
    // encoding that keeps these characters, or the stored codes will differ from the text a caller
    // passes in.
    languageChiMap.put("code", "中文 (Chinese)");
    languageChiMap.put("search", "chi");
    languageFacetList.add(languageChiMap);
    HashMap<String, String> languageItaMap = new HashMap<String, String>();
    languageItaMap.put("code", "italiano (Italian)");
    languageItaMap.put("search", "ita");
    languageFacetList.add(languageItaMap);
    HashMap<String, String> languageCatMap = new HashMap<String, String>();
    languageCatMap.put("code", "català (Catalan)");
    languageCatMap.put("search", "cat");
    languageFacetList.add(languageCatMap);
    HashMap<String, String> languageJpnMap = new HashMap<String, String>();
    languageJpnMap.put("code", "日本語 (Japanese)");
    languageJpnMap.put("search", "jpn");
    languageFacetList.add(languageJpnMap);
    HashMap<String, String> languageKorMap = new HashMap<String, String>();
    languageKorMap.put("code", "한국어 (Korean)");
    languageKorMap.put("search", "kor");
    languageFacetList.add(languageKorMap);
    HashMap<String, String> languageDutMap = new HashMap<String, String>();
    languageDutMap.put("code", "Nederlands (Dutch)");
    languageDutMap.put("search", "dut");
    languageFacetList.add(languageDutMap);
    HashMap<String, String> languageRonMap = new HashMap<String, String>();
    languageRonMap.put("code", "română (Romanian)");
    languageRonMap.put("search", "ron");
    languageFacetList.add(languageRonMap);
    HashMap<String, String> languageHinMap = new HashMap<String, String>();
    languageHinMap.put("code", "हिन्दी (Hindi)");
    languageHinMap.put("search", "hin");
    languageFacetList.add(languageHinMap);
    HashMap<String, String> languageTamMap = new HashMap<String, String>();
    languageTamMap.put("code", "தமிழ் (Tamil)");
    languageTamMap.put("search", "tam");
    languageFacetList.add(languageTamMap);
    HashMap<String, String> languageWelMap = new HashMap<String, String>();
    languageWelMap.put("code", "Cymraeg (Welsh)");
    // Search values in this facet are three-letter lowercase strings, returned unchanged by
    // getFacetSearchValueByCode. The codes are only matched, never changed.
    languageWelMap.put("search", "cym");
    languageFacetList.add(languageWelMap);
    // Stored under "language". Example: getFacetCodeByOccurrence("language", 1) returns "English
    // (English)". getFacetCount("language") returns 17, so valid indices run from 0 to 16, and
    // index 17 throws IndexOutOfBoundsException.
    facetMap.put("language", languageFacetList);

    // Four entries, coded AllLabel, Adult, Teen and Kids, with digit-string search values.
    List<HashMap<String, String>> ageFacetList = new ArrayList<HashMap<String, String>>();
    HashMap<String, String> ageAllMap = new HashMap<String, String>();
    ageAllMap.put("code", "AllLabel");
    // Unlike the AllLabel entries of the format, language, category and date facets, this one
    // searches with "0" rather than empty text. A caller testing the returned value for emptiness
    // does not detect the all choice for this facet.
    ageAllMap.put("search", "0");
    ageFacetList.add(ageAllMap);
    HashMap<String, String> ageAdultMap = new HashMap<String, String>();
    ageAdultMap.put("code", "Adult");
    ageAdultMap.put("search", "1");
    ageFacetList.add(ageAdultMap);
    HashMap<String, String> ageTeenMap = new HashMap<String, String>();
    ageTeenMap.put("code", "Teen");
    ageTeenMap.put("search", "2");
    ageFacetList.add(ageTeenMap);
    HashMap<String, String> ageKidsMap = new HashMap<String, String>();
    ageKidsMap.put("code", "Kids");
    ageKidsMap.put("search", "3");
    ageFacetList.add(ageKidsMap);
    // Example: getFacetSearchValueByCode("age_classification", "Teen") passes over AllLabel and
    // Adult, matches Teen at index 2, and returns "2".
    facetMap.put("age_classification", ageFacetList);

    // Seven entries. The six codes other than AllLabel are also facetMap keys of the subject lists
    // built below, so a category code can be passed back as facetName to fetch its sub-list.
    // AllLabel is not such a key, and using it as facetName makes all three table lookups throw
    // NullPointerException.
    List<HashMap<String, String>> categoryFacetList = new ArrayList<HashMap<String, String>>();
    HashMap<String, String> audienceAllMap = new HashMap<String, String>();
    audienceAllMap.put("code", "AllLabel");
    // Empty search marks the no-filter choice. That matches the lookup's fallback value, so an
    // unknown category code returns the same empty text.
    audienceAllMap.put("search", "");
    categoryFacetList.add(audienceAllMap);
    HashMap<String, String> fictionMap = new HashMap<String, String>();
    fictionMap.put("code", "FictionBrowseLabel");
    // FIC000000 is also the first of the five negated codes inside the NonFictionBrowseLabel value
    // below. The two strings must stay in step.
    fictionMap.put("search", "FIC000000");
    categoryFacetList.add(fictionMap);
    HashMap<String, String> nonFictionMap = new HashMap<String, String>();
    nonFictionMap.put("code", "NonFictionBrowseLabel");
    // A composite value: five codes, each prefixed with "-" and joined by "|". They are exactly
    // the search values of the FictionBrowseLabel, TeensFiction, TeensNonfiction, KidsFiction and
    // KidsNonfiction entries in this facet. Changing one of those values without editing its copy
    // here makes the two disagree. Nothing in this class splits the string; it is returned whole.
    nonFictionMap.put("search", "-FIC000000|-YAF000000|-YAN000000|-JUV000000|-JNF000000");
    categoryFacetList.add(nonFictionMap);
    HashMap<String, String> adultFictionMap = new HashMap<String, String>();
    // The code equals FACET_SUBJECT_TEENS_FICTION's value. Go by these strings, not by the local
    // variable name. YAF000000 also appears as an ordinary entry in the TeensFiction subject list,
    // where its code carries the category.BisacSubjectHeading. prefix.
    adultFictionMap.put("code", "TeensFiction");
    adultFictionMap.put("search", "YAF000000");
    categoryFacetList.add(adultFictionMap);
    HashMap<String, String> adultNonFictionMap = new HashMap<String, String>();
    adultNonFictionMap.put("code", "TeensNonfiction");
    adultNonFictionMap.put("search", "YAN000000");
    categoryFacetList.add(adultNonFictionMap);
    HashMap<String, String> juvieFictionMap = new HashMap<String, String>();
    juvieFictionMap.put("code", "KidsFiction");
    juvieFictionMap.put("search", "JUV000000");
    categoryFacetList.add(juvieFictionMap);
    HashMap<String, String> juvieNonFictionMap = new HashMap<String, String>();
    juvieNonFictionMap.put("code", "KidsNonfiction");
    juvieNonFictionMap.put("search", "JNF000000");
    categoryFacetList.add(juvieNonFictionMap);
    // Stored under "category". Example: getFacetCodeByOccurrence("category", 2) returns
    // NonFictionBrowseLabel. Passing that string to getFacetCount returns 50, the size of the
    // non-fiction subject list.
    facetMap.put("category", categoryFacetList);

    // Six entries: AllLabel with empty search, then five entries whose search values are signed
    // integer strings.
    List<HashMap<String, String>> publishedFacetList = new ArrayList<HashMap<String, String>>();
    HashMap<String, String> publishedAllMap = new HashMap<String, String>();
    publishedAllMap.put("code", "AllLabel");
    publishedAllMap.put("search", "");
    publishedFacetList.add(publishedAllMap);
    HashMap<String, String> comingSoonMap = new HashMap<String, String>();
    comingSoonMap.put("code", "ComingSoon");
    // ComingSoon uses "0". The entries after it use "-7", "-30", "-180" and "-365", growing in
    // magnitude with position. They stay strings here, so anything that needs a number must parse
    // them.
    comingSoonMap.put("search", "0");
    publishedFacetList.add(comingSoonMap);
    HashMap<String, String> oneWeekAgoMap = new HashMap<String, String>();
    oneWeekAgoMap.put("code", "LastWeek");
    // A leading minus sign is part of the stored text. getFacetSearchValueByCode returns "-7"
    // exactly as written, with no numeric conversion and no sign handling.
    oneWeekAgoMap.put("search", "-7");
    publishedFacetList.add(oneWeekAgoMap);
    HashMap<String, String> oneMonthAgoMap = new HashMap<String, String>();
    oneMonthAgoMap.put("code", "LastMonth");
    oneMonthAgoMap.put("search", "-30");
    publishedFacetList.add(oneMonthAgoMap);
    HashMap<String, String> oneHalfYearAgoMap = new HashMap<String, String>();
    oneHalfYearAgoMap.put("code", "Last6Month");
    oneHalfYearAgoMap.put("search", "-180");
    publishedFacetList.add(oneHalfYearAgoMap);
    HashMap<String, String> oneYearAgoMap = new HashMap<String, String>();
    oneYearAgoMap.put("code", "LastYear");
    oneYearAgoMap.put("search", "-365");
    publishedFacetList.add(oneYearAgoMap);
    // Stored under "date_published". Example: getFacetCodeByOccurrence("date_published", 2)
    // returns LastWeek, and getFacetSearchValueByCode("date_published", "LastWeek") returns "-7".
    facetMap.put("date_published", publishedFacetList);

    // Fiction subject list. The first entry has a label-style code and empty search. After it,
    // each code is category.BisacSubjectHeading. followed by the same text as its search value.
    // Entries are not sorted by code, since FIC064000 comes before FIC002000, so position, not
    // numeric order, decides the indices.
    List<HashMap<String, String>> fictionFacetList = new ArrayList<HashMap<String, String>>();
    HashMap<String, String> fictionSubjectAllMap = new HashMap<String, String>();
    // Unlike the category facet, this empty-search entry is not coded AllLabel. A lookup for
    // "AllLabel" in this list matches nothing and returns empty text only through the fallback.
    fictionSubjectAllMap.put("code", "category.BisacSubjectHeading.FICTION");
    fictionSubjectAllMap.put("search", "");
    fictionFacetList.add(fictionSubjectAllMap);
    HashMap<String, String> fictionSubjectAction = new HashMap<String, String>();
    // Example: getFacetSearchValueByCode("FictionBrowseLabel",
    // "category.BisacSubjectHeading.FIC064000") returns FIC064000. Passing just "FIC064000" as the
    // code returns empty text, because matching is on the full prefixed code, never on the search
    // value.
    fictionSubjectAction.put("code", "category.BisacSubjectHeading.FIC064000");
    fictionSubjectAction.put("search", "FIC064000");
    fictionFacetList.add(fictionSubjectAction);

    HashMap<String, String> fictionSubjectAdventure = new HashMap<String, String>();
    fictionSubjectAdventure.put("code", "category.BisacSubjectHeading.FIC002000");
    fictionSubjectAdventure.put("search", "FIC002000");
    fictionFacetList.add(fictionSubjectAdventure);

    HashMap<String, String> fictionSubjectContemporaryChick = new HashMap<String, String>();
    fictionSubjectContemporaryChick.put("code", "category.BisacSubjectHeading.FIC049000");
    fictionSubjectContemporaryChick.put("search", "FIC049000");
    fictionFacetList.add(fictionSubjectContemporaryChick);

    HashMap<String, String> fictionSubjectContemporary = new HashMap<String, String>();
    fictionSubjectContemporary.put("code", "category.BisacSubjectHeading.FIC040000");
    fictionSubjectContemporary.put("search", "FIC040000");
    fictionFacetList.add(fictionSubjectContemporary);

    HashMap<String, String> fictionSubjectContemporaryEssay = new HashMap<String, String>();
    fictionSubjectContemporaryEssay.put("code", "category.BisacSubjectHeading.FIC053000");
    fictionSubjectContemporaryEssay.put("search", "FIC053000");
    fictionFacetList.add(fictionSubjectContemporaryEssay);

    HashMap<String, String> fictionSubjectContemporaryWomen = new HashMap<String, String>();
    fictionSubjectContemporaryWomen.put("code", "category.BisacSubjectHeading.FIC003000");
    fictionSubjectContemporaryWomen.put("search", "FIC003000");
    fictionFacetList.add(fictionSubjectContemporaryWomen);

    HashMap<String, String> fictionSubjectEspionage = new HashMap<String, String>();
    fictionSubjectEspionage.put("code", "category.BisacSubjectHeading.FIC054000");
    fictionSubjectEspionage.put("search", "FIC054000");
    fictionFacetList.add(fictionSubjectEspionage);

    HashMap<String, String> fictionSubjectFantasy = new HashMap<String, String>();
    fictionSubjectFantasy.put("code", "category.BisacSubjectHeading.FIC041000");
    fictionSubjectFantasy.put("search", "FIC041000");
    fictionFacetList.add(fictionSubjectFantasy);

    HashMap<String, String> fictionSubjectLiteary = new HashMap<String, String>();
    fictionSubjectLiteary.put("code", "category.BisacSubjectHeading.FIC042000");
    fictionSubjectLiteary.put("search", "FIC042000");
    fictionFacetList.add(fictionSubjectLiteary);

    HashMap<String, String> fictionSubjectGeneral = new HashMap<String, String>();
    fictionSubjectGeneral.put("code", "category.BisacSubjectHeading.FIC004000");
    fictionSubjectGeneral.put("search", "FIC004000");
    fictionFacetList.add(fictionSubjectGeneral);

    HashMap<String, String> fictionSubjectHistorical = new HashMap<String, String>();
    fictionSubjectHistorical.put("code", "category.BisacSubjectHeading.FIC043000");
    fictionSubjectHistorical.put("search", "FIC043000");
    fictionFacetList.add(fictionSubjectHistorical);

    HashMap<String, String> fictionSubjectHorror = new HashMap<String, String>();
    fictionSubjectHorror.put("code", "category.BisacSubjectHeading.FIC044000");
    fictionSubjectHorror.put("search", "FIC044000");
    fictionFacetList.add(fictionSubjectHorror);

    HashMap<String, String> fictionSubjectLgbt = new HashMap<String, String>();
    fictionSubjectLgbt.put("code", "category.BisacSubjectHeading.FIC050000");
    fictionSubjectLgbt.put("search", "FIC050000");
    fictionFacetList.add(fictionSubjectLgbt);

    HashMap<String, String> fictionSubjectLiteraryCriticism = new HashMap<String, String>();
    fictionSubjectLiteraryCriticism.put("code", "category.BisacSubjectHeading.FIC051000");
    fictionSubjectLiteraryCriticism.put("search", "FIC051000");
    fictionFacetList.add(fictionSubjectLiteraryCriticism);

    HashMap<String, String> fictionSubjectManga = new HashMap<String, String>();
    fictionSubjectManga.put("code", "category.BisacSubjectHeading.FIC055000");
    fictionSubjectManga.put("search", "FIC055000");
    fictionFacetList.add(fictionSubjectManga);

    HashMap<String, String> fictionSubjectMysteryMFemale = new HashMap<String, String>();
    fictionSubjectMysteryMFemale.put("code", "category.BisacSubjectHeading.FIC065000");
    fictionSubjectMysteryMFemale.put("search", "FIC065000");
    fictionFacetList.add(fictionSubjectMysteryMFemale);

    HashMap<String, String> fictionSubjectMystery = new HashMap<String, String>();
    fictionSubjectMystery.put("code", "category.BisacSubjectHeading.FIC005000");
    fictionSubjectMystery.put("search", "FIC005000");
    fictionFacetList.add(fictionSubjectMystery);

    HashMap<String, String> fictionSubjectPariah = new HashMap<String, String>();
    fictionSubjectPariah.put("code", "category.BisacSubjectHeading.FIC010000");
    fictionSubjectPariah.put("search", "FIC010000");
    fictionFacetList.add(fictionSubjectPariah);

    HashMap<String, String> fictionSubjectSciFi = new HashMap<String, String>();
    fictionSubjectSciFi.put("code", "category.BisacSubjectHeading.FIC045000");
    fictionSubjectSciFi.put("search", "FIC045000");
    fictionFacetList.add(fictionSubjectSciFi);

    HashMap<String, String> fictionSubjectShortStories = new HashMap<String, String>();
    fictionSubjectShortStories.put("code", "category.BisacSubjectHeading.FIC009000");
    fictionSubjectShortStories.put("search", "FIC009000");
    fictionFacetList.add(fictionSubjectShortStories);

    HashMap<String, String> fictionSubjectSport = new HashMap<String, String>();
    fictionSubjectSport.put("code", "category.BisacSubjectHeading.FIC011000");
    fictionSubjectSport.put("search", "FIC011000");
    fictionFacetList.add(fictionSubjectSport);

    HashMap<String, String> fictionSubjectStartWars = new HashMap<String, String>();
    fictionSubjectStartWars.put("code", "category.BisacSubjectHeading.FIC012000");
    fictionSubjectStartWars.put("search", "FIC012000");
    fictionFacetList.add(fictionSubjectStartWars);

    HashMap<String, String> fictionSubjectStartTrek = new HashMap<String, String>();
    fictionSubjectStartTrek.put("code", "category.BisacSubjectHeading.FIC027040");
    fictionSubjectStartTrek.put("search", "FIC027040");
    fictionFacetList.add(fictionSubjectStartTrek);

    HashMap<String, String> fictionSubjectThriller = new HashMap<String, String>();
    fictionSubjectThriller.put("code", "category.BisacSubjectHeading.FIC056000");
    fictionSubjectThriller.put("search", "FIC056000");
    fictionFacetList.add(fictionSubjectThriller);

    HashMap<String, String> fictionSubjectAmish = new HashMap<String, String>();
    fictionSubjectAmish.put("code", "category.BisacSubjectHeading.FIC014000");
    fictionSubjectAmish.put("search", "FIC014000");
    fictionFacetList.add(fictionSubjectAmish);

    HashMap<String, String> fictionSubjectSuperNatural = new HashMap<String, String>();
    fictionSubjectSuperNatural.put("code", "category.BisacSubjectHeading.FIC058000");
    fictionSubjectSuperNatural.put("search", "FIC058000");
    fictionFacetList.add(fictionSubjectSuperNatural);

    HashMap<String, String> fictionSubjectAntiHero = new HashMap<String, String>();
    fictionSubjectAntiHero.put("code", "category.BisacSubjectHeading.FIC015000");
    fictionSubjectAntiHero.put("search", "FIC015000");
    fictionFacetList.add(fictionSubjectAntiHero);

    HashMap<String, String> fictionSubjectVampires = new HashMap<String, String>();
    fictionSubjectVampires.put("code", "category.BisacSubjectHeading.FIC016000");
    fictionSubjectVampires.put("search", "FIC016000");
    fictionFacetList.add(fictionSubjectVampires);

    HashMap<String, String> fictionSubjectContemporaryRomantic = new HashMap<String, String>();
    fictionSubjectContemporaryRomantic.put("code", "category.BisacSubjectHeading.FIC046000");
    fictionSubjectContemporaryRomantic.put("search", "FIC046000");
    fictionFacetList.add(fictionSubjectContemporaryRomantic);

    HashMap<String, String> fictionSubjectErotica = new HashMap<String, String>();
    fictionSubjectErotica.put("code", "category.BisacSubjectHeading.FIC034000");
    fictionSubjectErotica.put("search", "FIC034000");
    fictionFacetList.add(fictionSubjectErotica);

    HashMap<String, String> fictionSubjectGothic = new HashMap<String, String>();
    fictionSubjectGothic.put("code", "category.BisacSubjectHeading.FIC018000");
    fictionSubjectGothic.put("search", "FIC018000");
    fictionFacetList.add(fictionSubjectGothic);

    HashMap<String, String> fictionSubjectHistoricalRomantic = new HashMap<String, String>();
    fictionSubjectHistoricalRomantic.put("code", "category.BisacSubjectHeading.FIC019000");
    fictionSubjectHistoricalRomantic.put("search", "FIC019000");
    fictionFacetList.add(fictionSubjectHistoricalRomantic);

    HashMap<String, String> fictionSubjectDieselPunk = new HashMap<String, String>();
    fictionSubjectDieselPunk.put("code", "category.BisacSubjectHeading.FIC061000");
    fictionSubjectDieselPunk.put("search", "FIC061000");
    fictionFacetList.add(fictionSubjectDieselPunk);

    HashMap<String, String> fictionSubjectPost = new HashMap<String, String>();
    fictionSubjectPost.put("code", "category.BisacSubjectHeading.FIC057000");
    fictionSubjectPost.put("search", "FIC057000");
    fictionFacetList.add(fictionSubjectPost);

    HashMap<String, String> fictionSubjectSelfHelp = new HashMap<String, String>();
    fictionSubjectSelfHelp.put("code", "category.BisacSubjectHeading.FIC021000");
    fictionSubjectSelfHelp.put("search", "FIC021000");
    fictionFacetList.add(fictionSubjectSelfHelp);

    HashMap<String, String> fictionSubjectOccult = new HashMap<String, String>();
    fictionSubjectOccult.put("code", "category.BisacSubjectHeading.FIC035000");
    fictionSubjectOccult.put("search", "FIC035000");
    fictionFacetList.add(fictionSubjectOccult);

    HashMap<String, String> fictionSubjectWildernessSurvival = new HashMap<String, String>();
    fictionSubjectWildernessSurvival.put("code", "category.BisacSubjectHeading.FIC022000");
    fictionSubjectWildernessSurvival.put("search", "FIC022000");
    fictionFacetList.add(fictionSubjectWildernessSurvival);

    HashMap<String, String> fictionSubjectZombies = new HashMap<String, String>();
    fictionSubjectZombies.put("code", "category.BisacSubjectHeading.FIC059000");
    fictionSubjectZombies.put("search", "FIC059000");
    fictionFacetList.add(fictionSubjectZombies);

    HashMap<String, String> fictionSubjectCosmicHorror = new HashMap<String, String>();
    fictionSubjectCosmicHorror.put("code", "category.BisacSubjectHeading.FIC062000");
    fictionSubjectCosmicHorror.put("search", "FIC062000");
    fictionFacetList.add(fictionSubjectCosmicHorror);

    HashMap<String, String> fictionSubjectColon = new HashMap<String, String>();
    fictionSubjectColon.put("code", "category.BisacSubjectHeading.FIC024000");
    fictionSubjectColon.put("search", "FIC024000");
    fictionFacetList.add(fictionSubjectColon);

    HashMap<String, String> fictionSubjectBondClassic = new HashMap<String, String>();
    fictionSubjectBondClassic.put("code", "category.BisacSubjectHeading.FIC037000");
    fictionSubjectBondClassic.put("search", "FIC037000");
    fictionFacetList.add(fictionSubjectBondClassic);

    HashMap<String, String> fictionSubjectBondNew = new HashMap<String, String>();
    fictionSubjectBondNew.put("code", "category.BisacSubjectHeading.FIC025000");
    fictionSubjectBondNew.put("search", "FIC025000");
    fictionFacetList.add(fictionSubjectBondNew);

    HashMap<String, String> fictionSubjectCozy = new HashMap<String, String>();
    fictionSubjectCozy.put("code", "category.BisacSubjectHeading.FIC026000");
    fictionSubjectCozy.put("search", "FIC026000");
    fictionFacetList.add(fictionSubjectCozy);

    HashMap<String, String> fictionSubjectHallmark = new HashMap<String, String>();
    fictionSubjectHallmark.put("code", "category.BisacSubjectHeading.FIC027000");
    fictionSubjectHallmark.put("search", "FIC027000");
    fictionFacetList.add(fictionSubjectHallmark);

    HashMap<String, String> fictionSubjectHardBoiled = new HashMap<String, String>();
    fictionSubjectHardBoiled.put("code", "category.BisacSubjectHeading.FIC008000");
    fictionSubjectHardBoiled.put("search", "FIC008000");
    fictionFacetList.add(fictionSubjectHardBoiled);

    HashMap<String, String> fictionSubjectLegalThriller = new HashMap<String, String>();
    fictionSubjectLegalThriller.put("code", "category.BisacSubjectHeading.FIC052000");
    fictionSubjectLegalThriller.put("search", "FIC052000");
    fictionFacetList.add(fictionSubjectLegalThriller);

    HashMap<String, String> fictionSubjectPolice = new HashMap<String, String>();
    fictionSubjectPolice.put("code", "category.BisacSubjectHeading.FIC028000");
    fictionSubjectPolice.put("search", "FIC028000");
    fictionFacetList.add(fictionSubjectPolice);

    HashMap<String, String> fictionSubjectLiteraryParanormal = new HashMap<String, String>();
    fictionSubjectLiteraryParanormal.put("code", "category.BisacSubjectHeading.FIC047000");
    fictionSubjectLiteraryParanormal.put("search", "FIC047000");
    fictionFacetList.add(fictionSubjectLiteraryParanormal);

    HashMap<String, String> fictionSubjectPrivateInvestigators = new HashMap<String, String>();
    fictionSubjectPrivateInvestigators.put("code", "category.BisacSubjectHeading.FIC029000");
    fictionSubjectPrivateInvestigators.put("search", "FIC029000");
    fictionFacetList.add(fictionSubjectPrivateInvestigators);

    HashMap<String, String> fictionSubjectLiteraryPunk = new HashMap<String, String>();
    fictionSubjectLiteraryPunk.put("code", "category.BisacSubjectHeading.FIC066000");
    fictionSubjectLiteraryPunk.put("search", "FIC066000");
    fictionFacetList.add(fictionSubjectLiteraryPunk);

    HashMap<String, String> fictionSubjectScreenwriting = new HashMap<String, String>();
    fictionSubjectScreenwriting.put("code", "category.BisacSubjectHeading.FIC038000");
    fictionSubjectScreenwriting.put("search", "FIC038000");
    fictionFacetList.add(fictionSubjectScreenwriting);

    HashMap<String, String> fictionSubjectSteamPunk = new HashMap<String, String>();
    fictionSubjectSteamPunk.put("code", "category.BisacSubjectHeading.FIC063000");
    fictionSubjectSteamPunk.put("search", "FIC063000");
    fictionFacetList.add(fictionSubjectSteamPunk);

    HashMap<String, String> fictionSubjectYoungAdultZombies = new HashMap<String, String>();
    fictionSubjectYoungAdultZombies.put("code", "category.BisacSubjectHeading.FIC031000");
    fictionSubjectYoungAdultZombies.put("search", "FIC031000");
    fictionFacetList.add(fictionSubjectYoungAdultZombies);

    HashMap<String, String> fictionSubjectWomen = new HashMap<String, String>();
    fictionSubjectWomen.put("code", "category.BisacSubjectHeading.FIC048000");
    fictionSubjectWomen.put("search", "FIC048000");
    fictionFacetList.add(fictionSubjectWomen);

    HashMap<String, String> fictionSubjectYoungAdultVampires = new HashMap<String, String>();
    fictionSubjectYoungAdultVampires.put("code", "category.BisacSubjectHeading.FIC039000");
    fictionSubjectYoungAdultVampires.put("search", "FIC039000");
    fictionFacetList.add(fictionSubjectYoungAdultVampires);

    HashMap<String, String> fictionSubjectYoungAdultWerewolf = new HashMap<String, String>();
    fictionSubjectYoungAdultWerewolf.put("code", "category.BisacSubjectHeading.FIC032000");
    fictionSubjectYoungAdultWerewolf.put("search", "FIC032000");
    fictionFacetList.add(fictionSubjectYoungAdultWerewolf);

    HashMap<String, String> fictionSubjectYoungAdultWizards = new HashMap<String, String>();
    fictionSubjectYoungAdultWizards.put("code", "category.BisacSubjectHeading.FIC033000");
    fictionSubjectYoungAdultWizards.put("search", "FIC033000");
    fictionFacetList.add(fictionSubjectYoungAdultWizards);

    // Stored under the same literal that the category facet uses as a code, which links the two.
    // The list holds fifty-eight entries. getFacetCodeByOccurrence("FictionBrowseLabel", 1)
    // returns category.BisacSubjectHeading.FIC064000.
    facetMap.put("FictionBrowseLabel", fictionFacetList);

    // Non-fiction subject list of fifty entries, using the same code and search pairing as the
    // fiction list. Its search values use many different three-letter prefixes, so no single
    // prefix identifies this list's codes.
    List<HashMap<String, String>> nonFictionFacetList = new ArrayList<HashMap<String, String>>();
    HashMap<String, String> nonFictionSubjectAllMap = new HashMap<String, String>();
    // Label-style first entry ending in NONFICTION, with empty search. It sits at index 0, so the
    // real subjects start at index 1.
    nonFictionSubjectAllMap.put("code", "category.BisacSubjectHeading.NONFICTION");
    nonFictionSubjectAllMap.put("search", "");
    nonFictionFacetList.add(nonFictionSubjectAllMap);
    HashMap<String, String> nonFictionSubjectAnthropology = new HashMap<String, String>();
    nonFictionSubjectAnthropology.put("code", "category.BisacSubjectHeading.ANT000000");
    nonFictionSubjectAnthropology.put("search", "ANT000000");
    nonFictionFacetList.add(nonFictionSubjectAnthropology);
    HashMap<String, String> nonFictionSubjectArchaeology = new HashMap<String, String>();
    nonFictionSubjectArchaeology.put("code", "category.BisacSubjectHeading.ARC000000");
    nonFictionSubjectArchaeology.put("search", "ARC000000");
    nonFictionFacetList.add(nonFictionSubjectArchaeology);
    HashMap<String, String> nonFictionSubjectArtRef = new HashMap<String, String>();
    nonFictionSubjectArtRef.put("code", "category.BisacSubjectHeading.ART000000");
    nonFictionSubjectArtRef.put("search", "ART000000");
    nonFictionFacetList.add(nonFictionSubjectArtRef);
    HashMap<String, String> nonFictionSubjectBibliography = new HashMap<String, String>();
    nonFictionSubjectBibliography.put("code", "category.BisacSubjectHeading.BIB000000");
    nonFictionSubjectBibliography.put("search", "BIB000000");
    nonFictionFacetList.add(nonFictionSubjectBibliography);
    HashMap<String, String> nonFictionSubjectBio = new HashMap<String, String>();
    nonFictionSubjectBio.put("code", "category.BisacSubjectHeading.BIO000000");
    nonFictionSubjectBio.put("search", "BIO000000");
    nonFictionFacetList.add(nonFictionSubjectBio);
    HashMap<String, String> nonFictionSubjectCareers = new HashMap<String, String>();
    nonFictionSubjectCareers.put("code", "category.BisacSubjectHeading.OCC000000");
    nonFictionSubjectCareers.put("search", "OCC000000");
    nonFictionFacetList.add(nonFictionSubjectCareers);
    HashMap<String, String> nonFictionSubjectBusiness = new HashMap<String, String>();
    nonFictionSubjectBusiness.put("code", "category.BisacSubjectHeading.BUS000000");
    nonFictionSubjectBusiness.put("search", "BUS000000");
    nonFictionFacetList.add(nonFictionSubjectBusiness);
    HashMap<String, String> nonFictionSubjectGraphic = new HashMap<String, String>();
    nonFictionSubjectGraphic.put("code", "category.BisacSubjectHeading.CGN000000");
    nonFictionSubjectGraphic.put("search", "CGN000000");
    nonFictionFacetList.add(nonFictionSubjectGraphic);
    HashMap<String, String> nonFictionSubjectComputers = new HashMap<String, String>();
    nonFictionSubjectComputers.put("code", "category.BisacSubjectHeading.COM000000");
    nonFictionSubjectComputers.put("search", "COM000000");
    nonFictionFacetList.add(nonFictionSubjectComputers);
    HashMap<String, String> nonFictionSubjectCooking = new HashMap<String, String>();
    nonFictionSubjectCooking.put("code", "category.BisacSubjectHeading.CKB000000");
    nonFictionSubjectCooking.put("search", "CKB000000");
    nonFictionFacetList.add(nonFictionSubjectCooking);
    HashMap<String, String> nonFictionSubjectCrafts = new HashMap<String, String>();
    nonFictionSubjectCrafts.put("code", "category.BisacSubjectHeading.CRA000000");
    nonFictionSubjectCrafts.put("search", "CRA000000");
    nonFictionFacetList.add(nonFictionSubjectCrafts);
    HashMap<String, String> nonFictionSubjectDesign = new HashMap<String, String>();
    nonFictionSubjectDesign.put("code", "category.BisacSubjectHeading.DES000000");
    nonFictionSubjectDesign.put("search", "DES000000");
    nonFictionFacetList.add(nonFictionSubjectDesign);
    HashMap<String, String> nonFictionSubjectPerformArt = new HashMap<String, String>();
    nonFictionSubjectPerformArt.put("code", "category.BisacSubjectHeading.DRA000000");
    nonFictionSubjectPerformArt.put("search", "DRA000000");
    nonFictionFacetList.add(nonFictionSubjectPerformArt);
    HashMap<String, String> nonFictionSubjectEducation = new HashMap<String, String>();
    nonFictionSubjectEducation.put("code", "category.BisacSubjectHeading.EDU000000");
    nonFictionSubjectEducation.put("search", "EDU000000");
    nonFictionFacetList.add(nonFictionSubjectEducation);
    HashMap<String, String> nonFictionSubjectFamilyRelations = new HashMap<String, String>();
    nonFictionSubjectFamilyRelations.put("code", "category.BisacSubjectHeading.FAM000000");
    nonFictionSubjectFamilyRelations.put("search", "FAM000000");
    nonFictionFacetList.add(nonFictionSubjectFamilyRelations);
    HashMap<String, String> nonFictionSubjectForeignLanguage = new HashMap<String, String>();
    nonFictionSubjectForeignLanguage.put("code", "category.BisacSubjectHeading.FOR000000");
    nonFictionSubjectForeignLanguage.put("search", "FOR000000");
    nonFictionFacetList.add(nonFictionSubjectForeignLanguage);
    HashMap<String, String> nonFictionSubjectGames = new HashMap<String, String>();
    nonFictionSubjectGames.put("code", "category.BisacSubjectHeading.GAM000000");
    nonFictionSubjectGames.put("search", "GAM000000");
    nonFictionFacetList.add(nonFictionSubjectGames);
    HashMap<String, String> nonFictionSubjectGardening = new HashMap<String, String>();
    nonFictionSubjectGardening.put("code", "category.BisacSubjectHeading.GAR000000");
    nonFictionSubjectGardening.put("search", "GAR000000");
    nonFictionFacetList.add(nonFictionSubjectGardening);
    HashMap<String, String> nonFictionSubjectHealth = new HashMap<String, String>();
    nonFictionSubjectHealth.put("code", "category.BisacSubjectHeading.HEA000000");
    nonFictionSubjectHealth.put("search", "HEA000000");
    nonFictionFacetList.add(nonFictionSubjectHealth);
    HashMap<String, String> nonFictionSubjectHistory = new HashMap<String, String>();
    nonFictionSubjectHistory.put("code", "category.BisacSubjectHeading.HIS000000");
    nonFictionSubjectHistory.put("search", "HIS000000");
    nonFictionFacetList.add(nonFictionSubjectHistory);
    HashMap<String, String> nonFictionSubjectHouseHome = new HashMap<String, String>();
    nonFictionSubjectHouseHome.put("code", "category.BisacSubjectHeading.HOM000000");
    nonFictionSubjectHouseHome.put("search", "HOM000000");
    nonFictionFacetList.add(nonFictionSubjectHouseHome);
    HashMap<String, String> nonFictionSubjectHumor = new HashMap<String, String>();
    nonFictionSubjectHumor.put("code", "category.BisacSubjectHeading.HUM000000");
    nonFictionSubjectHumor.put("search", "HUM000000");
    nonFictionFacetList.add(nonFictionSubjectHumor);
    HashMap<String, String> nonFictionSubjectLanguage = new HashMap<String, String>();
    nonFictionSubjectLanguage.put("code", "category.BisacSubjectHeading.LAN000000");
    nonFictionSubjectLanguage.put("search", "LAN000000");
    nonFictionFacetList.add(nonFictionSubjectLanguage);
    HashMap<String, String> nonFictionSubjectLaw = new HashMap<String, String>();
    nonFictionSubjectLaw.put("code", "category.BisacSubjectHeading.LAW000000");
    nonFictionSubjectLaw.put("search", "LAW000000");
    nonFictionFacetList.add(nonFictionSubjectLaw);
    HashMap<String, String> nonFictionSubjectComic = new HashMap<String, String>();
    nonFictionSubjectComic.put("code", "category.BisacSubjectHeading.LCO000000");
    nonFictionSubjectComic.put("search", "LCO000000");
    nonFictionFacetList.add(nonFictionSubjectComic);
    HashMap<String, String> nonFictionSubjectLiterary = new HashMap<String, String>();
    nonFictionSubjectLiterary.put("code", "category.BisacSubjectHeading.LIT000000");
    nonFictionSubjectLiterary.put("search", "LIT000000");
    nonFictionFacetList.add(nonFictionSubjectLiterary);
    HashMap<String, String> nonFictionSubjectMathematics = new HashMap<String, String>();
    nonFictionSubjectMathematics.put("code", "category.BisacSubjectHeading.MAT000000");
    nonFictionSubjectMathematics.put("search", "MAT000000");
    nonFictionFacetList.add(nonFictionSubjectMathematics);
    HashMap<String, String> nonFictionSubjectMedicine = new HashMap<String, String>();
    nonFictionSubjectMedicine.put("code", "category.BisacSubjectHeading.MED000000");
    nonFictionSubjectMedicine.put("search", "MED000000");
    nonFictionFacetList.add(nonFictionSubjectMedicine);
    HashMap<String, String> nonFictionSubjectMusic = new HashMap<String, String>();
    nonFictionSubjectMusic.put("code", "category.BisacSubjectHeading.MUS000000");
    nonFictionSubjectMusic.put("search", "MUS000000");
    nonFictionFacetList.add(nonFictionSubjectMusic);
    HashMap<String, String> nonFictionSubjectNature = new HashMap<String, String>();
    nonFictionSubjectNature.put("code", "category.BisacSubjectHeading.NAT000000");
    nonFictionSubjectNature.put("search", "NAT000000");
    nonFictionFacetList.add(nonFictionSubjectNature);
    HashMap<String, String> nonFictionSubjectPhoto = new HashMap<String, String>();
    nonFictionSubjectPhoto.put("code", "category.BisacSubjectHeading.NON000000");
    nonFictionSubjectPhoto.put("search", "NON000000");
    nonFictionFacetList.add(nonFictionSubjectPhoto);
    HashMap<String, String> nonFictionSubjectPerformingArt = new HashMap<String, String>();
    nonFictionSubjectPerformingArt.put("code", "category.BisacSubjectHeading.PER000000");
    nonFictionSubjectPerformingArt.put("search", "PER000000");
    nonFictionFacetList.add(nonFictionSubjectPerformingArt);
    HashMap<String, String> nonFictionSubjectPets = new HashMap<String, String>();
    nonFictionSubjectPets.put("code", "category.BisacSubjectHeading.PET000000");
    nonFictionSubjectPets.put("search", "PET000000");
    nonFictionFacetList.add(nonFictionSubjectPets);
    HashMap<String, String> nonFictionSubjectPhilosophy = new HashMap<String, String>();
    nonFictionSubjectPhilosophy.put("code", "category.BisacSubjectHeading.PHI000000");
    nonFictionSubjectPhilosophy.put("search", "PHI000000");
    nonFictionFacetList.add(nonFictionSubjectPhilosophy);
    HashMap<String, String> nonFictionSubjectPhotography = new HashMap<String, String>();
    nonFictionSubjectPhotography.put("code", "category.BisacSubjectHeading.PHO000000");
    nonFictionSubjectPhotography.put("search", "PHO000000");
    nonFictionFacetList.add(nonFictionSubjectPhotography);
    HashMap<String, String> nonFictionSubjectPoetry = new HashMap<String, String>();
    nonFictionSubjectPoetry.put("code", "category.BisacSubjectHeading.POE000000");
    nonFictionSubjectPoetry.put("search", "POE000000");
    nonFictionFacetList.add(nonFictionSubjectPoetry);
    HashMap<String, String> nonFictionSubjectPolitical = new HashMap<String, String>();
    nonFictionSubjectPolitical.put("code", "category.BisacSubjectHeading.POL000000");
    nonFictionSubjectPolitical.put("search", "POL000000");
    nonFictionFacetList.add(nonFictionSubjectPolitical);
    HashMap<String, String> nonFictionSubjectPsychology = new HashMap<String, String>();
    nonFictionSubjectPsychology.put("code", "category.BisacSubjectHeading.PSY000000");
    nonFictionSubjectPsychology.put("search", "PSY000000");
    nonFictionFacetList.add(nonFictionSubjectPsychology);
    HashMap<String, String> nonFictionSubjectRef = new HashMap<String, String>();
    nonFictionSubjectRef.put("code", "category.BisacSubjectHeading.REF000000");
    nonFictionSubjectRef.put("search", "REF000000");
    nonFictionFacetList.add(nonFictionSubjectRef);
    HashMap<String, String> nonFictionSubjectReligion = new HashMap<String, String>();
    nonFictionSubjectReligion.put("code", "category.BisacSubjectHeading.REL000000");
    nonFictionSubjectReligion.put("search", "REL000000");
    nonFictionFacetList.add(nonFictionSubjectReligion);
    HashMap<String, String> nonFictionSubjectScience = new HashMap<String, String>();
    nonFictionSubjectScience.put("code", "category.BisacSubjectHeading.SCI000000");
    nonFictionSubjectScience.put("search", "SCI000000");
    nonFictionFacetList.add(nonFictionSubjectScience);
    HashMap<String, String> nonFictionSubjectSelfHelp = new HashMap<String, String>();
    nonFictionSubjectSelfHelp.put("code", "category.BisacSubjectHeading.SEL000000");
    nonFictionSubjectSelfHelp.put("search", "SEL000000");
    nonFictionFacetList.add(nonFictionSubjectSelfHelp);
    HashMap<String, String> nonFictionSubjectSocialScience = new HashMap<String, String>();
    nonFictionSubjectSocialScience.put("code", "category.BisacSubjectHeading.SOC000000");
    nonFictionSubjectSocialScience.put("search", "SOC000000");
    nonFictionFacetList.add(nonFictionSubjectSocialScience);
    HashMap<String, String> nonFictionSubjectSports = new HashMap<String, String>();
    nonFictionSubjectSports.put("code", "category.BisacSubjectHeading.SPO000000");
    nonFictionSubjectSports.put("search", "SPO000000");
    nonFictionFacetList.add(nonFictionSubjectSports);
    HashMap<String, String> nonFictionSubjectStudyAid = new HashMap<String, String>();
    nonFictionSubjectStudyAid.put("code", "category.BisacSubjectHeading.STU000000");
    nonFictionSubjectStudyAid.put("search", "STU000000");
    nonFictionFacetList.add(nonFictionSubjectStudyAid);
    HashMap<String, String> nonFictionSubjectTechnology = new HashMap<String, String>();
    nonFictionSubjectTechnology.put("code", "category.BisacSubjectHeading.TEC000000");
    nonFictionSubjectTechnology.put("search", "TEC000000");
    nonFictionFacetList.add(nonFictionSubjectTechnology);
    HashMap<String, String> nonFictionSubjectTransportation = new HashMap<String, String>();
    nonFictionSubjectTransportation.put("code", "category.BisacSubjectHeading.TRA000000");
    nonFictionSubjectTransportation.put("search", "TRA000000");
    nonFictionFacetList.add(nonFictionSubjectTransportation);
    HashMap<String, String> nonFictionSubjectTravel = new HashMap<String, String>();
    nonFictionSubjectTravel.put("code", "category.BisacSubjectHeading.TRV000000");
    nonFictionSubjectTravel.put("search", "TRV000000");
    nonFictionFacetList.add(nonFictionSubjectTravel);
    HashMap<String, String> nonFictionSubjectTrueCrime = new HashMap<String, String>();
    nonFictionSubjectTrueCrime.put("code", "category.BisacSubjectHeading.TRU000000");
    nonFictionSubjectTrueCrime.put("search", "TRU000000");
    nonFictionFacetList.add(nonFictionSubjectTrueCrime);
    // Stored under NonFictionBrowseLabel. In the category facet, that name's search value is the
    // composite exclusion string, not a code from this list. A subject chosen here therefore
    // returns a plain single code.
    facetMap.put("NonFictionBrowseLabel", nonFictionFacetList);

    // Teen fiction subject list of sixty-nine entries. After the label entry, each search value
    // begins with YAF.
    List<HashMap<String, String>> teenFictionFacetList = new ArrayList<HashMap<String, String>>();
    HashMap<String, String> teenFictionSubjectAllMap = new HashMap<String, String>();
    // The label entry's code has a two-part tail, TEENS.FICTION, and its search is empty. Like the
    // other subject lists, this list has no AllLabel code.
    teenFictionSubjectAllMap.put("code", "category.BisacSubjectHeading.TEENS.FICTION");
    teenFictionSubjectAllMap.put("search", "");
    teenFictionFacetList.add(teenFictionSubjectAllMap);
    HashMap<String, String> teenFictionSubjectContemporary = new HashMap<String, String>();
    teenFictionSubjectContemporary.put("code", "category.BisacSubjectHeading.YAF001000");
    teenFictionSubjectContemporary.put("search", "YAF001000");
    teenFictionFacetList.add(teenFictionSubjectContemporary);
    HashMap<String, String> teenFictionSubjectAdventure = new HashMap<String, String>();
    teenFictionSubjectAdventure.put("code", "category.BisacSubjectHeading.YAF002000");
    teenFictionSubjectAdventure.put("search", "YAF002000");
    teenFictionFacetList.add(teenFictionSubjectAdventure);
    HashMap<String, String> teenFictionSubjectAfrican = new HashMap<String, String>();
    teenFictionSubjectAfrican.put("code", "category.BisacSubjectHeading.YAF003000");
    teenFictionSubjectAfrican.put("search", "YAF003000");
    teenFictionFacetList.add(teenFictionSubjectAfrican);
    HashMap<String, String> teenFictionSubjectAncientWorld = new HashMap<String, String>();
    teenFictionSubjectAncientWorld.put("code", "category.BisacSubjectHeading.YAF004000");
    teenFictionSubjectAncientWorld.put("search", "YAF004000");
    teenFictionFacetList.add(teenFictionSubjectAncientWorld);
    HashMap<String, String> teenFictionSubjectAsianAmerican = new HashMap<String, String>();
    teenFictionSubjectAsianAmerican.put("code", "category.BisacSubjectHeading.YAF005000");
    teenFictionSubjectAsianAmerican.put("search", "YAF005000");
    teenFictionFacetList.add(teenFictionSubjectAsianAmerican);
    HashMap<String, String> teenFictionSubjectCars = new HashMap<String, String>();
    teenFictionSubjectCars.put("code", "category.BisacSubjectHeading.YAF006000");
    teenFictionSubjectCars.put("search", "YAF006000");
    teenFictionFacetList.add(teenFictionSubjectCars);
    HashMap<String, String> teenFictionSubjectCultural = new HashMap<String, String>();
    teenFictionSubjectCultural.put("code", "category.BisacSubjectHeading.YAF007000");
    teenFictionSubjectCultural.put("search", "YAF007000");
    teenFictionFacetList.add(teenFictionSubjectCultural);
    HashMap<String, String> teenFictionSubjectFamily = new HashMap<String, String>();
    teenFictionSubjectFamily.put("code", "category.BisacSubjectHeading.YAF008000");
    teenFictionSubjectFamily.put("search", "YAF008000");
    teenFictionFacetList.add(teenFictionSubjectFamily);
    HashMap<String, String> teenFictionSubjectFantasy = new HashMap<String, String>();
    teenFictionSubjectFantasy.put("code", "category.BisacSubjectHeading.YAF009000");
    teenFictionSubjectFantasy.put("search", "YAF009000");
    teenFictionFacetList.add(teenFictionSubjectFantasy);
    HashMap<String, String> teenFictionSubjectGays = new HashMap<String, String>();
    teenFictionSubjectGays.put("code", "category.BisacSubjectHeading.YAF010000");
    teenFictionSubjectGays.put("search", "YAF010000");
    teenFictionFacetList.add(teenFictionSubjectGays);
    HashMap<String, String> teenFictionSubjectGhosts = new HashMap<String, String>();
    teenFictionSubjectGhosts.put("code", "category.BisacSubjectHeading.YAF011000");
    teenFictionSubjectGhosts.put("search", "YAF011000");
    teenFictionFacetList.add(teenFictionSubjectGhosts);
    HashMap<String, String> teenFictionSubjectGirls = new HashMap<String, String>();
    teenFictionSubjectGirls.put("code", "category.BisacSubjectHeading.YAF012000");
    teenFictionSubjectGirls.put("search", "YAF012000");
    teenFictionFacetList.add(teenFictionSubjectGirls);
    HashMap<String, String> teenFictionSubjectHigh = new HashMap<String, String>();
    teenFictionSubjectHigh.put("code", "category.BisacSubjectHeading.YAF013000");
    teenFictionSubjectHigh.put("search", "YAF013000");
    teenFictionFacetList.add(teenFictionSubjectHigh);
    HashMap<String, String> teenFictionSubjectHighTech = new HashMap<String, String>();
    teenFictionSubjectHighTech.put("code", "category.BisacSubjectHeading.YAF014000");
    teenFictionSubjectHighTech.put("search", "YAF014000");
    teenFictionFacetList.add(teenFictionSubjectHighTech);
    HashMap<String, String> teenFictionSubjectHispanic = new HashMap<String, String>();
    teenFictionSubjectHispanic.put("code", "category.BisacSubjectHeading.YAF015000");
    teenFictionSubjectHispanic.put("search", "YAF015000");
    teenFictionFacetList.add(teenFictionSubjectHispanic);
    HashMap<String, String> teenFictionSubjectHistorical = new HashMap<String, String>();
    teenFictionSubjectHistorical.put("code", "category.BisacSubjectHeading.YAF016000");
    teenFictionSubjectHistorical.put("search", "YAF016000");
    teenFictionFacetList.add(teenFictionSubjectHistorical);
    HashMap<String, String> teenFictionSubjectHorror = new HashMap<String, String>();
    teenFictionSubjectHorror.put("code", "category.BisacSubjectHeading.YAF017000");
    teenFictionSubjectHorror.put("search", "YAF017000");
    teenFictionFacetList.add(teenFictionSubjectHorror);
    HashMap<String, String> teenFictionSubjectHumor = new HashMap<String, String>();
    teenFictionSubjectHumor.put("code", "category.BisacSubjectHeading.YAF018000");
    teenFictionSubjectHumor.put("search", "YAF018000");
    teenFictionFacetList.add(teenFictionSubjectHumor);
    HashMap<String, String> teenFictionSubjectIndian = new HashMap<String, String>();
    teenFictionSubjectIndian.put("code", "category.BisacSubjectHeading.YAF019000");
    teenFictionSubjectIndian.put("search", "YAF019000");
    teenFictionFacetList.add(teenFictionSubjectIndian);
    HashMap<String, String> teenFictionSubjectLgbt = new HashMap<String, String>();
    teenFictionSubjectLgbt.put("code", "category.BisacSubjectHeading.YAF020000");
    teenFictionSubjectLgbt.put("search", "YAF020000");
    teenFictionFacetList.add(teenFictionSubjectLgbt);
    HashMap<String, String> teenFictionSubjectAlternativebacks = new HashMap<String, String>();
    // YAF000000 sits midway through the list rather than first. It is the same string the category
    // facet returns for TeensFiction, so here it can be picked as one subject among the others.
    teenFictionSubjectAlternativebacks.put("code", "category.BisacSubjectHeading.YAF000000");
    teenFictionSubjectAlternativebacks.put("search", "YAF000000");
    teenFictionFacetList.add(teenFictionSubjectAlternativebacks);
    HashMap<String, String> teenFictionSubjectLatino = new HashMap<String, String>();
    teenFictionSubjectLatino.put("code", "category.BisacSubjectHeading.YAF021000");
    teenFictionSubjectLatino.put("search", "YAF021000");
    teenFictionFacetList.add(teenFictionSubjectLatino);
    HashMap<String, String> teenFictionSubjectLiterary = new HashMap<String, String>();
    teenFictionSubjectLiterary.put("code", "category.BisacSubjectHeading.YAF022000");
    teenFictionSubjectLiterary.put("search", "YAF022000");
    teenFictionFacetList.add(teenFictionSubjectLiterary);
    HashMap<String, String> teenFictionSubjectLoveRomance = new HashMap<String, String>();
    teenFictionSubjectLoveRomance.put("code", "category.BisacSubjectHeading.YAF023000");
    teenFictionSubjectLoveRomance.put("search", "YAF023000");
    teenFictionFacetList.add(teenFictionSubjectLoveRomance);
    HashMap<String, String> teenFictionSubjectMaritalRelations = new HashMap<String, String>();
    teenFictionSubjectMaritalRelations.put("code", "category.BisacSubjectHeading.YAF024000");
    teenFictionSubjectMaritalRelations.put("search", "YAF024000");
    teenFictionFacetList.add(teenFictionSubjectMaritalRelations);
    HashMap<String, String> teenFictionSubjectMediaTieIn = new HashMap<String, String>();
    teenFictionSubjectMediaTieIn.put("code", "category.BisacSubjectHeading.YAF025000");
    teenFictionSubjectMediaTieIn.put("search", "YAF025000");
    teenFictionFacetList.add(teenFictionSubjectMediaTieIn);
    HashMap<String, String> teenFictionSubjectMedical = new HashMap<String, String>();
    teenFictionSubjectMedical.put("code", "category.BisacSubjectHeading.YAF026000");
    teenFictionSubjectMedical.put("search", "YAF026000");
    teenFictionFacetList.add(teenFictionSubjectMedical);
    HashMap<String, String> teenFictionSubjectMystery = new HashMap<String, String>();
    teenFictionSubjectMystery.put("code", "category.BisacSubjectHeading.YAF027000");
    teenFictionSubjectMystery.put("search", "YAF027000");
    teenFictionFacetList.add(teenFictionSubjectMystery);
    HashMap<String, String> teenFictionSubjectMythology = new HashMap<String, String>();
    teenFictionSubjectMythology.put("code", "category.BisacSubjectHeading.YAF028000");
    teenFictionSubjectMythology.put("search", "YAF028000");
    teenFictionFacetList.add(teenFictionSubjectMythology);
    HashMap<String, String> teenFictionSubjectNativeAmerican = new HashMap<String, String>();
    teenFictionSubjectNativeAmerican.put("code", "category.BisacSubjectHeading.YAF029000");
    teenFictionSubjectNativeAmerican.put("search", "YAF029000");
    teenFictionFacetList.add(teenFictionSubjectNativeAmerican);
    HashMap<String, String> teenFictionSubjectNature = new HashMap<String, String>();
    teenFictionSubjectNature.put("code", "category.BisacSubjectHeading.YAF030000");
    teenFictionSubjectNature.put("search", "YAF030000");
    teenFictionFacetList.add(teenFictionSubjectNature);
    HashMap<String, String> teenFictionSubjectPeople = new HashMap<String, String>();
    teenFictionSubjectPeople.put("code", "category.BisacSubjectHeading.YAF031000");
    teenFictionSubjectPeople.put("search", "YAF031000");
    teenFictionFacetList.add(teenFictionSubjectPeople);
    HashMap<String, String> teenFictionSubjectContemporaryPrecalvinism = new HashMap<String, String>();
    teenFictionSubjectContemporaryPrecalvinism.put("code", "category.BisacSubjectHeading.YAF035000");
    teenFictionSubjectContemporaryPrecalvinism.put("search", "YAF035000");
    teenFictionFacetList.add(teenFictionSubjectContemporaryPrecalvinism);
    HashMap<String, String> teenFictionSubjectPrisonLife = new HashMap<String, String>();
    teenFictionSubjectPrisonLife.put("code", "category.BisacSubjectHeading.YAF036000");
    teenFictionSubjectPrisonLife.put("search", "YAF036000");
    teenFictionFacetList.add(teenFictionSubjectPrisonLife);
    HashMap<String, String> teenFictionSubjectProstitution = new HashMap<String, String>();
    teenFictionSubjectProstitution.put("code", "category.BisacSubjectHeading.YAF037000");
    teenFictionSubjectProstitution.put("search", "YAF037000");
    teenFictionFacetList.add(teenFictionSubjectProstitution);
    HashMap<String, String> teenFictionSubjectPsychology = new HashMap<String, String>();
    teenFictionSubjectPsychology.put("code", "category.BisacSubjectHeading.YAF038000");
    teenFictionSubjectPsychology.put("search", "YAF038000");
    teenFictionFacetList.add(teenFictionSubjectPsychology);
    HashMap<String, String> teenFictionSubjectReligious = new HashMap<String, String>();
    teenFictionSubjectReligious.put("code", "category.BisacSubjectHeading.YAF039000");
    teenFictionSubjectReligious.put("search", "YAF039000");
    teenFictionFacetList.add(teenFictionSubjectReligious);
    HashMap<String, String> teenFictionSubjectRural = new HashMap<String, String>();
    teenFictionSubjectRural.put("code", "category.BisacSubjectHeading.YAF040000");
    teenFictionSubjectRural.put("search", "YAF040000");
    teenFictionFacetList.add(teenFictionSubjectRural);
    HashMap<String, String> teenFictionSubjectScienceFiction = new HashMap<String, String>();
    teenFictionSubjectScienceFiction.put("code", "category.BisacSubjectHeading.YAF041000");
    teenFictionSubjectScienceFiction.put("search", "YAF041000");
    teenFictionFacetList.add(teenFictionSubjectScienceFiction);
    HashMap<String, String> teenFictionSubjectSelfHelp = new HashMap<String, String>();
    teenFictionSubjectSelfHelp.put("code", "category.BisacSubjectHeading.YAF042000");
    teenFictionSubjectSelfHelp.put("search", "YAF042000");
    teenFictionFacetList.add(teenFictionSubjectSelfHelp);
    HashMap<String, String> teenFictionSubjectSexual = new HashMap<String, String>();
    teenFictionSubjectSexual.put("code", "category.BisacSubjectHeading.YAF043000");
    teenFictionSubjectSexual.put("search", "YAF043000");
    teenFictionFacetList.add(teenFictionSubjectSexual);
    HashMap<String, String> teenFictionSubjectSister = new HashMap<String, String>();
    teenFictionSubjectSister.put("code", "category.BisacSubjectHeading.YAF044000");
    teenFictionSubjectSister.put("search", "YAF044000");
    teenFictionFacetList.add(teenFictionSubjectSister);
    HashMap<String, String> teenFictionSubjectSocial = new HashMap<String, String>();
    teenFictionSubjectSocial.put("code", "category.BisacSubjectHeading.YAF045000");
    teenFictionSubjectSocial.put("search", "YAF045000");
    teenFictionFacetList.add(teenFictionSubjectSocial);
    HashMap<String, String> teenFictionSubjectSports = new HashMap<String, String>();
    teenFictionSubjectSports.put("code", "category.BisacSubjectHeading.YAF046000");
    teenFictionSubjectSports.put("search", "YAF046000");
    teenFictionFacetList.add(teenFictionSubjectSports);
    HashMap<String, String> teenFictionSubjectSpies = new HashMap<String, String>();
    teenFictionSubjectSpies.put("code", "category.BisacSubjectHeading.YAF047000");
    teenFictionSubjectSpies.put("search", "YAF047000");
    teenFictionFacetList.add(teenFictionSubjectSpies);
    HashMap<String, String> teenFictionSubjectSupernatural = new HashMap<String, String>();
    teenFictionSubjectSupernatural.put("code", "category.BisacSubjectHeading.YAF048000");
    teenFictionSubjectSupernatural.put("search", "YAF048000");
    teenFictionFacetList.add(teenFictionSubjectSupernatural);
    HashMap<String, String> teenFictionSubjectSurvival = new HashMap<String, String>();
    teenFictionSubjectSurvival.put("code", "category.BisacSubjectHeading.YAF049000");
    teenFictionSubjectSurvival.put("search", "YAF049000");
    teenFictionFacetList.add(teenFictionSubjectSurvival);
    HashMap<String, String> teenFictionSubjectMelodrama = new HashMap<String, String>();
    teenFictionSubjectMelodrama.put("code", "category.BisacSubjectHeading.YAF050000");
    teenFictionSubjectMelodrama.put("search", "YAF050000");
    teenFictionFacetList.add(teenFictionSubjectMelodrama);
    HashMap<String, String> teenFictionSubjectWarWorldWarI = new HashMap<String, String>();
    teenFictionSubjectWarWorldWarI.put("code", "category.BisacSubjectHeading.YAF051000");
    teenFictionSubjectWarWorldWarI.put("search", "YAF051000");
    teenFictionFacetList.add(teenFictionSubjectWarWorldWarI);
    HashMap<String, String> teenFictionSubjectWorldWarIi = new HashMap<String, String>();
    teenFictionSubjectWorldWarIi.put("code", "category.BisacSubjectHeading.YAF052000");
    teenFictionSubjectWorldWarIi.put("search", "YAF052000");
    teenFictionFacetList.add(teenFictionSubjectWorldWarIi);
    HashMap<String, String> teenFictionSubjectWomen = new HashMap<String, String>();
    teenFictionSubjectWomen.put("code", "category.BisacSubjectHeading.YAF053000");
    teenFictionSubjectWomen.put("search", "YAF053000");
    teenFictionFacetList.add(teenFictionSubjectWomen);
    HashMap<String, String> teenFictionSubjectCultureFarEast = new HashMap<String, String>();
    teenFictionSubjectCultureFarEast.put("code", "category.BisacSubjectHeading.YAF054000");
    teenFictionSubjectCultureFarEast.put("search", "YAF054000");
    teenFictionFacetList.add(teenFictionSubjectCultureFarEast);
    HashMap<String, String> teenFictionSubjectCultureEuropean = new HashMap<String, String>();
    teenFictionSubjectCultureEuropean.put("code", "category.BisacSubjectHeading.YAF055000");
    teenFictionSubjectCultureEuropean.put("search", "YAF055000");
    teenFictionFacetList.add(teenFictionSubjectCultureEuropean);
    HashMap<String, String> teenFictionSubjectYoungYoung = new HashMap<String, String>();
    teenFictionSubjectYoungYoung.put("code", "category.BisacSubjectHeading.YAF056000");
    teenFictionSubjectYoungYoung.put("search", "YAF056000");
    teenFictionFacetList.add(teenFictionSubjectYoungYoung);
    HashMap<String, String> teenFictionSubjectSuperNatural = new HashMap<String, String>();
    teenFictionSubjectSuperNatural.put("code", "category.BisacSubjectHeading.YAF057000");
    teenFictionSubjectSuperNatural.put("search", "YAF057000");
    teenFictionFacetList.add(teenFictionSubjectSuperNatural);
    HashMap<String, String> teenFictionSubjectStartWars = new HashMap<String, String>();
    teenFictionSubjectStartWars.put("code", "category.BisacSubjectHeading.YAF058000");
    teenFictionSubjectStartWars.put("search", "YAF058000");
    teenFictionFacetList.add(teenFictionSubjectStartWars);
    HashMap<String, String> teenFictionSubjectStartTrek = new HashMap<String, String>();
    teenFictionSubjectStartTrek.put("code", "category.BisacSubjectHeading.YAF059000");
    teenFictionSubjectStartTrek.put("search", "YAF059000");
    teenFictionFacetList.add(teenFictionSubjectStartTrek);
    HashMap<String, String> teenFictionSubjectZombies = new HashMap<String, String>();
    teenFictionSubjectZombies.put("code", "category.BisacSubjectHeading.YAF060000");
    teenFictionSubjectZombies.put("search", "YAF060000");
    teenFictionFacetList.add(teenFictionSubjectZombies);
    HashMap<String, String> teenFictionSubjectColon = new HashMap<String, String>();
    teenFictionSubjectColon.put("code", "category.BisacSubjectHeading.YAF061000");
    teenFictionSubjectColon.put("search", "YAF061000");
    teenFictionFacetList.add(teenFictionSubjectColon);
    HashMap<String, String> teenFictionSubjectHallmark = new HashMap<String, String>();
    teenFictionSubjectHallmark.put("code", "category.BisacSubjectHeading.YAF062000");
    teenFictionSubjectHallmark.put("search", "YAF062000");
    teenFictionFacetList.add(teenFictionSubjectHallmark);
    HashMap<String, String> teenFictionSubjectYoungAdultBond = new HashMap<String, String>();
    teenFictionSubjectYoungAdultBond.put("code", "category.BisacSubjectHeading.YAF063000");
    teenFictionSubjectYoungAdultBond.put("search", "YAF063000");
    teenFictionFacetList.add(teenFictionSubjectYoungAdultBond);
    HashMap<String, String> teenFictionSubjectYoungAdultPolice = new HashMap<String, String>();
    teenFictionSubjectYoungAdultPolice.put("code", "category.BisacSubjectHeading.YAF064000");
    teenFictionSubjectYoungAdultPolice.put("search", "YAF064000");
    teenFictionFacetList.add(teenFictionSubjectYoungAdultPolice);
    HashMap<String, String> teenFictionSubjectPsychological = new HashMap<String, String>();
    teenFictionSubjectPsychological.put("code", "category.BisacSubjectHeading.YAF065000");
    teenFictionSubjectPsychological.put("search", "YAF065000");
    teenFictionFacetList.add(teenFictionSubjectPsychological);
    HashMap<String, String> teenFictionSubjectMafia = new HashMap<String, String>();
    teenFictionSubjectMafia.put("code", "category.BisacSubjectHeading.YAF066000");
    teenFictionSubjectMafia.put("search", "YAF066000");
    teenFictionFacetList.add(teenFictionSubjectMafia);
    HashMap<String, String> teenFictionSubjectDystopian = new HashMap<String, String>();
    teenFictionSubjectDystopian.put("code", "category.BisacSubjectHeading.YAF067000");
    teenFictionSubjectDystopian.put("search", "YAF067000");
    teenFictionFacetList.add(teenFictionSubjectDystopian);
    HashMap<String, String> teenFictionSubjectAction = new HashMap<String, String>();
    teenFictionSubjectAction.put("code", "category.BisacSubjectHeading.YAF068000");
    teenFictionSubjectAction.put("search", "YAF068000");
    teenFictionFacetList.add(teenFictionSubjectAction);
    HashMap<String, String> teenFictionSubjectFlashBacks = new HashMap<String, String>();
    teenFictionSubjectFlashBacks.put("code", "category.BisacSubjectHeading.YAF069000");
    teenFictionSubjectFlashBacks.put("search", "YAF069000");
    teenFictionFacetList.add(teenFictionSubjectFlashBacks);
    HashMap<String, String> teenFictionSubjectAliens = new HashMap<String, String>();
    teenFictionSubjectAliens.put("code", "category.BisacSubjectHeading.YAF070000");
    teenFictionSubjectAliens.put("search", "YAF070000");
    teenFictionFacetList.add(teenFictionSubjectAliens);
    // Stored under TeensFiction. Example: getFacetCodeByOccurrence("TeensFiction", 1) returns
    // category.BisacSubjectHeading.YAF001000.
    facetMap.put("TeensFiction", teenFictionFacetList);

    // Teen non-fiction subject list of fifty-eight entries. After the label entry, each search
    // value begins with YAN.
    List<HashMap<String, String>> teenNonFictionFacetList = new ArrayList<HashMap<String, String>>();
    HashMap<String, String> teenNonFictionSubjectAllMap = new HashMap<String, String>();
    // Label entry ending TEENS.NONFICTION, with empty search, at index 0.
    teenNonFictionSubjectAllMap.put("code", "category.BisacSubjectHeading.TEENS.NONFICTION");
    teenNonFictionSubjectAllMap.put("search", "");
    teenNonFictionFacetList.add(teenNonFictionSubjectAllMap);
    HashMap<String, String> teenNonFictionSubjectStudy = new HashMap<String, String>();
    teenNonFictionSubjectStudy.put("code", "category.BisacSubjectHeading.YAN001000");
    teenNonFictionSubjectStudy.put("search", "YAN001000");
    teenNonFictionFacetList.add(teenNonFictionSubjectStudy);
    HashMap<String, String> teenNonFictionSubjectAnimals = new HashMap<String, String>();
    teenNonFictionSubjectAnimals.put("code", "category.BisacSubjectHeading.YAN002000");
    teenNonFictionSubjectAnimals.put("search", "YAN002000");
    teenNonFictionFacetList.add(teenNonFictionSubjectAnimals);
    HashMap<String, String> teenNonFictionSubjectArchitecture = new HashMap<String, String>();
    teenNonFictionSubjectArchitecture.put("code", "category.BisacSubjectHeading.YAN003000");
    teenNonFictionSubjectArchitecture.put("search", "YAN003000");
    teenNonFictionFacetList.add(teenNonFictionSubjectArchitecture);
    HashMap<String, String> teenNonFictionSubjectArt = new HashMap<String, String>();
    teenNonFictionSubjectArt.put("code", "category.BisacSubjectHeading.YAN004000");
    teenNonFictionSubjectArt.put("search", "YAN004000");
    teenNonFictionFacetList.add(teenNonFictionSubjectArt);
    HashMap<String, String> teenNonFictionSubjectBiography = new HashMap<String, String>();
    teenNonFictionSubjectBiography.put("code", "category.BisacSubjectHeading.YAN005000");
    teenNonFictionSubjectBiography.put("search", "YAN005000");
    teenNonFictionFacetList.add(teenNonFictionSubjectBiography);
    HashMap<String, String> teenNonFictionSubjectBusiness = new HashMap<String, String>();
    teenNonFictionSubjectBusiness.put("code", "category.BisacSubjectHeading.YAN006000");
    teenNonFictionSubjectBusiness.put("search", "YAN006000");
    teenNonFictionFacetList.add(teenNonFictionSubjectBusiness);
    HashMap<String, String> teenNonFictionSubjectProfessional = new HashMap<String, String>();
    teenNonFictionSubjectProfessional.put("code", "category.BisacSubjectHeading.YAN007000");
    teenNonFictionSubjectProfessional.put("search", "YAN007000");
    teenNonFictionFacetList.add(teenNonFictionSubjectProfessional);
    HashMap<String, String> teenNonFictionSubjectChildrens = new HashMap<String, String>();
    teenNonFictionSubjectChildrens.put("code", "category.BisacSubjectHeading.YAN008000");
    teenNonFictionSubjectChildrens.put("search", "YAN008000");
    teenNonFictionFacetList.add(teenNonFictionSubjectChildrens);
    HashMap<String, String> teenNonFictionSubjectCommunication = new HashMap<String, String>();
    teenNonFictionSubjectCommunication.put("code", "category.BisacSubjectHeading.YAN009000");
    teenNonFictionSubjectCommunication.put("search", "YAN009000");
    teenNonFictionFacetList.add(teenNonFictionSubjectCommunication);
    HashMap<String, String> teenNonFictionSubjectReference = new HashMap<String, String>();
    teenNonFictionSubjectReference.put("code", "category.BisacSubjectHeading.YAN010000");
    teenNonFictionSubjectReference.put("search", "YAN010000");
    teenNonFictionFacetList.add(teenNonFictionSubjectReference);
    HashMap<String, String> teenNonFictionSubjectCrafts = new HashMap<String, String>();
    teenNonFictionSubjectCrafts.put("code", "category.BisacSubjectHeading.YAN011000");
    teenNonFictionSubjectCrafts.put("search", "YAN011000");
    teenNonFictionFacetList.add(teenNonFictionSubjectCrafts);
    HashMap<String, String> teenNonFictionSubjectCriminal = new HashMap<String, String>();
    teenNonFictionSubjectCriminal.put("code", "category.BisacSubjectHeading.YAN012000");
    teenNonFictionSubjectCriminal.put("search", "YAN012000");
    teenNonFictionFacetList.add(teenNonFictionSubjectCriminal);
    HashMap<String, String> teenNonFictionSubjectDesign = new HashMap<String, String>();
    teenNonFictionSubjectDesign.put("code", "category.BisacSubjectHeading.YAN013000");
    teenNonFictionSubjectDesign.put("search", "YAN013000");
    teenNonFictionFacetList.add(teenNonFictionSubjectDesign);
    HashMap<String, String> teenNonFictionSubjectDramaPlay = new HashMap<String, String>();
    teenNonFictionSubjectDramaPlay.put("code", "category.BisacSubjectHeading.YAN014000");
    teenNonFictionSubjectDramaPlay.put("search", "YAN014000");
    teenNonFictionFacetList.add(teenNonFictionSubjectDramaPlay);
    HashMap<String, String> teenNonFictionSubjectEducation = new HashMap<String, String>();
    teenNonFictionSubjectEducation.put("code", "category.BisacSubjectHeading.YAN015000");
    teenNonFictionSubjectEducation.put("search", "YAN015000");
    teenNonFictionFacetList.add(teenNonFictionSubjectEducation);
    HashMap<String, String> teenNonFictionSubjectForeignLanguage = new HashMap<String, String>();
    teenNonFictionSubjectForeignLanguage.put("code", "category.BisacSubjectHeading.YAN016000");
    teenNonFictionSubjectForeignLanguage.put("search", "YAN016000");
    teenNonFictionFacetList.add(teenNonFictionSubjectForeignLanguage);
    HashMap<String, String> teenNonFictionSubjectHealth = new HashMap<String, String>();
    teenNonFictionSubjectHealth.put("code", "category.BisacSubjectHeading.YAN017000");
    teenNonFictionSubjectHealth.put("search", "YAN017000");
    teenNonFictionFacetList.add(teenNonFictionSubjectHealth);
    HashMap<String, String> teenNonFictionSubjectHistory = new HashMap<String, String>();
    teenNonFictionSubjectHistory.put("code", "category.BisacSubjectHeading.YAN018000");
    teenNonFictionSubjectHistory.put("search", "YAN018000");
    teenNonFictionFacetList.add(teenNonFictionSubjectHistory);
    HashMap<String, String> teenNonFictionSubjectLanguage = new HashMap<String, String>();
    teenNonFictionSubjectLanguage.put("code", "category.BisacSubjectHeading.YAN019000");
    teenNonFictionSubjectLanguage.put("search", "YAN019000");
    teenNonFictionFacetList.add(teenNonFictionSubjectLanguage);
    HashMap<String, String> teenNonFictionSubjectLaw = new HashMap<String, String>();
    teenNonFictionSubjectLaw.put("code", "category.BisacSubjectHeading.YAN020000");
    teenNonFictionSubjectLaw.put("search", "YAN020000");
    teenNonFictionFacetList.add(teenNonFictionSubjectLaw);
    HashMap<String, String> teenNonFictionSubjectComic = new HashMap<String, String>();
    teenNonFictionSubjectComic.put("code", "category.BisacSubjectHeading.YAN021000");
    teenNonFictionSubjectComic.put("search", "YAN021000");
    teenNonFictionFacetList.add(teenNonFictionSubjectComic);
    HashMap<String, String> teenNonFictionSubjectLiterary = new HashMap<String, String>();
    teenNonFictionSubjectLiterary.put("code", "category.BisacSubjectHeading.YAN022000");
    teenNonFictionSubjectLiterary.put("search", "YAN022000");
    teenNonFictionFacetList.add(teenNonFictionSubjectLiterary);
    HashMap<String, String> teenNonFictionSubjectAlternativebacks = new HashMap<String, String>();
    // YAN000000 appears mid-list as an ordinary subject. It is also the category facet's search
    // value for TeensNonfiction.
    teenNonFictionSubjectAlternativebacks.put("code", "category.BisacSubjectHeading.YAN000000");
    teenNonFictionSubjectAlternativebacks.put("search", "YAN000000");
    teenNonFictionFacetList.add(teenNonFictionSubjectAlternativebacks);
    HashMap<String, String> teenNonFictionSubjectMedia = new HashMap<String, String>();
    teenNonFictionSubjectMedia.put("code", "category.BisacSubjectHeading.YAN023000");
    teenNonFictionSubjectMedia.put("search", "YAN023000");
    teenNonFictionFacetList.add(teenNonFictionSubjectMedia);
    HashMap<String, String> teenNonFictionSubjectMilitaryNaval = new HashMap<String, String>();
    teenNonFictionSubjectMilitaryNaval.put("code", "category.BisacSubjectHeading.YAN024000");
    teenNonFictionSubjectMilitaryNaval.put("search", "YAN024000");
    teenNonFictionFacetList.add(teenNonFictionSubjectMilitaryNaval);
    HashMap<String, String> teenNonFictionSubjectMusic = new HashMap<String, String>();
    teenNonFictionSubjectMusic.put("code", "category.BisacSubjectHeading.YAN025000");
    teenNonFictionSubjectMusic.put("search", "YAN025000");
    teenNonFictionFacetList.add(teenNonFictionSubjectMusic);
    HashMap<String, String> teenNonFictionSubjectNature = new HashMap<String, String>();
    teenNonFictionSubjectNature.put("code", "category.BisacSubjectHeading.YAN026000");
    teenNonFictionSubjectNature.put("search", "YAN026000");
    teenNonFictionFacetList.add(teenNonFictionSubjectNature);
    HashMap<String, String> teenNonFictionSubjectPerformArt = new HashMap<String, String>();
    teenNonFictionSubjectPerformArt.put("code", "category.BisacSubjectHeading.YAN027000");
    teenNonFictionSubjectPerformArt.put("search", "YAN027000");
    teenNonFictionFacetList.add(teenNonFictionSubjectPerformArt);
    HashMap<String, String> teenNonFictionSubjectPhilosophy = new HashMap<String, String>();
    teenNonFictionSubjectPhilosophy.put("code", "category.BisacSubjectHeading.YAN028000");
    teenNonFictionSubjectPhilosophy.put("search", "YAN028000");
    teenNonFictionFacetList.add(teenNonFictionSubjectPhilosophy);
    HashMap<String, String> teenNonFictionSubjectPhotography = new HashMap<String, String>();
    teenNonFictionSubjectPhotography.put("code", "category.BisacSubjectHeading.YAN029000");
    teenNonFictionSubjectPhotography.put("search", "YAN029000");
    teenNonFictionFacetList.add(teenNonFictionSubjectPhotography);
    HashMap<String, String> teenNonFictionSubjectPolitical = new HashMap<String, String>();
    teenNonFictionSubjectPolitical.put("code", "category.BisacSubjectHeading.YAN030000");
    teenNonFictionSubjectPolitical.put("search", "YAN030000");
    teenNonFictionFacetList.add(teenNonFictionSubjectPolitical);
    HashMap<String, String> teenNonFictionSubjectPsychology = new HashMap<String, String>();
    teenNonFictionSubjectPsychology.put("code", "category.BisacSubjectHeading.YAN031000");
    teenNonFictionSubjectPsychology.put("search", "YAN031000");
    teenNonFictionFacetList.add(teenNonFictionSubjectPsychology);
    HashMap<String, String> teenNonFictionSubjectReligions = new HashMap<String, String>();
    teenNonFictionSubjectReligions.put("code", "category.BisacSubjectHeading.YAN032000");
    teenNonFictionSubjectReligions.put("search", "YAN032000");
    teenNonFictionFacetList.add(teenNonFictionSubjectReligions);
    HashMap<String, String> teenNonFictionSubjectSelfHelp = new HashMap<String, String>();
    teenNonFictionSubjectSelfHelp.put("code", "category.BisacSubjectHeading.YAN033000");
    teenNonFictionSubjectSelfHelp.put("search", "YAN033000");
    teenNonFictionFacetList.add(teenNonFictionSubjectSelfHelp);
    HashMap<String, String> teenNonFictionSubjectSocialProblems = new HashMap<String, String>();
    teenNonFictionSubjectSocialProblems.put("code", "category.BisacSubjectHeading.YAN034000");
    teenNonFictionSubjectSocialProblems.put("search", "YAN034000");
    teenNonFictionFacetList.add(teenNonFictionSubjectSocialProblems);
    HashMap<String, String> teenNonFictionSubjectSciences = new HashMap<String, String>();
    teenNonFictionSubjectSciences.put("code", "category.BisacSubjectHeading.YAN035000");
    teenNonFictionSubjectSciences.put("search", "YAN035000");
    teenNonFictionFacetList.add(teenNonFictionSubjectSciences);
    HashMap<String, String> teenNonFictionSubjectSports = new HashMap<String, String>();
    teenNonFictionSubjectSports.put("code", "category.BisacSubjectHeading.YAN036000");
    teenNonFictionSubjectSports.put("search", "YAN036000");
    teenNonFictionFacetList.add(teenNonFictionSubjectSports);
    HashMap<String, String> teenNonFictionSubjectStudyAid = new HashMap<String, String>();
    teenNonFictionSubjectStudyAid.put("code", "category.BisacSubjectHeading.YAN037000");
    teenNonFictionSubjectStudyAid.put("search", "YAN037000");
    teenNonFictionFacetList.add(teenNonFictionSubjectStudyAid);
    HashMap<String, String> teenNonFictionSubjectTechnology = new HashMap<String, String>();
    teenNonFictionSubjectTechnology.put("code", "category.BisacSubjectHeading.YAN038000");
    teenNonFictionSubjectTechnology.put("search", "YAN038000");
    teenNonFictionFacetList.add(teenNonFictionSubjectTechnology);
    HashMap<String, String> teenNonFictionSubjectTransportation = new HashMap<String, String>();
    teenNonFictionSubjectTransportation.put("code", "category.BisacSubjectHeading.YAN039000");
    teenNonFictionSubjectTransportation.put("search", "YAN039000");
    teenNonFictionFacetList.add(teenNonFictionSubjectTransportation);
    HashMap<String, String> teenNonFictionSubjectTravel = new HashMap<String, String>();
    teenNonFictionSubjectTravel.put("code", "category.BisacSubjectHeading.YAN040000");
    teenNonFictionSubjectTravel.put("search", "YAN040000");
    teenNonFictionFacetList.add(teenNonFictionSubjectTravel);
    HashMap<String, String> teenNonFictionSubjectWar = new HashMap<String, String>();
    teenNonFictionSubjectWar.put("code", "category.BisacSubjectHeading.YAN041000");
    teenNonFictionSubjectWar.put("search", "YAN041000");
    teenNonFictionFacetList.add(teenNonFictionSubjectWar);
    HashMap<String, String> teenNonFictionSubjectVarieties = new HashMap<String, String>();
    teenNonFictionSubjectVarieties.put("code", "category.BisacSubjectHeading.YAN042000");
    teenNonFictionSubjectVarieties.put("search", "YAN042000");
    teenNonFictionFacetList.add(teenNonFictionSubjectVarieties);
    HashMap<String, String> teenNonFictionSubjectWomen = new HashMap<String, String>();
    teenNonFictionSubjectWomen.put("code", "category.BisacSubjectHeading.YAN043000");
    teenNonFictionSubjectWomen.put("search", "YAN043000");
    teenNonFictionFacetList.add(teenNonFictionSubjectWomen);
    HashMap<String, String> teenNonFictionSubject044 = new HashMap<String, String>();
    teenNonFictionSubject044.put("code", "category.BisacSubjectHeading.YAN044000");
    teenNonFictionSubject044.put("search", "YAN044000");
    teenNonFictionFacetList.add(teenNonFictionSubject044);
    HashMap<String, String> teenNonFictionSubject045 = new HashMap<String, String>();
    teenNonFictionSubject045.put("code", "category.BisacSubjectHeading.YAN045000");
    teenNonFictionSubject045.put("search", "YAN045000");
    teenNonFictionFacetList.add(teenNonFictionSubject045);
    HashMap<String, String> teenNonFictionSubjectBlack = new HashMap<String, String>();
    teenNonFictionSubjectBlack.put("code", "category.BisacSubjectHeading.YAN046000");
    teenNonFictionSubjectBlack.put("search", "YAN046000");
    teenNonFictionFacetList.add(teenNonFictionSubjectBlack);
    HashMap<String, String> teenNonFictionSubjectCareers = new HashMap<String, String>();
    teenNonFictionSubjectCareers.put("code", "category.BisacSubjectHeading.YAN047000");
    teenNonFictionSubjectCareers.put("search", "YAN047000");
    teenNonFictionFacetList.add(teenNonFictionSubjectCareers);
    HashMap<String, String> teenNonFictionSubjectDating = new HashMap<String, String>();
    teenNonFictionSubjectDating.put("code", "category.BisacSubjectHeading.YAN049000");
    teenNonFictionSubjectDating.put("search", "YAN049000");
    teenNonFictionFacetList.add(teenNonFictionSubjectDating);
    HashMap<String, String> teenNonFictionSubjectFamily = new HashMap<String, String>();
    teenNonFictionSubjectFamily.put("code", "category.BisacSubjectHeading.YAN050000");
    teenNonFictionSubjectFamily.put("search", "YAN050000");
    teenNonFictionFacetList.add(teenNonFictionSubjectFamily);
    HashMap<String, String> teenNonFictionSubjectHealthFitness = new HashMap<String, String>();
    // YAN052000 is appended before YAN051000. Because append order is index order, swapping these
    // two blocks would swap what their positions return from getFacetCodeByOccurrence.
    teenNonFictionSubjectHealthFitness.put("code", "category.BisacSubjectHeading.YAN052000");
    teenNonFictionSubjectHealthFitness.put("search", "YAN052000");
    teenNonFictionFacetList.add(teenNonFictionSubjectHealthFitness);
    HashMap<String, String> teenNonFictionSubjectHobbies = new HashMap<String, String>();
    teenNonFictionSubjectHobbies.put("code", "category.BisacSubjectHeading.YAN051000");
    teenNonFictionSubjectHobbies.put("search", "YAN051000");
    teenNonFictionFacetList.add(teenNonFictionSubjectHobbies);
    HashMap<String, String> teenNonFictionSubjectImmigration = new HashMap<String, String>();
    teenNonFictionSubjectImmigration.put("code", "category.BisacSubjectHeading.YAN053000");
    teenNonFictionSubjectImmigration.put("search", "YAN053000");
    teenNonFictionFacetList.add(teenNonFictionSubjectImmigration);
    HashMap<String, String> teenNonFictionSubjectNativeAmerican = new HashMap<String, String>();
    teenNonFictionSubjectNativeAmerican.put("code", "category.BisacSubjectHeading.YAN054000");
    teenNonFictionSubjectNativeAmerican.put("search", "YAN054000");
    teenNonFictionFacetList.add(teenNonFictionSubjectNativeAmerican);
    HashMap<String, String> teenNonFictionSubjectCultural = new HashMap<String, String>();
    teenNonFictionSubjectCultural.put("code", "category.BisacSubjectHeading.YAN055000");
    teenNonFictionSubjectCultural.put("search", "YAN055000");
    teenNonFictionFacetList.add(teenNonFictionSubjectCultural);
    HashMap<String, String> teenNonFictionSubjectParapsych = new HashMap<String, String>();
    teenNonFictionSubjectParapsych.put("code", "category.BisacSubjectHeading.YAN056000");
    teenNonFictionSubjectParapsych.put("search", "YAN056000");
    teenNonFictionFacetList.add(teenNonFictionSubjectParapsych);
    HashMap<String, String> teenNonFictionSubjectPeople = new HashMap<String, String>();
    teenNonFictionSubjectPeople.put("code", "category.BisacSubjectHeading.YAN057000");
    teenNonFictionSubjectPeople.put("search", "YAN057000");
    teenNonFictionFacetList.add(teenNonFictionSubjectPeople);
    // Stored under TeensNonfiction.
    facetMap.put("TeensNonfiction", teenNonFictionFacetList);

    // Kids fiction subject list of sixty-five entries. After the label entry, each search value
    // begins with JUV.
    List<HashMap<String, String>> kidsFictionFacetList = new ArrayList<HashMap<String, String>>();
    HashMap<String, String> kidsFictionSubjectAllMap = new HashMap<String, String>();
    // Label entry ending KIDS.FICTION, with empty search, at index 0.
    kidsFictionSubjectAllMap.put("code", "category.BisacSubjectHeading.KIDS.FICTION");
    kidsFictionSubjectAllMap.put("search", "");
    kidsFictionFacetList.add(kidsFictionSubjectAllMap);
    HashMap<String, String> kidsFictionSubjectContemporary = new HashMap<String, String>();
    kidsFictionSubjectContemporary.put("code", "category.BisacSubjectHeading.JUV001000");
    kidsFictionSubjectContemporary.put("search", "JUV001000");
    kidsFictionFacetList.add(kidsFictionSubjectContemporary);
    HashMap<String, String> kidsFictionSubjectEarlyLiteracy = new HashMap<String, String>();
    // JUV054000 comes second, ahead of JUV002000. The list follows no numeric order, so position
    // must not be inferred from the code.
    kidsFictionSubjectEarlyLiteracy.put("code", "category.BisacSubjectHeading.JUV054000");
    kidsFictionSubjectEarlyLiteracy.put("search", "JUV054000");
    kidsFictionFacetList.add(kidsFictionSubjectEarlyLiteracy);
    HashMap<String, String> kidsFictionSubjectAdventure = new HashMap<String, String>();
    kidsFictionSubjectAdventure.put("code", "category.BisacSubjectHeading.JUV002000");
    kidsFictionSubjectAdventure.put("search", "JUV002000");
    kidsFictionFacetList.add(kidsFictionSubjectAdventure);
    HashMap<String, String> kidsFictionSubjectAmisheriBooks = new HashMap<String, String>();
    kidsFictionSubjectAmisheriBooks.put("code", "category.BisacSubjectHeading.JUV003000");
    kidsFictionSubjectAmisheriBooks.put("search", "JUV003000");
    kidsFictionFacetList.add(kidsFictionSubjectAmisheriBooks);
    HashMap<String, String> kidsFictionSubjectAncientCivilizations = new HashMap<String, String>();
    kidsFictionSubjectAncientCivilizations.put("code", "category.BisacSubjectHeading.JUV010000");
    kidsFictionSubjectAncientCivilizations.put("search", "JUV010000");
    kidsFictionFacetList.add(kidsFictionSubjectAncientCivilizations);
    HashMap<String, String> kidsFictionSubjectAnimals = new HashMap<String, String>();
    kidsFictionSubjectAnimals.put("code", "category.BisacSubjectHeading.JUV004000");
    kidsFictionSubjectAnimals.put("search", "JUV004000");
    kidsFictionFacetList.add(kidsFictionSubjectAnimals);
    HashMap<String, String> kidsFictionSubjectAnimalAdventure = new HashMap<String, String>();
    kidsFictionSubjectAnimalAdventure.put("code", "category.BisacSubjectHeading.JUV047000");
    kidsFictionSubjectAnimalAdventure.put("search", "JUV047000");
    kidsFictionFacetList.add(kidsFictionSubjectAnimalAdventure);
    HashMap<String, String> kidsFictionSubjectAnimalStories = new HashMap<String, String>();
    kidsFictionSubjectAnimalStories.put("code", "category.BisacSubjectHeading.JUV005000");
    kidsFictionSubjectAnimalStories.put("search", "JUV005000");
    kidsFictionFacetList.add(kidsFictionSubjectAnimalStories);
    HashMap<String, String> kidsFictionSubjectAnimalsVariousMammals = new HashMap<String, String>();
    kidsFictionSubjectAnimalsVariousMammals.put("code", "category.BisacSubjectHeading.JUV006000");
    kidsFictionSubjectAnimalsVariousMammals.put("search", "JUV006000");
    kidsFictionFacetList.add(kidsFictionSubjectAnimalsVariousMammals);
    HashMap<String, String> kidsFictionSubjectAnimalsPets = new HashMap<String, String>();
    kidsFictionSubjectAnimalsPets.put("code", "category.BisacSubjectHeading.JUV007000");
    kidsFictionSubjectAnimalsPets.put("search", "JUV007000");
    kidsFictionFacetList.add(kidsFictionSubjectAnimalsPets);
    HashMap<String, String> kidsFictionSubjectArtistryArts = new HashMap<String, String>();
    kidsFictionSubjectArtistryArts.put("code", "category.BisacSubjectHeading.JUV048000");
    kidsFictionSubjectArtistryArts.put("search", "JUV048000");
    kidsFictionFacetList.add(kidsFictionSubjectArtistryArts);
    HashMap<String, String> kidsFictionSubjectAutobiographical = new HashMap<String, String>();
    kidsFictionSubjectAutobiographical.put("code", "category.BisacSubjectHeading.JUV008000");
    kidsFictionSubjectAutobiographical.put("search", "JUV008000");
    kidsFictionFacetList.add(kidsFictionSubjectAutobiographical);
    HashMap<String, String> kidsFictionSubjectBabies = new HashMap<String, String>();
    kidsFictionSubjectBabies.put("code", "category.BisacSubjectHeading.JUV049000");
    kidsFictionSubjectBabies.put("search", "JUV049000");
    kidsFictionFacetList.add(kidsFictionSubjectBabies);
    HashMap<String, String> kidsFictionSubjectBedtimeNaptime = new HashMap<String, String>();
    kidsFictionSubjectBedtimeNaptime.put("code", "category.BisacSubjectHeading.JUV009000");
    kidsFictionSubjectBedtimeNaptime.put("search", "JUV009000");
    kidsFictionFacetList.add(kidsFictionSubjectBedtimeNaptime);
    HashMap<String, String> kidsFictionSubjectBehaviorGeneral = new HashMap<String, String>();
    kidsFictionSubjectBehaviorGeneral.put("code", "category.BisacSubjectHeading.JUV050000");
    kidsFictionSubjectBehaviorGeneral.put("search", "JUV050000");
    kidsFictionFacetList.add(kidsFictionSubjectBehaviorGeneral);
    HashMap<String, String> kidsFictionSubjectBiographical = new HashMap<String, String>();
    kidsFictionSubjectBiographical.put("code", "category.BisacSubjectHeading.JUV059000");
    kidsFictionSubjectBiographical.put("search", "JUV059000");
    kidsFictionFacetList.add(kidsFictionSubjectBiographical);
    HashMap<String, String> kidsFictionSubjectBooksBooks = new HashMap<String, String>();
    kidsFictionSubjectBooksBooks.put("code", "category.BisacSubjectHeading.JUV012030");
    kidsFictionSubjectBooksBooks.put("search", "JUV012030");
    kidsFictionFacetList.add(kidsFictionSubjectBooksBooks);
    HashMap<String, String> kidsFictionSubjectBooksLibraries = new HashMap<String, String>();
    kidsFictionSubjectBooksLibraries.put("code", "category.BisacSubjectHeading.JUV013000");
    kidsFictionSubjectBooksLibraries.put("search", "JUV013000");
    kidsFictionFacetList.add(kidsFictionSubjectBooksLibraries);
    HashMap<String, String> kidsFictionSubjectBooksReading = new HashMap<String, String>();
    kidsFictionSubjectBooksReading.put("code", "category.BisacSubjectHeading.JUV037000");
    kidsFictionSubjectBooksReading.put("search", "JUV037000");
    kidsFictionFacetList.add(kidsFictionSubjectBooksReading);
    HashMap<String, String> kidsFictionSubjectBritishGeorgeIii = new HashMap<String, String>();
    // JUV000000 sits mid-list as a selectable subject. It is also the category facet's search
    // value for KidsFiction.
    kidsFictionSubjectBritishGeorgeIii.put("code", "category.BisacSubjectHeading.JUV000000");
    kidsFictionSubjectBritishGeorgeIii.put("search", "JUV000000");
    kidsFictionFacetList.add(kidsFictionSubjectBritishGeorgeIii);
    HashMap<String, String> kidsFictionSubjectBudgetingFinancialLiteracy = new HashMap<String, String>();
    kidsFictionSubjectBudgetingFinancialLiteracy.put("code", "category.BisacSubjectHeading.JUV069000");
    kidsFictionSubjectBudgetingFinancialLiteracy.put("search", "JUV069000");
    kidsFictionFacetList.add(kidsFictionSubjectBudgetingFinancialLiteracy);
    HashMap<String, String> kidsFictionSubjectChapterBooks = new HashMap<String, String>();
    kidsFictionSubjectChapterBooks.put("code", "category.BisacSubjectHeading.JUV014000");
    kidsFictionSubjectChapterBooks.put("search", "JUV014000");
    kidsFictionFacetList.add(kidsFictionSubjectChapterBooks);
    HashMap<String, String> kidsFictionSubjectCharactercharacterTypes = new HashMap<String, String>();
    kidsFictionSubjectCharactercharacterTypes.put("code", "category.BisacSubjectHeading.JUV015000");
    kidsFictionSubjectCharactercharacterTypes.put("search", "JUV015000");
    kidsFictionFacetList.add(kidsFictionSubjectCharactercharacterTypes);
    HashMap<String, String> kidsFictionSubjectConceptbooks = new HashMap<String, String>();
    kidsFictionSubjectConceptbooks.put("code", "category.BisacSubjectHeading.JUV016000");
    kidsFictionSubjectConceptbooks.put("search", "JUV016000");
    kidsFictionFacetList.add(kidsFictionSubjectConceptbooks);
    HashMap<String, String> kidsFictionSubjectConcept = new HashMap<String, String>();
    kidsFictionSubjectConcept.put("code", "category.BisacSubjectHeading.JUV017000");
    kidsFictionSubjectConcept.put("search", "JUV017000");
    kidsFictionFacetList.add(kidsFictionSubjectConcept);
    HashMap<String, String> kidsFictionSubjectConditionIssues = new HashMap<String, String>();
    kidsFictionSubjectConditionIssues.put("code", "category.BisacSubjectHeading.JUV018000");
    kidsFictionSubjectConditionIssues.put("search", "JUV018000");
    kidsFictionFacetList.add(kidsFictionSubjectConditionIssues);
    HashMap<String, String> kidsFictionSubjectCookingFood = new HashMap<String, String>();
    kidsFictionSubjectCookingFood.put("code", "category.BisacSubjectHeading.JUV019000");
    kidsFictionSubjectCookingFood.put("search", "JUV019000");
    kidsFictionFacetList.add(kidsFictionSubjectCookingFood);
    HashMap<String, String> kidsFictionSubjectCopingSkill = new HashMap<String, String>();
    kidsFictionSubjectCopingSkill.put("code", "category.BisacSubjectHeading.JUV051000");
    kidsFictionSubjectCopingSkill.put("search", "JUV051000");
    kidsFictionFacetList.add(kidsFictionSubjectCopingSkill);
    HashMap<String, String> kidsFictionSubjectCultural = new HashMap<String, String>();
    kidsFictionSubjectCultural.put("code", "category.BisacSubjectHeading.JUV020000");
    kidsFictionSubjectCultural.put("search", "JUV020000");
    kidsFictionFacetList.add(kidsFictionSubjectCultural);
    HashMap<String, String> kidsFictionSubjectDaysMonthsSeasons = new HashMap<String, String>();
    kidsFictionSubjectDaysMonthsSeasons.put("code", "category.BisacSubjectHeading.JUV021000");
    kidsFictionSubjectDaysMonthsSeasons.put("search", "JUV021000");
    kidsFictionFacetList.add(kidsFictionSubjectDaysMonthsSeasons);
    HashMap<String, String> kidsFictionSubjectDeclarationIndependence = new HashMap<String, String>();
    kidsFictionSubjectDeclarationIndependence.put("code", "category.BisacSubjectHeading.JUV022000");
    kidsFictionSubjectDeclarationIndependence.put("search", "JUV022000");
    kidsFictionFacetList.add(kidsFictionSubjectDeclarationIndependence);
    HashMap<String, String> kidsFictionSubjectDinosaurs = new HashMap<String, String>();
    kidsFictionSubjectDinosaurs.put("code", "category.BisacSubjectHeading.JUV060000");
    kidsFictionSubjectDinosaurs.put("search", "JUV060000");
    kidsFictionFacetList.add(kidsFictionSubjectDinosaurs);
    HashMap<String, String> kidsFictionSubjectFairyTails = new HashMap<String, String>();
    kidsFictionSubjectFairyTails.put("code", "category.BisacSubjectHeading.JUV026000");
    kidsFictionSubjectFairyTails.put("search", "JUV026000");
    kidsFictionFacetList.add(kidsFictionSubjectFairyTails);
    HashMap<String, String> kidsFictionSubjectFamily = new HashMap<String, String>();
    kidsFictionSubjectFamily.put("code", "category.BisacSubjectHeading.JUV027000");
    kidsFictionSubjectFamily.put("search", "JUV027000");
    kidsFictionFacetList.add(kidsFictionSubjectFamily);
    HashMap<String, String> kidsFictionSubjectFamiliesParenting = new HashMap<String, String>();
    kidsFictionSubjectFamiliesParenting.put("code", "category.BisacSubjectHeading.JUV066000");
    kidsFictionSubjectFamiliesParenting.put("search", "JUV066000");
    kidsFictionFacetList.add(kidsFictionSubjectFamiliesParenting);
    HashMap<String, String> kidsFictionSubjectFantasy = new HashMap<String, String>();
    kidsFictionSubjectFantasy.put("code", "category.BisacSubjectHeading.JUV052000");
    kidsFictionSubjectFantasy.put("search", "JUV052000");
    kidsFictionFacetList.add(kidsFictionSubjectFantasy);
    HashMap<String, String> kidsFictionSubjectFavoriteThings = new HashMap<String, String>();
    kidsFictionSubjectFavoriteThings.put("code", "category.BisacSubjectHeading.JUV028000");
    kidsFictionSubjectFavoriteThings.put("search", "JUV028000");
    kidsFictionFacetList.add(kidsFictionSubjectFavoriteThings);
    HashMap<String, String> kidsFictionSubjectFeelingsMoodsEmotions = new HashMap<String, String>();
    kidsFictionSubjectFeelingsMoodsEmotions.put("code", "category.BisacSubjectHeading.JUV029000");
    kidsFictionSubjectFeelingsMoodsEmotions.put("search", "JUV029000");
    kidsFictionFacetList.add(kidsFictionSubjectFeelingsMoodsEmotions);
    HashMap<String, String> kidsFictionSubjectFindersInherintance = new HashMap<String, String>();
    kidsFictionSubjectFindersInherintance.put("code", "category.BisacSubjectHeading.JUV055000");
    kidsFictionSubjectFindersInherintance.put("search", "JUV055000");
    kidsFictionFacetList.add(kidsFictionSubjectFindersInherintance);
    HashMap<String, String> kidsFictionSubjectFolkloreMythology = new HashMap<String, String>();
    kidsFictionSubjectFolkloreMythology.put("code", "category.BisacSubjectHeading.JUV058000");
    kidsFictionSubjectFolkloreMythology.put("search", "JUV058000");
    kidsFictionFacetList.add(kidsFictionSubjectFolkloreMythology);
    HashMap<String, String> kidsFictionSubjectFoundBackstories = new HashMap<String, String>();
    kidsFictionSubjectFoundBackstories.put("code", "category.BisacSubjectHeading.JUV030000");
    kidsFictionSubjectFoundBackstories.put("search", "JUV030000");
    kidsFictionFacetList.add(kidsFictionSubjectFoundBackstories);
    HashMap<String, String> kidsFictionSubjectFriendship = new HashMap<String, String>();
    kidsFictionSubjectFriendship.put("code", "category.BisacSubjectHeading.JUV031000");
    kidsFictionSubjectFriendship.put("search", "JUV031000");
    kidsFictionFacetList.add(kidsFictionSubjectFriendship);
    HashMap<String, String> kidsFictionSubjectGhosts = new HashMap<String, String>();
    kidsFictionSubjectGhosts.put("code", "category.BisacSubjectHeading.JUV070000");
    kidsFictionSubjectGhosts.put("search", "JUV070000");
    kidsFictionFacetList.add(kidsFictionSubjectGhosts);
    HashMap<String, String> kidsFictionSubjectGravesGrief = new HashMap<String, String>();
    kidsFictionSubjectGravesGrief.put("code", "category.BisacSubjectHeading.JUV061000");
    kidsFictionSubjectGravesGrief.put("search", "JUV061000");
    kidsFictionFacetList.add(kidsFictionSubjectGravesGrief);
    HashMap<String, String> kidsFictionSubjectGreece = new HashMap<String, String>();
    kidsFictionSubjectGreece.put("code", "category.BisacSubjectHeading.JUV063000");
    kidsFictionSubjectGreece.put("search", "JUV063000");
    kidsFictionFacetList.add(kidsFictionSubjectGreece);
    HashMap<String, String> kidsFictionSubjectHabits = new HashMap<String, String>();
    kidsFictionSubjectHabits.put("code", "category.BisacSubjectHeading.JUV033000");
    kidsFictionSubjectHabits.put("search", "JUV033000");
    kidsFictionFacetList.add(kidsFictionSubjectHabits);
    HashMap<String, String> kidsFictionSubjectHistorical = new HashMap<String, String>();
    kidsFictionSubjectHistorical.put("code", "category.BisacSubjectHeading.JUV056000");
    kidsFictionSubjectHistorical.put("search", "JUV056000");
    kidsFictionFacetList.add(kidsFictionSubjectHistorical);
    HashMap<String, String> kidsFictionSubjectHolidays = new HashMap<String, String>();
    kidsFictionSubjectHolidays.put("code", "category.BisacSubjectHeading.JUV034000");
    kidsFictionSubjectHolidays.put("search", "JUV034000");
    kidsFictionFacetList.add(kidsFictionSubjectHolidays);
    HashMap<String, String> kidsFictionSubjectHumorousGeneral = new HashMap<String, String>();
    kidsFictionSubjectHumorousGeneral.put("code", "category.BisacSubjectHeading.JUV035000");
    kidsFictionSubjectHumorousGeneral.put("search", "JUV035000");
    kidsFictionFacetList.add(kidsFictionSubjectHumorousGeneral);
    HashMap<String, String> kidsFictionSubjectHumorousTheme = new HashMap<String, String>();
    kidsFictionSubjectHumorousTheme.put("code", "category.BisacSubjectHeading.JUV036000");
    kidsFictionSubjectHumorousTheme.put("search", "JUV036000");
    kidsFictionFacetList.add(kidsFictionSubjectHumorousTheme);
    HashMap<String, String> kidsFictionSubjectImaginaryFriends = new HashMap<String, String>();
    kidsFictionSubjectImaginaryFriends.put("code", "category.BisacSubjectHeading.JUV053000");
    kidsFictionSubjectImaginaryFriends.put("search", "JUV053000");
    kidsFictionFacetList.add(kidsFictionSubjectImaginaryFriends);
    HashMap<String, String> kidsFictionSubjectInteractiveMediaActivities = new HashMap<String, String>();
    kidsFictionSubjectInteractiveMediaActivities.put("code", "category.BisacSubjectHeading.JUV038000");
    kidsFictionSubjectInteractiveMediaActivities.put("search", "JUV038000");
    kidsFictionFacetList.add(kidsFictionSubjectInteractiveMediaActivities);
    HashMap<String, String> kidsFictionSubjectInteractiveMediaWimmelbooks = new HashMap<String, String>();
    kidsFictionSubjectInteractiveMediaWimmelbooks.put("code", "category.BisacSubjectHeading.JUV039000");
    kidsFictionSubjectInteractiveMediaWimmelbooks.put("search", "JUV039000");
    kidsFictionFacetList.add(kidsFictionSubjectInteractiveMediaWimmelbooks);
    HashMap<String, String> kidsFictionSubjectJuvenileSelections = new HashMap<String, String>();
    kidsFictionSubjectJuvenileSelections.put("code", "category.BisacSubjectHeading.JUV032000");
    kidsFictionSubjectJuvenileSelections.put("search", "JUV032000");
    kidsFictionFacetList.add(kidsFictionSubjectJuvenileSelections);
    HashMap<String, String> kidsFictionSubjectLanguageConcepts = new HashMap<String, String>();
    kidsFictionSubjectLanguageConcepts.put("code", "category.BisacSubjectHeading.JUV062000");
    kidsFictionSubjectLanguageConcepts.put("search", "JUV062000");
    kidsFictionFacetList.add(kidsFictionSubjectLanguageConcepts);
    HashMap<String, String> kidsFictionSubjectLegendsMythsFolk = new HashMap<String, String>();
    kidsFictionSubjectLegendsMythsFolk.put("code", "category.BisacSubjectHeading.JUV057000");
    kidsFictionSubjectLegendsMythsFolk.put("search", "JUV057000");
    kidsFictionFacetList.add(kidsFictionSubjectLegendsMythsFolk);
    HashMap<String, String> kidsFictionSubjectLonelinessSolitude = new HashMap<String, String>();
    kidsFictionSubjectLonelinessSolitude.put("code", "category.BisacSubjectHeading.JUV071000");
    kidsFictionSubjectLonelinessSolitude.put("search", "JUV071000");
    kidsFictionFacetList.add(kidsFictionSubjectLonelinessSolitude);
    HashMap<String, String> kidsFictionSubjectLovedOnesLosing = new HashMap<String, String>();
    kidsFictionSubjectLovedOnesLosing.put("code", "category.BisacSubjectHeading.JUV067000");
    kidsFictionSubjectLovedOnesLosing.put("search", "JUV067000");
    kidsFictionFacetList.add(kidsFictionSubjectLovedOnesLosing);
    HashMap<String, String> kidsFictionSubjectLoyalty = new HashMap<String, String>();
    kidsFictionSubjectLoyalty.put("code", "category.BisacSubjectHeading.JUV064000");
    kidsFictionSubjectLoyalty.put("search", "JUV064000");
    kidsFictionFacetList.add(kidsFictionSubjectLoyalty);
    HashMap<String, String> kidsFictionSubjectManipulativeGeneral = new HashMap<String, String>();
    kidsFictionSubjectManipulativeGeneral.put("code", "category.BisacSubjectHeading.JUV040000");
    kidsFictionSubjectManipulativeGeneral.put("search", "JUV040000");
    kidsFictionFacetList.add(kidsFictionSubjectManipulativeGeneral);
    HashMap<String, String> kidsFictionSubjectManipulativeTheme = new HashMap<String, String>();
    kidsFictionSubjectManipulativeTheme.put("code", "category.BisacSubjectHeading.JUV041000");
    kidsFictionSubjectManipulativeTheme.put("search", "JUV041000");
    kidsFictionFacetList.add(kidsFictionSubjectManipulativeTheme);
    HashMap<String, String> kidsFictionSubjectMigrantsRefugees = new HashMap<String, String>();
    kidsFictionSubjectMigrantsRefugees.put("code", "category.BisacSubjectHeading.JUV068000");
    kidsFictionSubjectMigrantsRefugees.put("search", "JUV068000");
    kidsFictionFacetList.add(kidsFictionSubjectMigrantsRefugees);
    HashMap<String, String> kidsFictionSubjectNature = new HashMap<String, String>();
    kidsFictionSubjectNature.put("code", "category.BisacSubjectHeading.JUV046000");
    kidsFictionSubjectNature.put("search", "JUV046000");
    kidsFictionFacetList.add(kidsFictionSubjectNature);
    HashMap<String, String> kidsFictionSubjectOperatingSystems = new HashMap<String, String>();
    kidsFictionSubjectOperatingSystems.put("code", "category.BisacSubjectHeading.JUV042000");
    kidsFictionSubjectOperatingSystems.put("search", "JUV042000");
    kidsFictionFacetList.add(kidsFictionSubjectOperatingSystems);
    // Stored under KidsFiction. Example: getFacetCodeByOccurrence("KidsFiction", 2) returns
    // category.BisacSubjectHeading.JUV054000.
    facetMap.put("KidsFiction", kidsFictionFacetList);

    // Kids non-fiction subject list of fifty-nine entries. After the label entry, each search
    // value begins with JNF.
    List<HashMap<String, String>> kidsNonFictionFacetList = new ArrayList<HashMap<String, String>>();
    HashMap<String, String> kidsNonFictionSubjectAllMap = new HashMap<String, String>();
    // Label entry ending KIDS.NONFICTION, with empty search, at index 0.
    kidsNonFictionSubjectAllMap.put("code", "category.BisacSubjectHeading.KIDS.NONFICTION");
    kidsNonFictionSubjectAllMap.put("search", "");
    kidsNonFictionFacetList.add(kidsNonFictionSubjectAllMap);
    HashMap<String, String> kidsNonFictionSubjectAnatomyPhysiology = new HashMap<String, String>();
    kidsNonFictionSubjectAnatomyPhysiology.put("code", "category.BisacSubjectHeading.JNF001000");
    kidsNonFictionSubjectAnatomyPhysiology.put("search", "JNF001000");
    kidsNonFictionFacetList.add(kidsNonFictionSubjectAnatomyPhysiology);
    HashMap<String, String> kidsNonFictionSubjectAnimals = new HashMap<String, String>();
    kidsNonFictionSubjectAnimals.put("code", "category.BisacSubjectHeading.JNF002000");
    kidsNonFictionSubjectAnimals.put("search", "JNF002000");
    kidsNonFictionFacetList.add(kidsNonFictionSubjectAnimals);
    HashMap<String, String> kidsNonFictionSubjectArchaeology = new HashMap<String, String>();
    kidsNonFictionSubjectArchaeology.put("code", "category.BisacSubjectHeading.JNF003000");
    kidsNonFictionSubjectArchaeology.put("search", "JNF003000");
    kidsNonFictionFacetList.add(kidsNonFictionSubjectArchaeology);
    HashMap<String, String> kidsNonFictionSubjectArchitecture = new HashMap<String, String>();
    kidsNonFictionSubjectArchitecture.put("code", "category.BisacSubjectHeading.JNF004000");
    kidsNonFictionSubjectArchitecture.put("search", "JNF004000");
    kidsNonFictionFacetList.add(kidsNonFictionSubjectArchitecture);
    HashMap<String, String> kidsNonFictionSubjectArtStudyTeaching = new HashMap<String, String>();
    kidsNonFictionSubjectArtStudyTeaching.put("code", "category.BisacSubjectHeading.JNF005000");
    kidsNonFictionSubjectArtStudyTeaching.put("search", "JNF005000");
    kidsNonFictionFacetList.add(kidsNonFictionSubjectArtStudyTeaching);
    HashMap<String, String> kidsNonFictionSubjectArt = new HashMap<String, String>();
    kidsNonFictionSubjectArt.put("code", "category.BisacSubjectHeading.JNF006000");
    kidsNonFictionSubjectArt.put("search", "JNF006000");
    kidsNonFictionFacetList.add(kidsNonFictionSubjectArt);
    HashMap<String, String> kidsNonFictionSubjectArtsEntertaiment = new HashMap<String, String>();
    kidsNonFictionSubjectArtsEntertaiment.put("code", "category.BisacSubjectHeading.JNF007000");
    kidsNonFictionSubjectArtsEntertaiment.put("search", "JNF007000");
    kidsNonFictionFacetList.add(kidsNonFictionSubjectArtsEntertaiment);
    HashMap<String, String> kidsNonFictionSubjectBiography = new HashMap<String, String>();
    kidsNonFictionSubjectBiography.put("code", "category.BisacSubjectHeading.JNF008000");
    kidsNonFictionSubjectBiography.put("search", "JNF008000");
    kidsNonFictionFacetList.add(kidsNonFictionSubjectBiography);
    HashMap<String, String> kidsNonFictionSubjectBooksReading = new HashMap<String, String>();
    kidsNonFictionSubjectBooksReading.put("code", "category.BisacSubjectHeading.JNF063000");
    kidsNonFictionSubjectBooksReading.put("search", "JNF063000");
    kidsNonFictionFacetList.add(kidsNonFictionSubjectBooksReading);
    HashMap<String, String> kidsNonFictionSubjectBots = new HashMap<String, String>();
    kidsNonFictionSubjectBots.put("code", "category.BisacSubjectHeading.JNF009000");
    kidsNonFictionSubjectBots.put("search", "JNF009000");
    kidsNonFictionFacetList.add(kidsNonFictionSubjectBots);
    HashMap<String, String> kidsNonFictionSubjectBusiness = new HashMap<String, String>();
    kidsNonFictionSubjectBusiness.put("code", "category.BisacSubjectHeading.JNF010000");
    kidsNonFictionSubjectBusiness.put("search", "JNF010000");
    kidsNonFictionFacetList.add(kidsNonFictionSubjectBusiness);
    HashMap<String, String> kidsNonFictionSubjectBusinessCareers = new HashMap<String, String>();
    kidsNonFictionSubjectBusinessCareers.put("code", "category.BisacSubjectHeading.JNF011000");
    kidsNonFictionSubjectBusinessCareers.put("search", "JNF011000");
    kidsNonFictionFacetList.add(kidsNonFictionSubjectBusinessCareers);
    HashMap<String, String> kidsNonFictionSubjectBusinessCompaniesCommerce = new HashMap<String, String>();
    kidsNonFictionSubjectBusinessCompaniesCommerce.put("code", "category.BisacSubjectHeading.JNF059000");
    kidsNonFictionSubjectBusinessCompaniesCommerce.put("search", "JNF059000");
    kidsNonFictionFacetList.add(kidsNonFictionSubjectBusinessCompaniesCommerce);
    HashMap<String, String> kidsNonFictionSubjectBusinessEconomics = new HashMap<String, String>();
    kidsNonFictionSubjectBusinessEconomics.put("code", "category.BisacSubjectHeading.JNF062000");
    kidsNonFictionSubjectBusinessEconomics.put("search", "JNF062000");
    kidsNonFictionFacetList.add(kidsNonFictionSubjectBusinessEconomics);
    HashMap<String, String> kidsNonFictionSubjectBusinessEsgHumanCapital = new HashMap<String, String>();
    kidsNonFictionSubjectBusinessEsgHumanCapital.put("code", "category.BisacSubjectHeading.JNF012000");
    kidsNonFictionSubjectBusinessEsgHumanCapital.put("search", "JNF012000");
    kidsNonFictionFacetList.add(kidsNonFictionSubjectBusinessEsgHumanCapital);
    HashMap<String, String> kidsNonFictionSubjectBusinessEnvironmentalGlobalThink = new HashMap<String, String>();
    kidsNonFictionSubjectBusinessEnvironmentalGlobalThink.put("code", "category.BisacSubjectHeading.JNF013000");
    kidsNonFictionSubjectBusinessEnvironmentalGlobalThink.put("search", "JNF013000");
    kidsNonFictionFacetList.add(kidsNonFictionSubjectBusinessEnvironmentalGlobalThink);
    HashMap<String, String> kidsNonFictionSubjectBusinessEnvironmental = new HashMap<String, String>();
    kidsNonFictionSubjectBusinessEnvironmental.put("code", "category.BisacSubjectHeading.JNF014000");
    kidsNonFictionSubjectBusinessEnvironmental.put("search", "JNF014000");
    kidsNonFictionFacetList.add(kidsNonFictionSubjectBusinessEnvironmental);
    HashMap<String, String> kidsNonFictionSubjectBusinessFinance = new HashMap<String, String>();
    kidsNonFictionSubjectBusinessFinance.put("code", "category.BisacSubjectHeading.JNF015000");
    kidsNonFictionSubjectBusinessFinance.put("search", "JNF015000");
    kidsNonFictionFacetList.add(kidsNonFictionSubjectBusinessFinance);
    HashMap<String, String> kidsNonFictionSubjectBusinessGeneral = new HashMap<String, String>();
    kidsNonFictionSubjectBusinessGeneral.put("code", "category.BisacSubjectHeading.JNF016000");
    kidsNonFictionSubjectBusinessGeneral.put("search", "JNF016000");
    kidsNonFictionFacetList.add(kidsNonFictionSubjectBusinessGeneral);
    HashMap<String, String> kidsNonFictionSubjectBusinessHumanResources = new HashMap<String, String>();
    kidsNonFictionSubjectBusinessHumanResources.put("code", "category.BisacSubjectHeading.JNF017000");
    kidsNonFictionSubjectBusinessHumanResources.put("search", "JNF017000");
    kidsNonFictionFacetList.add(kidsNonFictionSubjectBusinessHumanResources);
    HashMap<String, String> kidsNonFictionSubjectBusinessMcpDiversityInclusion = new HashMap<String, String>();
    kidsNonFictionSubjectBusinessMcpDiversityInclusion.put("code", "category.BisacSubjectHeading.JNF019000");
    kidsNonFictionSubjectBusinessMcpDiversityInclusion.put("search", "JNF019000");
    kidsNonFictionFacetList.add(kidsNonFictionSubjectBusinessMcpDiversityInclusion);
    HashMap<String, String> kidsNonFictionSubjectBusinessManagement = new HashMap<String, String>();
    kidsNonFictionSubjectBusinessManagement.put("code", "category.BisacSubjectHeading.JNF020000");
    kidsNonFictionSubjectBusinessManagement.put("search", "JNF020000");
    kidsNonFictionFacetList.add(kidsNonFictionSubjectBusinessManagement);
    HashMap<String, String> kidsNonFictionSubjectBusinessManagementOnesLife = new HashMap<String, String>();
    kidsNonFictionSubjectBusinessManagementOnesLife.put("code", "category.BisacSubjectHeading.JNF021000");
    kidsNonFictionSubjectBusinessManagementOnesLife.put("search", "JNF021000");
    kidsNonFictionFacetList.add(kidsNonFictionSubjectBusinessManagementOnesLife);
    HashMap<String, String> kidsNonFictionSubjectBusinessManagementParenting = new HashMap<String, String>();
    kidsNonFictionSubjectBusinessManagementParenting.put("code", "category.BisacSubjectHeading.JNF022000");
    kidsNonFictionSubjectBusinessManagementParenting.put("search", "JNF022000");
    kidsNonFictionFacetList.add(kidsNonFictionSubjectBusinessManagementParenting);
    HashMap<String, String> kidsNonFictionSubjectBusinessManagementTravel = new HashMap<String, String>();
    // JNF000000 appears mid-list as an ordinary subject. It is also the category facet's search
    // value for KidsNonfiction.
    kidsNonFictionSubjectBusinessManagementTravel.put("code", "category.BisacSubjectHeading.JNF000000");
    kidsNonFictionSubjectBusinessManagementTravel.put("search", "JNF000000");
    kidsNonFictionFacetList.add(kidsNonFictionSubjectBusinessManagementTravel);
    HashMap<String, String> kidsNonFictionSubjectBusinessMarketing = new HashMap<String, String>();
    kidsNonFictionSubjectBusinessMarketing.put("code", "category.BisacSubjectHeading.JNF023000");
    kidsNonFictionSubjectBusinessMarketing.put("search", "JNF023000");
    kidsNonFictionFacetList.add(kidsNonFictionSubjectBusinessMarketing);
    HashMap<String, String> kidsNonFictionSubjectBusinessMissionValues = new HashMap<String, String>();
    kidsNonFictionSubjectBusinessMissionValues.put("code", "category.BisacSubjectHeading.JNF024000");
    kidsNonFictionSubjectBusinessMissionValues.put("search", "JNF024000");
    kidsNonFictionFacetList.add(kidsNonFictionSubjectBusinessMissionValues);
    HashMap<String, String> kidsNonFictionSubjectBusinessTechnology = new HashMap<String, String>();
    kidsNonFictionSubjectBusinessTechnology.put("code", "category.BisacSubjectHeading.JNF025000");
    kidsNonFictionSubjectBusinessTechnology.put("search", "JNF025000");
    kidsNonFictionFacetList.add(kidsNonFictionSubjectBusinessTechnology);
    HashMap<String, String> kidsNonFictionSubjectBusinessTeenageViewpoint = new HashMap<String, String>();
    kidsNonFictionSubjectBusinessTeenageViewpoint.put("code", "category.BisacSubjectHeading.JNF026000");
    kidsNonFictionSubjectBusinessTeenageViewpoint.put("search", "JNF026000");
    kidsNonFictionFacetList.add(kidsNonFictionSubjectBusinessTeenageViewpoint);
    HashMap<String, String> kidsNonFictionSubjectBusinessEquipment = new HashMap<String, String>();
    kidsNonFictionSubjectBusinessEquipment.put("code", "category.BisacSubjectHeading.JNF027000");
    kidsNonFictionSubjectBusinessEquipment.put("search", "JNF027000");
    kidsNonFictionFacetList.add(kidsNonFictionSubjectBusinessEquipment);
    HashMap<String, String> kidsNonFictionSubjectBusinessShipping = new HashMap<String, String>();
    kidsNonFictionSubjectBusinessShipping.put("code", "category.BisacSubjectHeading.JNF028000");
    kidsNonFictionSubjectBusinessShipping.put("search", "JNF028000");
    kidsNonFictionFacetList.add(kidsNonFictionSubjectBusinessShipping);
    HashMap<String, String> kidsNonFictionSubjectBusinessSmallBusiness = new HashMap<String, String>();
    kidsNonFictionSubjectBusinessSmallBusiness.put("code", "category.BisacSubjectHeading.JNF029000");
    kidsNonFictionSubjectBusinessSmallBusiness.put("search", "JNF029000");
    kidsNonFictionFacetList.add(kidsNonFictionSubjectBusinessSmallBusiness);
    HashMap<String, String> kidsNonFictionSubjectBusinessTeamworkCommunication = new HashMap<String, String>();
    kidsNonFictionSubjectBusinessTeamworkCommunication.put("code", "category.BisacSubjectHeading.JNF030000");
    kidsNonFictionSubjectBusinessTeamworkCommunication.put("search", "JNF030000");
    kidsNonFictionFacetList.add(kidsNonFictionSubjectBusinessTeamworkCommunication);
    HashMap<String, String> kidsNonFictionSubjectBusinessCommunication = new HashMap<String, String>();
    kidsNonFictionSubjectBusinessCommunication.put("code", "category.BisacSubjectHeading.JNF053080");
    kidsNonFictionSubjectBusinessCommunication.put("search", "JNF053080");
    kidsNonFictionFacetList.add(kidsNonFictionSubjectBusinessCommunication);
    HashMap<String, String> kidsNonFictionSubjectCareers = new HashMap<String, String>();
    kidsNonFictionSubjectCareers.put("code", "category.BisacSubjectHeading.JNF034000");
    kidsNonFictionSubjectCareers.put("search", "JNF034000");
    kidsNonFictionFacetList.add(kidsNonFictionSubjectCareers);
    HashMap<String, String> kidsNonFictionSubjectCars = new HashMap<String, String>();
    kidsNonFictionSubjectCars.put("code", "category.BisacSubjectHeading.JNF035000");
    kidsNonFictionSubjectCars.put("search", "JNF035000");
    kidsNonFictionFacetList.add(kidsNonFictionSubjectCars);
    HashMap<String, String> kidsNonFictionSubjectCharities = new HashMap<String, String>();
    kidsNonFictionSubjectCharities.put("code", "category.BisacSubjectHeading.JNF060000");
    kidsNonFictionSubjectCharities.put("search", "JNF060000");
    kidsNonFictionFacetList.add(kidsNonFictionSubjectCharities);
    HashMap<String, String> kidsNonFictionSubjectChemistry = new HashMap<String, String>();
    kidsNonFictionSubjectChemistry.put("code", "category.BisacSubjectHeading.JNF064000");
    kidsNonFictionSubjectChemistry.put("search", "JNF064000");
    kidsNonFictionFacetList.add(kidsNonFictionSubjectChemistry);
    HashMap<String, String> kidsNonFictionSubjectCitizenshipCivicsGovernment = new HashMap<String, String>();
    kidsNonFictionSubjectCitizenshipCivicsGovernment.put("code", "category.BisacSubjectHeading.JNF036000");
    kidsNonFictionSubjectCitizenshipCivicsGovernment.put("search", "JNF036000");
    kidsNonFictionFacetList.add(kidsNonFictionSubjectCitizenshipCivicsGovernment);
    HashMap<String, String> kidsNonFictionSubjectColeopterologyMoths = new HashMap<String, String>();
    kidsNonFictionSubjectColeopterologyMoths.put("code", "category.BisacSubjectHeading.JNF038000");
    kidsNonFictionSubjectColeopterologyMoths.put("search", "JNF038000");
    kidsNonFictionFacetList.add(kidsNonFictionSubjectColeopterologyMoths);
    HashMap<String, String> kidsNonFictionSubjectComicStripsCartoons = new HashMap<String, String>();
    kidsNonFictionSubjectComicStripsCartoons.put("code", "category.BisacSubjectHeading.JNF039000");
    kidsNonFictionSubjectComicStripsCartoons.put("search", "JNF039000");
    kidsNonFictionFacetList.add(kidsNonFictionSubjectComicStripsCartoons);
    HashMap<String, String> kidsNonFictionSubjectComputers = new HashMap<String, String>();
    kidsNonFictionSubjectComputers.put("code", "category.BisacSubjectHeading.JNF040000");
    kidsNonFictionSubjectComputers.put("search", "JNF040000");
    kidsNonFictionFacetList.add(kidsNonFictionSubjectComputers);
    HashMap<String, String> kidsNonFictionSubjectComputersCryptography = new HashMap<String, String>();
    kidsNonFictionSubjectComputersCryptography.put("code", "category.BisacSubjectHeading.JNF041000");
    kidsNonFictionSubjectComputersCryptography.put("search", "JNF041000");
    kidsNonFictionFacetList.add(kidsNonFictionSubjectComputersCryptography);
    HashMap<String, String> kidsNonFictionSubjectComputersComputerGraphics = new HashMap<String, String>();
    kidsNonFictionSubjectComputersComputerGraphics.put("code", "category.BisacSubjectHeading.JNF066000");
    kidsNonFictionSubjectComputersComputerGraphics.put("search", "JNF066000");
    kidsNonFictionFacetList.add(kidsNonFictionSubjectComputersComputerGraphics);
    HashMap<String, String> kidsNonFictionSubjectComputersDataModeling = new HashMap<String, String>();
    kidsNonFictionSubjectComputersDataModeling.put("code", "category.BisacSubjectHeading.JNF042000");
    kidsNonFictionSubjectComputersDataModeling.put("search", "JNF042000");
    kidsNonFictionFacetList.add(kidsNonFictionSubjectComputersDataModeling);
    HashMap<String, String> kidsNonFictionSubjectComputersHistory = new HashMap<String, String>();
    kidsNonFictionSubjectComputersHistory.put("code", "category.BisacSubjectHeading.JNF065000");
    kidsNonFictionSubjectComputersHistory.put("search", "JNF065000");
    kidsNonFictionFacetList.add(kidsNonFictionSubjectComputersHistory);
    HashMap<String, String> kidsNonFictionSubjectComputersInternet = new HashMap<String, String>();
    kidsNonFictionSubjectComputersInternet.put("code", "category.BisacSubjectHeading.JNF048000");
    kidsNonFictionSubjectComputersInternet.put("search", "JNF048000");
    kidsNonFictionFacetList.add(kidsNonFictionSubjectComputersInternet);
    HashMap<String, String> kidsNonFictionSubjectComputersInternetSocialMedia = new HashMap<String, String>();
    kidsNonFictionSubjectComputersInternetSocialMedia.put("code", "category.BisacSubjectHeading.JNF049000");
    kidsNonFictionSubjectComputersInternetSocialMedia.put("search", "JNF049000");
    kidsNonFictionFacetList.add(kidsNonFictionSubjectComputersInternetSocialMedia);
    HashMap<String, String> kidsNonFictionSubjectComputersInformationTechnology = new HashMap<String, String>();
    kidsNonFictionSubjectComputersInformationTechnology.put("code", "category.BisacSubjectHeading.JNF050000");
    kidsNonFictionSubjectComputersInformationTechnology.put("search", "JNF050000");
    kidsNonFictionFacetList.add(kidsNonFictionSubjectComputersInformationTechnology);
    HashMap<String, String> kidsNonFictionSubjectComputersKeyboarding = new HashMap<String, String>();
    kidsNonFictionSubjectComputersKeyboarding.put("code", "category.BisacSubjectHeading.JNF051000");
    kidsNonFictionSubjectComputersKeyboarding.put("search", "JNF051000");
    kidsNonFictionFacetList.add(kidsNonFictionSubjectComputersKeyboarding);
    HashMap<String, String> kidsNonFictionSubjectComputersMobileDevices = new HashMap<String, String>();
    kidsNonFictionSubjectComputersMobileDevices.put("code", "category.BisacSubjectHeading.JNF052000");
    kidsNonFictionSubjectComputersMobileDevices.put("search", "JNF052000");
    kidsNonFictionFacetList.add(kidsNonFictionSubjectComputersMobileDevices);
    HashMap<String, String> kidsNonFictionSubjectComputersProgramming = new HashMap<String, String>();
    kidsNonFictionSubjectComputersProgramming.put("code", "category.BisacSubjectHeading.JNF053000");
    kidsNonFictionSubjectComputersProgramming.put("search", "JNF053000");
    kidsNonFictionFacetList.add(kidsNonFictionSubjectComputersProgramming);
    HashMap<String, String> kidsNonFictionSubjectComputersProgrammingGames = new HashMap<String, String>();
    kidsNonFictionSubjectComputersProgrammingGames.put("code", "category.BisacSubjectHeading.JNF054000");
    kidsNonFictionSubjectComputersProgrammingGames.put("search", "JNF054000");
    kidsNonFictionFacetList.add(kidsNonFictionSubjectComputersProgrammingGames);
    HashMap<String, String> kidsNonFictionSubjectComputersProgrammingLanguages = new HashMap<String, String>();
    kidsNonFictionSubjectComputersProgrammingLanguages.put("code", "category.BisacSubjectHeading.JNF055000");
    kidsNonFictionSubjectComputersProgrammingLanguages.put("search", "JNF055000");
    kidsNonFictionFacetList.add(kidsNonFictionSubjectComputersProgrammingLanguages);
    HashMap<String, String> kidsNonFictionSubjectComputersSecurity = new HashMap<String, String>();
    kidsNonFictionSubjectComputersSecurity.put("code", "category.BisacSubjectHeading.JNF061000");
    kidsNonFictionSubjectComputersSecurity.put("search", "JNF061000");
    kidsNonFictionFacetList.add(kidsNonFictionSubjectComputersSecurity);
    HashMap<String, String> kidsNonFictionSubjectComputersApplications = new HashMap<String, String>();
    kidsNonFictionSubjectComputersApplications.put("code", "category.BisacSubjectHeading.JNF056000");
    kidsNonFictionSubjectComputersApplications.put("search", "JNF056000");
    kidsNonFictionFacetList.add(kidsNonFictionSubjectComputersApplications);
    HashMap<String, String> kidsNonFictionSubjectComputersRobotics = new HashMap<String, String>();
    kidsNonFictionSubjectComputersRobotics.put("code", "category.BisacSubjectHeading.JNF057000");
    kidsNonFictionSubjectComputersRobotics.put("search", "JNF057000");
    kidsNonFictionFacetList.add(kidsNonFictionSubjectComputersRobotics);
    HashMap<String, String> kidsNonFictionSubjectComputersSoftwareDevelopment = new HashMap<String, String>();
    kidsNonFictionSubjectComputersSoftwareDevelopment.put("code", "category.BisacSubjectHeading.JNF058000");
    kidsNonFictionSubjectComputersSoftwareDevelopment.put("search", "JNF058000");
    kidsNonFictionFacetList.add(kidsNonFictionSubjectComputersSoftwareDevelopment);
    // The last list stored. Once this put runs, facetMap holds all twelve facet names and class
    // initialization can finish.
    facetMap.put("KidsNonfiction", kidsNonFictionFacetList);
  }

  /**
   * Returns the search value of the first entry in facetName's list whose code equals code, or
   * empty text if none does. It scans the list in order, so the cost grows with list length, and
   * when two codes are equal the earlier entry wins. facetName must be a facetMap key; otherwise
   * get returns null and the loop throws NullPointerException. A null code never matches, because
   * equals(null) is false, so it gets empty text too.
   */
  public static String getFacetSearchValueByCode(String facetName, String code)
  {
    // Fallback result. It equals the search value of the AllLabel-style entries in several facets,
    // so on its own it cannot show whether a match happened.
    String retVal = "";
    // Reads the shared list directly without copying it. The method only reads the list, so
    // nothing is changed.
    List<HashMap<String, String>> facetList = facetMap.get(facetName);
    // An enhanced for loop over a null list throws NullPointerException before any comparison,
    // which is what an unknown facet name produces.
    for (HashMap<String, String> facetMap2 : facetList)
    {
      // equals is called on the stored code, not on the argument, so a null argument is tolerated.
      // Every entry the static block builds has a code, so the receiver here is non-null for table
      // entries.
      if (facetMap2.get("code").equals(code))
      {
        // Returns the stored String. Strings are immutable, so the caller cannot change the table
        // through this value.
        retVal = facetMap2.get("search");
        // Stops at the first match, so later entries with the same code are never seen.
        break;
      }
    }
    // Either the matched search text or the empty fallback; this method never returns null.
    return retVal;
  }

  /**
   * Returns the code of the entry at zero-based position index in facetName's list. Valid indices
   * run from 0 to getFacetCount(facetName) minus 1. Example: ("product_format", 1) returns eBook.
   * A caller can loop over indices with getFacetCount, then pass each code to
   * getFacetSearchValueByCode to get its search text in stored order.
   */
  public static String getFacetCodeByOccurrence(String facetName, int index)
  {
    // An unknown facetName gives null here, and the next statement throws NullPointerException.
    List<HashMap<String, String>> facetList = facetMap.get(facetName);
    // ArrayList.get throws IndexOutOfBoundsException for a negative index or one at or past the
    // size. The returned code is never null for table entries.
    return facetList.get(index).get("code");
  }

  /**
   * Returns the size of facetName's list, counting the label or AllLabel entry where one exists: 3
   * for product_format, 4 for age_classification, 6 for date_published, 7 for category. An unknown
   * name throws NullPointerException rather than returning 0.
   */
  public static int getFacetCount(String facetName)
  {
    // Same map read as the other lookups; an unknown key yields null here.
    List<HashMap<String, String>> facetList = facetMap.get(facetName);
    // size() on a null list throws NullPointerException, so this method never reports an unknown
    // facet as having zero entries.
    return facetList.size();
  }


  /**
   * Looks up a string resource of the running app by name and returns its text. It returns empty
   * text when the name is null, empty, or names no string resource in the app's package. It works
   * on any name passed in and does not consult facetMap.
   */
  public static String getStringResourceByName(String strValue)
  {
    // Default result, returned unchanged on every path that does not find a resource.
    String retVal = "";
    // Null and empty names skip straight to the empty result, so the application context is never
    // touched for them.
    if (strValue != null && !strValue.isEmpty())
    {
      // Uses the application-wide context from UtilityApplication, so no Activity or View is
      // needed and this method can be called from static code.
      Context cntx = UtilityApplication.getAppContext();
      // The app's own package name. Passing it as the default package makes a bare name resolve
      // against this app's string resources.
      String packageName = cntx.getPackageName();
      // Resources.getIdentifier searches by name, the "string" type and the package at run time.
      // It returns 0 when no such resource exists, and it does not throw for unknown names.
      int resId = cntx.getResources().getIdentifier(strValue, "string", packageName);
      // Zero means no match, and only positive identifiers are used. An unknown name therefore
      // ends with empty text rather than an exception from getString.
      if (resId > 0)
      {
        // Context.getString resolves against the current configuration, so the returned text
        // follows the device's active locale.
        retVal = cntx.getString(resId);
      }
    }
    // Either the resource text or empty text; this method never returns null for a name it looked
    // up.
    return retVal;
  }

}
