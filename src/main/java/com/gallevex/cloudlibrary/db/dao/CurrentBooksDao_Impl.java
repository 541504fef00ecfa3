/*
 * Maps Book objects onto the `current_books` SQLite table through Room. It wires one
 * insert-or-replace adapter, one full-row update adapter and four reusable parameterised
 * statements to the RoomDatabase passed to the constructor. Each adapter pairs a fixed SQL text
 * with a bind method that copies a Book's fields into numbered placeholders. Booleans become 1 or
 * 0, dates become longs through DateTypeConverter, the book type becomes an int and the format
 * becomes text. The update adapter finds its row by instanceId, while the shared delete and
 * progress statements always filter on card_id and then narrow by bookId, instanceId or a
 * type-and-capability rule. All six objects are built once in the constructor and kept in final
 * fields, so later operations reuse the same statement definitions.
 */
package com.gallevex.cloudlibrary.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gallevex.cloudlibrary.db.AudioBookFormatConverter;
import com.gallevex.cloudlibrary.db.BookTypeConverter;
import com.gallevex.cloudlibrary.db.DateTypeConverter;
import com.gallevex.cloudlibrary.db.model.Book;

/**
 * The unchecked suppression covers the adapter fields below. They are declared with the raw
 * EntityInsertionAdapter and EntityDeletionOrUpdateAdapter types, although the instances built in
 * the constructor are typed for Book.
 */
@SuppressWarnings("unchecked")
public final class CurrentBooksDao_Impl implements CurrentBooksDao {
  /**
   * Database handed in by the caller. Every adapter and statement in this class is constructed
   * against it, so they all read and write this same database.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole Book rows with INSERT OR REPLACE. A Book whose primary key or a unique column
   * collides with an existing row replaces that row instead of making the insert fail.
   */
  private final EntityInsertionAdapter __insertionAdapterOfBook;

