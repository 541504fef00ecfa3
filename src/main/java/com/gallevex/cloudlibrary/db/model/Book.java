/*
 * Holds one library item, both as a row of the current_books table and as the object that list
 * screens bind to. Each constructor maps one source shape onto the shared BookBase fields and the
 * extra fields declared here: search results, server book attributes, patron items,
 * recommendations, book information, or another Book. Each one sets only what its source supplies
 * and leaves the rest at Java defaults. Room builds rows through the no-argument constructor and
 * the getters and setters. Static data binding adapters turn a Book or its dates into text,
 * colours and button states, mostly by handing off to PatronUtils. Sorting puts the soonest due
 * date first.
 */
package com.gallevex.cloudlibrary.db.model;

import androidx.core.content.ContextCompat;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.utils.BookType;
import com.gallevex.cloudlibrary.utils.PatronUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.joda.time.DateTime;
import org.joda.time.DateTimeComparator;
import org.joda.time.DateTimeZone;

/**
 * Each row is keyed by instanceId and tied to one library card through card_id. Because the
 * foreign key uses CASCADE, deleting a LibraryCard row also deletes every book whose card_id
 * points at it.
 */
@androidx.room.Entity(tableName = "current_books", primaryKeys = "instanceId",
    indices = {@androidx.room.Index(value = "instanceId"), @androidx.room.Index(value = "card_id")}, foreignKeys = @androidx.room.ForeignKey(entity = com.gallevex.cloudlibrary.db.model.LibraryCard.class, parentColumns = "id", childColumns = "card_id", onDelete = androidx.room.ForeignKey.CASCADE))
public class Book extends com.gallevex.cloudlibrary.model.BookBase implements com.gallevex.cloudlibrary.model.BookListItem, java.io.Serializable, java.lang.Comparable<com.gallevex.cloudlibrary.db.model.Book>
{
    // Only the patron item constructor and the copy constructor set this; every other constructor
    // leaves it false.
    private boolean favourite;
    /**
     * Couple variables to handle audiobook lend, return and access.
     */
    private java.lang.String audiobookCheckoutId;
    private java.lang.String audiobookFulfillmentId;
    private java.lang.String audiobookItemsJSON;
    private java.lang.String audiobookLicenseId;
    private java.lang.String audiobookSessionId;
    private java.lang.String audioPlayTime;
    // Set from the patron item's returned time. It is compared in equals and handed, with the due
    // date, to PatronUtils.setDueInfo.
    private org.joda.time.DateTime returnDate;
    // Mirrors the patron item's bagged flag and takes part in both equals and hashCode. A Book
    // should therefore not be changed here while it sits in a hash set or is used as a map key.
    private boolean packed;
    @androidx.room.ColumnInfo(name = "card_id")
    private int cardId;
    // Filled either from a UTC epoch string by the attributes constructor or directly from the
    // patron item. It is kept apart from isHoldAvailable, which only the patron item and copy
    // constructors set.
    private org.joda.time.DateTime holdAvailableDate;
    private org.joda.time.DateTime holdExpiresDate;
    private org.joda.time.DateTime publishedDate;
    private boolean isHoldAvailable;
    private java.lang.String subTitle;
    private com.gallevex.cloudlibrary.utils.AudioBookFormat format;
    private java.lang.String category;
    private java.lang.String description;
    private java.lang.String language;
    private java.lang.String pages;
    private java.lang.String size;
    private java.lang.String publisher;
    private int ageClassification;
    private int rating;
    private java.lang.String localFilePath;
    private java.lang.String lastPositionEbookPosition;
    private java.lang.String lagacyDocumentId;
    private java.lang.String loanID;
    private int lastPositionAudiobookChapter;
    private int lastPositionAudiobookPart;
    private int lastPositionAudiobookPosition;
    private int readingProgress;
    private int lastPositionTimestamp;
    private java.lang.String pdfBookPassword;
    private org.joda.time.DateTime lastReadDate;
    private boolean presale;
    
