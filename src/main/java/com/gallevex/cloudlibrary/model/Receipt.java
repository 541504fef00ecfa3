/*
 * One entry of the patron's borrowing history (receipts), made from a patron item: the book with
 * its loan, borrowed, due and returned dates and the patron's status for it.
 */
package com.gallevex.cloudlibrary.model;

import com.gallevex.cloudlibrary.api.model.PatronItemsItem;
import com.gallevex.cloudlibrary.utils.BookType;
import com.gallevex.cloudlibrary.utils.PatronUtils;

import org.joda.time.DateTime;

/**
 * Built only from a patron item. The loan id, returned date, favourite flag and hidden flag can
 * change afterwards, while the item id stays fixed.
 */
public class Receipt extends BookBase implements ReceiptListItem {
    private final String itemId;
    private String loanID;
    private DateTime returnedDate;
    private boolean favourite;
    /**
     * The constructor never sets this, so every receipt starts visible; only setHidden changes it.
     */
    private boolean isHidden;

    public Receipt(PatronItemsItem patronItemsItem) {
        itemId = patronItemsItem.getItemId();
        // Gives BookBase's book id the same value as the item id, so code that keys on the book id
        // finds the receipt under its item id.
        bookId = itemId;
        instanceId = patronItemsItem.getInstanceId();
        catalogItemId = patronItemsItem.getCatalogItemId();
        // The book type is worked out from the whole patron item rather than read from a single
        // field.
        bookType = BookType.getBookType(patronItemsItem);
        mediaType = patronItemsItem.getMediaType();
        favourite = patronItemsItem.isFavorite();
        coverUrl = patronItemsItem.getImageLink();
        title = patronItemsItem.getTitle();
        // The author text is built by PatronUtils from the patron item instead of being copied
        // from one field.
        author = PatronUtils.getAuthor(patronItemsItem);
        dueDate = patronItemsItem.getDueDate();
        borrowedDate = patronItemsItem.getBorrowedDateTime();
        returnedDate = patronItemsItem.getReturnedDateTime();
        bibliographicId = patronItemsItem.getBibliographicId();
        isbn = patronItemsItem.getIsbn();
        // The loan id starts from the patron item but can be replaced later through setLoanID.
        loanID = patronItemsItem.getLoanId();
        canBorrow = patronItemsItem.canBorrow();
        canMarkRead = patronItemsItem.canMarkRead();
        canRead = patronItemsItem.canRead();
        isRead = patronItemsItem.isRead();
        canReturn = patronItemsItem.canReturn();
        canHold = patronItemsItem.canHold();
        canListen = patronItemsItem.canListen();
        isSaved = patronItemsItem.isSaved();
        isSuggested = patronItemsItem.isSuggested();
        isHeld = patronItemsItem.isHeld();
        canFavorite = patronItemsItem.canFavorite();
        canRenew = patronItemsItem.canRenew();
        canSave = patronItemsItem.canSave();
        canSuggest = patronItemsItem.canSuggest();
    }

    public String getItemId() {
        return itemId;
    }

    public String getLoanID() {
        return loanID;
    }

    public void setLoanID(String loanID) {
        this.loanID = loanID;
    }

    public DateTime getReturnedDate() {
        return returnedDate;
    }

    public void setReturnedDate(DateTime returnedDate) {
        this.returnedDate = returnedDate;
    }

    public boolean isFavourite() {
        return favourite;
    }

    /**
     * Changes only this receipt's flag; nothing here sends the change anywhere.
     */
    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    public boolean isHidden() {
        return isHidden;
    }

    public void setHidden(boolean hidden) {
        isHidden = hidden;
    }
}
