package com.gallevex.cloudlibrary.db.model;

import android.content.res.ColorStateList;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.api.model.ScannedBookResponse;
import com.gallevex.cloudlibrary.utils.BookStatus;

import java.util.Objects;

@Entity(tableName = "scanned_book")
public class ScannedBook {

    /**
     * Not referenced anywhere in this class; the three media-type strings below are the values
     * getSimplifiedMediaType compares against and returns.
     */
    @Ignore
    public static final String ERROR_BOOK_NOT_SAVED = "book_not_saved";
    @Ignore
    public static final String BOOK_MEDIA_TYPE = "Book";
    @Ignore
    public static final String GENERIC_MEDIA_TYPE = "Media";
    @Ignore
    public static final String UNKNOWN_MEDIA_TYPE = "Unknown";

    private String title;

    /**
     * With autoGenerate, an id of 0 counts as unset, so inserting an object from a constructor
     * that never assigns id makes Room pick a new key.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    private String status;

    private int libraryCardId;

    private String authors;

    private String itemId;

    private String isbn;

    private String mediaType;

    public ScannedBook(int id, String title, String status, int libraryCardId) {
        this.id = id;
        this.title = title;
        this.status = status;
        this.libraryCardId = libraryCardId;
    }

    /**
     * id and libraryCardId stay 0 and the other text fields stay null.
     */
    @Ignore
    public ScannedBook(String title) {
        this.title = title;
        this.status = BookStatus.NOT_CHECKED_OUT.getStatusValue();
    }

    @Ignore
    public ScannedBook(String title, String status) {
        this.title = title;
        this.status = status;
    }

    /**
     * status stays null here, so callers must set it before the object reaches the status binding
     * adapters below.
     */
    @Ignore
    public ScannedBook(int id, String title) {
        this.id = id;
        this.title = title;
    }

    /**
     * Copies every field, including the ones equals ignores; the strings are shared, not
     * duplicated.
     */
    @Ignore
    public ScannedBook(ScannedBook scannedBook) {
        this.id = scannedBook.id;
        this.title = scannedBook.title;
        this.status = scannedBook.status;
        this.libraryCardId = scannedBook.libraryCardId;
        this.authors = scannedBook.authors;
        this.itemId = scannedBook.itemId;
        this.isbn = scannedBook.isbn;
        this.mediaType = scannedBook.mediaType;

    }

    /**
     * id is left 0 so an insert gets a fresh key, and status always starts as NOT_CHECKED_OUT
     * whatever the response holds.
     */
    @Ignore
    public ScannedBook(ScannedBookResponse scannedBookResponse, int libraryCardId) {
        this.title = scannedBookResponse.getTitle();
        this.status = BookStatus.NOT_CHECKED_OUT.getStatusValue();
        this.libraryCardId = libraryCardId;
        this.authors = scannedBookResponse.getAuthors();
        this.itemId = scannedBookResponse.getItemId();
        this.isbn = scannedBookResponse.getIsbn();
        this.mediaType = scannedBookResponse.getMediaType();
    }

    public int getLibraryCardId() {
        return libraryCardId;
    }

    public void setLibraryCardId(int libraryCardId) {
        this.libraryCardId = libraryCardId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    /**
     * Null and "Unknown" both give null, an exact "Book" gives "Book", and any other value gives
     * "Media"; the check is case-sensitive, so "book" yields "Media".
     */
    public String getSimplifiedMediaType() {
        if (getMediaType() == null) return null;

        if (BOOK_MEDIA_TYPE.equals(getMediaType())) return BOOK_MEDIA_TYPE;

        if (UNKNOWN_MEDIA_TYPE.equals(getMediaType())) return null;

        return GENERIC_MEDIA_TYPE;
    }

    /**
     * Only "Cleared" (green) and "Failed" (red) get their own tint; "Pending" and any other string
     * fall through to orange, and a null status throws NullPointerException in the switch.
     */
    @BindingAdapter("bookStatusTint")
    @Ignore
    public static void setTint (Button button, String status) {
        switch (status) {
            case "Cleared":
                button.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(button.getContext(), R.color.green_88)));
                break;
            case "Failed":
                button.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(button.getContext(), R.color.red_cc324c)));
                break;
            case "Pending":
            default:
                button.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(button.getContext(), R.color.orange_f4)));
        }
    }

    /**
     * Uses the same cases as setTint, so a new status must be added to both to keep label and
     * color matching.
     */
    @BindingAdapter("bookStatusText")
    @Ignore
    public static void bookStatusText (Button button, String status) {
        switch (status) {
            case "Cleared":
                button.setText(R.string.cleared);
                break;
            case "Failed":
                button.setText(R.string.failed);
                break;
            case "Pending":
            default:
                button.setText(R.string.pending);
        }
    }

    @Ignore
    public String toString() {
        return "title = " + title + ", status = " + status  + ", id = " + id;
    }

    /**
     * Compares id, status, libraryCardId, title, itemId and mediaType but not authors or isbn, so
     * two objects differing only there are equal.
     */
    @Ignore
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ScannedBook that = (ScannedBook) o;
        return id == that.id && Objects.equals(status, that.status) && libraryCardId == that.libraryCardId && Objects.equals(title, that.title) && Objects.equals(itemId, that.itemId) && Objects.equals(mediaType, that.mediaType);
    }

    /**
     * Hashes a subset of the fields equals checks, so equal objects always share a hash code.
     */
    @Ignore
    @Override
    public int hashCode() {
        return Objects.hash(id, title, status, libraryCardId);
    }

    public String getAuthors() {
        return authors;
    }

    public void setAuthors(String authors) {
        this.authors = authors;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getIsbn() {
        return isbn;
    }

    public void setIsbn(String isbn) {
        this.isbn = isbn;
    }
}