    // Room uses this constructor to create rows and then fills fields through the setters. Every
    // other constructor is marked ignored, so this one must stay public and take no arguments.
    public Book() {
        super();
    }
    
    @androidx.room.Ignore
    public Book(java.lang.String bookId, com.gallevex.cloudlibrary.model.BookAttributes attributes, int cardId) {
        super();
        this.bookId = bookId;
        this.cardId = cardId;
        publisher = attributes.getPublisher();
        author = attributes.getAuthor();
        title = attributes.getBookTitle();
        description = attributes.getBookDescription();
        isbn = attributes.getIsbn();
        bibliographicId = attributes.getBibliographicId();
        coverUrl = attributes.getImageLargeSize();
        // A single status string drives every action flag. LOAN sets canReturn and, below, canRead
        // or canListen. CAN_HOLD sets only canHold. Both CAN_LOAN and RESERVATION count as
        // borrowable. Matching ignores case, and a status matching none of these names leaves
        // every flag false.
        canHold = attributes.getBookStatus().equalsIgnoreCase("CAN_HOLD");
        canReturn = attributes.getBookStatus().equalsIgnoreCase("LOAN");
        canBorrow = attributes.getBookStatus().equalsIgnoreCase("CAN_LOAN")
                || attributes.getBookStatus().equalsIgnoreCase("RESERVATION");
        canRenew = attributes.getBookStatus().equalsIgnoreCase("CAN_RENEW");
        // Only the literal string true, in any case, marks an audiobook. Null or any other value
        // falls to the eBook branch, which is the only branch that assigns mediaType.
        if (attributes.getIsMP3String() != null && attributes.getIsMP3String().equalsIgnoreCase("true")) {
            canListen = attributes.getBookStatus().equalsIgnoreCase("LOAN");
            bookType = BookType.AUDIO;
        } else {
            canRead = attributes.getBookStatus().equalsIgnoreCase("LOAN");
            bookType = BookType.eBOOK;
            // Unlike the MP3 flag, the PDF flag is compared with the word pdf rather than true. A
            // value of true therefore leaves mediaType empty.
            if (attributes.getIsPDFString() != null && attributes.getIsPDFString().equalsIgnoreCase("pdf")) {
                mediaType = "pdf";
            } else {
                mediaType = "";
            }
        }
        isHeld = attributes.getBookStatus().equalsIgnoreCase("HOLD");
        isSuggested = attributes.getBookStatus().equalsIgnoreCase("WISH");
        canSuggest = attributes.getBookStatus().equalsIgnoreCase("CAN_WISH");
        // A null or non-true value leaves presale false.
        presale = attributes.getIsComingSoonValue() != null
                && attributes.getIsComingSoonValue().equalsIgnoreCase("true");
        if (attributes.getPublishedDate() != null) {
            // The raw value goes to Joda's DateTime object constructor, so it must be a type Joda
            // can convert, such as an ISO string, a Long of milliseconds or a Date. Any other type
            // makes Joda throw.
            publishedDate = new DateTime(attributes.getPublishedDate());
        }
        // Guaranteed availability is given as epoch milliseconds in UTC
        String guaranteedAvailability = attributes.getGuaranteedAvailability();
        // A null or empty value leaves holdAvailableDate null. A non-numeric value makes
        // Long.parseLong throw NumberFormatException out of the constructor.
        if (guaranteedAvailability != null && !guaranteedAvailability.isEmpty()) {
            holdAvailableDate = new DateTime(Long.parseLong(guaranteedAvailability), DateTimeZone.UTC);
        }
    }
    
    @androidx.room.Ignore
    public Book(com.gallevex.cloudlibrary.api.model.PatronItemsItem patronItemsItem, int cardId) {
        // All mapping is delegated first and cardId is set only afterwards, because the
        // one-argument constructor leaves cardId at zero.
        this(patronItemsItem);
        this.cardId = cardId;
    }
    
