/*
 * Holds one entry of a patron's item list, mapped from JSON by Gson with each field bound to the
 * key in its SerializedName annotation. Most fields pass unchanged through getters and setters,
 * and the boolean flags use can/is accessor names instead of get. The borrowed and returned dates
 * arrive as plain strings. getBorrowedDateTime and getReturnedDateTime turn a year-month-day
 * string into a Joda DateTime at midnight UTC, and return null for anything they cannot parse. The
 * other dates are held directly as DateTime values, and PatronItemsResponse carries a list of
 * these items.
 */
package com.gallevex.cloudlibrary.api.model;

import com.gallevex.cloudlibrary.db.model.Contributor;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * Only the implicit no-argument constructor exists, so any field whose key is absent from the JSON
 * keeps its default: false for flags, null for strings, lists and dates.
 */
public class PatronItemsItem {

    @SerializedName("bibliographicId")
    private String bibliographicId;

    /**
     * Kept as the raw string from the JSON and parsed only when getBorrowedDateTime is called, so
     * a malformed value does not stop the item from being read.
     */
    @SerializedName("borrowedDate")
    private String borrowedDate;

    /**
     * The can* flags below are copied as received, and this class never checks them against each
     * other or against state.
     */
    @SerializedName("canBorrow")
    private boolean canBorrow;


    @SerializedName("canFavorite")
    private boolean canFavorite;

    @SerializedName("canHold")
    private boolean canHold;

    @SerializedName("canListen")
    private boolean canListen;

    @SerializedName("canMarkRead")
    private boolean canMarkRead;

    @SerializedName("canRead")
    private boolean canRead;

    @SerializedName("canRenew")
    private boolean canRenew;

    @SerializedName("canReturn")
    private boolean canReturn;

    @SerializedName("canSave")
    private boolean canSave;

    @SerializedName("canSuggest")
    private boolean canSuggest;

    @SerializedName("catalogItemId")
    private String catalogItemId;

    /**
     * getContributors returns this stored list reference without copying, so changes a caller
     * makes to it show up in this item.
     */
    @SerializedName("contributors")
    private List<Contributor> contributors;

    /**
     * Unlike borrowedDate and returnedDate, these dates are typed as Joda DateTime, so reading
     * them from JSON relies on the Gson instance being able to build a DateTime from the JSON
     * value.
     */
    @SerializedName("dueDate")
    private DateTime dueDate;


    @SerializedName("holdAvailableDate")
    private DateTime holdAvailableDate;

    @SerializedName("holdExpiresDate")
    private DateTime holdExpiresDate;


    @SerializedName("imageLink")
    private String imageLink;

    @SerializedName("instanceId")
    private String instanceId;

    /**
     * The is* flags keep their prefix in the getter names, so isBagged() reads isBagged.
     * setHoldAvailable and setPreSale drop the prefix, while the other setters keep it as setIsX.
     */
    @SerializedName("isBagged")
    private boolean isBagged;

    @SerializedName("isFavorite")
    private boolean isFavorite;

    @SerializedName("isHeld")
    private boolean isHeld;

    @SerializedName("isHoldAvailable")
    private boolean isHoldAvailable;

    @SerializedName("isPreSale")
    private boolean isPreSale;

    @SerializedName("isRead")
    private boolean isRead;

    @SerializedName("isSaved")
    private boolean isSaved;

    @SerializedName("isSuggested")
    private boolean isSuggested;

    @SerializedName("isbn")
    private String isbn;

    @SerializedName("itemId")
    private String itemId;

    @SerializedName("loanId")
    private String loanId;

    @SerializedName("mediaCategory")
    private String mediaCategory;

    @SerializedName("mediaType")
    private String mediaType;

    @SerializedName("publishedDate")
    private DateTime publishedDate;

    /**
     * Raw string, parsed on demand by getReturnedDateTime by the same rules as borrowedDate.
     */
    @SerializedName("returnedDate")
    private String returnedDate;