  /**
   * Rewrites all 60 columns of the row whose instanceId equals the Book's own instanceId. UPDATE
   * OR ABORT makes a constraint violation fail the statement instead of skipping the row.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfBook;

  /**
   * Clears every current book of one card. The card id is the only bound parameter.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCurrentBooksForCardId;

  /**
   * Removes one book from one card, matching on bookId rather than on the instanceId used by the
   * update paths.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBookForSpecificCardByBookId;

  /**
   * Changes only readingProgress. Its WHERE clause matches card_id and instanceId, and bookId
   * plays no part in the query.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateReadingProgressByBookId;

  /**
   * Deletes only the rows of a card that satisfy the type-and-capability rule in its query,
   * leaving that card's other rows in place.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllContinueReadingBooks;

  /**
   * Builds every adapter and statement once. Each createQuery below only supplies SQL text, which
   * Room compiles when the statement is first acquired and then keeps for reuse.
   */
  public CurrentBooksDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Room's insertion adapter takes its SQL from createQuery and calls bind once for each Book it
    // inserts.
    this.__insertionAdapterOfBook = new EntityInsertionAdapter<Book>(__db) {
      @Override
      public String createQuery() {
        // The 60 column names are listed in the exact order of the placeholders that bind fills,
        // from bookId at 1 to publishedDate at 60. Adding or moving a column means changing this
        // list and both bind methods together; otherwise values land in the wrong columns.
        return "INSERT OR REPLACE INTO `current_books`(`bookId`,`author`,`title`,`coverUrl`,`canSuggest`,`canListen`,`canHold`,`canBorrow`,`canMarkRead`,`canRead`,`canReturn`,`canFavorite`,`canRenew`,`canSave`,`isRead`,`isSaved`,`isSuggested`,`isHeld`,`bookType`,`borrowedDate`,`dueDate`,`isbn`,`bibliographicId`,`instanceId`,`catalogItemId`,`mediaType`,`card_id`,`format`,`favourite`,`packed`,`presale`,`isHoldAvailable`,`subTitle`,`category`,`description`,`language`,`pages`,`size`,`publisher`,`audiobookCheckoutId`,`audiobookFulfillmentId`,`audiobookItemsJSON`,`audiobookLicenseId`,`audiobookSessionId`,`audioPlayTime`,`localFilePath`,`lastPositionEbookPosition`,`lagacyDocumentId`,`loanID`,`lastPositionAudiobookChapter`,`lastPositionAudiobookPart`,`lastPositionAudiobookPosition`,`readingProgress`,`lastPositionTimestamp`,`ageClassification`,`rating`,`returnDate`,`holdAvailableDate`,`holdExpiresDate`,`publishedDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Book value) {
        // A null bookId is stored as SQL NULL, not as text. The same null-to-NULL pattern repeats
        // for every string column below.
        if (value.getBookId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBookId());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAuthor());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getCoverUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCoverUrl());
        }
        final Integer _tmp;
        // Each boolean becomes 1 or 0 so queries can test it as an integer. For example, a Book
        // that can be suggested binds 1 at placeholder 5. The continue-reading delete compares
        // canRead and canListen against exactly this 1.
        _tmp = value.isCanSuggest() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final Integer _tmp_1;
        _tmp_1 = value.isCanListen() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final Integer _tmp_2;
        _tmp_2 = value.isCanHold() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        final Integer _tmp_3;
        _tmp_3 = value.isCanBorrow() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        final Integer _tmp_4;
        _tmp_4 = value.isCanMarkRead() ? 1 : 0;
        stmt.bindLong(9, _tmp_4);
        final Integer _tmp_5;
        _tmp_5 = value.isCanRead() ? 1 : 0;
        stmt.bindLong(10, _tmp_5);
        final Integer _tmp_6;
        _tmp_6 = value.isCanReturn() ? 1 : 0;
        stmt.bindLong(11, _tmp_6);
        final Integer _tmp_7;
        _tmp_7 = value.isCanFavorite() ? 1 : 0;
        stmt.bindLong(12, _tmp_7);
        final Integer _tmp_8;
        _tmp_8 = value.isCanRenew() ? 1 : 0;
        stmt.bindLong(13, _tmp_8);
        final Integer _tmp_9;
        _tmp_9 = value.isCanSave() ? 1 : 0;
        stmt.bindLong(14, _tmp_9);
        final Integer _tmp_10;
        _tmp_10 = value.isRead() ? 1 : 0;
        stmt.bindLong(15, _tmp_10);
        final Integer _tmp_11;
        _tmp_11 = value.isSaved() ? 1 : 0;
        stmt.bindLong(16, _tmp_11);
        final Integer _tmp_12;
        _tmp_12 = value.isSuggested() ? 1 : 0;
        stmt.bindLong(17, _tmp_12);
        final Integer _tmp_13;
        _tmp_13 = value.isHeld() ? 1 : 0;
        stmt.bindLong(18, _tmp_13);
        // The book type is stored as the int that BookTypeConverter.toInt returns, with no null
        // branch. The continue-reading delete compares this column with the literals 1 and 3.
        stmt.bindLong(19, BookTypeConverter.toInt(value.getBookType()));
        final Long _tmp_15;
        // DateTypeConverter.toLong can yield null, which is why the result is held in a Long and
        // checked before binding. A null result leaves borrowedDate as SQL NULL, and the later
        // date columns follow the same shape.
        _tmp_15 = DateTypeConverter.toLong(value.getBorrowedDate());
        if (_tmp_15 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_15);
        }
        final Long _tmp_16;
        _tmp_16 = DateTypeConverter.toLong(value.getDueDate());
        if (_tmp_16 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_16);
        }
        if (value.getIsbn() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getIsbn());
        }
        if (value.getBibliographicId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getBibliographicId());
        }
        if (value.getInstanceId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getInstanceId());
        }
        if (value.getCatalogItemId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCatalogItemId());
        }
        if (value.getMediaType() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getMediaType());
        }
        // card_id is bound as a number with no null branch, so every inserted row carries a card
        // id for the card-scoped delete and update statements to filter on.
        stmt.bindLong(27, value.getCardId());
        final String _tmp_17;
        // The format goes through AudioBookFormatConverter.toString and is stored as text. A null
        // from the converter becomes SQL NULL at placeholder 28.
        _tmp_17 = AudioBookFormatConverter.toString(value.getFormat());
        if (_tmp_17 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_17);
        }
        final Integer _tmp_18;
        _tmp_18 = value.isFavourite() ? 1 : 0;
        stmt.bindLong(29, _tmp_18);
        final Integer _tmp_19;
        _tmp_19 = value.isPacked() ? 1 : 0;
        stmt.bindLong(30, _tmp_19);
        final Integer _tmp_20;
        _tmp_20 = value.isPresale() ? 1 : 0;
        stmt.bindLong(31, _tmp_20);
        final Integer _tmp_21;
        _tmp_21 = value.isHoldAvailable() ? 1 : 0;
        stmt.bindLong(32, _tmp_21);
        if (value.getSubTitle() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getSubTitle());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getCategory());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getDescription());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getLanguage());
        }
        if (value.getPages() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getPages());
        }
        if (value.getSize() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getSize());
        }
        if (value.getPublisher() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getPublisher());
        }
        if (value.getAudiobookCheckoutId() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getAudiobookCheckoutId());
        }
        if (value.getAudiobookFulfillmentId() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getAudiobookFulfillmentId());
        }
        if (value.getAudiobookItemsJSON() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getAudiobookItemsJSON());
        }
        if (value.getAudiobookLicenseId() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getAudiobookLicenseId());
        }
        if (value.getAudiobookSessionId() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getAudiobookSessionId());
        }
        if (value.getAudioPlayTime() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getAudioPlayTime());
        }
        if (value.getLocalFilePath() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getLocalFilePath());
        }
        if (value.getLastPositionEbookPosition() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getLastPositionEbookPosition());
        }
        if (value.getLagacyDocumentId() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getLagacyDocumentId());
        }
        if (value.getLoanID() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getLoanID());
        }
        // Chapter, part, position, readingProgress, timestamp, age classification and rating fill
        // placeholders 50 to 56 straight from their getters, with no null handling. These columns
        // therefore always receive a number from this bind.
        stmt.bindLong(50, value.getLastPositionAudiobookChapter());
        stmt.bindLong(51, value.getLastPositionAudiobookPart());
        stmt.bindLong(52, value.getLastPositionAudiobookPosition());
        stmt.bindLong(53, value.getReadingProgress());
        stmt.bindLong(54, value.getLastPositionTimestamp());
        stmt.bindLong(55, value.getAgeClassification());
        stmt.bindLong(56, value.getRating());
        final Long _tmp_22;
        _tmp_22 = DateTypeConverter.toLong(value.getReturnDate());
        if (_tmp_22 == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindLong(57, _tmp_22);
        }
        final Long _tmp_23;
        _tmp_23 = DateTypeConverter.toLong(value.getHoldAvailableDate());
        if (_tmp_23 == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindLong(58, _tmp_23);
        }
        final Long _tmp_24;
        _tmp_24 = DateTypeConverter.toLong(value.getHoldExpiresDate());
        if (_tmp_24 == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindLong(59, _tmp_24);
        }
        final Long _tmp_25;
        _tmp_25 = DateTypeConverter.toLong(value.getPublishedDate());
        if (_tmp_25 == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindLong(60, _tmp_25);
        }
      }
    };
    // The update adapter binds the same 60 values in the same order as the insert adapter, then
    // one more for the WHERE key. The two bind bodies must stay in step with each other and with
    // their column lists.
    this.__updateAdapterOfBook = new EntityDeletionOrUpdateAdapter<Book>(__db) {
      @Override
      public String createQuery() {
        // Every column is overwritten, but the row is found by the Book's current instanceId. If
        // no stored row has that instanceId, nothing changes. UPDATE OR ABORT turns a unique-key
        // clash caused by the new values into a failed statement whose changes are undone.
        return "UPDATE OR ABORT `current_books` SET `bookId` = ?,`author` = ?,`title` = ?,`coverUrl` = ?,`canSuggest` = ?,`canListen` = ?,`canHold` = ?,`canBorrow` = ?,`canMarkRead` = ?,`canRead` = ?,`canReturn` = ?,`canFavorite` = ?,`canRenew` = ?,`canSave` = ?,`isRead` = ?,`isSaved` = ?,`isSuggested` = ?,`isHeld` = ?,`bookType` = ?,`borrowedDate` = ?,`dueDate` = ?,`isbn` = ?,`bibliographicId` = ?,`instanceId` = ?,`catalogItemId` = ?,`mediaType` = ?,`card_id` = ?,`format` = ?,`favourite` = ?,`packed` = ?,`presale` = ?,`isHoldAvailable` = ?,`subTitle` = ?,`category` = ?,`description` = ?,`language` = ?,`pages` = ?,`size` = ?,`publisher` = ?,`audiobookCheckoutId` = ?,`audiobookFulfillmentId` = ?,`audiobookItemsJSON` = ?,`audiobookLicenseId` = ?,`audiobookSessionId` = ?,`audioPlayTime` = ?,`localFilePath` = ?,`lastPositionEbookPosition` = ?,`lagacyDocumentId` = ?,`loanID` = ?,`lastPositionAudiobookChapter` = ?,`lastPositionAudiobookPart` = ?,`lastPositionAudiobookPosition` = ?,`readingProgress` = ?,`lastPositionTimestamp` = ?,`ageClassification` = ?,`rating` = ?,`returnDate` = ?,`holdAvailableDate` = ?,`holdExpiresDate` = ?,`publishedDate` = ? WHERE `instanceId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Book value) {
        // Placeholders 1 to 60 mirror the insert bind exactly, including the bindNull branches and
        // the 1/0 boolean encoding.
        if (value.getBookId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBookId());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAuthor());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getCoverUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCoverUrl());
        }
        final Integer _tmp;
        _tmp = value.isCanSuggest() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final Integer _tmp_1;
        _tmp_1 = value.isCanListen() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final Integer _tmp_2;
        _tmp_2 = value.isCanHold() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        final Integer _tmp_3;
        _tmp_3 = value.isCanBorrow() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        final Integer _tmp_4;
        _tmp_4 = value.isCanMarkRead() ? 1 : 0;
        stmt.bindLong(9, _tmp_4);
        final Integer _tmp_5;
        _tmp_5 = value.isCanRead() ? 1 : 0;
        stmt.bindLong(10, _tmp_5);
        final Integer _tmp_6;
        _tmp_6 = value.isCanReturn() ? 1 : 0;
        stmt.bindLong(11, _tmp_6);
        final Integer _tmp_7;
        _tmp_7 = value.isCanFavorite() ? 1 : 0;
        stmt.bindLong(12, _tmp_7);
        final Integer _tmp_8;
        _tmp_8 = value.isCanRenew() ? 1 : 0;
        stmt.bindLong(13, _tmp_8);
        final Integer _tmp_9;
        _tmp_9 = value.isCanSave() ? 1 : 0;
        stmt.bindLong(14, _tmp_9);
        final Integer _tmp_10;
        _tmp_10 = value.isRead() ? 1 : 0;
        stmt.bindLong(15, _tmp_10);
        final Integer _tmp_11;
        _tmp_11 = value.isSaved() ? 1 : 0;
        stmt.bindLong(16, _tmp_11);
        final Integer _tmp_12;
        _tmp_12 = value.isSuggested() ? 1 : 0;
        stmt.bindLong(17, _tmp_12);
        final Integer _tmp_13;
        _tmp_13 = value.isHeld() ? 1 : 0;
        stmt.bindLong(18, _tmp_13);
        stmt.bindLong(19, BookTypeConverter.toInt(value.getBookType()));
        final Long _tmp_15;
        _tmp_15 = DateTypeConverter.toLong(value.getBorrowedDate());
        if (_tmp_15 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_15);
        }
        final Long _tmp_16;
        _tmp_16 = DateTypeConverter.toLong(value.getDueDate());
        if (_tmp_16 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_16);
        }
        if (value.getIsbn() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getIsbn());
        }
        if (value.getBibliographicId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getBibliographicId());
        }
        // Placeholder 24 sets instanceId from the same getter that supplies the WHERE key at 61,
        // so the stored instanceId keeps its value through this update.
        if (value.getInstanceId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getInstanceId());
        }
        if (value.getCatalogItemId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCatalogItemId());
        }
        if (value.getMediaType() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getMediaType());
        }
        // As in the insert, card_id is rewritten here; the WHERE clause does not check it, so an
        // update can move a row to the card the Book now names.
        stmt.bindLong(27, value.getCardId());
        final String _tmp_17;
        _tmp_17 = AudioBookFormatConverter.toString(value.getFormat());
        if (_tmp_17 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_17);
        }
        final Integer _tmp_18;
        _tmp_18 = value.isFavourite() ? 1 : 0;
        stmt.bindLong(29, _tmp_18);
        final Integer _tmp_19;
        _tmp_19 = value.isPacked() ? 1 : 0;
        stmt.bindLong(30, _tmp_19);
        final Integer _tmp_20;
        _tmp_20 = value.isPresale() ? 1 : 0;
        stmt.bindLong(31, _tmp_20);
        final Integer _tmp_21;
        _tmp_21 = value.isHoldAvailable() ? 1 : 0;
        stmt.bindLong(32, _tmp_21);
        if (value.getSubTitle() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getSubTitle());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getCategory());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getDescription());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getLanguage());
        }
        if (value.getPages() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getPages());
        }
        if (value.getSize() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getSize());
        }
        if (value.getPublisher() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getPublisher());
        }
        if (value.getAudiobookCheckoutId() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getAudiobookCheckoutId());
        }
        if (value.getAudiobookFulfillmentId() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getAudiobookFulfillmentId());
        }
        if (value.getAudiobookItemsJSON() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getAudiobookItemsJSON());
        }
        if (value.getAudiobookLicenseId() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getAudiobookLicenseId());
        }
        if (value.getAudiobookSessionId() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getAudiobookSessionId());
        }
        if (value.getAudioPlayTime() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getAudioPlayTime());
        }
        if (value.getLocalFilePath() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getLocalFilePath());
        }
        if (value.getLastPositionEbookPosition() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getLastPositionEbookPosition());
        }
        if (value.getLagacyDocumentId() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getLagacyDocumentId());
        }
        if (value.getLoanID() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getLoanID());
        }
        stmt.bindLong(50, value.getLastPositionAudiobookChapter());
        stmt.bindLong(51, value.getLastPositionAudiobookPart());
        stmt.bindLong(52, value.getLastPositionAudiobookPosition());
        stmt.bindLong(53, value.getReadingProgress());
        stmt.bindLong(54, value.getLastPositionTimestamp());
        stmt.bindLong(55, value.getAgeClassification());
        stmt.bindLong(56, value.getRating());
        final Long _tmp_22;
        _tmp_22 = DateTypeConverter.toLong(value.getReturnDate());
        if (_tmp_22 == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindLong(57, _tmp_22);
        }
        final Long _tmp_23;
        _tmp_23 = DateTypeConverter.toLong(value.getHoldAvailableDate());
        if (_tmp_23 == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindLong(58, _tmp_23);
        }
        final Long _tmp_24;
        _tmp_24 = DateTypeConverter.toLong(value.getHoldExpiresDate());
        if (_tmp_24 == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindLong(59, _tmp_24);
        }
        final Long _tmp_25;
        _tmp_25 = DateTypeConverter.toLong(value.getPublishedDate());
        if (_tmp_25 == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindLong(60, _tmp_25);
        }
        // Parameter 61 is the WHERE `instanceId` = ? key of the update.
        if (value.getInstanceId() == null) {
          // A null instanceId binds NULL here. Because `instanceId = NULL` is never true in SQL,
          // the update then matches and changes no row.
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, value.getInstanceId());
        }
      }
    };
    // A SharedSQLiteStatement keeps one compiled copy of its SQL for reuse. Its parameters are
    // numbered from 1 in the order the placeholders appear, here only the card id.
    this.__preparedStmtOfDeleteAllCurrentBooksForCardId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No other condition applies, so every row of that card is deleted whatever its type or
        // state. Rows of other cards are untouched, and a card with no rows simply deletes
        // nothing.
        final String _query = "DELETE FROM current_books WHERE card_id = (?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBookForSpecificCardByBookId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the card id and 2 is the bookId. Both must match, so the same bookId
        // stored under another card survives.
        final String _query = "DELETE FROM current_books WHERE card_id = (?) AND bookId = (?)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateReadingProgressByBookId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders run readingProgress, then card_id, then instanceId. For example, binding
        // 40, 7 and some instanceId sets readingProgress to 40 only on that instance's row for
        // card 7. Every other column keeps its value, unlike with the full-row update adapter.
        final String _query = "UPDATE current_books SET readingProgress = (?) WHERE card_id = (?) AND instanceId =(?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllContinueReadingBooks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only card_id is bound. A row of that card is removed when bookType is 1 and canRead is
        // 1, or when bookType is 3 and canListen is 1. For instance, bookType 1 with canRead 0
        // stays, while bookType 3 with canListen 1 goes. Rows with any other bookType are kept,
        // and since the adapters store booleans as 1 or 0, comparing with 1 selects exactly the
        // true flags.
        final String _query = "DELETE FROM current_books WHERE card_id = (?) AND ((bookType =1 AND canRead = 1) OR (bookType =3 AND canListen = 1))";
        return _query;
      }
    };
  }
}
