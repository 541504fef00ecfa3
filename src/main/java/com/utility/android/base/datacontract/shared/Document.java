/*
 * Maps one server document record to and from JSON through Jackson 1.x annotations, and derives
 * reading and lending state from that record on demand. Plain properties pass through paired
 * getters and setters. Derived values such as library status, coming-soon flag, last reading
 * position, audio bookmarks, reading bookmarks and highlights are computed from the attributes,
 * personal votes and user properties, and are marked JsonIgnore so they stay out of the JSON. The
 * bookmark and highlight readers group flat property keys by the text before their last underscore
 * and build one object per group. Equality and hash codes rest on the document ID alone.
 */
package com.utility.android.base.datacontract.shared;

import android.util.Log;

import com.quaranix.android.uipaginatedlistlibrary.IPaginatedBusinessObject;
import com.utility.android.base.datacontract.response.SearchServicesCatalogItem;
import com.utility.android.base.datacontract.response.SearchServicesContributor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Unknown JSON properties are skipped on read instead of failing. On write, any null reference
 * field is left out, but primitive fields such as version or hasThumbnail can never be null, so
 * they are always written, as zero or false when unset.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class Document extends IPaginatedBusinessObject implements Serializable {

    /**
     * Log tag for the warnings emitted when a stored reading position cannot be parsed.
     */
    private static final String TAG = "Document";

    /**
     * Java serialization checks this value when reading back a stored Document, so changing it
     * makes previously serialized instances fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = -3438899301516257190L;

    /**
     * Keys into the additional-property map of the user properties; getLastPositionRead,
     * getLastPartRead, getLastChapterRead and getLastPositionTS each look up one of these four.
     */
    public static final String SERVER_DESCRIPTOR_LAST_POSITION_READ = "lastPosition_position";
    public static final String SERVER_DESCRIPTOR_LAST_PART_READ = "lastPosition_part";
    public static final String SERVER_DESCRIPTOR_LAST_CHAPTER_READ = "lastPosition_sequence";
    public static final String SERVER_DESCRIPTOR_LAST_POSITION_READ_TS = "lastPosition_timestamp";

    //START DOCUMENT METADATA
    @JsonProperty("documentMasterCreationTime")
    private long documentMasterCreationTime;
    /**
     * The collection fields start as empty lists, so a Document from either constructor returns
     * non-null lists until a setter call or a JSON null replaces them.
     */
    @JsonProperty("licenses")
    private java.util.List<License> licenses = new ArrayList<License>();
    @JsonProperty("drmType")
    private DrmType drmType;
    @JsonProperty("creator")
    private String creator;
    @JsonProperty("version")
    private long version;
    @JsonProperty("documentMasterOwner")
    private Object documentMasterOwner;
    @JsonProperty("description")
    private Object description;
    @JsonProperty("versionSize")
    private long versionSize;
    @JsonProperty("contentCategoryIDs")
    private java.util.List<Object> contentCategoryIDs = new ArrayList<Object>();
    @JsonProperty("permissions")
    private Permissions permissions;
    @JsonProperty("previousOwner")
    private Object previousOwner;
    /**
     * Only source consulted by isFavorite; when absent, the document is not a favorite.
     */
    @JsonProperty("personalVotes")
    private PersonalVotes personalVotes;
    @JsonProperty("attributeCategoryIDs")
    private java.util.List<String> attributeCategoryIDs = new ArrayList<String>();
    @JsonProperty("documentMasterIsInPublicList")
    private boolean documentMasterIsInPublicList;
    @JsonProperty("creationTime")
    private double creationTime;
    @JsonProperty("formatInfo")
    private FormatInfo formatInfo;
    /**
     * Its additional-property map holds the flat string keys for reading position, bookmarks and
     * highlights that the JsonIgnore readers further down parse.
     */
    @JsonProperty("userProperties")
    private UserProperties userProperties;
    @JsonProperty("hasThumbnail")
    private boolean hasThumbnail;
    @JsonProperty("versionAccessType")
    private String versionAccessType;
    @JsonProperty("versionDigest")
    private String versionDigest;
    @JsonProperty("userTags")
    private java.util.List<Object> userTags = new ArrayList<Object>();
    @JsonProperty("modificationTime")
    private double modificationTime;
    @JsonProperty("inPublicList")
    private boolean inPublicList;
    @JsonProperty("contentCategories")
    private ContentCategories contentCategories;
    @JsonProperty("numberOfVotes")
    private int numberOfVotes;
    @JsonProperty("languageCode")
    private String languageCode;
    @JsonProperty("cumulativeVotes")
    private CumulativeVotes cumulativeVotes;
    @JsonProperty("documentMasterID")
    private String documentMasterID;
    @JsonProperty("bibRecord")
    private Object bibRecord;
    @JsonProperty("javaClass")
    private String javaClass;
    @JsonProperty("fileName")
    private String fileName;
    @JsonProperty("owner")
    private String owner;
    /**
     * Holds the library status string compared by the status checks and the coming-soon text read
     * by isComingSoon.
     */
    @JsonProperty("attributes")
    private Attributes attributes;
    /**
     * Elements are untyped; getDocumentPreviewUrl treats the first one as a string-to-string map.
     */
    @JsonProperty("documentPreviews")
    private java.util.List<Object> documentPreviews = new ArrayList<Object>();
    @JsonProperty("displayName")
    private String displayName;

    @JsonProperty("format")
    private Format format;
    /**
     * The only value that equals and hashCode look at, so two records with the same ID count as
     * the same document in sets and maps.
     */
    @JsonProperty("documentID")
    private String documentID;
    @JsonProperty("versions")
    private Versions versions;
    /**
     * These two fields carry no JsonProperty, and their accessors are JsonIgnore, so the loan and
     * return dates never travel through JSON and are set only through their setters.
     */
    private LoanDate loanDate;
    private ReturnDate returnDate;

    /**
     * Jackson needs a no-argument constructor to create the object before it calls the annotated
     * setters.
     */
    public Document() {
    }

    /**
     * Builds a minimal document with only an ID, format name, attributes, a star rating, a version
     * and the public-list flag. Every other field keeps its default (null, zero, false or an empty
     * list).
     */
    public Document(String documentId, String author, String format, String isbn, String status,
            String bookLongDescription, String publishedYear, String publisher, String comingSoon,
            int stars, String bookTitle, long versionNumber, boolean inPublicList) {
        this.documentID = documentId;
        // A fresh Attributes instance must exist before any of its setters below run, and this
        // constructor never reuses an existing Attributes, Format or CumulativeVotes object.
        this.attributes = new Attributes();
        this.attributes.setAuthor(author);
        // The format argument becomes only the name of a new Format; the remaining Format fields
        // stay at their defaults.
        this.format = new Format();
        this.format.setName(format);
        this.attributes.setISBN(isbn);
        this.attributes.setBooksLibraryStatus(status);
        this.attributes.setBookLongDescription(bookLongDescription);
        this.attributes.setPublishedYear(publishedYear);
        this.attributes.setPublisher(publisher);
        this.attributes.setIsComingSoonValue(comingSoon);

        // The star rating is the only vote value set; numberOfVotes on the document itself stays
        // zero.
        CumulativeVotes votes = new CumulativeVotes();
        votes.setStars(stars);
        this.cumulativeVotes = votes;

        this.attributes.setBookTitle(bookTitle);
        this.version = versionNumber;
        this.inPublicList = inPublicList;
    }

    @JsonProperty("documentMasterCreationTime")
    public long getDocumentMasterCreationTime() {
        return documentMasterCreationTime;
    }

    @JsonProperty("documentMasterCreationTime")
    public void setDocumentMasterCreationTime(long documentMasterCreationTime) {
        this.documentMasterCreationTime = documentMasterCreationTime;
    }

    @JsonProperty("previousOwner")
    public Object getPreviousOwner() {
        return previousOwner;
    }

    @JsonProperty("previousOwner")
    public void setPreviousOwner(Object previousOwner) {
        this.previousOwner = previousOwner;
    }

    @JsonProperty("personalVotes")
    public PersonalVotes getPersonalVotes() {
        return personalVotes;
    }

    @JsonProperty("personalVotes")
    public void setPersonalVotes(PersonalVotes personalVotes) {
        this.personalVotes = personalVotes;
    }

    @JsonProperty("licenses")
    public java.util.List<License> getLicenses() {
        return licenses;
    }

    @JsonProperty("licenses")
    public void setLicenses(java.util.List<License> licenses) {
        this.licenses = licenses;
    }

    @JsonProperty("drmType")
    public DrmType getDrmType() {
        return drmType;
    }

    @JsonProperty("drmType")
    public void setDrmType(DrmType drmType) {
        this.drmType = drmType;
    }

    @JsonProperty("creator")
    public String getCreator() {
        return creator;
    }

    @JsonProperty("creator")
    public void setCreator(String creator) {
        this.creator = creator;
    }

    @JsonProperty("version")
    public long getVersion() {
        return version;
    }

    @JsonProperty("version")
    public void setVersion(long version) {
        this.version = version;
    }

    @JsonProperty("documentID")
    public String getDocumentID() {
        return documentID;
    }

    @JsonProperty("documentID")
    public void setDocumentID(String documentID) {
        this.documentID = documentID;
    }

    @JsonProperty("documentMasterOwner")
    public Object getDocumentMasterOwner() {
        return documentMasterOwner;
    }

    @JsonProperty("documentMasterOwner")
    public void setDocumentMasterOwner(Object documentMasterOwner) {
        this.documentMasterOwner = documentMasterOwner;
    }

    @JsonProperty("description")
    public Object getDescription() {
        return description;
    }

    @JsonProperty("description")
    public void setDescription(Object description) {
        this.description = description;
    }

    @JsonProperty("versionSize")
    public long getVersionSize() {
        return versionSize;
    }

    @JsonProperty("versionSize")
    public void setVersionSize(long versionSize) {
        this.versionSize = versionSize;
    }

    @JsonProperty("contentCategoryIDs")
    public java.util.List<Object> getContentCategoryIDs() {
        return contentCategoryIDs;
    }

    @JsonProperty("contentCategoryIDs")
    public void setContentCategoryIDs(java.util.List<Object> contentCategoryIDs) {
        this.contentCategoryIDs = contentCategoryIDs;
    }

    @JsonProperty("permissions")
    public Permissions getPermissions() {
        return permissions;
    }

    @JsonProperty("permissions")
    public void setPermissions(Permissions permissions) {
        this.permissions = permissions;
    }

    @JsonProperty("attributeCategoryIDs")
    public java.util.List<String> getAttributeCategoryIDs() {
        return attributeCategoryIDs;
    }

    @JsonProperty("attributeCategoryIDs")
    public void setAttributeCategoryIDs(java.util.List<String> attributeCategoryIDs) {
        this.attributeCategoryIDs = attributeCategoryIDs;
    }

    @JsonProperty("documentMasterIsInPublicList")
    public boolean isDocumentMasterIsInPublicList() {
        return documentMasterIsInPublicList;
    }

    @JsonProperty("documentMasterIsInPublicList")
    public void setDocumentMasterIsInPublicList(boolean documentMasterIsInPublicList) {
        this.documentMasterIsInPublicList = documentMasterIsInPublicList;
    }

    @JsonProperty("creationTime")
    public double getCreationTime() {
        return creationTime;
    }

    @JsonProperty("creationTime")
    public void setCreationTime(double creationTime) {
        this.creationTime = creationTime;
    }

    @JsonProperty("formatInfo")
    public FormatInfo getFormatInfo() {
        return formatInfo;
    }

    @JsonProperty("formatInfo")
    public void setFormatInfo(FormatInfo formatInfo) {
        this.formatInfo = formatInfo;
    }

    @JsonProperty("userProperties")
    public UserProperties getUserProperties() {
        return userProperties;
    }

    @JsonProperty("userProperties")
    public void setUserProperties(UserProperties userProperties) {
        this.userProperties = userProperties;
    }

    @JsonProperty("hasThumbnail")
    public boolean isHasThumbnail() {
        return hasThumbnail;
    }

    @JsonProperty("hasThumbnail")
    public void setHasThumbnail(boolean hasThumbnail) {
        this.hasThumbnail = hasThumbnail;
    }

    @JsonProperty("versionAccessType")
    public String getVersionAccessType() {
        return versionAccessType;
    }

    @JsonProperty("versionAccessType")
    public void setVersionAccessType(String versionAccessType) {
        this.versionAccessType = versionAccessType;
    }

    @JsonProperty("versionDigest")
    public String getVersionDigest() {
        return versionDigest;
    }

    @JsonProperty("versionDigest")
    public void setVersionDigest(String versionDigest) {
        this.versionDigest = versionDigest;
    }

    @JsonProperty("userTags")
    public java.util.List<Object> getUserTags() {
        return userTags;
    }

    @JsonProperty("userTags")
    public void setUserTags(java.util.List<Object> userTags) {
        this.userTags = userTags;
    }

    @JsonProperty("modificationTime")
    public double getModificationTime() {
        return modificationTime;
    }

    @JsonProperty("modificationTime")
    public void setModificationTime(double modificationTime) {
        this.modificationTime = modificationTime;
    }

    @JsonProperty("format")
    public Format getFormat() {
        return format;
    }

    @JsonProperty("format")
    public void setFormat(Format format) {
        this.format = format;
    }

    @JsonProperty("inPublicList")
    public boolean isInPublicList() {
        return inPublicList;
    }

    @JsonProperty("inPublicList")
    public void setInPublicList(boolean inPublicList) {
        this.inPublicList = inPublicList;
    }

    @JsonProperty("contentCategories")
    public ContentCategories getContentCategories() {
        return contentCategories;
    }

    @JsonProperty("contentCategories")
    public void setContentCategories(ContentCategories contentCategories) {
        this.contentCategories = contentCategories;
    }

    @JsonProperty("numberOfVotes")
    public int getNumberOfVotes() {
        return numberOfVotes;
    }

    @JsonProperty("numberOfVotes")
    public void setNumberOfVotes(int numberOfVotes) {
        this.numberOfVotes = numberOfVotes;
    }

    @JsonProperty("versions")
    public Versions getVersions() {
        return versions;
    }

    @JsonProperty("versions")
    public void setVersions(Versions versions) {
        this.versions = versions;
    }

    @JsonProperty("languageCode")
    public String getLanguageCode() {
        return languageCode;
    }

    @JsonProperty("languageCode")
    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    @JsonProperty("cumulativeVotes")
    public CumulativeVotes getCumulativeVotes() {
        return cumulativeVotes;
    }

    @JsonProperty("cumulativeVotes")
    public void setCumulativeVotes(CumulativeVotes cumulativeVotes) {
        this.cumulativeVotes = cumulativeVotes;
    }

    @JsonProperty("documentMasterID")
    public String getDocumentMasterID() {
        return documentMasterID;
    }

    @JsonProperty("documentMasterID")
    public void setDocumentMasterID(String documentMasterID) {
        this.documentMasterID = documentMasterID;
    }

    @JsonProperty("bibRecord")
    public Object getBibRecord() {
        return bibRecord;
    }

    @JsonProperty("bibRecord")
    public void setBibRecord(Object bibRecord) {
        this.bibRecord = bibRecord;
    }

    @JsonProperty("javaClass")
    public String getJavaClass() {
        return javaClass;
    }

    @JsonProperty("javaClass")
    public void setJavaClass(String javaClass) {
        this.javaClass = javaClass;
    }

    @JsonProperty("fileName")
    public String getFileName() {
        return fileName;
    }

    @JsonProperty("fileName")
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    @JsonProperty("owner")
    public String getOwner() {
        return owner;
    }

    @JsonProperty("owner")
    public void setOwner(String owner) {
        this.owner = owner;
    }

    @JsonProperty("attributes")
    public Attributes getAttributes() {
        return attributes;
    }

    @JsonProperty("attributes")
    public void setAttributes(Attributes attributes) {
        this.attributes = attributes;
    }

    @JsonProperty("documentPreviews")
    public java.util.List<Object> getDocumentPreviews() {
        return documentPreviews;
    }

    @JsonProperty("documentPreviews")
    public void setDocumentPreviews(java.util.List<Object> documentPreviews) {
        this.documentPreviews = documentPreviews;
    }

    /**
     * @return The "externalUrl" value of the first document preview; NULL when there is no preview or no URL.
     */
    public String getDocumentPreviewUrl() {
        String result = null;
        java.util.List<Object> previews = getDocumentPreviews();
        if (previews != null && previews.size() > 0) {
            // Jackson 1.x binds each untyped JSON object inside a List<Object> to a LinkedHashMap,
            // a HashMap subclass, so this cast holds for parsed server data; an element of any
            // other type would throw ClassCastException.
            HashMap<String, String> previewValues = (HashMap<String, String>) documentPreviews.get(0);
            if (previewValues != null) {
                // For example, a first preview of {"externalUrl": "x"} yields "x", while a first
                // preview without that key yields null; later previews are never consulted.
                result = previewValues.get("externalUrl");
            }
        }
        return result;
    }

    @JsonProperty("displayName")
    public String getDisplayName() {
        return displayName;
    }

    @JsonProperty("displayName")
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    @JsonIgnore
    public boolean isLoaned() {
        boolean isLoaned = true;
        if (null != getAttributes() && null != getAttributes().getBooksLibraryStatus()) {
            // The status text is compared against the enum constant's name ignoring case, so a
            // stored "loan" and a stored "LOAN" both match.
            isLoaned = getAttributes().getBooksLibraryStatus().equalsIgnoreCase(DocumentStatus.LOAN.name());
        }
        return isLoaned;
    }

    @JsonIgnore
    public boolean canLoan() {
        // Each status test from here down returns false when there are no attributes or no status.
        // Otherwise it compares the single status string, ignoring case, with one DocumentStatus
        // name, so at most one of canLoan, isWished, canWish, isHold, canHold and isReserved is
        // true at a time.
        if (null == getAttributes()) {
            return false;
        }

        if (null == getAttributes().getBooksLibraryStatus()) {
            return false;
        }

        // For example, "can_loan" matches CAN_LOAN here, while "loan" matches only the LOAN check
        // in isLoaned.
        return getAttributes().getBooksLibraryStatus().equalsIgnoreCase(DocumentStatus.CAN_LOAN.name());
    }

    @JsonIgnore
    public boolean isWished() {
        if (null == getAttributes()) {
            return false;
        }

        if (null == getAttributes().getBooksLibraryStatus()) {
            return false;
        }

        // A status of "wish" makes this true and canWish false, since the two constant names
        // differ by the CAN_ prefix.
        return getAttributes().getBooksLibraryStatus().equalsIgnoreCase(DocumentStatus.WISH.name());
    }

    @JsonIgnore
    public boolean canWish() {
        if (null == getAttributes()) {
            return false;
        }

        if (null == getAttributes().getBooksLibraryStatus()) {
            return false;
        }

        return getAttributes().getBooksLibraryStatus().equalsIgnoreCase(DocumentStatus.CAN_WISH.name());
    }

    @JsonIgnore
    public boolean isHold() {
        if (null == getAttributes()) {
            return false;
        }

        if (null == getAttributes().getBooksLibraryStatus()) {
            return false;
        }

        // A status of "hold" makes this true and canHold false; the comparison is of whole names,
        // not prefixes.
        return getAttributes().getBooksLibraryStatus().equalsIgnoreCase(DocumentStatus.HOLD.name());
    }

    @JsonIgnore
    public boolean canHold() {
        if (null == getAttributes()) {
            return false;
        }

        if (null == getAttributes().getBooksLibraryStatus()) {
            return false;
        }

        return getAttributes().getBooksLibraryStatus().equalsIgnoreCase(DocumentStatus.CAN_HOLD.name());
    }

    @JsonIgnore
    public boolean isReserved() {
        if (null == getAttributes()) {
            return false;
        }

        if (null == getAttributes().getBooksLibraryStatus()) {
            return false;
        }

        // The constant compared here is RESERVATION, so a status text must spell that full name,
        // in any letter case, to count as reserved.
        return getAttributes().getBooksLibraryStatus().equalsIgnoreCase(DocumentStatus.RESERVATION.name());
    }

    @JsonIgnore
    public boolean isPhysical() {
        // Returns false for every instance; no field is consulted.
        return false;
    }

    /**
     * @return The last position read, returned by the server; null, if can't find.
     */
    @JsonIgnore
    public String getLastPositionRead() {
        String result = null;
        UserProperties props = getUserProperties();
        if (props != null) {
            Map<String, String> docMap = props.getAdditionalProperties();
            // An absent user properties object, a null or empty property map and a missing key all
            // leave the result null.
            if (docMap != null && !docMap.isEmpty()) {
                result = docMap.get(SERVER_DESCRIPTOR_LAST_POSITION_READ);
                if (result != null) {
                    // The position string is returned as stored, without parsing; an empty stored
                    // value is turned into null, so callers only need to test for null.
                    if (result.isEmpty()) {
                        result = null;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Reads the last chapter read from the user properties.
     *
     * @return NULL, if doesn't exist or can't be parsed; else, integer value read from property.
     */
    @JsonIgnore
    public Integer getLastChapterRead() {
        Integer result = null;
        UserProperties props = getUserProperties();
        if (props != null) {
            Map<String, String> docMap = props.getAdditionalProperties();
            if (docMap != null && !docMap.isEmpty()) {
                String val = docMap.get(SERVER_DESCRIPTOR_LAST_CHAPTER_READ);
                if (val != null) {
                    // An empty string returns null without logging. Only non-integer text such as
                    // "3.5" or "abc" reaches the catch, where it is logged as a warning and still
                    // yields null.
                    if (!val.isEmpty()) {
                        try {
                            // For example, a stored "12" returns 12; Integer.parseInt also accepts
                            // a leading sign, so "-1" returns -1.
                            result = Integer.parseInt(val);
                        } catch (NumberFormatException nfe) {
                            Log.w(TAG, "Unable to parse last chapter read.", nfe);
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Reads the last part read from the user properties.
     *
     * @return NULL, if doesn't exist or can't be parsed; else, integer value read from property.
     */
    @JsonIgnore
    public Integer getLastPartRead() {
        Integer result = null;
        UserProperties props = getUserProperties();
        if (props != null) {
            Map<String, String> docMap = props.getAdditionalProperties();
            if (docMap != null && !docMap.isEmpty()) {
                // Same steps as getLastChapterRead but reading the part key: "2" gives 2, "" gives
                // null silently, and "two" logs a warning and gives null.
                String val = docMap.get(SERVER_DESCRIPTOR_LAST_PART_READ);
                if (val != null) {
                    if (!val.isEmpty()) {
                        try {
                            result = Integer.parseInt(val);
                        } catch (NumberFormatException nfe) {
                            Log.w(TAG, "Unable to parse last part read.", nfe);
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Extract the last position read timestamp from the server; if no such value is found, zero will be returned.
     *
     * @return The last position read timestamp, or zero if not found or not parseable.
     */
    @JsonIgnore
    public long getLastPositionTS() {
        long result = 0;
        UserProperties props = getUserProperties();
        if (props != null) {
            Map<String, String> docMap = props.getAdditionalProperties();
            // Unlike the other position readers, this one does not reject an empty map or an empty
            // string. An empty stored value goes to Long.parseLong, throws, is logged, and leaves
            // the result at zero.
            if (docMap != null) {
                String timestampStr = docMap.get(SERVER_DESCRIPTOR_LAST_POSITION_READ_TS);
                if (timestampStr != null) {
                    try {
                        // For example, "12345" returns 12345. Because zero is also the not-found
                        // value, a stored "0" cannot be told apart from a missing key.
                        result = Long.parseLong(timestampStr);
                    } catch (NumberFormatException nfe) {
                        Log.w(TAG, "Expected long value. Could not parse: " + timestampStr);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Extract bookmarks (user properties) data from the server attribute into a collection.
     *
     * @return {@code ArrayList<} {@code AudioBookmark> } collection.
     */
    @SuppressWarnings("unchecked")
    @JsonIgnore
    public ArrayList<AudioBookmark> getAudioBookmarks() {
        ArrayList<AudioBookmark> result = new ArrayList<AudioBookmark>();
        UserProperties props = getUserProperties();
        if (props != null) {
            Map<String, String> allProperties = props.getAdditionalProperties();
            // The first pass groups keys by bookmark: each key starting with "bookmark_AUDIO" is
            // cut at its last underscore, and all keys sharing that prefix go into one inner map,
            // keyed by the full original key.
            Map<String, Map<String, Object>> recordedData = new HashMap<String, Map<String, Object>>();
            if (allProperties != null && !allProperties.isEmpty()) {
                for (String nextKey : allProperties.keySet()) {
                    if (nextKey != null && nextKey.startsWith("bookmark_AUDIO")) {
                        // For example, "bookmark_AUDIO/2/5/1500_note" and
                        // "bookmark_AUDIO/2/5/1500_timestamp" both reduce to
                        // "bookmark_AUDIO/2/5/1500", so the note and the timestamp end up in the
                        // same group.
                        String keyWithoutAspect = nextKey.substring(0, nextKey.lastIndexOf("_"));
                        Map<String, Object> bookmarkDetails = null;
                        // The group map is reused when the prefix was seen before, so the aspect
                        // keys of one bookmark may arrive in any order.
                        if (!recordedData.containsKey(keyWithoutAspect)) {
                            bookmarkDetails = new HashMap<String, Object>();
                            recordedData.put(keyWithoutAspect, bookmarkDetails);
                        } else {
                            bookmarkDetails = recordedData.get(keyWithoutAspect);
                        }
                        bookmarkDetails.put(nextKey, allProperties.get(nextKey));
                    }
                }
                // The second pass builds one AudioBookmark per group. HashMap iteration order is
                // unspecified, so the order of the returned list is not stable between calls.
                for (String nextKey : recordedData.keySet()) {
                    AudioBookmark bookmark = new AudioBookmark();
                    // Splitting the group key on "/" puts the prefix at index 0, followed by part,
                    // chapter and position within the chapter. For example,
                    // "bookmark_AUDIO/2/5/1500" gives part 2, chapter 5 and position 1500.
                    String[] parts = nextKey.split("/");
                    int part;
                    int chapter;
                    int posInChapterMillis;
                    try {
                        part = Integer.parseInt(parts[1]);
                        chapter = Integer.parseInt(parts[2]);
                    } catch (NumberFormatException nfe) {
                        nfe.printStackTrace();
                        continue;
                    } catch (IndexOutOfBoundsException ioobe) {
                        ioobe.printStackTrace();
                        continue;
                    }
                    try {
                        posInChapterMillis = Integer.parseInt(parts[3]);
                    } catch (NumberFormatException nfe) {
                        // The position may be stored as a decimal value; round it.
                        try {
                            double temp = Double.parseDouble(parts[3]);
                            // Math.round rounds half up to a long, which is then narrowed to int,
                            // so "1500.5" becomes 1501 and "1500.4" becomes 1500.
                            posInChapterMillis = (int) Math.round(temp);
                        } catch (NumberFormatException ioobe) {
                            ioobe.printStackTrace();
                            // Text that is neither an integer nor a decimal drops this bookmark,
                            // and the loop moves on to the next group.
                            continue;
                        }
                    }
                    // Only aspect words are checked: a key containing "note" sets the note, and
                    // one containing "timestamp" sets the sync time. Keys with any other aspect in
                    // the group are ignored.
                    Map<String, Object> propertyValues = recordedData.get(nextKey);
                    for (String nextProp : propertyValues.keySet()) {
                        // The cast holds because every value in the group was put there from the
                        // String-valued property map in the first pass.
                        String bookmarkValue = (String) propertyValues.get(nextProp);
                        if (nextProp.contains("note")) {
                            bookmark.setNote(bookmarkValue);
                        } else if (nextProp.contains("timestamp")) {
                            bookmark.setSyncModifiedTime(bookmarkValue);
                        }
                    }
                    bookmark.setPart(part);
                    bookmark.setPosition(posInChapterMillis);
                    bookmark.setChapter(chapter);
                    // Every audio bookmark built here is flagged as synced, as are the reading
                    // bookmarks and highlights built by the two methods below.
                    bookmark.setSynced(true);
                    result.add(bookmark);
                }
            }
        }
        return result;
    }

    /**
     * Extract bookmarks (user properties) data from the server attribute into a collection.
     *
     * @return {@code ArrayList<} {@code ReadingBookmark> } collection.
     */
    @SuppressWarnings("unchecked")
    @JsonIgnore
    public ArrayList<ReadingBookmark> getReadingBookmarks() {
        ArrayList<ReadingBookmark> result = new ArrayList<ReadingBookmark>();
        UserProperties props = getUserProperties();
        if (props != null) {
            Map<String, String> allProperties = props.getAdditionalProperties();
            Map<String, Map<String, Object>> recordedData = new HashMap<String, Map<String, Object>>();
            if (allProperties != null && !allProperties.isEmpty()) {
                for (String nextKey : allProperties.keySet()) {
                    // The "bookmark_" prefix also matches the "bookmark_AUDIO" keys that
                    // getAudioBookmarks reads, so those keys are grouped here as well.
                    if (nextKey != null && nextKey.startsWith("bookmark_")) {
                        // replaceAll takes a regular expression, but this pattern has no special
                        // characters, so every literal occurrence is removed. For example,
                        // "bookmark_loc12_note" becomes "loc12_note", and its group key is
                        // "loc12".
                        String strippedKey = nextKey.replaceAll("bookmark_", "");
                        String keyWithoutAspect = strippedKey.substring(0, strippedKey.lastIndexOf("_"));
                        Map<String, Object> bookmarkDetails = null;
                        if (!recordedData.containsKey(keyWithoutAspect)) {
                            bookmarkDetails = new HashMap<String, Object>();
                            recordedData.put(keyWithoutAspect, bookmarkDetails);
                        } else {
                            bookmarkDetails = recordedData.get(keyWithoutAspect);
                        }
                        bookmarkDetails.put(nextKey, allProperties.get(nextKey));
                    }
                }
                for (String nextKey : recordedData.keySet()) {
                    ReadingBookmark bookmark = new ReadingBookmark();
                    bookmark.put("bookmark_type", "bookmark");
                    // The group key, with the prefix already removed, becomes the bookmark start,
                    // so "loc12" is stored as bookmark_start.
                    bookmark.put("bookmark_start", nextKey);
                    Map<String, Object> propertyValues = recordedData.get(nextKey);
                    // The first matching word wins, checked in the order timestamp, context, note,
                    // page. A key containing none of them is dropped, and any "bookmark_" text
                    // inside a value is removed before it is stored.
                    for (String nextProp : propertyValues.keySet()) {
                        String bookmarkValue = (String) propertyValues.get(nextProp);
                        if (nextProp.contains("timestamp")) {
                            bookmark.put("modified_time_sync", bookmarkValue.replace("bookmark_", ""));
                        } else if (nextProp.contains("context")) {
                            bookmark.put("bookmark_content", bookmarkValue.replace("bookmark_", ""));
                        } else if (nextProp.contains("note")) {
                            bookmark.put("bookmark_note", bookmarkValue.replace("bookmark_", ""));
                        } else if (nextProp.contains("page")) {
                            bookmark.put("bookmark_page", bookmarkValue.replace("bookmark_", ""));
                        }
                    }
                    // The synced flag is stored as the text "true".
                    bookmark.put("synced", String.valueOf(true));
                    result.add(bookmark);
                }
            }
        }
        return result;
    }

    /**
     * Extract highlights data from the server attribute into a collection.
     *
     * @return {@code ArrayList<} {@code ReadingHighlight> } collection.
     */
    @SuppressWarnings("unchecked")
    @JsonIgnore
    public ArrayList<ReadingHighlight> getReadingHighlights() {
        ArrayList<ReadingHighlight> result = new ArrayList<ReadingHighlight>();
        UserProperties props = getUserProperties();
        if (props != null) {
            Map<String, String> allProperties = props.getAdditionalProperties();
            Map<String, Map<String, Object>> recordedData = new HashMap<String, Map<String, Object>>();
            if (allProperties != null && !allProperties.isEmpty()) {
                for (String nextKey : allProperties.keySet()) {
                    // Same two-pass grouping as getReadingBookmarks, over keys starting with
                    // "highlight_". For example, "highlight_loc7_endLocation" and
                    // "highlight_loc7_note" both fall into group "loc7".
                    if (nextKey != null && nextKey.startsWith("highlight_")) {
                        String strippedKey = nextKey.replaceAll("highlight_", "");
                        String keyWithoutAspect = strippedKey.substring(0, strippedKey.lastIndexOf("_"));
                        Map<String, Object> bookmarkDetails = null;
                        if (!recordedData.containsKey(keyWithoutAspect)) {
                            bookmarkDetails = new HashMap<String, Object>();
                            recordedData.put(keyWithoutAspect, bookmarkDetails);
                        } else {
                            bookmarkDetails = recordedData.get(keyWithoutAspect);
                        }
                        bookmarkDetails.put(nextKey, allProperties.get(nextKey));
                    }
                }
                for (String nextKey : recordedData.keySet()) {
                    ReadingHighlight highlight = new ReadingHighlight();
                    // Highlights use the same entry names as reading bookmarks, so only this
                    // bookmark_type value tells the two kinds apart.
                    highlight.put("bookmark_type", "highlight");
                    highlight.put("bookmark_start", nextKey);
                    Map<String, Object> propertyValues = recordedData.get(nextKey);
                    for (String nextProp : propertyValues.keySet()) {
                        String highlightValue = (String) propertyValues.get(nextProp);
                        if (nextProp.contains("timestamp")) {
                            highlight.put("modified_time_sync", highlightValue.replace("highlight_", ""));
                        } else if (nextProp.contains("context")) {
                            highlight.put("bookmark_content", highlightValue.replace("highlight_", ""));
                        } else if (nextProp.contains("note")) {
                            highlight.put("bookmark_note", highlightValue.replace("highlight_", ""));
                        } else if (nextProp.contains("page")) {
                            highlight.put("bookmark_page", highlightValue.replace("highlight_", ""));
                        } else if (nextProp.contains("endLocation")) {
                            highlight.setEndLocation(highlightValue.replace("highlight_", ""));
                        }
                    }
                    highlight.put("synced", String.valueOf(true));
                    result.add(highlight);
                }
            }
        }
        return result;
    }

    @JsonIgnore
    public boolean isProvisionedDocument() {
        // True for two fixed IDs or for any ID starting with "preinstallbook". The equals calls
        // accept a null ID, but startsWith does not, so documentID must be set before calling
        // this.
        return "ap8dz9".equals(documentID) ||
                "at6d89".equals(documentID) ||
                documentID.startsWith("preinstallbook");
    }

    @JsonIgnore
    public LoanDate getLoanDate() {
        return loanDate;
    }

    @JsonIgnore
    public void setLoanDate(LoanDate loanDate) {
        this.loanDate = loanDate;
    }

    @JsonIgnore
    public ReturnDate getReturnDate() {
        return returnDate;
    }

    @JsonIgnore
    public void setReturnDate(ReturnDate returnDate) {
        this.returnDate = returnDate;
    }

    @JsonIgnore
    public boolean isFavorite() {
        // With personal votes present, the answer comes from PersonalVotes.isFavorite; otherwise
        // it is false.
        return null != getPersonalVotes() ? getPersonalVotes().isFavorite() : false;
    }

    @JsonIgnore
    public boolean isComingSoon() {
        boolean result = false;
        Attributes atr = getAttributes();
        if (null != atr) {
            String cs = atr.getIsComingSoonValue();
            if (null != cs) {
                // Matches "true" ignoring case, so "TRUE" counts but "yes" and "1" do not;
                // populateWithSearchServicesCatalogItem writes this value with Boolean.toString.
                result = cs.equalsIgnoreCase("true");
            }
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // This compares exact classes rather than using instanceof, so a subclass instance never
        // equals a plain Document, even with the same ID.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Document document = (Document) o;

        String thisDocId = getDocumentID();
        String otherDocId = document.getDocumentID();
        // When either ID is null, the comparison falls back to the fields: two null IDs are equal,
        // and a null ID against a set ID is unequal.
        if (thisDocId == null || otherDocId == null) {
            return documentID != null ? documentID.equals(document.documentID) : document.documentID == null;
        }

        // With both IDs present only the ID counts; licenses, attributes and every other field are
        // ignored.
        return thisDocId.equals(otherDocId);
    }

    @Override
    public int hashCode() {
        // This hashes the same single field that equals compares, so equal documents share a hash;
        // a null ID hashes to zero.
        return documentID != null ? documentID.hashCode() : 0;
    }

    /**
     * Update this object with the value extracted from the SearchServicesCatalogItem object.
     */
    public void populateWithSearchServicesCatalogItem(SearchServicesCatalogItem docProps) {
        // docProps must be non-null. The ID, description, format, votes and attributes are
        // replaced rather than merged, and fields not set here keep their current values.
        setDocumentID(docProps.getDocumentId());
        setDescription(docProps.getSummary());

        String docFormat = docProps.getFormat();
        // An "audio" format in any letter case takes priority over the EPUB format code, so such
        // an item becomes an audiobook whatever that code holds.
        boolean isAudiobook = (null != docFormat && docFormat.equalsIgnoreCase("audio"));
        Format format = new Format();
        if (isAudiobook) {
            format.setName(ContentType.AUDIOBOOK.getFormats().get(0));
        } else if (docProps.getEpubFormat() == 2) {   // 2 == PDF
            format.setName(ContentType.PDF.getFormats().get(0));
        } else {
            // Any other code, including a missing non-audio format, falls back to EPUB; each
            // branch takes the first format name listed for its ContentType.
            format.setName(ContentType.EPUB.getFormats().get(0));
        }

        setFormat(format);

        CumulativeVotes votes = new CumulativeVotes();
        // Only the star rating is copied into the new votes object; numberOfVotes is left as it
        // was.
        votes.setStars(docProps.getRating());
        setCumulativeVotes(votes);

        Attributes attributes = new Attributes();
        // The new Attributes is attached before it is filled, so the setters below change the same
        // instance the document already holds.
        setAttributes(attributes);
        // With status UNKNOWN, canLoan, isWished, canWish, isHold, canHold and isReserved all
        // return false until another status is stored.
        attributes.setBooksLibraryStatus(DocumentStatus.UNKNOWN.name());
        attributes.setBookTitle(docProps.getTitle());
        attributes.setISBN(docProps.getIsbn());
        attributes.setPublishedDate(docProps.getDatePublished());
        attributes.setPublisher(docProps.getPublisherName());
        attributes.setA95ae1a4_23d6_4f99_a306_4c64c0d8b1ea(docProps.getSubtitle());
        attributes.setC5c0941e_dfe6_4ee4_a6e4_525d0aa6154b(docProps.getLanguage());
        // Stored as the text "true" or "false", which isComingSoon later reads back ignoring case.
        attributes.setIsComingSoonValue(Boolean.toString(docProps.isPreSale()));

        // The page count becomes its decimal string, so 320 is stored as "320".
        attributes.setPages(Integer.toString(docProps.getTotalExtents()));
        attributes.setSize((long) docProps.getSize());
        attributes.setDuration((long) docProps.getDuration());

        attributes.setPages(Integer.toString(docProps.getTotalExtents()));
        attributes.setSize((long) docProps.getSize());
        attributes.setDuration((long) docProps.getDuration());

        java.util.List<SearchServicesContributor> contributors = docProps.getContributors();
        java.util.List<String> authors = new ArrayList<String>();
        java.util.List<String> narrators = new ArrayList<String>();
        // The contributor list must be non-null. Role 0 goes to authors and role 1 to narrators;
        // contributors with any other role are skipped.
        for (SearchServicesContributor nextEntity : contributors) {
            int role = nextEntity.getRole();
            if (role == 0) {            // author
                authors.add(nextEntity.getName());
            } else if (role == 1) {     // narrator
                narrators.add(nextEntity.getName());
            }
        }
        // Names are joined with ";" in list order, so authors "A" and "B" give "A;B". With no
        // authors, StringUtils.join returns an empty string, not null.
        attributes.setAuthor(StringUtils.join(authors, ";"));
        attributes.setNarrator(StringUtils.join(narrators, ";"));
    }
}