    public boolean isFavourite() {
        return favourite;
    }
    
    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }
    
    public boolean isPacked() {
        return packed;
    }
    
    public void setPacked(boolean packed) {
        this.packed = packed;
    }
    
    // Two Books are equal only when instanceId, packed, borrowedDate, returnDate, dueDate and
    // title all match. Other fields, such as favourite or reading position, are ignored. Because
    // the check uses getClass rather than instanceof, an instance of a subclass never equals a
    // plain Book.
    @java.lang.Override
    @androidx.room.Ignore
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            Book book = (Book) o;
            return Objects.equals(instanceId, book.instanceId) && packed == book.packed
                    && Objects.equals(borrowedDate, book.borrowedDate) && Objects.equals(returnDate, book.returnDate)
                    && Objects.equals(dueDate, book.dueDate) && Objects.equals(title, book.title);
        }
        return false;
    }
    
    @java.lang.Override
    @androidx.room.Ignore
    public int hashCode() {
        // Uses only title, packed and borrowedDate, all of which equals also compares, so equal
        // Books always hash alike. Any field removed from equals must also be removed here to keep
        // that true.
        return Objects.hash(title, packed, borrowedDate);
    }
    
    // Orders by due date, earliest first. Objects.compare returns zero when both dates are the
    // same reference, including both null. Otherwise DateTimeComparator treats a null date as the
    // current time, so a book with no due date sorts among books due now.
    @java.lang.Override
    @androidx.room.Ignore
    public int compareTo(@androidx.annotation.NonNull
    com.gallevex.cloudlibrary.db.model.Book book) {
        int compare = Objects.compare(dueDate, book.getDueDate(), DateTimeComparator.getInstance());
        if (compare == 0) {
            // Ties fall back to String natural order, which is case-sensitive. For example, two
            // books due at the same instant titled Alpha and beta sort Alpha first, because
            // uppercase letters sort before lowercase.
            return title.compareTo(book.getTitle());
        }
        return compare;
    }
    
    public org.joda.time.DateTime getReturnDate() {
        return returnDate;
    }
    
    public void setReturnDate(org.joda.time.DateTime returnDate) {
        this.returnDate = returnDate;
    }
    
    public int getCardId() {
        return cardId;
    }
    
    public void setCardId(int cardId) {
        this.cardId = cardId;
    }
    
    public org.joda.time.DateTime getHoldAvailableDate() {
        return holdAvailableDate;
    }
    
    public void setHoldAvailableDate(org.joda.time.DateTime holdAvailableDate) {
        this.holdAvailableDate = holdAvailableDate;
    }
    
    public org.joda.time.DateTime getHoldExpiresDate() {
        return holdExpiresDate;
    }
    
    public void setHoldExpiresDate(org.joda.time.DateTime holdExpiresDate) {
        this.holdExpiresDate = holdExpiresDate;
    }
    
    public org.joda.time.DateTime getPublishedDate() {
        return publishedDate;
    }
    
    public void setPublishedDate(org.joda.time.DateTime publishedDate) {
        this.publishedDate = publishedDate;
    }
    
    public boolean isHoldAvailable() {
        return isHoldAvailable;
    }
    
    public void setHoldAvailable(boolean holdAvailable) {
        this.isHoldAvailable = holdAvailable;
    }
    
    public java.lang.String getSubTitle() {
        return subTitle;
    }
    
    public void setSubTitle(java.lang.String subTitle) {
        this.subTitle = subTitle;
    }
    
    public com.gallevex.cloudlibrary.utils.AudioBookFormat getFormat() {
        return format;
    }
    
    public void setFormat(com.gallevex.cloudlibrary.utils.AudioBookFormat format) {
        this.format = format;
    }
    
    public java.lang.String getCategory() {
        return category;
    }
    
    public void setCategory(java.lang.String category) {
        this.category = category;
    }
    
    public java.lang.String getDescription() {
        return description;
    }
    
    public void setDescription(java.lang.String description) {
        this.description = description;
    }
    
    public java.lang.String getLanguage() {
        return language;
    }
    
    public void setLanguage(java.lang.String language) {
        this.language = language;
    }
    
    public java.lang.String getPages() {
        return pages;
    }
    
    public void setPages(java.lang.String pages) {
        this.pages = pages;
    }
    
    public java.lang.String getSize() {
        return size;
    }
    
    public void setSize(java.lang.String size) {
        this.size = size;
    }
    
    public java.lang.String getPublisher() {
        return publisher;
    }
    
    public void setPublisher(java.lang.String publisher) {
        this.publisher = publisher;
    }
    
    public int getAgeClassification() {
        return ageClassification;
    }
    
    public void setAgeClassification(int ageClassification) {
        this.ageClassification = ageClassification;
    }
    
    public int getRating() {
        return rating;
    }
    
    public void setRating(int rating) {
        this.rating = rating;
    }
    
    public java.lang.String getAudiobookCheckoutId() {
        return audiobookCheckoutId;
    }
    
    public void setAudiobookCheckoutId(java.lang.String audiobookCheckoutId) {
        this.audiobookCheckoutId = audiobookCheckoutId;
    }
    
    public java.lang.String getAudiobookFulfillmentId() {
        return audiobookFulfillmentId;
    }
    
    public void setAudiobookFulfillmentId(java.lang.String audiobookFulfillmentId) {
        this.audiobookFulfillmentId = audiobookFulfillmentId;
    }
    
    public java.lang.String getAudiobookItemsJSON() {
        return audiobookItemsJSON;
    }
    
    public void setAudiobookItemsJSON(java.lang.String audiobookItemsJSON) {
        this.audiobookItemsJSON = audiobookItemsJSON;
    }
    
    public java.lang.String getAudiobookLicenseId() {
        return audiobookLicenseId;
    }
    
    public void setAudiobookLicenseId(java.lang.String audiobookLicenseId) {
        this.audiobookLicenseId = audiobookLicenseId;
    }
    
    public java.lang.String getAudiobookSessionId() {
        return audiobookSessionId;
    }
    
    public void setAudiobookSessionId(java.lang.String audiobookSessionId) {
        this.audiobookSessionId = audiobookSessionId;
    }
    
    public java.lang.String getAudioPlayTime() {
        return audioPlayTime;
    }
    
    public void setAudioPlayTime(java.lang.String audioPlayTime) {
        this.audioPlayTime = audioPlayTime;
    }
    
    public java.lang.String getLocalFilePath() {
        return localFilePath;
    }
    
    public void setLocalFilePath(java.lang.String localFilePath) {
        this.localFilePath = localFilePath;
    }
    
    // The item's barcode is its instance id, the key of the row.
    public java.lang.String getBarcode() {
        return instanceId;
    }
    
    public java.lang.String getPdfBookPassword() {
        return pdfBookPassword;
    }
    
    public void setPdfBookPassword(java.lang.String pdfBookPassword) {
        this.pdfBookPassword = pdfBookPassword;
    }
    
    public org.joda.time.DateTime getLastReadDate() {
        return lastReadDate;
    }
    
    public void setLastReadDate(org.joda.time.DateTime lastReadDate) {
        this.lastReadDate = lastReadDate;
    }
    
    public java.lang.String getLastPositionEbookPosition() {
        return lastPositionEbookPosition;
    }
    
    public void setLastPositionEbookPosition(java.lang.String lastPositionEbookPosition) {
        this.lastPositionEbookPosition = lastPositionEbookPosition;
    }
    
    public java.lang.String getLagacyDocumentId() {
        return lagacyDocumentId;
    }
    
    public void setLagacyDocumentId(java.lang.String lagacyDocumentId) {
        this.lagacyDocumentId = lagacyDocumentId;
    }
    
    public java.lang.String getLoanID() {
        return loanID;
    }
    
    public void setLoanID(java.lang.String loanID) {
        this.loanID = loanID;
    }
    
    public int getLastPositionAudiobookChapter() {
        return lastPositionAudiobookChapter;
    }
    
    public void setLastPositionAudiobookChapter(int lastPositionAudiobookChapter) {
        this.lastPositionAudiobookChapter = lastPositionAudiobookChapter;
    }
    
    public int getLastPositionAudiobookPart() {
        return lastPositionAudiobookPart;
    }
    
    public void setLastPositionAudiobookPart(int lastPositionAudiobookPart) {
        this.lastPositionAudiobookPart = lastPositionAudiobookPart;
    }
    
    public int getLastPositionAudiobookPosition() {
        return lastPositionAudiobookPosition;
    }
    
    public void setLastPositionAudiobookPosition(int lastPositionAudiobookPosition) {
        this.lastPositionAudiobookPosition = lastPositionAudiobookPosition;
    }
    
    public int getReadingProgress() {
        return readingProgress;
    }
    
    public void setReadingProgress(int readingProgress) {
        this.readingProgress = readingProgress;
    }
    
    public int getLastPositionTimestamp() {
        return lastPositionTimestamp;
    }
    
    public void setLastPositionTimestamp(int lastPositionTimestamp) {
        this.lastPositionTimestamp = lastPositionTimestamp;
    }
    
    public boolean isPresale() {
        return presale;
    }
    
    public void setPresale(boolean presale) {
        this.presale = presale;
    }
    
    // Binding adapter for the dueIn attribute. It picks both the label and the colour from how far
    // away the given date is.
    @androidx.databinding.BindingAdapter(value = {"dueIn"})
    @androidx.room.Ignore
    public static void setReturnPeriod(android.widget.TextView textView, org.joda.time.DateTime returnPeriod) {
        // A null date clears the text and resets the colour to gray, so a reused view does not
        // keep another book's label.
        if (returnPeriod == null) {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.gray_47));
            textView.setText("");
        } else {
            // The current time is subtracted from the date's instant. The result is the gap in
            // milliseconds from now to the due date, whatever zone the date carries.
            long remaining = returnPeriod.getMillis() - System.currentTimeMillis();
            // Any negative gap, even a single millisecond, counts as overdue and skips the day
            // rounding.
            if (remaining < 0L) {
                textView.setText(textView.getContext().getString(R.string.overdue));
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.red_f3));
            } else {
                // Remaining time in whole days
                int days = Math.round(remaining / 8.64E07F);
                // The day count is rounded to the nearest whole day. A gap of 0.4 days gives 0 and
                // shows due today in red. A gap of 1.4 days gives 1, also in red, and 2.6 days
                // gives 3 in orange. A gap of 3.5 days rounds up to 4 and shows in gray.
                if (days <= 1) {
                    textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.red_f3));
                    if (days == 0) {
                        textView.setText(textView.getContext().getString(R.string.due_today));
                    } else {
                        // The count is passed twice: once as the quantity that chooses the plural
                        // form, and once as the format argument that fills the number.
                        textView.setText(textView.getContext().getResources()
                                .getQuantityString(R.plurals.single_row_due_in_x_days, days, days));
                    }
                } else if (days <= 3) {
                    textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.orange_f9));
                    textView.setText(textView.getContext().getResources()
                            .getQuantityString(R.plurals.single_row_due_in_x_days, days, days));
                } else {
                    textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.gray_47));
                    textView.setText(textView.getContext().getResources()
                            .getQuantityString(R.plurals.single_row_due_in_x_days, days, days));
                }
            }
        }
    }
    
    @androidx.databinding.BindingAdapter(value = {"setDueInfo"})
    @androidx.room.Ignore
    public static void setDueInfo(android.widget.TextView textView, com.gallevex.cloudlibrary.db.model.Book book) {
        // Does nothing when either argument is null. Otherwise it hands the due and return dates
        // to PatronUtils, which decides the text.
        if (textView != null && book != null) {
            PatronUtils.setDueInfo(textView, book.getDueDate(), book.getReturnDate());
        }
    }
    
    @androidx.databinding.BindingAdapter(value = {"setAvailableExpiresInfo"})
    @androidx.room.Ignore
    public static void setAvailableExpiresInfo(android.widget.TextView textView, com.gallevex.cloudlibrary.db.model.Book book) {
        // Unlike the adapter above, this passes the whole Book, because the available and expiry
        // text needs more than two dates.
        if (textView != null && book != null) {
            PatronUtils.setAvailableExpiresInfo(textView, book);
        }
    }
    
    @androidx.databinding.BindingAdapter(value = {"setDateRow"})
    @androidx.room.Ignore
    public static void setDateRow(android.widget.TextView textView, com.gallevex.cloudlibrary.db.model.Book book) {
        // Only the due date and the book type reach PatronUtils here.
        if (textView != null && book != null) {
            PatronUtils.setDateRow(textView, book.getDueDate(), book.getBookType());
        }
    }
    
    @androidx.databinding.BindingAdapter(value = {"setPackState"})
    @androidx.room.Ignore
    public static void setPackState(android.widget.Button button, boolean packState) {
        // True shows the green background with the Packed label. False shows the aqua background
        // with the PackIt label.
        if (packState) {
            button.setBackground(button.getContext().getDrawable(R.drawable.rounded_button_background_green));
            button.setText(button.getContext().getString(R.string.Packed));
        } else {
            button.setBackground(button.getContext().getDrawable(R.drawable.rounded_button_background_aqua));
            button.setText(button.getContext().getString(R.string.PackIt));
        }
    }
    
    // Copies the shared BookBase fields one to one from a search result, using its document id as
    // bookId. cardId, returnDate and every field declared in this class stay at their defaults.
    @androidx.room.Ignore
    public Book(com.gallevex.cloudlibrary.model.BookResult cloudItem) {
        super();
        bookId = cloudItem.getDocumentId();
        author = cloudItem.getAuthor();
        title = cloudItem.getTitle();
        coverUrl = cloudItem.getCoverUrl();
        canSuggest = cloudItem.isCanSuggest();
        canListen = cloudItem.isCanListen();
        canHold = cloudItem.isCanHold();
        canBorrow = cloudItem.isCanBorrow();
        canMarkRead = cloudItem.isCanMarkRead();
        canRead = cloudItem.isCanRead();
        canReturn = cloudItem.isCanReturn();
        canFavorite = cloudItem.isCanFavorite();
        canRenew = cloudItem.isCanRenew();
        canSave = cloudItem.isCanSave();
        isRead = cloudItem.isRead();
        isSaved = cloudItem.isSaved();
        isSuggested = cloudItem.isSuggested();
        isHeld = cloudItem.isHeld();
        bookType = cloudItem.getBookType();
        mediaType = cloudItem.getMediaType();
        borrowedDate = cloudItem.getBorrowedDate();
        dueDate = cloudItem.getDueDate();
        isbn = cloudItem.getIsbn();
        bibliographicId = cloudItem.getBibliographicId();
        instanceId = cloudItem.getInstanceId();
        catalogItemId = cloudItem.getCatalogItemId();
    }
    
    // Performs the same mapping as the search result constructor, but from any BookBase. A
    // reference typed as BookBase picks this overload even when it points to a Book, and then
    // favourite, packed, cardId and the other fields declared here are not carried over. The copy
    // constructor below keeps them.
    @androidx.room.Ignore
    public Book(com.gallevex.cloudlibrary.model.BookBase bookbase) {
        super();
        bookId = bookbase.getBookId();
        author = bookbase.getAuthor();
        title = bookbase.getTitle();
        coverUrl = bookbase.getCoverUrl();
        canSuggest = bookbase.isCanSuggest();
        canListen = bookbase.isCanListen();
        canHold = bookbase.isCanHold();
        canBorrow = bookbase.isCanBorrow();
        canMarkRead = bookbase.isCanMarkRead();
        canRead = bookbase.isCanRead();
        canReturn = bookbase.isCanReturn();
        canFavorite = bookbase.isCanFavorite();
        canRenew = bookbase.isCanRenew();
        canSave = bookbase.isCanSave();
        isRead = bookbase.isRead();
        isSaved = bookbase.isSaved();
        isSuggested = bookbase.isSuggested();
        isHeld = bookbase.isHeld();
        bookType = bookbase.getBookType();
        mediaType = bookbase.getMediaType();
        borrowedDate = bookbase.getBorrowedDate();
        dueDate = bookbase.getDueDate();
        isbn = bookbase.getIsbn();
        bibliographicId = bookbase.getBibliographicId();
        instanceId = bookbase.getInstanceId();
        catalogItemId = bookbase.getCatalogItemId();
    }
    
    @androidx.room.Ignore
    public Book(Recommendation recommendation) {
        super();
        bookId = recommendation.getDocumentId();
        cardId = recommendation.getCardId();
        author = recommendation.getAuthors();
        title = recommendation.getTitle();
        description = recommendation.getSummary();
        isbn = recommendation.getIsbn();
        bibliographicId = recommendation.getBibliographicId();
        coverUrl = recommendation.getImageLink();
        rating = recommendation.getRating();
        bookType = BookType.getBookType(recommendation.getFormat());
        mediaType = recommendation.getFormat() != null && recommendation.getFormat().equalsIgnoreCase("pdf") ? "pdf"
                : "";
    }
    
    @androidx.room.Ignore
    public static java.util.List<com.gallevex.cloudlibrary.db.model.Book> getListOfBooks(java.util.List<Recommendation> recommendations) {
        List<Book> books = new ArrayList<>();
        for (Recommendation recommendation : recommendations) {
            books.add(new Book(recommendation));
        }
        return books;
    }
    
    @androidx.room.Ignore
    public Book(java.lang.String bookId, java.lang.String loanID) {
        super();
        this.loanID = loanID;
        this.bookId = bookId;
    }
    
    @androidx.room.Ignore
    public Book(int cardId, java.lang.String cloudItemId, com.gallevex.cloudlibrary.model.BookInformation information) {
        super();
        this.cardId = cardId;
        this.bookId = cloudItemId;
        author = information.getAttributes().getAuthor();
        title = information.getAttributes().getBookTitle();
        coverUrl = information.getAttributes().getImageLargeSize();
        canSuggest = information.canWish();
        setSuggested(information.isWished());
        if (information.isAudio()) {
            canListen = information.isLoaned();
        } else {
            canRead = information.isLoaned();
        }
        canHold = information.canHold();
        canBorrow = information.canLoan();
        canReturn = information.isLoaned();
        canRenew = information.canRenew();
        isSaved = information.isSavedForLater();
        if (information.getFormat() != null) {
            bookType = BookType.getBookType(information.getFormat().getShelfFormat());
        }
        mediaType = information.getFormat() != null && information.getFormat().isMediaTypePdf() ? "pdf" : "";
        isbn = information.getAttributes().getIsbn();
        bibliographicId = information.getAttributes().getBibliographicId();
        instanceId = information.getDocumentID();
    }
    
    @androidx.room.Ignore
    public Book(com.gallevex.cloudlibrary.api.model.PatronItemsItem patronItemsItem) {
        super();
        instanceId = patronItemsItem.getInstanceId();
        catalogItemId = patronItemsItem.getCatalogItemId();
        bookId = patronItemsItem.getItemId();
        // The book type is derived from the whole patron item rather than from a single format
        // string.
        bookType = BookType.getBookType(patronItemsItem);
        mediaType = patronItemsItem.getMediaType();
        favourite = patronItemsItem.isFavorite();
        coverUrl = patronItemsItem.getImageLink();
        title = patronItemsItem.getTitle();
        // The author comes from PatronUtils instead of a direct getter on the item.
        author = PatronUtils.getAuthor(patronItemsItem);
        dueDate = patronItemsItem.getDueDate();
        borrowedDate = patronItemsItem.getBorrowedDateTime();
        returnDate = patronItemsItem.getReturnedDateTime();
        bibliographicId = patronItemsItem.getBibliographicId();
        isbn = patronItemsItem.getIsbn();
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
        packed = patronItemsItem.isBagged();
        canSave = patronItemsItem.canSave();
        canSuggest = patronItemsItem.canSuggest();
        holdAvailableDate = patronItemsItem.getHoldAvailableDate();
        holdExpiresDate = patronItemsItem.getHoldExpiresDate();
        publishedDate = patronItemsItem.getPublishedDate();
        isHoldAvailable = patronItemsItem.isHoldAvailable();
        presale = patronItemsItem.isPreSale();
    }
    
    @androidx.room.Ignore
    public Book(com.gallevex.cloudlibrary.db.model.Book book) {
        super();
        bookType = book.bookType;
        favourite = book.favourite;
        packed = book.packed;
        coverUrl = book.coverUrl;
        title = book.title;
        author = book.author;
        bookId = book.bookId;
        dueDate = book.dueDate;
        borrowedDate = book.borrowedDate;
        returnDate = book.returnDate;
        bibliographicId = book.bibliographicId;
        isbn = book.isbn;
        canBorrow = book.canBorrow;
        canMarkRead = book.canMarkRead;
        canRead = book.canRead;
        isRead = book.isRead;
        canReturn = book.canReturn;
        canHold = book.canHold;
        canListen = book.canListen;
        isSaved = book.isSaved;
        isSuggested = book.isSuggested;
        isHeld = book.isHeld;
        canFavorite = book.canFavorite;
        canRenew = book.canRenew;
        canSave = book.canSave;
        canSuggest = book.canSuggest;
        holdAvailableDate = book.holdAvailableDate;
        holdExpiresDate = book.holdExpiresDate;
        publishedDate = book.publishedDate;
        isHoldAvailable = book.isHoldAvailable;
        cardId = book.cardId;
        subTitle = book.subTitle;
        category = book.category;
        mediaType = book.mediaType;
        description = book.description;
        language = book.language;
        pages = book.pages;
        size = book.size;
        publisher = book.publisher;
        audiobookCheckoutId = book.audiobookCheckoutId;
        audiobookFulfillmentId = book.audiobookFulfillmentId;
        audiobookItemsJSON = book.audiobookItemsJSON;
        audiobookLicenseId = book.audiobookLicenseId;
        audiobookSessionId = book.audiobookSessionId;
        audioPlayTime = book.audioPlayTime;
        localFilePath = book.localFilePath;
        lastPositionEbookPosition = book.lastPositionEbookPosition;
        lagacyDocumentId = book.lagacyDocumentId;
        loanID = book.loanID;
        lastPositionAudiobookChapter = book.lastPositionAudiobookChapter;
        lastPositionAudiobookPart = book.lastPositionAudiobookPart;
        lastPositionAudiobookPosition = book.lastPositionAudiobookPosition;
        readingProgress = book.readingProgress;
        lastPositionTimestamp = book.lastPositionTimestamp;
        pdfBookPassword = book.pdfBookPassword;
        lastReadDate = book.lastReadDate;
        ageClassification = book.ageClassification;
        rating = book.rating;
        format = book.format;
        catalogItemId = book.catalogItemId;
        instanceId = book.instanceId;
        presale = book.presale;
    }
}