    /**
     * Stored as whatever string was received; nothing here limits it to a fixed set of values.
     */
    @SerializedName("state")
    private String state;

    @SerializedName("title")
    private String title;

    @Override
    public String toString() {
        // Builds a debug string of every field, with each value wrapped in single quotes, booleans
        // and nulls included, so a missing title prints as title = 'null'. The order follows
        // neither the declarations nor the accessors: publishedDate comes after holdExpiresDate
        // and isbn after isBagged. The contributors list is rendered through its own toString.
        return "PatronItemsItem{" +
                "bibliographicId = '" + bibliographicId + '\'' +
                ",borrowedDate = '" + borrowedDate + '\'' +
                ",canBorrow = '" + canBorrow + '\'' +
                ",canFavorite = '" + canFavorite + '\'' +
                ",canHold = '" + canHold + '\'' +
                ",canListen = '" + canListen + '\'' +
                ",canMarkRead = '" + canMarkRead + '\'' +
                ",canRead = '" + canRead + '\'' +
                ",canRenew = '" + canRenew + '\'' +
                ",canReturn = '" + canReturn + '\'' +
                ",canSave = '" + canSave + '\'' +
                ",canSuggest = '" + canSuggest + '\'' +
                ",catalogItemId = '" + catalogItemId + '\'' +
                ",contributors = '" + contributors + '\'' +
                ",dueDate = '" + dueDate + '\'' +
                ",holdAvailableDate = '" + holdAvailableDate + '\'' +
                ",holdExpiresDate = '" + holdExpiresDate + '\'' +
                ",publishedDate = '" + publishedDate + '\'' +
                ",imageLink = '" + imageLink + '\'' +
                ",instanceId = '" + instanceId + '\'' +
                ",isBagged = '" + isBagged + '\'' +
                ",isbn = '" + isbn + '\'' +
                ",isFavorite = '" + isFavorite + '\'' +
                ",isHeld = '" + isHeld + '\'' +
                ",isHoldAvailable = '" + isHoldAvailable + '\'' +
                ",isPreSale = '" + isPreSale + '\'' +
                ",isRead = '" + isRead + '\'' +
                ",isSaved = '" + isSaved + '\'' +
                ",isSuggested = '" + isSuggested + '\'' +
                ",itemId = '" + itemId + '\'' +
                ",loanId = '" + loanId + '\'' +
                ",mediaCategory = '" + mediaCategory + '\'' +
                ",mediaType = '" + mediaType + '\'' +
                ",returnedDate = '" + returnedDate + '\'' +
                ",state = '" + state + '\'' +
                ",title = '" + title + '\'' +
                "}";
    }

    public boolean canBorrow() {
        return canBorrow;
    }

    public boolean canFavorite() {
        return canFavorite;
    }

    public boolean canHold() {
        return canHold;
    }

    public boolean canListen() {
        return canListen;
    }

    public boolean canMarkRead() {
        return canMarkRead;
    }

    public boolean canRead() {
        return canRead;
    }

    public boolean canRenew() {
        return canRenew;
    }

    public boolean canReturn() {
        return canReturn;
    }

    public boolean canSave() {
        return canSave;
    }

    public boolean canSuggest() {
        return canSuggest;
    }

    public String getBibliographicId() {
        return bibliographicId;
    }

    public String getBorrowedDate() {
        return borrowedDate;
    }

    public String getCatalogItemId() {
        return catalogItemId;
    }

    public List<Contributor> getContributors() {
        return contributors;
    }

    public DateTime getDueDate() {
        return dueDate;
    }

    public DateTime getHoldAvailableDate() {
        return holdAvailableDate;
    }

    public DateTime getHoldExpiresDate() {
        return holdExpiresDate;
    }

