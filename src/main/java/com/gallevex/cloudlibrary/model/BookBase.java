/*
 * Abstract serializable base for a library title: identifiers, descriptive text, cover URL, Joda
 * loan dates and a set of boolean capability flags. updateStatus turns a DigitalBookStatus string
 * into those flags, with the type-specific read or listen flag chosen by bookType. objectToString
 * and stringToObject round-trip an instance through Java serialization wrapped in Base64 text. The
 * cover helpers rewrite the size query value in the stored URL to request larger images.
 */
package com.gallevex.cloudlibrary.model;

import android.util.Base64InputStream;
import android.util.Base64OutputStream;

import com.gallevex.cloudlibrary.api.model.DigitalBookStatus;
import com.gallevex.cloudlibrary.utils.BookType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import org.joda.time.DateTime;

public abstract class BookBase implements Serializable {
    protected String author;
    protected String bibliographicId;
    protected String bookId;
    protected BookType bookType;
    protected DateTime borrowedDate;
    /**
     * These can* and is* flags are plain state; updateStatus rewrites most of them, while
     * canFavorite, canMarkRead, isRead and isSaved change only through their setters.
     */
    protected boolean canBorrow;
    protected boolean canFavorite;
    protected boolean canHold;
    protected boolean canListen;
    protected boolean canMarkRead;
    protected boolean canRead;
    protected boolean canRenew;
    protected boolean canReturn;
    protected boolean canSave;
    protected boolean canSuggest;
    protected String catalogItemId;
    protected String coverUrl;
    protected DateTime dueDate;
    protected String instanceId = "";
    protected boolean isHeld;
    protected String isbn;
    protected boolean isRead;
    protected boolean isSaved;
    protected boolean isSuggested;
    protected String mediaType;
    protected String title;

    /**
     * Inverse of objectToString. The string's bytes are Base64-decoded and then deserialized. Any
     * failure, such as malformed text or an unknown class, is printed and yields null, and a null
     * argument also ends in the catch and returns null. Callers must cast the result.
     */
    public static Object stringToObject(String encodedObject) {
        try {
            // Uses the same Base64 flag value as objectToString so decoding matches the encoding.
            return new ObjectInputStream(new Base64InputStream(new ByteArrayInputStream(encodedObject.getBytes()), 3)).readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getCoverUrl() {
        return this.coverUrl;
    }

    /**
     * Exact match ignoring case, so "pdf" and "PDF" pass but "Pdf2" does not; a null mediaType
     * returns false.
     */
    public boolean isMediaTypePdf() {
        String mediaType = this.mediaType;
        return mediaType != null && mediaType.equalsIgnoreCase("Pdf");
    }

    public boolean isMediaTypeMp3() {
        String mediaType = this.mediaType;
        return mediaType != null && mediaType.equalsIgnoreCase("Mp3");
    }

    /**
     * Prefix test in three casings only. "EPUB3" and "epub" pass, but a mixed form such as "ePub"
     * returns false; null returns false.
     */
    public boolean isMediaTypeEpub() {
        String mediaType = this.mediaType;
        return mediaType != null && (mediaType.startsWith("Epub") || this.mediaType.startsWith("epub") || this.mediaType.startsWith("EPUB"));
    }

    public void updateStatus(DigitalBookStatus status) {
        updateStatus(status, false);
    }

    /**
     * Each flag becomes true only when the status string equals its token ignoring case, so at
     * most one of the hold, held, wish, loan, loan-available, renew and can-wish flags ends up
     * true. A null status leaves every flag untouched. Calling getStatus() on a non-null status
     * assumes it returns a non-null string.
     */
    public void updateStatus(DigitalBookStatus status, boolean isExpressCollection) {
        if (status != null) {
            setCanHold(status.getStatus().equalsIgnoreCase("CAN_HOLD"));
            setHeld(status.getStatus().equalsIgnoreCase("HOLD"));
            setSuggested(status.getStatus().equalsIgnoreCase("WISH"));
            setCanReturn(status.getStatus().equalsIgnoreCase("LOAN"));
            setCanBorrow(status.getStatus().equalsIgnoreCase("CAN_LOAN"));
            setCanRenew(status.getStatus().equalsIgnoreCase("CAN_RENEW"));
            // Only the flag matching the book type follows LOAN; for an audio book canRead keeps
            // its previous value, for an ebook canListen does, and for other types both do.
            if (getBookType().equals(BookType.AUDIO)) {
                setCanListen(status.getStatus().equalsIgnoreCase("LOAN"));
            } else if (getBookType().equals(BookType.eBOOK)) {
                setCanRead(status.getStatus().equalsIgnoreCase("LOAN"));
            }
            setCanSuggest(status.getStatus().equalsIgnoreCase("CAN_WISH"));
            // In an express collection a holdable title is offered as savable instead. For
            // example, status "can_hold" with isExpressCollection true ends with canHold false and
            // canSave true. canSave is only ever set to true here, so an earlier true survives
            // later calls.
            if (isCanHold() && isExpressCollection) {
                setCanHold(false);
                setCanSave(true);
            }
        }
    }

    /**
     * Serializes this whole object and returns the Base64 text, or null after printing the error
     * if writing fails.
     */
    public String objectToString() {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(new Base64OutputStream(byteArrayOutputStream, 3));
            objectOutputStream.writeObject(this);
            // Closing flushes the object stream and the Base64 encoder into the byte buffer;
            // reading the buffer before this could return truncated text.
            objectOutputStream.close();
            return byteArrayOutputStream.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Rewrites size=SMALL or size=MEDIUM (all-upper or all-lower case) to the NORMAL value. For
     * "cover?size=SMALL" it returns "cover?size=NORMAL". A mixed case such as "size=Small" is left
     * as is, and a null coverUrl gives null.
     */
    public String getCoverUrlNormal() {
        if (this.coverUrl != null) {
            return this.coverUrl.replace("size=SMALL", "size=NORMAL").replace("size=MEDIUM", "size=NORMAL").replace("size=small", "size=normal").replace("size=medium", "size=normal");
        }
        return null;
    }

    /**
     * Runs the NORMAL rewrite first so that small and medium URLs also reach LARGE;
     * "cover?size=MEDIUM" becomes "cover?size=LARGE". It returns null when coverUrl is null.
     */
    public String getCoverUrlLarge() {
        String coverUrlNormal = getCoverUrlNormal();
        if (coverUrlNormal != null) {
            return coverUrlNormal.replace("size=NORMAL", "size=LARGE").replace("size=normal", "size=large");
        }
        return null;
    }

    public String getAuthor() {
        return this.author;
    }

    public String getBibliographicId() {
        return this.bibliographicId;
    }

    /**
     * Delegates the display text for bookType to BookType.getBookTypeString with the given Android
     * context.
     */
    public String getBookType(android.content.Context context) {
        return BookType.getBookTypeString(bookType, context);
    }

    public BookType getBookType() {
        return this.bookType;
    }

    public DateTime getBorrowedDate() {
        return this.borrowedDate;
    }

    public String getCatalogItemId() {
        return this.catalogItemId;
    }

    public DateTime getDueDate() {
        return this.dueDate;
    }

    public String getInstanceId() {
        return this.instanceId;
    }

    public String getIsbn() {
        return this.isbn;
    }

    public String getMediaType() {
        return this.mediaType;
    }

    public String getTitle() {
        return this.title;
    }

    public String getBookId() {
        return this.bookId;
    }

    public boolean isCanBorrow() {
        return this.canBorrow;
    }

    public boolean isCanFavorite() {
        return this.canFavorite;
    }

    public boolean isCanHold() {
        return this.canHold;
    }

    public boolean isCanListen() {
        return this.canListen;
    }

    public boolean isCanMarkRead() {
        return this.canMarkRead;
    }

    public boolean isCanRead() {
        return this.canRead;
    }

    public boolean isCanRenew() {
        return this.canRenew;
    }

    public boolean isCanReturn() {
        return this.canReturn;
    }

    public boolean isCanSave() {
        return this.canSave;
    }

    public boolean isCanSuggest() {
        return this.canSuggest;
    }

    public boolean isHeld() {
        return this.isHeld;
    }

    public boolean isRead() {
        return this.isRead;
    }

    public boolean isSaved() {
        return this.isSaved;
    }

    public boolean isSuggested() {
        return this.isSuggested;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBibliographicId(String bibliographicId) {
        this.bibliographicId = bibliographicId;
    }

    public void setBookType(BookType bookType) {
        this.bookType = bookType;
    }

    public void setBorrowedDate(DateTime borrowedDate) {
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

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDueDate(DateTime dueDate) {
        this.dueDate = dueDate;
    }

    public void setHeld(boolean held) {
        this.isHeld = held;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public void setIsbn(String isbn) {
        this.isbn = isbn;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setRead(boolean read) {
        this.isRead = read;
    }

    public void setSaved(boolean saved) {
        this.isSaved = saved;
    }

    public void setSuggested(boolean suggested) {
        this.isSuggested = suggested;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