    public String getImageLink() {
        return imageLink;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public boolean isBagged() {
        return isBagged;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public boolean isHeld() {
        return isHeld;
    }

    public boolean isHoldAvailable() {
        return isHoldAvailable;
    }

    public boolean isPreSale() {
        return isPreSale;
    }

    public boolean isRead() {
        return isRead;
    }

    public boolean isSaved() {
        return isSaved;
    }

    public boolean isSuggested() {
        return isSuggested;
    }

    public String getIsbn() {
        return isbn;
    }

    public String getItemId() {
        return itemId;
    }

    public String getLoanId() {
        return loanId;
    }

    public String getMediaCategory() {
        return mediaCategory;
    }

    public String getMediaType() {
        return mediaType;
    }

    public DateTime getPublishedDate() {
        return publishedDate;
    }

    public String getReturnedDate() {
        return returnedDate;
    }

    public String getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public void setBibliographicId(String bibliographicId) {
        this.bibliographicId = bibliographicId;
    }

    public void setBorrowedDate(String borrowedDate) {
        this.borrowedDate = borrowedDate;
    }

    public void setCanBorrow(boolean canBorrow) {
        this.canBorrow = canBorrow;
    }

    public void setCanFavorite(boolean canFavorite) {
        this.canFavorite = canFavorite;
    }

    public void setCanHold(boolean canHold) {
        this.canHold = canHold;
    }

    public void setCanListen(boolean canListen) {
        this.canListen = canListen;
    }

    public void setCanMarkRead(boolean canMarkRead) {
        this.canMarkRead = canMarkRead;
    }

    public void setCanRead(boolean canRead) {
        this.canRead = canRead;
    }

    public void setCanRenew(boolean canRenew) {
        this.canRenew = canRenew;
    }

    public void setCanReturn(boolean canReturn) {
        this.canReturn = canReturn;
    }

    public void setCanSave(boolean canSave) {
        this.canSave = canSave;
    }

    public void setCanSuggest(boolean canSuggest) {
        this.canSuggest = canSuggest;
    }

    public void setCatalogItemId(String catalogItemId) {
        this.catalogItemId = catalogItemId;
    }

    public void setContributors(List<Contributor> contributors) {
        this.contributors = contributors;
    }

    public void setDueDate(DateTime dueDate) {
        this.dueDate = dueDate;
    }

    /**
     * Assigns the isHoldAvailable field; the parameter name drops the prefix, so no this.
     * qualifier is needed.
     */
    public void setHoldAvailable(boolean holdAvailable) {
        isHoldAvailable = holdAvailable;
    }

    public void setHoldAvailableDate(DateTime holdAvailableDate) {
        this.holdAvailableDate = holdAvailableDate;
    }

    public void setHoldExpiresDate(DateTime holdExpiresDate) {
        this.holdExpiresDate = holdExpiresDate;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public void setIsBagged(boolean isBagged) {
        this.isBagged = isBagged;
    }

    public void setIsFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public void setIsHeld(boolean isHeld) {
        this.isHeld = isHeld;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    public void setIsSaved(boolean isSaved) {
        this.isSaved = isSaved;
    }

    public void setIsSuggested(boolean isSuggested) {
        this.isSuggested = isSuggested;
    }

    public void setIsbn(String isbn) {
        this.isbn = isbn;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setLoanId(String loanId) {
        this.loanId = loanId;
    }

    public void setMediaCategory(String mediaCategory) {
        this.mediaCategory = mediaCategory;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    /**
     * Writes isPreSale under a setter name without the Is prefix, unlike setIsBagged and its
     * neighbours.
     */
    public void setPreSale(boolean preSale) {
        isPreSale = preSale;
    }

    public void setPublishedDate(DateTime publishedDate) {
        this.publishedDate = publishedDate;
    }

    public void setReturnedDate(String returnedDate) {
        this.returnedDate = returnedDate;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Parses borrowedDate as year-month-day into midnight UTC of that day. It returns null when
     * the string is null or empty, does not split into exactly three parts on '-', or does not
     * form a valid date. Example: "2021-03-15" splits into 2021, 03 and 15, Integer.parseInt reads
     * 03 as 3, and the result is 2021-03-15T00:00:00.000Z.
     */
    public DateTime getBorrowedDateTime() {
        if (getBorrowedDate() != null && getBorrowedDate().length() > 0) {
            // String.split drops trailing empty strings, so "2021-03-" gives two parts and fails
            // the size check. A timestamp such as "2021-03-15T10:00" gives three parts and fails
            // later, when parseInt meets "15T10:00".
            List<String> parts = Arrays.asList(getBorrowedDate().split("-"));
            if (parts.size() == 3) {
                try {
                    int year = Integer.parseInt(parts.get(0));
                    int month = Integer.parseInt(parts.get(1));
                    int day = Integer.parseInt(parts.get(2));
                    // Starts from the current instant in the default zone and then overwrites
                    // every field, so nothing from now survives except through the parsed values.
                    DateTime borrowedDateTime = new DateTime();
                    // The order is year, month, then day. Setting the month can clamp today's
                    // day-of-month (31 becomes 28 or 29 for February), and withDayOfMonth then
                    // sets the real day. A day past the month's length, such as 2021-02-30, throws
                    // and ends as null.
                    borrowedDateTime = borrowedDateTime.withYear(year);
                    borrowedDateTime = borrowedDateTime.withMonthOfYear(month);
                    borrowedDateTime = borrowedDateTime.withDayOfMonth(day);

                    borrowedDateTime = borrowedDateTime.withHourOfDay(0);
                    borrowedDateTime = borrowedDateTime.withMinuteOfHour(0);
                    borrowedDateTime = borrowedDateTime.withSecondOfMinute(0);
                    borrowedDateTime = borrowedDateTime.withMillisOfSecond(0);
                    // withZoneRetainFields keeps the date and time fields and only changes the zone,
                    // so the result is midnight UTC of the given calendar day.
                    borrowedDateTime = borrowedDateTime.withZoneRetainFields(DateTimeZone.UTC);
                    return borrowedDateTime;
                } catch (Exception e) {
                    return null;
                }
            }
        }
        // Reached without any parsing attempt when the input is null, empty or does not split into
        // three parts.
        return null;
    }

    /**
     * Mirrors getBorrowedDateTime for returnedDate with the same rules: exactly three
     * '-'-separated integers forming a valid calendar date, or null otherwise. For example,
     * "2020-12-01" gives 2020-12-01T00:00:00.000Z.
     */
    public DateTime getReturnedDateTime() {
        if (getReturnedDate() != null && getReturnedDate().length() > 0) {
            List<String> parts = Arrays.asList(getReturnedDate().split("-"));
            if (parts.size() == 3) {
                try {
                    int year = Integer.parseInt(parts.get(0));
                    int month = Integer.parseInt(parts.get(1));
                    int day = Integer.parseInt(parts.get(2));
                    // Same field-by-field rebuild from now; only the parsed year, month and day
                    // and the zeroed time of day carry through.
                    DateTime returnedDateTime = new DateTime();
                    returnedDateTime = returnedDateTime.withYear(year);
                    returnedDateTime = returnedDateTime.withMonthOfYear(month);
                    returnedDateTime = returnedDateTime.withDayOfMonth(day);

                    returnedDateTime = returnedDateTime.withHourOfDay(0);
                    returnedDateTime = returnedDateTime.withMinuteOfHour(0);
                    returnedDateTime = returnedDateTime.withSecondOfMinute(0);
                    returnedDateTime = returnedDateTime.withMillisOfSecond(0);
                    // Same fields as local midnight, moved to UTC; the UTC calendar date matches
                    // the parsed one.
                    returnedDateTime = returnedDateTime.withZoneRetainFields(DateTimeZone.UTC);

                    return returnedDateTime;
                } catch (Exception e) {
                    return null;
                }
            }
        }
        // Null or empty input, or a part count other than three, ends here.
        return null;
    }
}
