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
import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import java.util.ArrayList;
import java.util.List;
import androidx.room.util.StringUtil;
import java.util.Collections;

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
   * Rewrites all 62 columns of the row whose instanceId equals the Book's own instanceId. UPDATE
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
        // The 62 column names are listed in the exact order of the placeholders that bind fills,
        // from bookId at 1 to lastReadDate at 62. Adding or moving a column means changing this
        // list and both bind methods together; otherwise values land in the wrong columns.
        return "INSERT OR REPLACE INTO `current_books`(`bookId`,`author`,`title`,`coverUrl`,`canSuggest`,`canListen`,`canHold`,`canBorrow`,`canMarkRead`,`canRead`,`canReturn`,`canFavorite`,`canRenew`,`canSave`,`isRead`,`isSaved`,`isSuggested`,`isHeld`,`bookType`,`borrowedDate`,`dueDate`,`isbn`,`bibliographicId`,`instanceId`,`catalogItemId`,`mediaType`,`card_id`,`format`,`favourite`,`packed`,`presale`,`isHoldAvailable`,`subTitle`,`category`,`description`,`language`,`pages`,`size`,`publisher`,`audiobookCheckoutId`,`audiobookFulfillmentId`,`audiobookItemsJSON`,`audiobookLicenseId`,`audiobookSessionId`,`audioPlayTime`,`localFilePath`,`lastPositionEbookPosition`,`lagacyDocumentId`,`loanID`,`lastPositionAudiobookChapter`,`lastPositionAudiobookPart`,`lastPositionAudiobookPosition`,`readingProgress`,`lastPositionTimestamp`,`ageClassification`,`rating`,`returnDate`,`holdAvailableDate`,`holdExpiresDate`,`publishedDate`,`pdfBookPassword`,`lastReadDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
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
        if (value.getPdfBookPassword() == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, value.getPdfBookPassword());
        }
        final Long _tmp_26;
        _tmp_26 = DateTypeConverter.toLong(value.getLastReadDate());
        if (_tmp_26 == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindLong(62, _tmp_26);
        }
      }
    };
    // The update adapter binds the same 62 values in the same order as the insert adapter, then
    // one more for the WHERE key. The two bind bodies must stay in step with each other and with
    // their column lists.
    this.__updateAdapterOfBook = new EntityDeletionOrUpdateAdapter<Book>(__db) {
      @Override
      public String createQuery() {
        // Every column is overwritten, but the row is found by the Book's current instanceId. If
        // no stored row has that instanceId, nothing changes. UPDATE OR ABORT turns a unique-key
        // clash caused by the new values into a failed statement whose changes are undone.
        return "UPDATE OR ABORT `current_books` SET `bookId` = ?,`author` = ?,`title` = ?,`coverUrl` = ?,`canSuggest` = ?,`canListen` = ?,`canHold` = ?,`canBorrow` = ?,`canMarkRead` = ?,`canRead` = ?,`canReturn` = ?,`canFavorite` = ?,`canRenew` = ?,`canSave` = ?,`isRead` = ?,`isSaved` = ?,`isSuggested` = ?,`isHeld` = ?,`bookType` = ?,`borrowedDate` = ?,`dueDate` = ?,`isbn` = ?,`bibliographicId` = ?,`instanceId` = ?,`catalogItemId` = ?,`mediaType` = ?,`card_id` = ?,`format` = ?,`favourite` = ?,`packed` = ?,`presale` = ?,`isHoldAvailable` = ?,`subTitle` = ?,`category` = ?,`description` = ?,`language` = ?,`pages` = ?,`size` = ?,`publisher` = ?,`audiobookCheckoutId` = ?,`audiobookFulfillmentId` = ?,`audiobookItemsJSON` = ?,`audiobookLicenseId` = ?,`audiobookSessionId` = ?,`audioPlayTime` = ?,`localFilePath` = ?,`lastPositionEbookPosition` = ?,`lagacyDocumentId` = ?,`loanID` = ?,`lastPositionAudiobookChapter` = ?,`lastPositionAudiobookPart` = ?,`lastPositionAudiobookPosition` = ?,`readingProgress` = ?,`lastPositionTimestamp` = ?,`ageClassification` = ?,`rating` = ?,`returnDate` = ?,`holdAvailableDate` = ?,`holdExpiresDate` = ?,`publishedDate` = ?,`pdfBookPassword` = ?,`lastReadDate` = ? WHERE `instanceId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Book value) {
        // Placeholders 1 to 62 mirror the insert bind exactly, including the bindNull branches and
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
        // Placeholder 24 sets instanceId from the same getter that supplies the WHERE key at 63,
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
        if (value.getPdfBookPassword() == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, value.getPdfBookPassword());
        }
        final Long _tmp_26;
        _tmp_26 = DateTypeConverter.toLong(value.getLastReadDate());
        if (_tmp_26 == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindLong(62, _tmp_26);
        }
        // Parameter 63 is the WHERE `instanceId` = ? key of the update.
        if (value.getInstanceId() == null) {
          // A null instanceId binds NULL here. Because `instanceId = NULL` is never true in SQL,
          // the update then matches and changes no row.
          stmt.bindNull(63);
        } else {
          stmt.bindString(63, value.getInstanceId());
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

  @Override
  public void insert(final Book book) {
    // Checked before the transaction opens, so a call from inside a suspending transaction stops
    // before any state changes.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // How a clash with an already stored row is handled is decided by the adapter, not here.
      __insertionAdapterOfBook.insert(book);
      // Success is marked only after the adapter returns, so an exception skips this line and
      // endTransaction in the finally block rolls the work back instead of committing.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Book> books) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All books go in under one transaction: if the third of five throws, the first two are
      // rolled back too, so the list is stored entirely or not at all.
      __insertionAdapterOfBook.insert(books);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateBook(final Book book) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter matches the stored row by the entity's primary key; the changed-row count that
      // handle returns is dropped, so updating a book that is not stored does nothing and reports
      // nothing.
      __updateAdapterOfBook.handle(book);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllCurrentBooksForCardId(final int cardId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound outside the transaction and must be handed back
    // on every path, which the finally block ensures.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCurrentBooksForCardId.acquire();
    int _argIndex = 1;
    // Placeholder 1 takes the card id as a long; the int widens without loss.
    _stmt.bindLong(_argIndex, cardId);
    __db.beginTransaction();
    try {
      // The affected-row count from executeUpdateDelete is ignored, so a card with no matching
      // rows is a silent no-op.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the statement is returned only once the transaction
      // is closed, whether it committed or rolled back.
      __preparedStmtOfDeleteAllCurrentBooksForCardId.release(_stmt);
    }
  }

  @Override
  public void deleteBookForSpecificCardByBookId(final int cardId, final String bookId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBookForSpecificCardByBookId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, cardId);
    _argIndex = 2;
    // bindString does not accept null, so a null book id is bound explicitly as SQL NULL instead.
    if (bookId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bookId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBookForSpecificCardByBookId.release(_stmt);
    }
  }

  @Override
  public void updateReadingProgressByBookId(final int progress, final int cardId,
      final int instanceId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReadingProgressByBookId.acquire();
    int _argIndex = 1;
    // The binds follow the placeholders: progress at 1, cardId at 2 and instanceId at 3.
    _stmt.bindLong(_argIndex, progress);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, cardId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, instanceId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateReadingProgressByBookId.release(_stmt);
    }
  }

  @Override
  public void deleteAllContinueReadingBooks(final int cardId) {
    __db.assertNotSuspendingTransaction();
    // Uses the same acquire, bind, transaction and release sequence as the other card-scoped
    // deletes.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllContinueReadingBooks.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, cardId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllContinueReadingBooks.release(_stmt);
    }
  }

  @Override
  public List<Book> getAllCurrentlyReadingBooks(final int cardId) {
    // Only rows for the given card whose type has its matching flag set qualify: type 1 needs
    // canRead = 1 and type 3 needs canListen = 1, so a type 3 row with canListen 0 is dropped, as
    // is any other type. DESC puts the latest due date first, and SQLite sorts NULL as the
    // smallest value, so rows with no due date come last.
    final String _sql = "SELECT * FROM current_books WHERE card_id = (?) AND ((bookType =1 AND canRead = 1) OR (bookType =3 AND canListen = 1)) ORDER BY dueDate DESC";
    // The second argument is the number of placeholders in the SQL; the pooled query object is
    // handed back by release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cardId);
    __db.assertNotSuspendingTransaction();
    // The returned cursor must be closed, which the finally block does even when mapping a row
    // throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Each column index is looked up once before the loop; getColumnIndexOrThrow throws if a
      // column is missing, so a schema lacking any of these names fails before any Book is built.
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
      final int _cursorIndexOfCanSuggest = CursorUtil.getColumnIndexOrThrow(_cursor, "canSuggest");
      final int _cursorIndexOfCanListen = CursorUtil.getColumnIndexOrThrow(_cursor, "canListen");
      final int _cursorIndexOfCanHold = CursorUtil.getColumnIndexOrThrow(_cursor, "canHold");
      final int _cursorIndexOfCanBorrow = CursorUtil.getColumnIndexOrThrow(_cursor, "canBorrow");
      final int _cursorIndexOfCanMarkRead = CursorUtil.getColumnIndexOrThrow(_cursor, "canMarkRead");
      final int _cursorIndexOfCanRead = CursorUtil.getColumnIndexOrThrow(_cursor, "canRead");
      final int _cursorIndexOfCanReturn = CursorUtil.getColumnIndexOrThrow(_cursor, "canReturn");
      final int _cursorIndexOfCanFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "canFavorite");
      final int _cursorIndexOfCanRenew = CursorUtil.getColumnIndexOrThrow(_cursor, "canRenew");
      final int _cursorIndexOfCanSave = CursorUtil.getColumnIndexOrThrow(_cursor, "canSave");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
      final int _cursorIndexOfIsSuggested = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuggested");
      final int _cursorIndexOfIsHeld = CursorUtil.getColumnIndexOrThrow(_cursor, "isHeld");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookType");
      final int _cursorIndexOfBorrowedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "borrowedDate");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
      final int _cursorIndexOfIsbn = CursorUtil.getColumnIndexOrThrow(_cursor, "isbn");
      final int _cursorIndexOfBibliographicId = CursorUtil.getColumnIndexOrThrow(_cursor, "bibliographicId");
      final int _cursorIndexOfInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceId");
      final int _cursorIndexOfCatalogItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogItemId");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_id");
      final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
      final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
      final int _cursorIndexOfPacked = CursorUtil.getColumnIndexOrThrow(_cursor, "packed");
      final int _cursorIndexOfPresale = CursorUtil.getColumnIndexOrThrow(_cursor, "presale");
      final int _cursorIndexOfIsHoldAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isHoldAvailable");
      final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, "pages");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher");
      final int _cursorIndexOfAudiobookCheckoutId = CursorUtil.getColumnIndexOrThrow(_cursor, "audiobookCheckoutId");
      final int _cursorIndexOfAudiobookFulfillmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "audiobookFulfillmentId");
      final int _cursorIndexOfAudiobookItemsJSON = CursorUtil.getColumnIndexOrThrow(_cursor, "audiobookItemsJSON");
      final int _cursorIndexOfAudiobookLicenseId = CursorUtil.getColumnIndexOrThrow(_cursor, "audiobookLicenseId");
      final int _cursorIndexOfAudiobookSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "audiobookSessionId");
      final int _cursorIndexOfAudioPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "audioPlayTime");
      final int _cursorIndexOfLocalFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localFilePath");
      final int _cursorIndexOfLastPositionEbookPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPositionEbookPosition");
      final int _cursorIndexOfLagacyDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "lagacyDocumentId");
      final int _cursorIndexOfLoanID = CursorUtil.getColumnIndexOrThrow(_cursor, "loanID");
      final int _cursorIndexOfLastPositionAudiobookChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPositionAudiobookChapter");
      final int _cursorIndexOfLastPositionAudiobookPart = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPositionAudiobookPart");
      final int _cursorIndexOfLastPositionAudiobookPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPositionAudiobookPosition");
      final int _cursorIndexOfReadingProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "readingProgress");
      final int _cursorIndexOfLastPositionTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPositionTimestamp");
      final int _cursorIndexOfAgeClassification = CursorUtil.getColumnIndexOrThrow(_cursor, "ageClassification");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfReturnDate = CursorUtil.getColumnIndexOrThrow(_cursor, "returnDate");
      final int _cursorIndexOfHoldAvailableDate = CursorUtil.getColumnIndexOrThrow(_cursor, "holdAvailableDate");
      final int _cursorIndexOfHoldExpiresDate = CursorUtil.getColumnIndexOrThrow(_cursor, "holdExpiresDate");
      final int _cursorIndexOfPublishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedDate");
      final int _cursorIndexOfPdfBookPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfBookPassword");
      final int _cursorIndexOfLastReadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadDate");
      // The list is sized from the row count; with no matching rows the loop never runs and an
      // empty list, never null, is returned.
      final List<Book> _result = new ArrayList<Book>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Book _item = new Book();
        // getString returns null for a NULL column, so the text fields of a Book can be null.
        _item.setBookId(_cursor.getString(_cursorIndexOfBookId));
        _item.setAuthor(_cursor.getString(_cursorIndexOfAuthor));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setCoverUrl(_cursor.getString(_cursorIndexOfCoverUrl));
        // Flags are stored as integers and any non-zero value reads as true, so 1 and 2 both give
        // true while 0 or NULL give false.
        _item.setCanSuggest(_cursor.getInt(_cursorIndexOfCanSuggest) != 0);
        _item.setCanListen(_cursor.getInt(_cursorIndexOfCanListen) != 0);
        _item.setCanHold(_cursor.getInt(_cursorIndexOfCanHold) != 0);
        _item.setCanBorrow(_cursor.getInt(_cursorIndexOfCanBorrow) != 0);
        _item.setCanMarkRead(_cursor.getInt(_cursorIndexOfCanMarkRead) != 0);
        _item.setCanRead(_cursor.getInt(_cursorIndexOfCanRead) != 0);
        _item.setCanReturn(_cursor.getInt(_cursorIndexOfCanReturn) != 0);
        _item.setCanFavorite(_cursor.getInt(_cursorIndexOfCanFavorite) != 0);
        _item.setCanRenew(_cursor.getInt(_cursorIndexOfCanRenew) != 0);
        _item.setCanSave(_cursor.getInt(_cursorIndexOfCanSave) != 0);
        _item.setRead(_cursor.getInt(_cursorIndexOfIsRead) != 0);
        _item.setSaved(_cursor.getInt(_cursorIndexOfIsSaved) != 0);
        _item.setSuggested(_cursor.getInt(_cursorIndexOfIsSuggested) != 0);
        _item.setHeld(_cursor.getInt(_cursorIndexOfIsHeld) != 0);
        // The stored integer is turned into the book type through BookTypeConverter.
        _item.setBookType(BookTypeConverter.toBookType(_cursor.getInt(_cursorIndexOfBookType)));
        final Long _tmp_14;
        // The NULL check is needed because getLong returns 0 for NULL; without it a missing
        // borrowed date would reach DateTypeConverter as 0 instead of null.
        if (_cursor.isNull(_cursorIndexOfBorrowedDate)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getLong(_cursorIndexOfBorrowedDate);
        }
        _item.setBorrowedDate(DateTypeConverter.toDate(_tmp_14));
        final Long _tmp_15;
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getLong(_cursorIndexOfDueDate);
        }
        _item.setDueDate(DateTypeConverter.toDate(_tmp_15));
        _item.setIsbn(_cursor.getString(_cursorIndexOfIsbn));
        _item.setBibliographicId(_cursor.getString(_cursorIndexOfBibliographicId));
        _item.setInstanceId(_cursor.getString(_cursorIndexOfInstanceId));
        _item.setCatalogItemId(_cursor.getString(_cursorIndexOfCatalogItemId));
        _item.setMediaType(_cursor.getString(_cursorIndexOfMediaType));
        _item.setCardId(_cursor.getInt(_cursorIndexOfCardId));
        // The format is stored as text and turned back into a format value through
        // AudioBookFormatConverter.
        _item.setFormat(AudioBookFormatConverter.toBookFormat(_cursor.getString(_cursorIndexOfFormat)));
        _item.setFavourite(_cursor.getInt(_cursorIndexOfFavourite) != 0);
        _item.setPacked(_cursor.getInt(_cursorIndexOfPacked) != 0);
        _item.setPresale(_cursor.getInt(_cursorIndexOfPresale) != 0);
        _item.setHoldAvailable(_cursor.getInt(_cursorIndexOfIsHoldAvailable) != 0);
        _item.setSubTitle(_cursor.getString(_cursorIndexOfSubTitle));
        _item.setCategory(_cursor.getString(_cursorIndexOfCategory));
        _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
        _item.setLanguage(_cursor.getString(_cursorIndexOfLanguage));
        _item.setPages(_cursor.getString(_cursorIndexOfPages));
        _item.setSize(_cursor.getString(_cursorIndexOfSize));
        _item.setPublisher(_cursor.getString(_cursorIndexOfPublisher));
        _item.setAudiobookCheckoutId(_cursor.getString(_cursorIndexOfAudiobookCheckoutId));
        _item.setAudiobookFulfillmentId(_cursor.getString(_cursorIndexOfAudiobookFulfillmentId));
        _item.setAudiobookItemsJSON(_cursor.getString(_cursorIndexOfAudiobookItemsJSON));
        _item.setAudiobookLicenseId(_cursor.getString(_cursorIndexOfAudiobookLicenseId));
        _item.setAudiobookSessionId(_cursor.getString(_cursorIndexOfAudiobookSessionId));
        _item.setAudioPlayTime(_cursor.getString(_cursorIndexOfAudioPlayTime));
        _item.setLocalFilePath(_cursor.getString(_cursorIndexOfLocalFilePath));
        _item.setLastPositionEbookPosition(_cursor.getString(_cursorIndexOfLastPositionEbookPosition));
        _item.setLagacyDocumentId(_cursor.getString(_cursorIndexOfLagacyDocumentId));
        _item.setLoanID(_cursor.getString(_cursorIndexOfLoanID));
        // These integer columns have no NULL check, so a NULL position, progress, timestamp,
        // classification or rating arrives on the Book as 0.
        _item.setLastPositionAudiobookChapter(_cursor.getInt(_cursorIndexOfLastPositionAudiobookChapter));
        _item.setLastPositionAudiobookPart(_cursor.getInt(_cursorIndexOfLastPositionAudiobookPart));
        _item.setLastPositionAudiobookPosition(_cursor.getInt(_cursorIndexOfLastPositionAudiobookPosition));
        _item.setReadingProgress(_cursor.getInt(_cursorIndexOfReadingProgress));
        _item.setLastPositionTimestamp(_cursor.getInt(_cursorIndexOfLastPositionTimestamp));
        _item.setAgeClassification(_cursor.getInt(_cursorIndexOfAgeClassification));
        _item.setRating(_cursor.getInt(_cursorIndexOfRating));
        final Long _tmp_20;
        // Return, hold-available, hold-expiry and published dates get the same NULL-to-null
        // handling as the borrowed and due dates above.
        if (_cursor.isNull(_cursorIndexOfReturnDate)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getLong(_cursorIndexOfReturnDate);
        }
        _item.setReturnDate(DateTypeConverter.toDate(_tmp_20));
        final Long _tmp_21;
        if (_cursor.isNull(_cursorIndexOfHoldAvailableDate)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getLong(_cursorIndexOfHoldAvailableDate);
        }
        _item.setHoldAvailableDate(DateTypeConverter.toDate(_tmp_21));
        final Long _tmp_22;
        if (_cursor.isNull(_cursorIndexOfHoldExpiresDate)) {
          _tmp_22 = null;
        } else {
          _tmp_22 = _cursor.getLong(_cursorIndexOfHoldExpiresDate);
        }
        _item.setHoldExpiresDate(DateTypeConverter.toDate(_tmp_22));
        final Long _tmp_23;
        if (_cursor.isNull(_cursorIndexOfPublishedDate)) {
          _tmp_23 = null;
        } else {
          _tmp_23 = _cursor.getLong(_cursorIndexOfPublishedDate);
        }
        _item.setPublishedDate(DateTypeConverter.toDate(_tmp_23));
        _item.setPdfBookPassword(_cursor.getString(_cursorIndexOfPdfBookPassword));
        final Long _tmpLastReadDateMillis;
        if (_cursor.isNull(_cursorIndexOfLastReadDate)) {
          _tmpLastReadDateMillis = null;
        } else {
          _tmpLastReadDateMillis = _cursor.getLong(_cursorIndexOfLastReadDate);
        }
        _item.setLastReadDate(DateTypeConverter.toDate(_tmpLastReadDateMillis));
        // Items are appended in cursor order, so the list keeps the dueDate DESC sorting of the
        // query.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both steps run whether the method returns or throws, so neither the cursor nor the pooled
      // query is leaked.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the card's books as a new list, one Book per row, in the order SQLite gives for title
   * ascending. A card with no rows yields an empty list, never null.
   */
  @Override
  public List<Book> getCurrentBooksSortedByTitle(int id) {
    // The single placeholder is compared with card_id for equality. SQLite sorts NULL titles
    // before all others in ascending order, and with the default collation it compares text
    // bytewise, so "Zebra" comes before "apple".
    final String _sql = "SELECT * FROM current_books WHERE card_id = (?) ORDER BY title ASC";
    // The second argument reserves exactly one bind slot, matching the one placeholder. The
    // statement comes from Room's shared pool and must be released, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind indexes start at 1, not 0. The int card id is widened to long, so an id of 42 is bound
    // as 42L and matches rows whose card_id is 42.
    _statement.bindLong(_argIndex, id);
    // Room check that stops this blocking query from running on a thread that is inside a
    // suspending transaction. It runs before the query so nothing is opened when it fails.
    __db.assertNotSuspendingTransaction();
    // Runs the bound statement and returns an open cursor. From here on, the try/finally owns
    // closing it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    // Everything that can throw after the cursor opens sits inside this try, so a missing column
    // or a converter failure still closes the cursor and releases the statement.
    try {
      // Column positions are looked up by name once, before the loop, so each row is read by index
      // only. Each lookup throws if its column is absent, so the table behind SELECT * must still
      // have every column named here.
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
      final int _cursorIndexOfCanSuggest = CursorUtil.getColumnIndexOrThrow(_cursor, "canSuggest");
      final int _cursorIndexOfCanListen = CursorUtil.getColumnIndexOrThrow(_cursor, "canListen");
      final int _cursorIndexOfCanHold = CursorUtil.getColumnIndexOrThrow(_cursor, "canHold");
      final int _cursorIndexOfCanBorrow = CursorUtil.getColumnIndexOrThrow(_cursor, "canBorrow");
      final int _cursorIndexOfCanMarkRead = CursorUtil.getColumnIndexOrThrow(_cursor, "canMarkRead");
      final int _cursorIndexOfCanRead = CursorUtil.getColumnIndexOrThrow(_cursor, "canRead");
      final int _cursorIndexOfCanReturn = CursorUtil.getColumnIndexOrThrow(_cursor, "canReturn");
      final int _cursorIndexOfCanFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "canFavorite");
      final int _cursorIndexOfCanRenew = CursorUtil.getColumnIndexOrThrow(_cursor, "canRenew");
      final int _cursorIndexOfCanSave = CursorUtil.getColumnIndexOrThrow(_cursor, "canSave");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
      final int _cursorIndexOfIsSuggested = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuggested");
      final int _cursorIndexOfIsHeld = CursorUtil.getColumnIndexOrThrow(_cursor, "isHeld");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookType");
      final int _cursorIndexOfBorrowedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "borrowedDate");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
      final int _cursorIndexOfIsbn = CursorUtil.getColumnIndexOrThrow(_cursor, "isbn");
      final int _cursorIndexOfBibliographicId = CursorUtil.getColumnIndexOrThrow(_cursor, "bibliographicId");
      final int _cursorIndexOfInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceId");
      final int _cursorIndexOfCatalogItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogItemId");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
      // The card id column is named card_id with an underscore, unlike the camel-case names around
      // it, and it is the same column the WHERE clause filters on.
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_id");
      final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
      final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
      final int _cursorIndexOfPacked = CursorUtil.getColumnIndexOrThrow(_cursor, "packed");
      final int _cursorIndexOfPresale = CursorUtil.getColumnIndexOrThrow(_cursor, "presale");
      final int _cursorIndexOfIsHoldAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isHoldAvailable");
      final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, "pages");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher");
      final int _cursorIndexOfAudiobookCheckoutId = CursorUtil.getColumnIndexOrThrow(_cursor, "audiobookCheckoutId");
      final int _cursorIndexOfAudiobookFulfillmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "audiobookFulfillmentId");
      final int _cursorIndexOfAudiobookItemsJSON = CursorUtil.getColumnIndexOrThrow(_cursor, "audiobookItemsJSON");
      final int _cursorIndexOfAudiobookLicenseId = CursorUtil.getColumnIndexOrThrow(_cursor, "audiobookLicenseId");
      final int _cursorIndexOfAudiobookSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "audiobookSessionId");
      final int _cursorIndexOfAudioPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "audioPlayTime");
      final int _cursorIndexOfLocalFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localFilePath");
      final int _cursorIndexOfLastPositionEbookPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPositionEbookPosition");
      final int _cursorIndexOfLagacyDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "lagacyDocumentId");
      final int _cursorIndexOfLoanID = CursorUtil.getColumnIndexOrThrow(_cursor, "loanID");
      final int _cursorIndexOfLastPositionAudiobookChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPositionAudiobookChapter");
      final int _cursorIndexOfLastPositionAudiobookPart = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPositionAudiobookPart");
      final int _cursorIndexOfLastPositionAudiobookPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPositionAudiobookPosition");
      final int _cursorIndexOfReadingProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "readingProgress");
      final int _cursorIndexOfLastPositionTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPositionTimestamp");
      final int _cursorIndexOfAgeClassification = CursorUtil.getColumnIndexOrThrow(_cursor, "ageClassification");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfReturnDate = CursorUtil.getColumnIndexOrThrow(_cursor, "returnDate");
      final int _cursorIndexOfHoldAvailableDate = CursorUtil.getColumnIndexOrThrow(_cursor, "holdAvailableDate");
      final int _cursorIndexOfHoldExpiresDate = CursorUtil.getColumnIndexOrThrow(_cursor, "holdExpiresDate");
      final int _cursorIndexOfPublishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedDate");
      final int _cursorIndexOfPdfBookPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfBookPassword");
      final int _cursorIndexOfLastReadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadDate");
      // The row count is only the starting capacity, so no growing happens while rows are added;
      // the list still holds nothing until the loop adds items.
      final List<Book> _result = new ArrayList<Book>(_cursor.getCount());
      // moveToNext starts before the first row and returns false once past the last one, so an
      // empty result skips the body entirely.
      while(_cursor.moveToNext()) {
        final Book _item;
        // Every row gets its own Book, filled field by field through setters, so no object is
        // shared between list entries.
        _item = new Book();
        final String _tmpBookId;
        _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
        _item.setBookId(_tmpBookId);
        final String _tmpAuthor;
        _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        _item.setAuthor(_tmpAuthor);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpCoverUrl;
        _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
        _item.setCoverUrl(_tmpCoverUrl);
        final boolean _tmpCanSuggest;
        // Flags are stored as integers and any non-zero value counts as true. A stored 1 or even 5
        // gives true, while 0 gives false. The same rule holds for every can/is flag below, and
        // for favourite, packed, presale and isHoldAvailable.
        _tmpCanSuggest = _cursor.getInt(_cursorIndexOfCanSuggest) != 0;
        _item.setCanSuggest(_tmpCanSuggest);
        final boolean _tmpCanListen;
        _tmpCanListen = _cursor.getInt(_cursorIndexOfCanListen) != 0;
        _item.setCanListen(_tmpCanListen);
        final boolean _tmpCanHold;
        _tmpCanHold = _cursor.getInt(_cursorIndexOfCanHold) != 0;
        _item.setCanHold(_tmpCanHold);
        final boolean _tmpCanBorrow;
        _tmpCanBorrow = _cursor.getInt(_cursorIndexOfCanBorrow) != 0;
        _item.setCanBorrow(_tmpCanBorrow);
        final boolean _tmpCanMarkRead;
        _tmpCanMarkRead = _cursor.getInt(_cursorIndexOfCanMarkRead) != 0;
        _item.setCanMarkRead(_tmpCanMarkRead);
        final boolean _tmpCanRead;
        _tmpCanRead = _cursor.getInt(_cursorIndexOfCanRead) != 0;
        _item.setCanRead(_tmpCanRead);
        final boolean _tmpCanReturn;
        _tmpCanReturn = _cursor.getInt(_cursorIndexOfCanReturn) != 0;
        _item.setCanReturn(_tmpCanReturn);
        final boolean _tmpCanFavorite;
        _tmpCanFavorite = _cursor.getInt(_cursorIndexOfCanFavorite) != 0;
        _item.setCanFavorite(_tmpCanFavorite);
        final boolean _tmpCanRenew;
        _tmpCanRenew = _cursor.getInt(_cursorIndexOfCanRenew) != 0;
        _item.setCanRenew(_tmpCanRenew);
        final boolean _tmpCanSave;
        _tmpCanSave = _cursor.getInt(_cursorIndexOfCanSave) != 0;
        _item.setCanSave(_tmpCanSave);
        final boolean _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead) != 0;
        _item.setRead(_tmpIsRead);
        final boolean _tmpIsSaved;
        _tmpIsSaved = _cursor.getInt(_cursorIndexOfIsSaved) != 0;
        _item.setSaved(_tmpIsSaved);
        final boolean _tmpIsSuggested;
        _tmpIsSuggested = _cursor.getInt(_cursorIndexOfIsSuggested) != 0;
        _item.setSuggested(_tmpIsSuggested);
        final boolean _tmpIsHeld;
        _tmpIsHeld = _cursor.getInt(_cursorIndexOfIsHeld) != 0;
        _item.setHeld(_tmpIsHeld);
        final int _tmp;
        // The book type is stored as an integer code, and BookTypeConverter.toBookType turns it
        // into the value Book expects. No null check comes first, so the converter always receives
        // a primitive int.
        _tmp = _cursor.getInt(_cursorIndexOfBookType);
        _item.setBookType(BookTypeConverter.toBookType(_tmp));
        final Long _tmp_1;
        // Dates are stored as nullable longs. The isNull check comes first because getLong on a
        // NULL column would give a number instead of null. A NULL borrowedDate therefore reaches
        // DateTypeConverter.toDate as null, while a stored value is boxed and passed unchanged.
        if (_cursor.isNull(_cursorIndexOfBorrowedDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfBorrowedDate);
        }
        _item.setBorrowedDate(DateTypeConverter.toDate(_tmp_1));
        final Long _tmp_2;
        // Same nullable-long pattern as the borrowed date, applied to the due date.
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfDueDate);
        }
        _item.setDueDate(DateTypeConverter.toDate(_tmp_2));
        final String _tmpIsbn;
        _tmpIsbn = _cursor.getString(_cursorIndexOfIsbn);
        _item.setIsbn(_tmpIsbn);
        final String _tmpBibliographicId;
        _tmpBibliographicId = _cursor.getString(_cursorIndexOfBibliographicId);
        _item.setBibliographicId(_tmpBibliographicId);
        final String _tmpInstanceId;
        _tmpInstanceId = _cursor.getString(_cursorIndexOfInstanceId);
        _item.setInstanceId(_tmpInstanceId);
        final String _tmpCatalogItemId;
        _tmpCatalogItemId = _cursor.getString(_cursorIndexOfCatalogItemId);
        _item.setCatalogItemId(_tmpCatalogItemId);
        final String _tmpMediaType;
        _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
        _item.setMediaType(_tmpMediaType);
        final int _tmpCardId;
        // Read as an int even though the parameter was bound as a long, so every returned Book
        // carries the card id that was asked for.
        _tmpCardId = _cursor.getInt(_cursorIndexOfCardId);
        _item.setCardId(_tmpCardId);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfFormat);
        // Format is stored as text and mapped through AudioBookFormatConverter.toBookFormat. The
        // raw string, possibly null, is passed straight to the converter.
        _item.setFormat(AudioBookFormatConverter.toBookFormat(_tmp_3));
        final boolean _tmpFavourite;
        _tmpFavourite = _cursor.getInt(_cursorIndexOfFavourite) != 0;
        _item.setFavourite(_tmpFavourite);
        final boolean _tmpPacked;
        _tmpPacked = _cursor.getInt(_cursorIndexOfPacked) != 0;
        _item.setPacked(_tmpPacked);
        final boolean _tmpPresale;
        _tmpPresale = _cursor.getInt(_cursorIndexOfPresale) != 0;
        _item.setPresale(_tmpPresale);
        final boolean _tmpIsHoldAvailable;
        _tmpIsHoldAvailable = _cursor.getInt(_cursorIndexOfIsHoldAvailable) != 0;
        _item.setHoldAvailable(_tmpIsHoldAvailable);
        final String _tmpSubTitle;
        _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
        _item.setSubTitle(_tmpSubTitle);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        _item.setCategory(_tmpCategory);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpLanguage;
        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        _item.setLanguage(_tmpLanguage);
        final String _tmpPages;
        // Pages and size are read as strings, so whatever text the column holds reaches Book
        // unparsed.
        _tmpPages = _cursor.getString(_cursorIndexOfPages);
        _item.setPages(_tmpPages);
        final String _tmpSize;
        _tmpSize = _cursor.getString(_cursorIndexOfSize);
        _item.setSize(_tmpSize);
        final String _tmpPublisher;
        _tmpPublisher = _cursor.getString(_cursorIndexOfPublisher);
        _item.setPublisher(_tmpPublisher);
        final String _tmpAudiobookCheckoutId;
        _tmpAudiobookCheckoutId = _cursor.getString(_cursorIndexOfAudiobookCheckoutId);
        _item.setAudiobookCheckoutId(_tmpAudiobookCheckoutId);
        final String _tmpAudiobookFulfillmentId;
        _tmpAudiobookFulfillmentId = _cursor.getString(_cursorIndexOfAudiobookFulfillmentId);
        _item.setAudiobookFulfillmentId(_tmpAudiobookFulfillmentId);
        final String _tmpAudiobookItemsJSON;
        _tmpAudiobookItemsJSON = _cursor.getString(_cursorIndexOfAudiobookItemsJSON);
        _item.setAudiobookItemsJSON(_tmpAudiobookItemsJSON);
        final String _tmpAudiobookLicenseId;
        _tmpAudiobookLicenseId = _cursor.getString(_cursorIndexOfAudiobookLicenseId);
        _item.setAudiobookLicenseId(_tmpAudiobookLicenseId);
        final String _tmpAudiobookSessionId;
        _tmpAudiobookSessionId = _cursor.getString(_cursorIndexOfAudiobookSessionId);
        _item.setAudiobookSessionId(_tmpAudiobookSessionId);
        final String _tmpAudioPlayTime;
        _tmpAudioPlayTime = _cursor.getString(_cursorIndexOfAudioPlayTime);
        _item.setAudioPlayTime(_tmpAudioPlayTime);
        final String _tmpLocalFilePath;
        _tmpLocalFilePath = _cursor.getString(_cursorIndexOfLocalFilePath);
        _item.setLocalFilePath(_tmpLocalFilePath);
        final String _tmpLastPositionEbookPosition;
        _tmpLastPositionEbookPosition = _cursor.getString(_cursorIndexOfLastPositionEbookPosition);
        _item.setLastPositionEbookPosition(_tmpLastPositionEbookPosition);
        final String _tmpLagacyDocumentId;
        _tmpLagacyDocumentId = _cursor.getString(_cursorIndexOfLagacyDocumentId);
        _item.setLagacyDocumentId(_tmpLagacyDocumentId);
        final String _tmpLoanID;
        _tmpLoanID = _cursor.getString(_cursorIndexOfLoanID);
        _item.setLoanID(_tmpLoanID);
        final int _tmpLastPositionAudiobookChapter;
        // Unlike the dates, the int columns from here through rating have no null check, so the
        // value read is passed straight to the primitive setter and Book never receives null for
        // them.
        _tmpLastPositionAudiobookChapter = _cursor.getInt(_cursorIndexOfLastPositionAudiobookChapter);
        _item.setLastPositionAudiobookChapter(_tmpLastPositionAudiobookChapter);
        final int _tmpLastPositionAudiobookPart;
        _tmpLastPositionAudiobookPart = _cursor.getInt(_cursorIndexOfLastPositionAudiobookPart);
        _item.setLastPositionAudiobookPart(_tmpLastPositionAudiobookPart);
        final int _tmpLastPositionAudiobookPosition;
        _tmpLastPositionAudiobookPosition = _cursor.getInt(_cursorIndexOfLastPositionAudiobookPosition);
        _item.setLastPositionAudiobookPosition(_tmpLastPositionAudiobookPosition);
        final int _tmpReadingProgress;
        _tmpReadingProgress = _cursor.getInt(_cursorIndexOfReadingProgress);
        _item.setReadingProgress(_tmpReadingProgress);
        final int _tmpLastPositionTimestamp;
        _tmpLastPositionTimestamp = _cursor.getInt(_cursorIndexOfLastPositionTimestamp);
        _item.setLastPositionTimestamp(_tmpLastPositionTimestamp);
        final int _tmpAgeClassification;
        _tmpAgeClassification = _cursor.getInt(_cursorIndexOfAgeClassification);
        _item.setAgeClassification(_tmpAgeClassification);
        final int _tmpRating;
        _tmpRating = _cursor.getInt(_cursorIndexOfRating);
        _item.setRating(_tmpRating);
        final Long _tmp_4;
        // The return, hold-available, hold-expires and published dates repeat the null-checked
        // long-to-date pattern, so each can come back as null independently of the others.
        if (_cursor.isNull(_cursorIndexOfReturnDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfReturnDate);
        }
        _item.setReturnDate(DateTypeConverter.toDate(_tmp_4));
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfHoldAvailableDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfHoldAvailableDate);
        }
        _item.setHoldAvailableDate(DateTypeConverter.toDate(_tmp_5));
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfHoldExpiresDate)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfHoldExpiresDate);
        }
        _item.setHoldExpiresDate(DateTypeConverter.toDate(_tmp_6));
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfPublishedDate)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfPublishedDate);
        }
        _item.setPublishedDate(DateTypeConverter.toDate(_tmp_7));
        _item.setPdfBookPassword(_cursor.getString(_cursorIndexOfPdfBookPassword));
        final Long _tmpLastReadDateMillis;
        if (_cursor.isNull(_cursorIndexOfLastReadDate)) {
          _tmpLastReadDateMillis = null;
        } else {
          _tmpLastReadDateMillis = _cursor.getLong(_cursorIndexOfLastReadDate);
        }
        _item.setLastReadDate(DateTypeConverter.toDate(_tmpLastReadDateMillis));
        // Adding happens only after every column is mapped, so a row whose mapping throws never
        // reaches the list, and the list itself is discarded with the exception.
        _result.add(_item);
      }
      // The return value is computed before the finally block runs, and the list does not depend
      // on the cursor, so closing the cursor afterwards leaves it intact.
      return _result;
    } finally {
      // The cursor is closed first because its results come from the statement being released on
      // the next line.
      _cursor.close();
      // Hands the statement back to Room's pool for reuse. Skipping this, or calling it twice,
      // would leave the shared pool inconsistent, which is why it happens exactly once, in
      // finally.
      _statement.release();
    }
  }

  // Loads the current books for a card, ordered by due date, and maps each row onto a Book.
  @Override
  public List<Book> getCurrentBooksSortedByDueDateAsc(final int cardId) {
    // The parentheses around the placeholder only group it. In SQLite, NULL sorts before every
    // other value in ascending order, so rows with no due date come first in the returned list.
    final String _sql = "SELECT * FROM current_books WHERE card_id = (?) ORDER BY dueDate ASC";
    // Takes a statement from Room's pool with room for one bound argument. The statement must go
    // back to the pool through release, which the finally block at the end does whether the method
    // returns or throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bound argument positions are 1-based, which matches the first and only placeholder in the
    // SQL.
    int _argIndex = 1;
    // The int card id is widened to a long for binding, so a cardId of 7 is bound as 7L and
    // matches rows whose card_id is 7.
    _statement.bindLong(_argIndex, cardId);
    // Refuses to run this blocking read while a suspending transaction is open on the database.
    // Removing the check would let the query run inside such a transaction unchecked.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    // Everything that reads the cursor sits inside this try, so the cursor and the statement are
    // freed even when a lookup or a converter throws.
    try {
      // Column positions are resolved once, before the row loop, so the loop does plain index
      // reads. Each lookup is by name, so the physical column order of the table does not matter.
      // If any named column is missing, the method throws here before any row is mapped.
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
      final int _cursorIndexOfCanSuggest = CursorUtil.getColumnIndexOrThrow(_cursor, "canSuggest");
      final int _cursorIndexOfCanListen = CursorUtil.getColumnIndexOrThrow(_cursor, "canListen");
      final int _cursorIndexOfCanHold = CursorUtil.getColumnIndexOrThrow(_cursor, "canHold");
      final int _cursorIndexOfCanBorrow = CursorUtil.getColumnIndexOrThrow(_cursor, "canBorrow");
      final int _cursorIndexOfCanMarkRead = CursorUtil.getColumnIndexOrThrow(_cursor, "canMarkRead");
      final int _cursorIndexOfCanRead = CursorUtil.getColumnIndexOrThrow(_cursor, "canRead");
      final int _cursorIndexOfCanReturn = CursorUtil.getColumnIndexOrThrow(_cursor, "canReturn");
      final int _cursorIndexOfCanFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "canFavorite");
      final int _cursorIndexOfCanRenew = CursorUtil.getColumnIndexOrThrow(_cursor, "canRenew");
      final int _cursorIndexOfCanSave = CursorUtil.getColumnIndexOrThrow(_cursor, "canSave");
      // The isRead column is stored in an index named without the "Is" prefix and is later passed
      // to setRead. The string must still match the column name exactly.
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
      final int _cursorIndexOfIsSuggested = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuggested");
      final int _cursorIndexOfIsHeld = CursorUtil.getColumnIndexOrThrow(_cursor, "isHeld");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookType");
      final int _cursorIndexOfBorrowedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "borrowedDate");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
      final int _cursorIndexOfIsbn = CursorUtil.getColumnIndexOrThrow(_cursor, "isbn");
      final int _cursorIndexOfBibliographicId = CursorUtil.getColumnIndexOrThrow(_cursor, "bibliographicId");
      final int _cursorIndexOfInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceId");
      final int _cursorIndexOfCatalogItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogItemId");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
      // Uses the same underscored card_id column that the WHERE clause filters on.
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_id");
      final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
      final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
      final int _cursorIndexOfPacked = CursorUtil.getColumnIndexOrThrow(_cursor, "packed");
      final int _cursorIndexOfPresale = CursorUtil.getColumnIndexOrThrow(_cursor, "presale");
      final int _cursorIndexOfIsHoldAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isHoldAvailable");
      final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, "pages");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher");
      final int _cursorIndexOfAudiobookCheckoutId = CursorUtil.getColumnIndexOrThrow(_cursor, "audiobookCheckoutId");
      final int _cursorIndexOfAudiobookFulfillmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "audiobookFulfillmentId");
      final int _cursorIndexOfAudiobookItemsJSON = CursorUtil.getColumnIndexOrThrow(_cursor, "audiobookItemsJSON");
      final int _cursorIndexOfAudiobookLicenseId = CursorUtil.getColumnIndexOrThrow(_cursor, "audiobookLicenseId");
      final int _cursorIndexOfAudiobookSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "audiobookSessionId");
      final int _cursorIndexOfAudioPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "audioPlayTime");
      final int _cursorIndexOfLocalFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localFilePath");
      final int _cursorIndexOfLastPositionEbookPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPositionEbookPosition");
      // The lookup string must match the column name exactly as spelled, including lagacy, or the
      // lookup throws.
      final int _cursorIndexOfLagacyDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "lagacyDocumentId");
      final int _cursorIndexOfLoanID = CursorUtil.getColumnIndexOrThrow(_cursor, "loanID");
      final int _cursorIndexOfLastPositionAudiobookChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPositionAudiobookChapter");
      final int _cursorIndexOfLastPositionAudiobookPart = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPositionAudiobookPart");
      final int _cursorIndexOfLastPositionAudiobookPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPositionAudiobookPosition");
      final int _cursorIndexOfReadingProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "readingProgress");
      final int _cursorIndexOfLastPositionTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPositionTimestamp");
      final int _cursorIndexOfAgeClassification = CursorUtil.getColumnIndexOrThrow(_cursor, "ageClassification");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfReturnDate = CursorUtil.getColumnIndexOrThrow(_cursor, "returnDate");
      final int _cursorIndexOfHoldAvailableDate = CursorUtil.getColumnIndexOrThrow(_cursor, "holdAvailableDate");
      final int _cursorIndexOfHoldExpiresDate = CursorUtil.getColumnIndexOrThrow(_cursor, "holdExpiresDate");
      final int _cursorIndexOfPublishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedDate");
      final int _cursorIndexOfPdfBookPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfBookPassword");
      final int _cursorIndexOfLastReadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadDate");
      // The list is sized up front to the cursor's row count. When no rows match, the method
      // returns an empty list, never null.
      final List<Book> _result = new ArrayList<Book>(_cursor.getCount());
      // The cursor starts before the first row. moveToNext advances one row at a time and returns
      // false once the rows run out, which ends the loop.
      while(_cursor.moveToNext()) {
        final Book _item;
        // Each row gets a fresh Book filled only through setters, so no Book object is shared
        // between rows.
        _item = new Book();
        final String _tmpBookId;
        // Text columns are read with getString with no null check, so a NULL value in the database
        // reaches the setter as null.
        _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
        _item.setBookId(_tmpBookId);
        final String _tmpAuthor;
        _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        _item.setAuthor(_tmpAuthor);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpCoverUrl;
        _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
        _item.setCoverUrl(_tmpCoverUrl);
        final boolean _tmpCanSuggest;
        final int _tmp;
        // Flags are stored as integers and read here as int.
        _tmp = _cursor.getInt(_cursorIndexOfCanSuggest);
        // Any nonzero value counts as true. For example, 1 and 2 both become true, and only 0
        // becomes false. Every flag below follows the same pattern with its own temporary.
        _tmpCanSuggest = _tmp != 0;
        _item.setCanSuggest(_tmpCanSuggest);
        final boolean _tmpCanListen;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCanListen);
        _tmpCanListen = _tmp_1 != 0;
        _item.setCanListen(_tmpCanListen);
        final boolean _tmpCanHold;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCanHold);
        _tmpCanHold = _tmp_2 != 0;
        _item.setCanHold(_tmpCanHold);
        final boolean _tmpCanBorrow;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCanBorrow);
        _tmpCanBorrow = _tmp_3 != 0;
        _item.setCanBorrow(_tmpCanBorrow);
        final boolean _tmpCanMarkRead;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfCanMarkRead);
        _tmpCanMarkRead = _tmp_4 != 0;
        _item.setCanMarkRead(_tmpCanMarkRead);
        final boolean _tmpCanRead;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfCanRead);
        _tmpCanRead = _tmp_5 != 0;
        _item.setCanRead(_tmpCanRead);
        final boolean _tmpCanReturn;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfCanReturn);
        _tmpCanReturn = _tmp_6 != 0;
        _item.setCanReturn(_tmpCanReturn);
        final boolean _tmpCanFavorite;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfCanFavorite);
        _tmpCanFavorite = _tmp_7 != 0;
        _item.setCanFavorite(_tmpCanFavorite);
        final boolean _tmpCanRenew;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfCanRenew);
        _tmpCanRenew = _tmp_8 != 0;
        _item.setCanRenew(_tmpCanRenew);
        final boolean _tmpCanSave;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfCanSave);
        _tmpCanSave = _tmp_9 != 0;
        _item.setCanSave(_tmpCanSave);
        final boolean _tmpIsRead;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfRead);
        _tmpIsRead = _tmp_10 != 0;
        // The isRead flag goes to setRead, and the three flags after it likewise drop the "is"
        // prefix in their setter names.
        _item.setRead(_tmpIsRead);
        final boolean _tmpIsSaved;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsSaved);
        _tmpIsSaved = _tmp_11 != 0;
        _item.setSaved(_tmpIsSaved);
        final boolean _tmpIsSuggested;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsSuggested);
        _tmpIsSuggested = _tmp_12 != 0;
        _item.setSuggested(_tmpIsSuggested);
        final boolean _tmpIsHeld;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfIsHeld);
        _tmpIsHeld = _tmp_13 != 0;
        _item.setHeld(_tmpIsHeld);
        // The book type is stored as an integer code and decoded by BookTypeConverter.toBookType.
        // Unlike the date columns, it gets no null check before getInt.
        _item.setBookType(BookTypeConverter.toBookType(_cursor.getInt(_cursorIndexOfBookType)));
        final org.joda.time.DateTime _tmpBorrowedDate;
        final Long _tmp_14;
        // Checking for NULL first matters because getLong has no way to return a missing value. A
        // NULL borrowed date reaches toDate as a null Long, while a stored number such as 12345
        // reaches it as 12345L.
        if (_cursor.isNull(_cursorIndexOfBorrowedDate)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getLong(_cursorIndexOfBorrowedDate);
        }
        // Whatever DateTypeConverter returns for the Long, including for null, is stored on the
        // Book unchanged.
        _tmpBorrowedDate = DateTypeConverter.toDate(_tmp_14);
        _item.setBorrowedDate(_tmpBorrowedDate);
        final org.joda.time.DateTime _tmpDueDate;
        final Long _tmp_15;
        // The due date that drives the ORDER BY gets the same NULL-safe conversion as the borrowed
        // date.
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getLong(_cursorIndexOfDueDate);
        }
        _tmpDueDate = DateTypeConverter.toDate(_tmp_15);
        _item.setDueDate(_tmpDueDate);
        final String _tmpIsbn;
        _tmpIsbn = _cursor.getString(_cursorIndexOfIsbn);
        _item.setIsbn(_tmpIsbn);
        final String _tmpBibliographicId;
        _tmpBibliographicId = _cursor.getString(_cursorIndexOfBibliographicId);
        _item.setBibliographicId(_tmpBibliographicId);
        final String _tmpInstanceId;
        _tmpInstanceId = _cursor.getString(_cursorIndexOfInstanceId);
        _item.setInstanceId(_tmpInstanceId);
        final String _tmpCatalogItemId;
        _tmpCatalogItemId = _cursor.getString(_cursorIndexOfCatalogItemId);
        _item.setCatalogItemId(_tmpCatalogItemId);
        final String _tmpMediaType;
        _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
        _item.setMediaType(_tmpMediaType);
        // The card id is read back as a plain int, so every Book in the result carries the cardId
        // that was bound, because the WHERE clause filters on that column.
        _item.setCardId(_cursor.getInt(_cursorIndexOfCardId));
        // The format is stored as text and decoded by AudioBookFormatConverter.toBookFormat. A
        // NULL column reaches the converter as whatever getString returns for it.
        _item.setFormat(AudioBookFormatConverter.toBookFormat(_cursor.getString(_cursorIndexOfFormat)));
        final boolean _tmpFavourite;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfFavourite);
        // Favourite, packed, presale and hold-available use the same nonzero-is-true rule as the
        // earlier flags.
        _tmpFavourite = _tmp_16 != 0;
        _item.setFavourite(_tmpFavourite);
        final boolean _tmpPacked;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfPacked);
        _tmpPacked = _tmp_17 != 0;
        _item.setPacked(_tmpPacked);
        final boolean _tmpPresale;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfPresale);
        _tmpPresale = _tmp_18 != 0;
        _item.setPresale(_tmpPresale);
        final boolean _tmpIsHoldAvailable;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfIsHoldAvailable);
        _tmpIsHoldAvailable = _tmp_19 != 0;
        _item.setHoldAvailable(_tmpIsHoldAvailable);
        final String _tmpSubTitle;
        _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
        _item.setSubTitle(_tmpSubTitle);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        _item.setCategory(_tmpCategory);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpLanguage;
        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        _item.setLanguage(_tmpLanguage);
        final String _tmpPages;
        // Pages and size are stored and set as text, not numbers, so no numeric parsing happens
        // here.
        _tmpPages = _cursor.getString(_cursorIndexOfPages);
        _item.setPages(_tmpPages);
        final String _tmpSize;
        _tmpSize = _cursor.getString(_cursorIndexOfSize);
        _item.setSize(_tmpSize);
        final String _tmpPublisher;
        _tmpPublisher = _cursor.getString(_cursorIndexOfPublisher);
        _item.setPublisher(_tmpPublisher);
        final String _tmpAudiobookCheckoutId;
        _tmpAudiobookCheckoutId = _cursor.getString(_cursorIndexOfAudiobookCheckoutId);
        _item.setAudiobookCheckoutId(_tmpAudiobookCheckoutId);
        final String _tmpAudiobookFulfillmentId;
        _tmpAudiobookFulfillmentId = _cursor.getString(_cursorIndexOfAudiobookFulfillmentId);
        _item.setAudiobookFulfillmentId(_tmpAudiobookFulfillmentId);
        final String _tmpAudiobookItemsJSON;
        // The JSON column is passed through as a raw string. It is not parsed at this point.
        _tmpAudiobookItemsJSON = _cursor.getString(_cursorIndexOfAudiobookItemsJSON);
        _item.setAudiobookItemsJSON(_tmpAudiobookItemsJSON);
        final String _tmpAudiobookLicenseId;
        _tmpAudiobookLicenseId = _cursor.getString(_cursorIndexOfAudiobookLicenseId);
        _item.setAudiobookLicenseId(_tmpAudiobookLicenseId);
        final String _tmpAudiobookSessionId;
        _tmpAudiobookSessionId = _cursor.getString(_cursorIndexOfAudiobookSessionId);
        _item.setAudiobookSessionId(_tmpAudiobookSessionId);
        final String _tmpAudioPlayTime;
        _tmpAudioPlayTime = _cursor.getString(_cursorIndexOfAudioPlayTime);
        _item.setAudioPlayTime(_tmpAudioPlayTime);
        final String _tmpLocalFilePath;
        _tmpLocalFilePath = _cursor.getString(_cursorIndexOfLocalFilePath);
        _item.setLocalFilePath(_tmpLocalFilePath);
        final String _tmpLastPositionEbookPosition;
        _tmpLastPositionEbookPosition = _cursor.getString(_cursorIndexOfLastPositionEbookPosition);
        _item.setLastPositionEbookPosition(_tmpLastPositionEbookPosition);
        final String _tmpLagacyDocumentId;
        _tmpLagacyDocumentId = _cursor.getString(_cursorIndexOfLagacyDocumentId);
        _item.setLagacyDocumentId(_tmpLagacyDocumentId);
        final String _tmpLoanID;
        _tmpLoanID = _cursor.getString(_cursorIndexOfLoanID);
        _item.setLoanID(_tmpLoanID);
        // Position, progress, timestamp, age classification and rating columns are read with
        // getInt directly, without the NULL check that the date columns get.
        _item.setLastPositionAudiobookChapter(_cursor.getInt(_cursorIndexOfLastPositionAudiobookChapter));
        _item.setLastPositionAudiobookPart(_cursor.getInt(_cursorIndexOfLastPositionAudiobookPart));
        _item.setLastPositionAudiobookPosition(_cursor.getInt(_cursorIndexOfLastPositionAudiobookPosition));
        _item.setReadingProgress(_cursor.getInt(_cursorIndexOfReadingProgress));
        // The timestamp column is read with getInt, so the value reaching setLastPositionTimestamp
        // is whatever fits in an int read of that column.
        _item.setLastPositionTimestamp(_cursor.getInt(_cursorIndexOfLastPositionTimestamp));
        _item.setAgeClassification(_cursor.getInt(_cursorIndexOfAgeClassification));
        _item.setRating(_cursor.getInt(_cursorIndexOfRating));
        final org.joda.time.DateTime _tmpReturnDate;
        final Long _tmp_20;
        // The return date uses the same NULL-to-null-Long conversion before calling
        // DateTypeConverter.toDate.
        if (_cursor.isNull(_cursorIndexOfReturnDate)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getLong(_cursorIndexOfReturnDate);
        }
        _tmpReturnDate = DateTypeConverter.toDate(_tmp_20);
        _item.setReturnDate(_tmpReturnDate);
        final org.joda.time.DateTime _tmpHoldAvailableDate;
        final Long _tmp_21;
        // The hold available date is converted the same way, so a missing value stays a null Long
        // going into the converter.
        if (_cursor.isNull(_cursorIndexOfHoldAvailableDate)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getLong(_cursorIndexOfHoldAvailableDate);
        }
        _tmpHoldAvailableDate = DateTypeConverter.toDate(_tmp_21);
        _item.setHoldAvailableDate(_tmpHoldAvailableDate);
        final org.joda.time.DateTime _tmpHoldExpiresDate;
        final Long _tmp_22;
        // The hold expiry date follows the same NULL-safe pattern.
        if (_cursor.isNull(_cursorIndexOfHoldExpiresDate)) {
          _tmp_22 = null;
        } else {
          _tmp_22 = _cursor.getLong(_cursorIndexOfHoldExpiresDate);
        }
        _tmpHoldExpiresDate = DateTypeConverter.toDate(_tmp_22);
        _item.setHoldExpiresDate(_tmpHoldExpiresDate);
        final org.joda.time.DateTime _tmpPublishedDate;
        final Long _tmp_23;
        // The published date is the last column mapped. It uses the same NULL check and converter
        // as the other dates.
        if (_cursor.isNull(_cursorIndexOfPublishedDate)) {
          _tmp_23 = null;
        } else {
          _tmp_23 = _cursor.getLong(_cursorIndexOfPublishedDate);
        }
        _tmpPublishedDate = DateTypeConverter.toDate(_tmp_23);
        _item.setPublishedDate(_tmpPublishedDate);
        _item.setPdfBookPassword(_cursor.getString(_cursorIndexOfPdfBookPassword));
        final Long _tmpLastReadDateMillis;
        if (_cursor.isNull(_cursorIndexOfLastReadDate)) {
          _tmpLastReadDateMillis = null;
        } else {
          _tmpLastReadDateMillis = _cursor.getLong(_cursorIndexOfLastReadDate);
        }
        _item.setLastReadDate(DateTypeConverter.toDate(_tmpLastReadDateMillis));
        // A Book is added only after all of its setters have run, and rows are added in cursor
        // order, so the list keeps the ascending due date order from the SQL.
        _result.add(_item);
      }
      // The caller receives a new ArrayList built by this call. No reference to it is kept here.
      return _result;
    } finally {
      // The cursor is closed before the statement is released, on both the normal return path and
      // the exception path.
      _cursor.close();
      // Releasing puts the statement back into Room's pool, so it must not be used after this
      // line.
      _statement.release();
    }
  }

  // Returns a new, possibly empty, list on each call; a card with no rows gives an empty
  // ArrayList, never null. The work is blocking and happens on the calling thread.
  @Override
  public List<Book> getCurrentBooksSortedByDueDateDesc(int card_id) {
    // With DESC, SQLite puts larger dueDate values first and sorts NULL as the smallest value, so
    // rows with no due date come last: stored values 200, NULL, 100 come back as 200, 100, NULL.
    // The parentheses around the placeholder only group it and do not change the comparison.
    final String _sql = "SELECT * FROM current_books WHERE card_id = (?) ORDER BY dueDate DESC";
    // The second argument is the number of placeholders in the SQL; it must stay in step with the
    // bind calls below, or a placeholder is left unbound. The statement comes from a shared pool
    // and must be released, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind indexes start at 1, not 0; the int card id is widened to a long for SQLite, so every
    // value in int range binds unchanged.
    _statement.bindLong(_argIndex, card_id);
    // Checks that the caller is not inside a suspending transaction before this blocking query
    // runs, so misuse fails here rather than inside the query.
    __db.assertNotSuspendingTransaction();
    // The query runs before the try block, so if it throws there is no cursor to close; everything
    // after this point is guarded by the finally that closes the cursor and releases the
    // statement.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Indexes are looked up by column name once, before the loop, so the mapping does not depend
      // on the column order that SELECT * happens to return. If any named column is absent the
      // lookup throws before a single row is read, and the finally block still cleans up.
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
      final int _cursorIndexOfCanSuggest = CursorUtil.getColumnIndexOrThrow(_cursor, "canSuggest");
      final int _cursorIndexOfCanListen = CursorUtil.getColumnIndexOrThrow(_cursor, "canListen");
      final int _cursorIndexOfCanHold = CursorUtil.getColumnIndexOrThrow(_cursor, "canHold");
      final int _cursorIndexOfCanBorrow = CursorUtil.getColumnIndexOrThrow(_cursor, "canBorrow");
      final int _cursorIndexOfCanMarkRead = CursorUtil.getColumnIndexOrThrow(_cursor, "canMarkRead");
      final int _cursorIndexOfCanRead = CursorUtil.getColumnIndexOrThrow(_cursor, "canRead");
      final int _cursorIndexOfCanReturn = CursorUtil.getColumnIndexOrThrow(_cursor, "canReturn");
      final int _cursorIndexOfCanFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "canFavorite");
      final int _cursorIndexOfCanRenew = CursorUtil.getColumnIndexOrThrow(_cursor, "canRenew");
      final int _cursorIndexOfCanSave = CursorUtil.getColumnIndexOrThrow(_cursor, "canSave");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
      final int _cursorIndexOfIsSuggested = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuggested");
      final int _cursorIndexOfIsHeld = CursorUtil.getColumnIndexOrThrow(_cursor, "isHeld");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookType");
      final int _cursorIndexOfBorrowedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "borrowedDate");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
      final int _cursorIndexOfIsbn = CursorUtil.getColumnIndexOrThrow(_cursor, "isbn");
      final int _cursorIndexOfBibliographicId = CursorUtil.getColumnIndexOrThrow(_cursor, "bibliographicId");
      final int _cursorIndexOfInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceId");
      final int _cursorIndexOfCatalogItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogItemId");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
      // card_id is read back as well as used in the WHERE clause, so every returned Book carries
      // the same card id that was bound.
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_id");
      final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
      final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
      final int _cursorIndexOfPacked = CursorUtil.getColumnIndexOrThrow(_cursor, "packed");
      final int _cursorIndexOfPresale = CursorUtil.getColumnIndexOrThrow(_cursor, "presale");
      final int _cursorIndexOfIsHoldAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isHoldAvailable");
      final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, "pages");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher");
      final int _cursorIndexOfAudiobookCheckoutId = CursorUtil.getColumnIndexOrThrow(_cursor, "audiobookCheckoutId");
      final int _cursorIndexOfAudiobookFulfillmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "audiobookFulfillmentId");
      final int _cursorIndexOfAudiobookItemsJSON = CursorUtil.getColumnIndexOrThrow(_cursor, "audiobookItemsJSON");
      final int _cursorIndexOfAudiobookLicenseId = CursorUtil.getColumnIndexOrThrow(_cursor, "audiobookLicenseId");
      final int _cursorIndexOfAudiobookSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "audiobookSessionId");
      final int _cursorIndexOfAudioPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "audioPlayTime");
      final int _cursorIndexOfLocalFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localFilePath");
      final int _cursorIndexOfLastPositionEbookPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPositionEbookPosition");
      final int _cursorIndexOfLagacyDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "lagacyDocumentId");
      final int _cursorIndexOfLoanID = CursorUtil.getColumnIndexOrThrow(_cursor, "loanID");
      final int _cursorIndexOfLastPositionAudiobookChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPositionAudiobookChapter");
      final int _cursorIndexOfLastPositionAudiobookPart = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPositionAudiobookPart");
      final int _cursorIndexOfLastPositionAudiobookPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPositionAudiobookPosition");
      final int _cursorIndexOfReadingProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "readingProgress");
      final int _cursorIndexOfLastPositionTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPositionTimestamp");
      final int _cursorIndexOfAgeClassification = CursorUtil.getColumnIndexOrThrow(_cursor, "ageClassification");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfReturnDate = CursorUtil.getColumnIndexOrThrow(_cursor, "returnDate");
      final int _cursorIndexOfHoldAvailableDate = CursorUtil.getColumnIndexOrThrow(_cursor, "holdAvailableDate");
      final int _cursorIndexOfHoldExpiresDate = CursorUtil.getColumnIndexOrThrow(_cursor, "holdExpiresDate");
      final int _cursorIndexOfPublishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedDate");
      final int _cursorIndexOfPdfBookPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfBookPassword");
      final int _cursorIndexOfLastReadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadDate");
      // The row count sizes the list up front, so adding one Book per row never grows the backing
      // array.
      final List<Book> _result = new ArrayList<Book>(_cursor.getCount());
      // moveToNext starts before the first row and returns false once past the last, so an empty
      // result skips the loop entirely.
      while (_cursor.moveToNext()) {
        final Book _item;
        // A fresh Book per row means no values carry over from one row to the next; every column
        // is assigned through a setter.
        _item = new Book();
        final String _tmpBookId;
        _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
        _item.setBookId(_tmpBookId);
        final String _tmpAuthor;
        _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        _item.setAuthor(_tmpAuthor);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpCoverUrl;
        _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
        _item.setCoverUrl(_tmpCoverUrl);
        final boolean _tmpCanSuggest;
        // Flags are stored as integers; any non-zero value, not just 1, reads as true, and 0 reads
        // as false.
        _tmpCanSuggest = _cursor.getInt(_cursorIndexOfCanSuggest) != 0;
        _item.setCanSuggest(_tmpCanSuggest);
        final boolean _tmpCanListen;
        _tmpCanListen = _cursor.getInt(_cursorIndexOfCanListen) != 0;
        _item.setCanListen(_tmpCanListen);
        final boolean _tmpCanHold;
        _tmpCanHold = _cursor.getInt(_cursorIndexOfCanHold) != 0;
        _item.setCanHold(_tmpCanHold);
        final boolean _tmpCanBorrow;
        _tmpCanBorrow = _cursor.getInt(_cursorIndexOfCanBorrow) != 0;
        _item.setCanBorrow(_tmpCanBorrow);
        final boolean _tmpCanMarkRead;
        _tmpCanMarkRead = _cursor.getInt(_cursorIndexOfCanMarkRead) != 0;
        _item.setCanMarkRead(_tmpCanMarkRead);
        final boolean _tmpCanRead;
        _tmpCanRead = _cursor.getInt(_cursorIndexOfCanRead) != 0;
        _item.setCanRead(_tmpCanRead);
        final boolean _tmpCanReturn;
        _tmpCanReturn = _cursor.getInt(_cursorIndexOfCanReturn) != 0;
        _item.setCanReturn(_tmpCanReturn);
        final boolean _tmpCanFavorite;
        _tmpCanFavorite = _cursor.getInt(_cursorIndexOfCanFavorite) != 0;
        _item.setCanFavorite(_tmpCanFavorite);
        final boolean _tmpCanRenew;
        _tmpCanRenew = _cursor.getInt(_cursorIndexOfCanRenew) != 0;
        _item.setCanRenew(_tmpCanRenew);
        final boolean _tmpCanSave;
        _tmpCanSave = _cursor.getInt(_cursorIndexOfCanSave) != 0;
        _item.setCanSave(_tmpCanSave);
        final boolean _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead) != 0;
        // The isRead, isSaved, isSuggested and isHeld columns map onto setters without the "Is"
        // prefix.
        _item.setRead(_tmpIsRead);
        final boolean _tmpIsSaved;
        _tmpIsSaved = _cursor.getInt(_cursorIndexOfIsSaved) != 0;
        _item.setSaved(_tmpIsSaved);
        final boolean _tmpIsSuggested;
        _tmpIsSuggested = _cursor.getInt(_cursorIndexOfIsSuggested) != 0;
        _item.setSuggested(_tmpIsSuggested);
        final boolean _tmpIsHeld;
        _tmpIsHeld = _cursor.getInt(_cursorIndexOfIsHeld) != 0;
        _item.setHeld(_tmpIsHeld);
        final int _tmp;
        // The book type is stored as a plain integer and handed to BookTypeConverter to become the
        // Book's type value.
        _tmp = _cursor.getInt(_cursorIndexOfBookType);
        _item.setBookType(BookTypeConverter.toBookType(_tmp));
        final Long _tmp_1;
        // isNull is checked first because getLong cannot express SQL NULL; without the check a
        // missing borrowed date would reach the converter as 0 instead of null.
        if (_cursor.isNull(_cursorIndexOfBorrowedDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfBorrowedDate);
        }
        // DateTypeConverter receives a boxed Long, so it sees null for a NULL column and the
        // stored number otherwise.
        _item.setBorrowedDate(DateTypeConverter.toDate(_tmp_1));
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfDueDate);
        }
        // The due date follows the same null-preserving path; it is the column that sets the list
        // order.
        _item.setDueDate(DateTypeConverter.toDate(_tmp_2));
        final String _tmpIsbn;
        _tmpIsbn = _cursor.getString(_cursorIndexOfIsbn);
        _item.setIsbn(_tmpIsbn);
        final String _tmpBibliographicId;
        _tmpBibliographicId = _cursor.getString(_cursorIndexOfBibliographicId);
        _item.setBibliographicId(_tmpBibliographicId);
        final String _tmpInstanceId;
        _tmpInstanceId = _cursor.getString(_cursorIndexOfInstanceId);
        _item.setInstanceId(_tmpInstanceId);
        final String _tmpCatalogItemId;
        _tmpCatalogItemId = _cursor.getString(_cursorIndexOfCatalogItemId);
        _item.setCatalogItemId(_tmpCatalogItemId);
        final String _tmpMediaType;
        _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
        _item.setMediaType(_tmpMediaType);
        final int _tmpCardId;
        // Read as an int to match the value bound in the WHERE clause.
        _tmpCardId = _cursor.getInt(_cursorIndexOfCardId);
        _item.setCardId(_tmpCardId);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfFormat);
        // The format column is stored as text and turned into the Book's format value by
        // AudioBookFormatConverter.
        _item.setFormat(AudioBookFormatConverter.toBookFormat(_tmp_3));
        final boolean _tmpFavourite;
        // The favourite, packed, presale and hold-available flags follow the same non-zero-is-true
        // rule as the earlier flags.
        _tmpFavourite = _cursor.getInt(_cursorIndexOfFavourite) != 0;
        _item.setFavourite(_tmpFavourite);
        final boolean _tmpPacked;
        _tmpPacked = _cursor.getInt(_cursorIndexOfPacked) != 0;
        _item.setPacked(_tmpPacked);
        final boolean _tmpPresale;
        _tmpPresale = _cursor.getInt(_cursorIndexOfPresale) != 0;
        _item.setPresale(_tmpPresale);
        final boolean _tmpIsHoldAvailable;
        _tmpIsHoldAvailable = _cursor.getInt(_cursorIndexOfIsHoldAvailable) != 0;
        _item.setHoldAvailable(_tmpIsHoldAvailable);
        final String _tmpSubTitle;
        _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
        _item.setSubTitle(_tmpSubTitle);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        _item.setCategory(_tmpCategory);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpLanguage;
        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        _item.setLanguage(_tmpLanguage);
        final String _tmpPages;
        // pages and size are kept as text columns and passed to the setters as strings without any
        // numeric parsing.
        _tmpPages = _cursor.getString(_cursorIndexOfPages);
        _item.setPages(_tmpPages);
        final String _tmpSize;
        _tmpSize = _cursor.getString(_cursorIndexOfSize);
        _item.setSize(_tmpSize);
        final String _tmpPublisher;
        _tmpPublisher = _cursor.getString(_cursorIndexOfPublisher);
        _item.setPublisher(_tmpPublisher);
        final String _tmpAudiobookCheckoutId;
        _tmpAudiobookCheckoutId = _cursor.getString(_cursorIndexOfAudiobookCheckoutId);
        _item.setAudiobookCheckoutId(_tmpAudiobookCheckoutId);
        final String _tmpAudiobookFulfillmentId;
        _tmpAudiobookFulfillmentId = _cursor.getString(_cursorIndexOfAudiobookFulfillmentId);
        _item.setAudiobookFulfillmentId(_tmpAudiobookFulfillmentId);
        final String _tmpAudiobookItemsJSON;
        _tmpAudiobookItemsJSON = _cursor.getString(_cursorIndexOfAudiobookItemsJSON);
        _item.setAudiobookItemsJSON(_tmpAudiobookItemsJSON);
        final String _tmpAudiobookLicenseId;
        _tmpAudiobookLicenseId = _cursor.getString(_cursorIndexOfAudiobookLicenseId);
        _item.setAudiobookLicenseId(_tmpAudiobookLicenseId);
        final String _tmpAudiobookSessionId;
        _tmpAudiobookSessionId = _cursor.getString(_cursorIndexOfAudiobookSessionId);
        _item.setAudiobookSessionId(_tmpAudiobookSessionId);
        final String _tmpAudioPlayTime;
        _tmpAudioPlayTime = _cursor.getString(_cursorIndexOfAudioPlayTime);
        _item.setAudioPlayTime(_tmpAudioPlayTime);
        final String _tmpLocalFilePath;
        _tmpLocalFilePath = _cursor.getString(_cursorIndexOfLocalFilePath);
        _item.setLocalFilePath(_tmpLocalFilePath);
        final String _tmpLastPositionEbookPosition;
        _tmpLastPositionEbookPosition = _cursor.getString(_cursorIndexOfLastPositionEbookPosition);
        _item.setLastPositionEbookPosition(_tmpLastPositionEbookPosition);
        final String _tmpLagacyDocumentId;
        _tmpLagacyDocumentId = _cursor.getString(_cursorIndexOfLagacyDocumentId);
        _item.setLagacyDocumentId(_tmpLagacyDocumentId);
        final String _tmpLoanID;
        _tmpLoanID = _cursor.getString(_cursorIndexOfLoanID);
        _item.setLoanID(_tmpLoanID);
        // Audiobook chapter, part and position, reading progress and the last-position timestamp
        // are all read as ints; for these non-date int columns no NULL check is made, so they
        // never go through a Long.
        final int _tmpLastPositionAudiobookChapter;
        _tmpLastPositionAudiobookChapter = _cursor.getInt(_cursorIndexOfLastPositionAudiobookChapter);
        _item.setLastPositionAudiobookChapter(_tmpLastPositionAudiobookChapter);
        final int _tmpLastPositionAudiobookPart;
        _tmpLastPositionAudiobookPart = _cursor.getInt(_cursorIndexOfLastPositionAudiobookPart);
        _item.setLastPositionAudiobookPart(_tmpLastPositionAudiobookPart);
        final int _tmpLastPositionAudiobookPosition;
        _tmpLastPositionAudiobookPosition = _cursor.getInt(_cursorIndexOfLastPositionAudiobookPosition);
        _item.setLastPositionAudiobookPosition(_tmpLastPositionAudiobookPosition);
        final int _tmpReadingProgress;
        _tmpReadingProgress = _cursor.getInt(_cursorIndexOfReadingProgress);
        _item.setReadingProgress(_tmpReadingProgress);
        final int _tmpLastPositionTimestamp;
        _tmpLastPositionTimestamp = _cursor.getInt(_cursorIndexOfLastPositionTimestamp);
        _item.setLastPositionTimestamp(_tmpLastPositionTimestamp);
        final int _tmpAgeClassification;
        // The age classification and the rating are plain integer columns copied straight to the
        // Book.
        _tmpAgeClassification = _cursor.getInt(_cursorIndexOfAgeClassification);
        _item.setAgeClassification(_tmpAgeClassification);
        final int _tmpRating;
        _tmpRating = _cursor.getInt(_cursorIndexOfRating);
        _item.setRating(_tmpRating);
        final Long _tmp_4;
        // The return date uses the same isNull guard and DateTypeConverter path as the borrowed
        // and due dates.
        if (_cursor.isNull(_cursorIndexOfReturnDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfReturnDate);
        }
        _item.setReturnDate(DateTypeConverter.toDate(_tmp_4));
        final Long _tmp_5;
        // Both hold dates keep NULL as null through the converter, like the other date columns.
        if (_cursor.isNull(_cursorIndexOfHoldAvailableDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfHoldAvailableDate);
        }
        _item.setHoldAvailableDate(DateTypeConverter.toDate(_tmp_5));
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfHoldExpiresDate)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfHoldExpiresDate);
        }
        _item.setHoldExpiresDate(DateTypeConverter.toDate(_tmp_6));
        final Long _tmp_7;
        // The published date is the last column mapped; each of the four trailing date columns has
        // its own temporary so each null check applies only to its own column.
        if (_cursor.isNull(_cursorIndexOfPublishedDate)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfPublishedDate);
        }
        _item.setPublishedDate(DateTypeConverter.toDate(_tmp_7));
        _item.setPdfBookPassword(_cursor.getString(_cursorIndexOfPdfBookPassword));
        final Long _tmpLastReadDateMillis;
        if (_cursor.isNull(_cursorIndexOfLastReadDate)) {
          _tmpLastReadDateMillis = null;
        } else {
          _tmpLastReadDateMillis = _cursor.getLong(_cursorIndexOfLastReadDate);
        }
        _item.setLastReadDate(DateTypeConverter.toDate(_tmpLastReadDateMillis));
        // Books are appended in cursor order, so the list keeps the descending due-date order from
        // the SQL.
        _result.add(_item);
      }
      // Returning inside try still runs the finally block before the caller receives the list.
      return _result;
    } finally {
      // The cursor is closed whether the loop finishes or any getter or converter throws, so a
      // failed row does not leave the cursor open.
      _cursor.close();
      // Releasing hands the statement back to the shared pool; it is done last, after the cursor
      // that was read through it is closed.
      _statement.release();
    }
  }

    /**
     * Returns a new list holding one Book per matching row, or an empty list when the card has no
     * rows, never null. Order comes only from ORDER BY author ASC, so rows with equal authors have
     * no further order the query guarantees.
     */
    @Override
    public List<Book> getCurrentBooksSortedByAuthor(final int cardId) {
        // The single (?) is the only bind argument; the parentheses around it do not change the
        // comparison. SELECT * means the returned columns follow the table schema, and every index
        // lookup below depends on those exact column names.
        final String _sql = "SELECT * FROM current_books WHERE card_id = (?) ORDER BY author ASC";
        // The second argument, 1, is the number of bind slots; acquire may return a pooled
        // instance, which is why release in the finally block is required rather than optional.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Bind positions are 1-based, so the card number fills the first and only placeholder; the
        // int is widened to a long for binding.
        _statement.bindLong(_argIndex, cardId);
        // Refuses to run this blocking read while a suspending Room transaction is active on the
        // database, throwing instead of running the query.
        __db.assertNotSuspendingTransaction();
        // The false flag tells DBUtil not to copy the result into memory first, so rows are read
        // from the live cursor and it must stay open until the loop finishes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        // The try starts right after the cursor exists, so a failure in any index lookup or setter
        // below still reaches the close in finally.
        try {
            // Indexes are resolved once, before the loop, instead of per row.
            // getColumnIndexOrThrow throws when a name is absent, so a missing column such as
            // bookId fails before any Book is built; the finally block still closes the cursor.
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
            final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
            final int _cursorIndexOfCanSuggest = CursorUtil.getColumnIndexOrThrow(_cursor, "canSuggest");
            final int _cursorIndexOfCanListen = CursorUtil.getColumnIndexOrThrow(_cursor, "canListen");
            final int _cursorIndexOfCanHold = CursorUtil.getColumnIndexOrThrow(_cursor, "canHold");
            final int _cursorIndexOfCanBorrow = CursorUtil.getColumnIndexOrThrow(_cursor, "canBorrow");
            final int _cursorIndexOfCanMarkRead = CursorUtil.getColumnIndexOrThrow(_cursor, "canMarkRead");
            final int _cursorIndexOfCanRead = CursorUtil.getColumnIndexOrThrow(_cursor, "canRead");
            final int _cursorIndexOfCanReturn = CursorUtil.getColumnIndexOrThrow(_cursor, "canReturn");
            final int _cursorIndexOfCanFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "canFavorite");
            final int _cursorIndexOfCanRenew = CursorUtil.getColumnIndexOrThrow(_cursor, "canRenew");
            final int _cursorIndexOfCanSave = CursorUtil.getColumnIndexOrThrow(_cursor, "canSave");
            final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
            final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
            final int _cursorIndexOfIsSuggested = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuggested");
            final int _cursorIndexOfIsHeld = CursorUtil.getColumnIndexOrThrow(_cursor, "isHeld");
            final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookType");
            final int _cursorIndexOfBorrowedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "borrowedDate");
            final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
            final int _cursorIndexOfIsbn = CursorUtil.getColumnIndexOrThrow(_cursor, "isbn");
            final int _cursorIndexOfBibliographicId = CursorUtil.getColumnIndexOrThrow(_cursor, "bibliographicId");
            final int _cursorIndexOfInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceId");
            final int _cursorIndexOfCatalogItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogItemId");
            final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
            // This column is also the WHERE filter, so every row read back carries the same card
            // number that was bound above.
            final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_id");
            final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
            // The names favourite, packed and presale are table column names and differ from the
            // setter names used below; the string here must match the column, not the Java
            // property.
            final int _cursorIndexOfIsFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
            final int _cursorIndexOfIsPacked = CursorUtil.getColumnIndexOrThrow(_cursor, "packed");
            final int _cursorIndexOfIsPresale = CursorUtil.getColumnIndexOrThrow(_cursor, "presale");
            final int _cursorIndexOfHoldAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isHoldAvailable");
            final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
            final int _cursorIndexOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, "pages");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher");
            final int _cursorIndexOfAudiobookCheckoutId = CursorUtil.getColumnIndexOrThrow(_cursor, "audiobookCheckoutId");
            final int _cursorIndexOfAudiobookFulfillmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "audiobookFulfillmentId");
            final int _cursorIndexOfAudiobookItemsJSON = CursorUtil.getColumnIndexOrThrow(_cursor, "audiobookItemsJSON");
            final int _cursorIndexOfAudiobookLicenseId = CursorUtil.getColumnIndexOrThrow(_cursor, "audiobookLicenseId");
            final int _cursorIndexOfAudiobookSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "audiobookSessionId");
            final int _cursorIndexOfAudioPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "audioPlayTime");
            final int _cursorIndexOfLocalFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localFilePath");
            final int _cursorIndexOfLastPositionEbookPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPositionEbookPosition");
            final int _cursorIndexOfLagacyDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "lagacyDocumentId");
            final int _cursorIndexOfLoanID = CursorUtil.getColumnIndexOrThrow(_cursor, "loanID");
            final int _cursorIndexOfLastPositionAudiobookChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPositionAudiobookChapter");
            final int _cursorIndexOfLastPositionAudiobookPart = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPositionAudiobookPart");
            final int _cursorIndexOfLastPositionAudiobookPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPositionAudiobookPosition");
            final int _cursorIndexOfReadingProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "readingProgress");
            final int _cursorIndexOfLastPositionTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPositionTimestamp");
            final int _cursorIndexOfAgeClassification = CursorUtil.getColumnIndexOrThrow(_cursor, "ageClassification");
            final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfReturnDate = CursorUtil.getColumnIndexOrThrow(_cursor, "returnDate");
            final int _cursorIndexOfHoldAvailableDate = CursorUtil.getColumnIndexOrThrow(_cursor, "holdAvailableDate");
            final int _cursorIndexOfHoldExpiresDate = CursorUtil.getColumnIndexOrThrow(_cursor, "holdExpiresDate");
            final int _cursorIndexOfPublishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedDate");
            final int _cursorIndexOfPdfBookPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfBookPassword");
            final int _cursorIndexOfLastReadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadDate");
            // Capacity is set to the row count so the list never grows during the loop; a count of
            // 0 gives an empty list that is still returned.
            final List<Book> _result = new ArrayList<Book>(_cursor.getCount());
            // The cursor starts before the first row, and moveToNext returns false once it passes
            // the last, so with zero rows the body never runs.
            while (_cursor.moveToNext()) {
                final Book _item;
                // A fresh Book is made per row; any Book field without a setter call below keeps
                // whatever its constructor leaves.
                _item = new Book();
                final String _tmpBookId;
                // getString yields null for a NULL column, so text properties on Book can be null
                // after mapping.
                _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
                _item.setBookId(_tmpBookId);
                final String _tmpAuthor;
                _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                _item.setAuthor(_tmpAuthor);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                _item.setTitle(_tmpTitle);
                final String _tmpCoverUrl;
                _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
                _item.setCoverUrl(_tmpCoverUrl);
                final boolean _tmpCanSuggest;
                final int _tmp;
                // Flags are stored as integers and any nonzero value counts as true, so 1 or 2
                // become true and only 0 becomes false; every boolean column below uses the same
                // rule.
                _tmp = _cursor.getInt(_cursorIndexOfCanSuggest);
                _tmpCanSuggest = _tmp != 0;
                _item.setCanSuggest(_tmpCanSuggest);
                final boolean _tmpCanListen;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfCanListen);
                _tmpCanListen = _tmp_1 != 0;
                _item.setCanListen(_tmpCanListen);
                final boolean _tmpCanHold;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfCanHold);
                _tmpCanHold = _tmp_2 != 0;
                _item.setCanHold(_tmpCanHold);
                final boolean _tmpCanBorrow;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfCanBorrow);
                _tmpCanBorrow = _tmp_3 != 0;
                _item.setCanBorrow(_tmpCanBorrow);
                final boolean _tmpCanMarkRead;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfCanMarkRead);
                _tmpCanMarkRead = _tmp_4 != 0;
                _item.setCanMarkRead(_tmpCanMarkRead);
                final boolean _tmpCanRead;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfCanRead);
                _tmpCanRead = _tmp_5 != 0;
                _item.setCanRead(_tmpCanRead);
                final boolean _tmpCanReturn;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfCanReturn);
                _tmpCanReturn = _tmp_6 != 0;
                _item.setCanReturn(_tmpCanReturn);
                final boolean _tmpCanFavorite;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfCanFavorite);
                _tmpCanFavorite = _tmp_7 != 0;
                _item.setCanFavorite(_tmpCanFavorite);
                final boolean _tmpCanRenew;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfCanRenew);
                _tmpCanRenew = _tmp_8 != 0;
                _item.setCanRenew(_tmpCanRenew);
                final boolean _tmpCanSave;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfCanSave);
                _tmpCanSave = _tmp_9 != 0;
                _item.setCanSave(_tmpCanSave);
                final boolean _tmpIsRead;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfIsRead);
                _tmpIsRead = _tmp_10 != 0;
                // The isRead column feeds setRead; likewise isSaved, isSuggested and isHeld feed
                // setters without the is prefix.
                _item.setRead(_tmpIsRead);
                final boolean _tmpIsSaved;
                final int _tmp_11;
                _tmp_11 = _cursor.getInt(_cursorIndexOfIsSaved);
                _tmpIsSaved = _tmp_11 != 0;
                _item.setSaved(_tmpIsSaved);
                final boolean _tmpIsSuggested;
                final int _tmp_12;
                _tmp_12 = _cursor.getInt(_cursorIndexOfIsSuggested);
                _tmpIsSuggested = _tmp_12 != 0;
                _item.setSuggested(_tmpIsSuggested);
                final boolean _tmpIsHeld;
                final int _tmp_13;
                _tmp_13 = _cursor.getInt(_cursorIndexOfIsHeld);
                _tmpIsHeld = _tmp_13 != 0;
                _item.setHeld(_tmpIsHeld);
                final int _tmpBookType;
                // The type is stored as an int and mapped by BookTypeConverter.toBookType; which
                // value stands for which type is decided there, not here.
                _tmpBookType = _cursor.getInt(_cursorIndexOfBookType);
                _item.setBookType(BookTypeConverter.toBookType(_tmpBookType));
                final Long _tmpBorrowedDate;
                // isNull is checked first because getLong has no way to report absence. A stored 0
                // is not NULL and becomes 0L, which differs from a missing date that stays null.
                if (_cursor.isNull(_cursorIndexOfBorrowedDate)) {
                    _tmpBorrowedDate = null;
                } else {
                    _tmpBorrowedDate = _cursor.getLong(_cursorIndexOfBorrowedDate);
                }
                // toDate gets a Long that may be null; how a null is turned into a date value is
                // left to DateTypeConverter.
                _item.setBorrowedDate(DateTypeConverter.toDate(_tmpBorrowedDate));
                final Long _tmpDueDate;
                if (_cursor.isNull(_cursorIndexOfDueDate)) {
                    _tmpDueDate = null;
                } else {
                    _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
                }
                _item.setDueDate(DateTypeConverter.toDate(_tmpDueDate));
                final String _tmpIsbn;
                _tmpIsbn = _cursor.getString(_cursorIndexOfIsbn);
                _item.setIsbn(_tmpIsbn);
                final String _tmpBibliographicId;
                _tmpBibliographicId = _cursor.getString(_cursorIndexOfBibliographicId);
                _item.setBibliographicId(_tmpBibliographicId);
                final String _tmpInstanceId;
                _tmpInstanceId = _cursor.getString(_cursorIndexOfInstanceId);
                _item.setInstanceId(_tmpInstanceId);
                final String _tmpCatalogItemId;
                _tmpCatalogItemId = _cursor.getString(_cursorIndexOfCatalogItemId);
                _item.setCatalogItemId(_tmpCatalogItemId);
                final String _tmpMediaType;
                _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
                _item.setMediaType(_tmpMediaType);
                final int _tmpCardId;
                // The card id is read back as a plain int with no null branch.
                _tmpCardId = _cursor.getInt(_cursorIndexOfCardId);
                _item.setCardId(_tmpCardId);
                final String _tmpFormat;
                _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
                // Format is stored as text and may be null; AudioBookFormatConverter.toBookFormat
                // decides what each text value becomes.
                _item.setFormat(AudioBookFormatConverter.toBookFormat(_tmpFormat));
                final boolean _tmpIsFavourite;
                final int _tmp_14;
                _tmp_14 = _cursor.getInt(_cursorIndexOfIsFavourite);
                _tmpIsFavourite = _tmp_14 != 0;
                _item.setFavourite(_tmpIsFavourite);
                final boolean _tmpIsPacked;
                final int _tmp_15;
                _tmp_15 = _cursor.getInt(_cursorIndexOfIsPacked);
                _tmpIsPacked = _tmp_15 != 0;
                _item.setPacked(_tmpIsPacked);
                final boolean _tmpIsPresale;
                final int _tmp_16;
                _tmp_16 = _cursor.getInt(_cursorIndexOfIsPresale);
                _tmpIsPresale = _tmp_16 != 0;
                _item.setPresale(_tmpIsPresale);
                final boolean _tmpHoldAvailable;
                final int _tmp_17;
                _tmp_17 = _cursor.getInt(_cursorIndexOfHoldAvailable);
                _tmpHoldAvailable = _tmp_17 != 0;
                // Filled from the isHoldAvailable column, which is distinct from the
                // holdAvailableDate column read near the end.
                _item.setHoldAvailable(_tmpHoldAvailable);
                final String _tmpSubTitle;
                _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
                _item.setSubTitle(_tmpSubTitle);
                final String _tmpCategory;
                _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                _item.setCategory(_tmpCategory);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                _item.setDescription(_tmpDescription);
                final String _tmpLanguage;
                _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                _item.setLanguage(_tmpLanguage);
                final String _tmpPages;
                // Pages and size are kept as strings and read with getString, so no numeric
                // parsing or range check happens here.
                _tmpPages = _cursor.getString(_cursorIndexOfPages);
                _item.setPages(_tmpPages);
                final String _tmpSize;
                _tmpSize = _cursor.getString(_cursorIndexOfSize);
                _item.setSize(_tmpSize);
                final String _tmpPublisher;
                _tmpPublisher = _cursor.getString(_cursorIndexOfPublisher);
                _item.setPublisher(_tmpPublisher);
                final String _tmpAudiobookCheckoutId;
                _tmpAudiobookCheckoutId = _cursor.getString(_cursorIndexOfAudiobookCheckoutId);
                _item.setAudiobookCheckoutId(_tmpAudiobookCheckoutId);
                final String _tmpAudiobookFulfillmentId;
                _tmpAudiobookFulfillmentId = _cursor.getString(_cursorIndexOfAudiobookFulfillmentId);
                _item.setAudiobookFulfillmentId(_tmpAudiobookFulfillmentId);
                final String _tmpAudiobookItemsJSON;
                // The audiobook item data stays a raw string on Book; this method never parses it.
                _tmpAudiobookItemsJSON = _cursor.getString(_cursorIndexOfAudiobookItemsJSON);
                _item.setAudiobookItemsJSON(_tmpAudiobookItemsJSON);
                final String _tmpAudiobookLicenseId;
                _tmpAudiobookLicenseId = _cursor.getString(_cursorIndexOfAudiobookLicenseId);
                _item.setAudiobookLicenseId(_tmpAudiobookLicenseId);
                final String _tmpAudiobookSessionId;
                _tmpAudiobookSessionId = _cursor.getString(_cursorIndexOfAudiobookSessionId);
                _item.setAudiobookSessionId(_tmpAudiobookSessionId);
                final String _tmpAudioPlayTime;
                _tmpAudioPlayTime = _cursor.getString(_cursorIndexOfAudioPlayTime);
                _item.setAudioPlayTime(_tmpAudioPlayTime);
                final String _tmpLocalFilePath;
                _tmpLocalFilePath = _cursor.getString(_cursorIndexOfLocalFilePath);
                _item.setLocalFilePath(_tmpLocalFilePath);
                final String _tmpLastPositionEbookPosition;
                _tmpLastPositionEbookPosition = _cursor.getString(_cursorIndexOfLastPositionEbookPosition);
                _item.setLastPositionEbookPosition(_tmpLastPositionEbookPosition);
                final String _tmpLagacyDocumentId;
                _tmpLagacyDocumentId = _cursor.getString(_cursorIndexOfLagacyDocumentId);
                // Column, field and setter all share the lagacyDocumentId spelling, so a rename
                // must change the column name string and the setter together.
                _item.setLagacyDocumentId(_tmpLagacyDocumentId);
                final String _tmpLoanID;
                _tmpLoanID = _cursor.getString(_cursorIndexOfLoanID);
                _item.setLoanID(_tmpLoanID);
                final int _tmpLastPositionAudiobookChapter;
                // Position, progress, age classification and rating are read as plain ints without
                // the isNull branch that the date columns use.
                _tmpLastPositionAudiobookChapter = _cursor.getInt(_cursorIndexOfLastPositionAudiobookChapter);
                _item.setLastPositionAudiobookChapter(_tmpLastPositionAudiobookChapter);
                final int _tmpLastPositionAudiobookPart;
                _tmpLastPositionAudiobookPart = _cursor.getInt(_cursorIndexOfLastPositionAudiobookPart);
                _item.setLastPositionAudiobookPart(_tmpLastPositionAudiobookPart);
                final int _tmpLastPositionAudiobookPosition;
                _tmpLastPositionAudiobookPosition = _cursor.getInt(_cursorIndexOfLastPositionAudiobookPosition);
                _item.setLastPositionAudiobookPosition(_tmpLastPositionAudiobookPosition);
                final int _tmpReadingProgress;
                _tmpReadingProgress = _cursor.getInt(_cursorIndexOfReadingProgress);
                _item.setReadingProgress(_tmpReadingProgress);
                final int _tmpLastPositionTimestamp;
                _tmpLastPositionTimestamp = _cursor.getInt(_cursorIndexOfLastPositionTimestamp);
                _item.setLastPositionTimestamp(_tmpLastPositionTimestamp);
                final int _tmpAgeClassification;
                _tmpAgeClassification = _cursor.getInt(_cursorIndexOfAgeClassification);
                _item.setAgeClassification(_tmpAgeClassification);
                final int _tmpRating;
                _tmpRating = _cursor.getInt(_cursorIndexOfRating);
                _item.setRating(_tmpRating);
                final Long _tmpReturnDate;
                // The remaining four date columns follow the same pattern as borrowedDate: a NULL
                // check, an optional getLong, then DateTypeConverter.toDate.
                if (_cursor.isNull(_cursorIndexOfReturnDate)) {
                    _tmpReturnDate = null;
                } else {
                    _tmpReturnDate = _cursor.getLong(_cursorIndexOfReturnDate);
                }
                _item.setReturnDate(DateTypeConverter.toDate(_tmpReturnDate));
                final Long _tmpHoldAvailableDate;
                if (_cursor.isNull(_cursorIndexOfHoldAvailableDate)) {
                    _tmpHoldAvailableDate = null;
                } else {
                    _tmpHoldAvailableDate = _cursor.getLong(_cursorIndexOfHoldAvailableDate);
                }
                // The hold available and hold expires dates are converted separately, so either
                // one can be null while the other holds a value.
                _item.setHoldAvailableDate(DateTypeConverter.toDate(_tmpHoldAvailableDate));
                final Long _tmpHoldExpiresDate;
                if (_cursor.isNull(_cursorIndexOfHoldExpiresDate)) {
                    _tmpHoldExpiresDate = null;
                } else {
                    _tmpHoldExpiresDate = _cursor.getLong(_cursorIndexOfHoldExpiresDate);
                }
                _item.setHoldExpiresDate(DateTypeConverter.toDate(_tmpHoldExpiresDate));
                final Long _tmpPublishedDate;
                if (_cursor.isNull(_cursorIndexOfPublishedDate)) {
                    _tmpPublishedDate = null;
                } else {
                    _tmpPublishedDate = _cursor.getLong(_cursorIndexOfPublishedDate);
                }
                _item.setPublishedDate(DateTypeConverter.toDate(_tmpPublishedDate));
                _item.setPdfBookPassword(_cursor.getString(_cursorIndexOfPdfBookPassword));
                final Long _tmpLastReadDateMillis;
                if (_cursor.isNull(_cursorIndexOfLastReadDate)) {
                  _tmpLastReadDateMillis = null;
                } else {
                  _tmpLastReadDateMillis = _cursor.getLong(_cursorIndexOfLastReadDate);
                }
                _item.setLastReadDate(DateTypeConverter.toDate(_tmpLastReadDateMillis));
                // Items are appended in cursor order, so the list keeps the title-ascending order
                // from the SQL.
                _result.add(_item);
            }
            // The finally block still runs after this return. Closing the cursor does not affect
            // the list, because every value has already been copied into Book objects.
            return _result;
        } finally {
            // The cursor is closed before the statement is released because it was produced from
            // that statement; after release the statement may be reused from the pool and must not
            // be touched again.
            _cursor.close();
            _statement.release();
        }
    }

  /**
   * Returns the rows for the given card whose bookType column equals 2, earliest due date first
   * with title breaking ties. An unknown card or an empty table yields an empty list, never null,
   * because _result is built before the loop and returned even when the cursor has no rows. The
   * call blocks on the caller's thread until all rows are mapped.
   */
  @Override
  public List<Book> getBookBag(int cardId) {
    // Only card_id is a bound parameter; the 2 is part of the SQL text, so loading a different
    // type means editing this string. In SQLite's ascending order NULL sorts before every value,
    // so books with no due date come first, and books sharing a due date are ordered by title.
    final String _sql = "SELECT * FROM current_books WHERE card_id = (?) AND bookType =2 ORDER BY dueDate ASC, title ASC";
    // The count passed to acquire must equal the number of placeholders in the SQL, here one. The
    // statement comes from a shared pool and has to be handed back through release, which the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind positions start at 1, not 0, so the single placeholder is position 1.
    int _argIndex = 1;
    // The int card id is widened to long for binding; for example, cardId 42 binds as 42L and
    // matches rows whose card_id is 42.
    _statement.bindLong(_argIndex, cardId);
    // Room check that fails fast when this blocking call is made from inside a suspending
    // transaction, where a plain synchronous query is not allowed; it must run before the query is
    // opened.
    __db.assertNotSuspendingTransaction();
    // Passing false asks DBUtil not to copy the results into memory first, so rows are read
    // straight from the database cursor, which is why the cursor must stay open until the loop
    // ends.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    // The try starts right after the cursor opens, so a missing column or a failing converter
    // still reaches the finally block and closes the cursor and statement.
    try {
      // Indexes are looked up once by column name rather than per row, so the physical column
      // order of the table does not matter. A missing or renamed column throws before any row is
      // read, and no partial list is returned.
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
      final int _cursorIndexOfCanSuggest = CursorUtil.getColumnIndexOrThrow(_cursor, "canSuggest");
      final int _cursorIndexOfCanListen = CursorUtil.getColumnIndexOrThrow(_cursor, "canListen");
      final int _cursorIndexOfCanHold = CursorUtil.getColumnIndexOrThrow(_cursor, "canHold");
      final int _cursorIndexOfCanBorrow = CursorUtil.getColumnIndexOrThrow(_cursor, "canBorrow");
      final int _cursorIndexOfCanMarkRead = CursorUtil.getColumnIndexOrThrow(_cursor, "canMarkRead");
      final int _cursorIndexOfCanRead = CursorUtil.getColumnIndexOrThrow(_cursor, "canRead");
      final int _cursorIndexOfCanReturn = CursorUtil.getColumnIndexOrThrow(_cursor, "canReturn");
      final int _cursorIndexOfCanFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "canFavorite");
      final int _cursorIndexOfCanRenew = CursorUtil.getColumnIndexOrThrow(_cursor, "canRenew");
      final int _cursorIndexOfCanSave = CursorUtil.getColumnIndexOrThrow(_cursor, "canSave");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
      final int _cursorIndexOfIsSuggested = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuggested");
      final int _cursorIndexOfIsHeld = CursorUtil.getColumnIndexOrThrow(_cursor, "isHeld");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookType");
      final int _cursorIndexOfBorrowedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "borrowedDate");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
      final int _cursorIndexOfIsbn = CursorUtil.getColumnIndexOrThrow(_cursor, "isbn");
      final int _cursorIndexOfBibliographicId = CursorUtil.getColumnIndexOrThrow(_cursor, "bibliographicId");
      final int _cursorIndexOfInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceId");
      final int _cursorIndexOfCatalogItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogItemId");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
      // Lookup strings must match the table's column names exactly, including case and
      // underscores; several differ from the variable names, e.g. card_id here and loanID below.
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_id");
      final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
      final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
      final int _cursorIndexOfPacked = CursorUtil.getColumnIndexOrThrow(_cursor, "packed");
      final int _cursorIndexOfPresale = CursorUtil.getColumnIndexOrThrow(_cursor, "presale");
      final int _cursorIndexOfHoldAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isHoldAvailable");
      final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, "pages");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher");
      final int _cursorIndexOfAudiobookCheckoutId = CursorUtil.getColumnIndexOrThrow(_cursor, "audiobookCheckoutId");
      final int _cursorIndexOfAudiobookFulfillmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "audiobookFulfillmentId");
      final int _cursorIndexOfAudiobookItemsJSON = CursorUtil.getColumnIndexOrThrow(_cursor, "audiobookItemsJSON");
      final int _cursorIndexOfAudiobookLicenseId = CursorUtil.getColumnIndexOrThrow(_cursor, "audiobookLicenseId");
      final int _cursorIndexOfAudiobookSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "audiobookSessionId");
      final int _cursorIndexOfAudioPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "audioPlayTime");
      final int _cursorIndexOfLocalFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localFilePath");
      final int _cursorIndexOfLastPositionEbook = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPositionEbookPosition");
      final int _cursorIndexOfLagacyId = CursorUtil.getColumnIndexOrThrow(_cursor, "lagacyDocumentId");
      final int _cursorIndexOfLoanId = CursorUtil.getColumnIndexOrThrow(_cursor, "loanID");
      final int _cursorIndexOfLastPositionChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPositionAudiobookChapter");
      final int _cursorIndexOfLastPositionPart = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPositionAudiobookPart");
      final int _cursorIndexOfLastPositionPos = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPositionAudiobookPosition");
      final int _cursorIndexOfReadingProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "readingProgress");
      final int _cursorIndexOfLastPositionTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPositionTimestamp");
      final int _cursorIndexOfAgeClassification = CursorUtil.getColumnIndexOrThrow(_cursor, "ageClassification");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfReturnDate = CursorUtil.getColumnIndexOrThrow(_cursor, "returnDate");
      final int _cursorIndexOfHoldAvailableDate = CursorUtil.getColumnIndexOrThrow(_cursor, "holdAvailableDate");
      final int _cursorIndexOfHoldExpiresDate = CursorUtil.getColumnIndexOrThrow(_cursor, "holdExpiresDate");
      final int _cursorIndexOfPublishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedDate");
      final int _cursorIndexOfPdfBookPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfBookPassword");
      final int _cursorIndexOfLastReadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadDate");
      // getCount sizes the list to the exact number of rows, so adding items never grows the
      // backing array.
      final List<Book> _result = new ArrayList<Book>(_cursor.getCount());
      // A fresh cursor sits before the first row; moveToNext advances and returns false past the
      // last, so zero rows skip the loop entirely.
      while (_cursor.moveToNext()) {
        final Book _item;
        // One new Book per row; every field is set through a setter below, so any Book field
        // without a matching column keeps whatever default Book gives it.
        _item = new Book();
        final String _tmpBookId;
        // getString returns null for an SQL NULL, and string fields pass that null straight into
        // the setter without substitution.
        _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
        _item.setBookId(_tmpBookId);
        final String _tmpAuthor;
        _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        _item.setAuthor(_tmpAuthor);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final String _tmpCoverUrl;
        _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
        _item.setCoverUrl(_tmpCoverUrl);
        final boolean _tmpCanSuggest;
        final int _tmp;
        // Booleans are stored as integers: 0 becomes false and any other value becomes true, so 1
        // or 5 both give true. A NULL reads as 0 through getInt on Android's SQLite cursor and so
        // becomes false. The same rule holds for every flag below.
        _tmp = _cursor.getInt(_cursorIndexOfCanSuggest);
        _tmpCanSuggest = _tmp != 0;
        _item.setCanSuggest(_tmpCanSuggest);
        final boolean _tmpCanListen;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCanListen);
        _tmpCanListen = _tmp_1 != 0;
        _item.setCanListen(_tmpCanListen);
        final boolean _tmpCanHold;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCanHold);
        _tmpCanHold = _tmp_2 != 0;
        _item.setCanHold(_tmpCanHold);
        final boolean _tmpCanBorrow;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCanBorrow);
        _tmpCanBorrow = _tmp_3 != 0;
        _item.setCanBorrow(_tmpCanBorrow);
        final boolean _tmpCanMarkRead;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfCanMarkRead);
        _tmpCanMarkRead = _tmp_4 != 0;
        _item.setCanMarkRead(_tmpCanMarkRead);
        final boolean _tmpCanRead;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfCanRead);
        _tmpCanRead = _tmp_5 != 0;
        _item.setCanRead(_tmpCanRead);
        final boolean _tmpCanReturn;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfCanReturn);
        _tmpCanReturn = _tmp_6 != 0;
        _item.setCanReturn(_tmpCanReturn);
        final boolean _tmpCanFavorite;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfCanFavorite);
        _tmpCanFavorite = _tmp_7 != 0;
        _item.setCanFavorite(_tmpCanFavorite);
        final boolean _tmpCanRenew;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfCanRenew);
        _tmpCanRenew = _tmp_8 != 0;
        _item.setCanRenew(_tmpCanRenew);
        final boolean _tmpCanSave;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfCanSave);
        _tmpCanSave = _tmp_9 != 0;
        _item.setCanSave(_tmpCanSave);
        final boolean _tmpIsRead;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp_10 != 0;
        // The is-prefixed columns map to setters without the prefix, e.g. isRead to setRead and
        // isHeld to setHeld.
        _item.setRead(_tmpIsRead);
        final boolean _tmpIsSaved;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsSaved);
        _tmpIsSaved = _tmp_11 != 0;
        _item.setSaved(_tmpIsSaved);
        final boolean _tmpIsSuggested;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsSuggested);
        _tmpIsSuggested = _tmp_12 != 0;
        _item.setSuggested(_tmpIsSuggested);
        final boolean _tmpIsHeld;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfIsHeld);
        _tmpIsHeld = _tmp_13 != 0;
        _item.setHeld(_tmpIsHeld);
        // The stored int goes straight to BookTypeConverter with no null check; because the WHERE
        // clause keeps only bookType 2, every Book in this list receives the type converted from
        // 2.
        _item.setBookType(BookTypeConverter.toBookType(_cursor.getInt(_cursorIndexOfBookType)));
        final org.joda.time.DateTime _tmpBorrowedDate;
        final Long _tmp_14;
        // isNull is tested before reading because getLong reports 0 for an SQL NULL, which the
        // converter could not tell apart from a stored 0; a NULL column therefore reaches the
        // converter as a null Long.
        if (_cursor.isNull(_cursorIndexOfBorrowedDate)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getLong(_cursorIndexOfBorrowedDate);
        }
        // DateTypeConverter receives either the stored long or null, and its result is set
        // unchanged, so how a missing date is represented is decided by that converter.
        _tmpBorrowedDate = DateTypeConverter.toDate(_tmp_14);
        _item.setBorrowedDate(_tmpBorrowedDate);
        final org.joda.time.DateTime _tmpDueDate;
        final Long _tmp_15;
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getLong(_cursorIndexOfDueDate);
        }
        _tmpDueDate = DateTypeConverter.toDate(_tmp_15);
        _item.setDueDate(_tmpDueDate);
        final String _tmpIsbn;
        _tmpIsbn = _cursor.getString(_cursorIndexOfIsbn);
        _item.setIsbn(_tmpIsbn);
        final String _tmpBibliographicId;
        _tmpBibliographicId = _cursor.getString(_cursorIndexOfBibliographicId);
        _item.setBibliographicId(_tmpBibliographicId);
        final String _tmpInstanceId;
        _tmpInstanceId = _cursor.getString(_cursorIndexOfInstanceId);
        _item.setInstanceId(_tmpInstanceId);
        final String _tmpCatalogItemId;
        _tmpCatalogItemId = _cursor.getString(_cursorIndexOfCatalogItemId);
        _item.setCatalogItemId(_tmpCatalogItemId);
        final String _tmpMediaType;
        _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
        _item.setMediaType(_tmpMediaType);
        final int _tmpCardId;
        // Always equals the cardId argument, since the WHERE clause filters on this column.
        _tmpCardId = _cursor.getInt(_cursorIndexOfCardId);
        _item.setCardId(_tmpCardId);
        // Format is stored as text and handed to AudioBookFormatConverter without a null check
        // here, so a NULL format column reaches the converter as null.
        _item.setFormat(AudioBookFormatConverter.toBookFormat(_cursor.getString(_cursorIndexOfFormat)));
        final boolean _tmpFavourite;
        final int _tmp_16;
        // Same non-zero rule as the earlier flags; NULL yields false.
        _tmp_16 = _cursor.getInt(_cursorIndexOfFavourite);
        _tmpFavourite = _tmp_16 != 0;
        _item.setFavourite(_tmpFavourite);
        final boolean _tmpPacked;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfPacked);
        _tmpPacked = _tmp_17 != 0;
        _item.setPacked(_tmpPacked);
        final boolean _tmpPresale;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfPresale);
        _tmpPresale = _tmp_18 != 0;
        _item.setPresale(_tmpPresale);
        final boolean _tmpHoldAvailable;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfHoldAvailable);
        _tmpHoldAvailable = _tmp_19 != 0;
        _item.setHoldAvailable(_tmpHoldAvailable);
        final String _tmpSubTitle;
        _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
        _item.setSubTitle(_tmpSubTitle);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        _item.setCategory(_tmpCategory);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpLanguage;
        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        _item.setLanguage(_tmpLanguage);
        final String _tmpPages;
        // Pages and size are read as text, not numbers, so whatever string is stored, including
        // null, is kept as is.
        _tmpPages = _cursor.getString(_cursorIndexOfPages);
        _item.setPages(_tmpPages);
        final String _tmpSize;
        _tmpSize = _cursor.getString(_cursorIndexOfSize);
        _item.setSize(_tmpSize);
        final String _tmpPublisher;
        _tmpPublisher = _cursor.getString(_cursorIndexOfPublisher);
        _item.setPublisher(_tmpPublisher);
        final String _tmpAudiobookCheckoutId;
        _tmpAudiobookCheckoutId = _cursor.getString(_cursorIndexOfAudiobookCheckoutId);
        _item.setAudiobookCheckoutId(_tmpAudiobookCheckoutId);
        final String _tmpAudiobookFulfillmentId;
        _tmpAudiobookFulfillmentId = _cursor.getString(_cursorIndexOfAudiobookFulfillmentId);
        _item.setAudiobookFulfillmentId(_tmpAudiobookFulfillmentId);
        final String _tmpAudiobookItemsJSON;
        _tmpAudiobookItemsJSON = _cursor.getString(_cursorIndexOfAudiobookItemsJSON);
        _item.setAudiobookItemsJSON(_tmpAudiobookItemsJSON);
        final String _tmpAudiobookLicenseId;
        _tmpAudiobookLicenseId = _cursor.getString(_cursorIndexOfAudiobookLicenseId);
        _item.setAudiobookLicenseId(_tmpAudiobookLicenseId);
        final String _tmpAudiobookSessionId;
        _tmpAudiobookSessionId = _cursor.getString(_cursorIndexOfAudiobookSessionId);
        _item.setAudiobookSessionId(_tmpAudiobookSessionId);
        final String _tmpAudioPlayTime;
        _tmpAudioPlayTime = _cursor.getString(_cursorIndexOfAudioPlayTime);
        _item.setAudioPlayTime(_tmpAudioPlayTime);
        final String _tmpLocalFilePath;
        _tmpLocalFilePath = _cursor.getString(_cursorIndexOfLocalFilePath);
        _item.setLocalFilePath(_tmpLocalFilePath);
        final String _tmpLastPositionEbookPosition;
        _tmpLastPositionEbookPosition = _cursor.getString(_cursorIndexOfLastPositionEbook);
        _item.setLastPositionEbookPosition(_tmpLastPositionEbookPosition);
        final String _tmpLagacyDocumentId;
        _tmpLagacyDocumentId = _cursor.getString(_cursorIndexOfLagacyId);
        _item.setLagacyDocumentId(_tmpLagacyDocumentId);
        final String _tmpLoanID;
        _tmpLoanID = _cursor.getString(_cursorIndexOfLoanId);
        _item.setLoanID(_tmpLoanID);
        final int _tmpLastPositionAudiobookChapter;
        // Integer columns use getInt without an isNull test, so a NULL becomes 0 rather than a
        // missing value, unlike the date columns, which keep null distinct.
        _tmpLastPositionAudiobookChapter = _cursor.getInt(_cursorIndexOfLastPositionChapter);
        _item.setLastPositionAudiobookChapter(_tmpLastPositionAudiobookChapter);
        final int _tmpLastPositionAudiobookPart;
        _tmpLastPositionAudiobookPart = _cursor.getInt(_cursorIndexOfLastPositionPart);
        _item.setLastPositionAudiobookPart(_tmpLastPositionAudiobookPart);
        final int _tmpLastPositionAudiobookPosition;
        _tmpLastPositionAudiobookPosition = _cursor.getInt(_cursorIndexOfLastPositionPos);
        _item.setLastPositionAudiobookPosition(_tmpLastPositionAudiobookPosition);
        final int _tmpReadingProgress;
        _tmpReadingProgress = _cursor.getInt(_cursorIndexOfReadingProgress);
        _item.setReadingProgress(_tmpReadingProgress);
        final int _tmpLastPositionTimestamp;
        // Read with getInt like the other int columns, so the value lands in a 32-bit int before
        // reaching the setter.
        _tmpLastPositionTimestamp = _cursor.getInt(_cursorIndexOfLastPositionTimestamp);
        _item.setLastPositionTimestamp(_tmpLastPositionTimestamp);
        final int _tmpAgeClassification;
        _tmpAgeClassification = _cursor.getInt(_cursorIndexOfAgeClassification);
        _item.setAgeClassification(_tmpAgeClassification);
        final int _tmpRating;
        _tmpRating = _cursor.getInt(_cursorIndexOfRating);
        _item.setRating(_tmpRating);
        final org.joda.time.DateTime _tmpReturnDate;
        final Long _tmp_20;
        // Same nullable date pattern as borrowedDate and dueDate: test isNull first, then pass a
        // Long or null to DateTypeConverter.
        if (_cursor.isNull(_cursorIndexOfReturnDate)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getLong(_cursorIndexOfReturnDate);
        }
        _tmpReturnDate = DateTypeConverter.toDate(_tmp_20);
        _item.setReturnDate(_tmpReturnDate);
        final org.joda.time.DateTime _tmpHoldAvailableDate;
        final Long _tmp_21;
        if (_cursor.isNull(_cursorIndexOfHoldAvailableDate)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getLong(_cursorIndexOfHoldAvailableDate);
        }
        _tmpHoldAvailableDate = DateTypeConverter.toDate(_tmp_21);
        _item.setHoldAvailableDate(_tmpHoldAvailableDate);
        final org.joda.time.DateTime _tmpHoldExpiresDate;
        final Long _tmp_22;
        if (_cursor.isNull(_cursorIndexOfHoldExpiresDate)) {
          _tmp_22 = null;
        } else {
          _tmp_22 = _cursor.getLong(_cursorIndexOfHoldExpiresDate);
        }
        _tmpHoldExpiresDate = DateTypeConverter.toDate(_tmp_22);
        _item.setHoldExpiresDate(_tmpHoldExpiresDate);
        final org.joda.time.DateTime _tmpPublishedDate;
        final Long _tmp_23;
        if (_cursor.isNull(_cursorIndexOfPublishedDate)) {
          _tmp_23 = null;
        } else {
          _tmp_23 = _cursor.getLong(_cursorIndexOfPublishedDate);
        }
        _tmpPublishedDate = DateTypeConverter.toDate(_tmp_23);
        _item.setPublishedDate(_tmpPublishedDate);
        _item.setPdfBookPassword(_cursor.getString(_cursorIndexOfPdfBookPassword));
        final Long _tmpLastReadDateMillis;
        if (_cursor.isNull(_cursorIndexOfLastReadDate)) {
          _tmpLastReadDateMillis = null;
        } else {
          _tmpLastReadDateMillis = _cursor.getLong(_cursorIndexOfLastReadDate);
        }
        _item.setLastReadDate(DateTypeConverter.toDate(_tmpLastReadDateMillis));
        // Items are appended in cursor order, so the list keeps the due date then title order the
        // query produced.
        _result.add(_item);
      }
      // The return happens inside the try; the finally block still runs before the caller receives
      // the list, which is safe because every value has already been copied out of the cursor.
      return _result;
    } finally {
      // Runs on success and on any exception thrown while mapping, closing the cursor first
      // because it still depends on the statement's query.
      _cursor.close();
      // Gives the statement back to the pool; it must not be used after this point, since the pool
      // may hand it to another query.
      _statement.release();
    }
  }

  /**
   * Returns the first matching row as a Book, or null when the query yields nothing; callers must
   * handle the null.
   */
  @Override
  public Book getCurrentBooksByBookId(int card_id, String bookId) {
    // The table is not keyed uniquely by card and book id here, so the ORDER BY makes the choice
    // deterministic when several rows match: the earliest dueDate wins, then the alphabetically
    // first title, and LIMIT 1 discards the rest; in SQLite ascending order, rows with a NULL
    // dueDate sort first.
    final String _sql = "SELECT * FROM current_books WHERE card_id = (?) AND bookId = (?) ORDER BY dueDate ASC, title ASC LIMIT 1";
    // Takes a statement from the shared pool with two argument slots, matching the two
    // placeholders; it must be handed back with release() once the cursor is done, which the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Bind positions are 1-based, so the card id goes in slot 1 and the book id in slot 2, in the
    // order the placeholders appear.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, card_id);
    _argIndex = 2;
    // A null bookId is bound as SQL NULL, and "bookId = NULL" is never true in SQL, so such a call
    // finds no row and the method returns null.
    if (bookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookId);
    }
    // Checked before the query runs, so a disallowed call aborts before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before reading, so the code does not depend
      // on the column order of SELECT *; a missing column throws here, before any Book is built.
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
      final int _cursorIndexOfCanSuggest = CursorUtil.getColumnIndexOrThrow(_cursor, "canSuggest");
      final int _cursorIndexOfCanListen = CursorUtil.getColumnIndexOrThrow(_cursor, "canListen");
      final int _cursorIndexOfCanHold = CursorUtil.getColumnIndexOrThrow(_cursor, "canHold");
      final int _cursorIndexOfCanBorrow = CursorUtil.getColumnIndexOrThrow(_cursor, "canBorrow");
      final int _cursorIndexOfCanMarkRead = CursorUtil.getColumnIndexOrThrow(_cursor, "canMarkRead");
      final int _cursorIndexOfCanRead = CursorUtil.getColumnIndexOrThrow(_cursor, "canRead");
      final int _cursorIndexOfCanReturn = CursorUtil.getColumnIndexOrThrow(_cursor, "canReturn");
      final int _cursorIndexOfCanFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "canFavorite");
      final int _cursorIndexOfCanRenew = CursorUtil.getColumnIndexOrThrow(_cursor, "canRenew");
      final int _cursorIndexOfCanSave = CursorUtil.getColumnIndexOrThrow(_cursor, "canSave");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
      final int _cursorIndexOfSuggested = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuggested");
      final int _cursorIndexOfHeld = CursorUtil.getColumnIndexOrThrow(_cursor, "isHeld");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookType");
      final int _cursorIndexOfBorrowedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "borrowedDate");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
      final int _cursorIndexOfIsbn = CursorUtil.getColumnIndexOrThrow(_cursor, "isbn");
      final int _cursorIndexOfBibliographicId = CursorUtil.getColumnIndexOrThrow(_cursor, "bibliographicId");
      final int _cursorIndexOfInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceId");
      final int _cursorIndexOfCatalogItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogItemId");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_id");
      final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
      final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
      final int _cursorIndexOfPacked = CursorUtil.getColumnIndexOrThrow(_cursor, "packed");
      final int _cursorIndexOfPresale = CursorUtil.getColumnIndexOrThrow(_cursor, "presale");
      final int _cursorIndexOfHoldAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isHoldAvailable");
      final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, "pages");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher");
      final int _cursorIndexOfAudiobookCheckoutId = CursorUtil.getColumnIndexOrThrow(_cursor, "audiobookCheckoutId");
      final int _cursorIndexOfAudiobookFulfillmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "audiobookFulfillmentId");
      final int _cursorIndexOfAudiobookItemsJSON = CursorUtil.getColumnIndexOrThrow(_cursor, "audiobookItemsJSON");
      final int _cursorIndexOfAudiobookLicenseId = CursorUtil.getColumnIndexOrThrow(_cursor, "audiobookLicenseId");
      final int _cursorIndexOfAudiobookSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "audiobookSessionId");
      final int _cursorIndexOfAudioPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "audioPlayTime");
      final int _cursorIndexOfLocalFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localFilePath");
      final int _cursorIndexOfLastPositionEbookPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPositionEbookPosition");
      final int _cursorIndexOfLagacyDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "lagacyDocumentId");
      final int _cursorIndexOfLoanID = CursorUtil.getColumnIndexOrThrow(_cursor, "loanID");
      final int _cursorIndexOfLastPositionAudiobookChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPositionAudiobookChapter");
      final int _cursorIndexOfLastPositionAudiobookPart = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPositionAudiobookPart");
      final int _cursorIndexOfLastPositionAudiobookPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPositionAudiobookPosition");
      final int _cursorIndexOfReadingProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "readingProgress");
      final int _cursorIndexOfLastPositionTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPositionTimestamp");
      final int _cursorIndexOfAgeClassification = CursorUtil.getColumnIndexOrThrow(_cursor, "ageClassification");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfReturnDate = CursorUtil.getColumnIndexOrThrow(_cursor, "returnDate");
      final int _cursorIndexOfHoldAvailableDate = CursorUtil.getColumnIndexOrThrow(_cursor, "holdAvailableDate");
      final int _cursorIndexOfHoldExpiresDate = CursorUtil.getColumnIndexOrThrow(_cursor, "holdExpiresDate");
      final int _cursorIndexOfPublishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedDate");
      final int _cursorIndexOfPdfBookPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfBookPassword");
      final int _cursorIndexOfLastReadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadDate");
      final Book _result;
      // Only the first cursor row is read; the LIMIT 1 above means there is at most one.
      if (_cursor.moveToFirst()) {
        _result = new Book();
        _result.setBookId(_cursor.getString(_cursorIndexOfBookId));
        _result.setAuthor(_cursor.getString(_cursorIndexOfAuthor));
        _result.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _result.setCoverUrl(_cursor.getString(_cursorIndexOfCoverUrl));
        // Boolean flags are stored as integers and mapped with "!= 0", so any non-zero value, for
        // example 1 or 2, becomes true, while 0 or a NULL column, which getInt reads as 0, becomes
        // false.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCanSuggest);
        _result.setCanSuggest(_tmp != 0);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCanListen);
        _result.setCanListen(_tmp_1 != 0);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCanHold);
        _result.setCanHold(_tmp_2 != 0);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCanBorrow);
        _result.setCanBorrow(_tmp_3 != 0);
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfCanMarkRead);
        _result.setCanMarkRead(_tmp_4 != 0);
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfCanRead);
        _result.setCanRead(_tmp_5 != 0);
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfCanReturn);
        _result.setCanReturn(_tmp_6 != 0);
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfCanFavorite);
        _result.setCanFavorite(_tmp_7 != 0);
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfCanRenew);
        _result.setCanRenew(_tmp_8 != 0);
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfCanSave);
        _result.setCanSave(_tmp_9 != 0);
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfRead);
        _result.setRead(_tmp_10 != 0);
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfSaved);
        _result.setSaved(_tmp_11 != 0);
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfSuggested);
        _result.setSuggested(_tmp_12 != 0);
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfHeld);
        _result.setHeld(_tmp_13 != 0);
        // The book type is stored as an integer code and turned back into its Java type by
        // BookTypeConverter.
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfBookType);
        _result.setBookType(BookTypeConverter.toBookType(_tmp_14));
        // Date columns hold long values; isNull is checked first because getLong would read NULL
        // as 0, so an empty column reaches the converter as a null Long rather than as 0.
        final Long _tmp_15;
        if (_cursor.isNull(_cursorIndexOfBorrowedDate)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getLong(_cursorIndexOfBorrowedDate);
        }
        _result.setBorrowedDate(DateTypeConverter.toDate(_tmp_15));
        final Long _tmp_16;
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getLong(_cursorIndexOfDueDate);
        }
        _result.setDueDate(DateTypeConverter.toDate(_tmp_16));
        // Text columns are copied as they are; a NULL column comes back from getString as null.
        _result.setIsbn(_cursor.getString(_cursorIndexOfIsbn));
        _result.setBibliographicId(_cursor.getString(_cursorIndexOfBibliographicId));
        _result.setInstanceId(_cursor.getString(_cursorIndexOfInstanceId));
        _result.setCatalogItemId(_cursor.getString(_cursorIndexOfCatalogItemId));
        _result.setMediaType(_cursor.getString(_cursorIndexOfMediaType));
        // The card id is read from the row rather than taken from the argument; for a matching row
        // both are equal.
        _result.setCardId(_cursor.getInt(_cursorIndexOfCardId));
        // Format is stored as text and mapped back to its Java type by AudioBookFormatConverter.
        _result.setFormat(AudioBookFormatConverter.toBookFormat(_cursor.getString(_cursorIndexOfFormat)));
        // These four flags follow the same rule as the ones above: non-zero means true.
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfFavourite);
        _result.setFavourite(_tmp_17 != 0);
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfPacked);
        _result.setPacked(_tmp_18 != 0);
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfPresale);
        _result.setPresale(_tmp_19 != 0);
        final int _tmp_20;
        _tmp_20 = _cursor.getInt(_cursorIndexOfHoldAvailable);
        _result.setHoldAvailable(_tmp_20 != 0);
        _result.setSubTitle(_cursor.getString(_cursorIndexOfSubTitle));
        _result.setCategory(_cursor.getString(_cursorIndexOfCategory));
        _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
        _result.setLanguage(_cursor.getString(_cursorIndexOfLanguage));
        _result.setPages(_cursor.getString(_cursorIndexOfPages));
        _result.setSize(_cursor.getString(_cursorIndexOfSize));
        _result.setPublisher(_cursor.getString(_cursorIndexOfPublisher));
        // The audiobook identifiers, the items JSON and the play time are kept as plain strings;
        // no parsing happens here.
        _result.setAudiobookCheckoutId(_cursor.getString(_cursorIndexOfAudiobookCheckoutId));
        _result.setAudiobookFulfillmentId(_cursor.getString(_cursorIndexOfAudiobookFulfillmentId));
        _result.setAudiobookItemsJSON(_cursor.getString(_cursorIndexOfAudiobookItemsJSON));
        _result.setAudiobookLicenseId(_cursor.getString(_cursorIndexOfAudiobookLicenseId));
        _result.setAudiobookSessionId(_cursor.getString(_cursorIndexOfAudiobookSessionId));
        _result.setAudioPlayTime(_cursor.getString(_cursorIndexOfAudioPlayTime));
        _result.setLocalFilePath(_cursor.getString(_cursorIndexOfLocalFilePath));
        _result.setLastPositionEbookPosition(_cursor.getString(_cursorIndexOfLastPositionEbookPosition));
        _result.setLagacyDocumentId(_cursor.getString(_cursorIndexOfLagacyDocumentId));
        _result.setLoanID(_cursor.getString(_cursorIndexOfLoanID));
        // Position, progress, age classification and rating columns are read with getInt, so a
        // NULL column becomes 0 rather than null.
        _result.setLastPositionAudiobookChapter(_cursor.getInt(_cursorIndexOfLastPositionAudiobookChapter));
        _result.setLastPositionAudiobookPart(_cursor.getInt(_cursorIndexOfLastPositionAudiobookPart));
        _result.setLastPositionAudiobookPosition(_cursor.getInt(_cursorIndexOfLastPositionAudiobookPosition));
        _result.setReadingProgress(_cursor.getInt(_cursorIndexOfReadingProgress));
        _result.setLastPositionTimestamp(_cursor.getInt(_cursorIndexOfLastPositionTimestamp));
        _result.setAgeClassification(_cursor.getInt(_cursorIndexOfAgeClassification));
        _result.setRating(_cursor.getInt(_cursorIndexOfRating));
        // The remaining date columns use the same null-checked long-to-date path as borrowedDate
        // and dueDate.
        final Long _tmp_21;
        if (_cursor.isNull(_cursorIndexOfReturnDate)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getLong(_cursorIndexOfReturnDate);
        }
        _result.setReturnDate(DateTypeConverter.toDate(_tmp_21));
        final Long _tmp_22;
        if (_cursor.isNull(_cursorIndexOfHoldAvailableDate)) {
          _tmp_22 = null;
        } else {
          _tmp_22 = _cursor.getLong(_cursorIndexOfHoldAvailableDate);
        }
        _result.setHoldAvailableDate(DateTypeConverter.toDate(_tmp_22));
        final Long _tmp_23;
        if (_cursor.isNull(_cursorIndexOfHoldExpiresDate)) {
          _tmp_23 = null;
        } else {
          _tmp_23 = _cursor.getLong(_cursorIndexOfHoldExpiresDate);
        }
        _result.setHoldExpiresDate(DateTypeConverter.toDate(_tmp_23));
        final Long _tmp_24;
        if (_cursor.isNull(_cursorIndexOfPublishedDate)) {
          _tmp_24 = null;
        } else {
          _tmp_24 = _cursor.getLong(_cursorIndexOfPublishedDate);
        }
        _result.setPublishedDate(DateTypeConverter.toDate(_tmp_24));
        _result.setPdfBookPassword(_cursor.getString(_cursorIndexOfPdfBookPassword));
        final Long _tmpLastReadDateMillis;
        if (_cursor.isNull(_cursorIndexOfLastReadDate)) {
          _tmpLastReadDateMillis = null;
        } else {
          _tmpLastReadDateMillis = _cursor.getLong(_cursorIndexOfLastReadDate);
        }
        _result.setLastReadDate(DateTypeConverter.toDate(_tmpLastReadDateMillis));
      } else {
        // No matching row, including the null bookId case, gives a null result rather than an
        // exception.
        _result = null;
      }
      return _result;
    } finally {
      // Runs on every exit path; the cursor is closed before the statement goes back to the pool,
      // so the pooled statement is not reused while a cursor still reads from it.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Book> filterCurrentBooksSortedByDueDateAsc(int cardId, List<Integer> bookType) {
    // Builds the statement piece by piece. With three types it becomes SELECT * FROM current_books
    // WHERE card_id = (?) AND bookType IN (?,?,?) ORDER BY dueDate ASC.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM current_books WHERE card_id = (");
    _stringBuilder.append("?");
    _stringBuilder.append(") AND bookType IN (");
    final int _inputSize = bookType.size();
    // Writes _inputSize comma-separated question marks. An empty list writes none, leaving IN ()
    // and binding only the card id.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The order is applied by SQLite, not in Java. In SQLite's ascending order, rows whose dueDate
    // is NULL sort before every dated row.
    _stringBuilder.append(") ORDER BY dueDate ASC");
    final String _sql = _stringBuilder.toString();
    // One slot for the card id plus one per type, so two types give 3 arguments. This must match
    // the number of placeholders written above, or binding goes out of range.
    final int _argCount = 1 + _inputSize;
    // The statement comes from Room's shared pool sized for _argCount. It is handed back by
    // release() in the finally block, so it must not be kept past this method.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind positions start at 1, and position 1 always belongs to the card_id placeholder.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cardId);
    // Types start right after the card id. For bookType [2, 5], 2 is bound at position 2 and 5 at
    // position 3, matching the list's iteration order.
    _argIndex = 2;
    for (Integer _item : bookType) {
      // A null entry is bound as SQL NULL. A NULL inside IN never compares equal, so that entry
      // matches no row; it just takes up its placeholder.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        // The Integer is unboxed and widened to long, because SQLite binds integers as 64-bit
        // values.
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Room's guard that rejects this blocking read while a suspending transaction is active on the
    // database.
    __db.assertNotSuspendingTransaction();
    // Passing false asks DBUtil not to copy the result into memory, so rows are read straight from
    // this cursor, which must be closed here.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    // The finally block runs whether mapping finishes, a column lookup throws, or the list is
    // returned. The cursor therefore never leaks and the pooled statement always goes back.
    try {
      // Indexes are resolved once by name, not per row. A column missing from current_books makes
      // the lookup throw before any Book is built.
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
      final int _cursorIndexOfCanSuggest = CursorUtil.getColumnIndexOrThrow(_cursor, "canSuggest");
      final int _cursorIndexOfCanListen = CursorUtil.getColumnIndexOrThrow(_cursor, "canListen");
      final int _cursorIndexOfCanHold = CursorUtil.getColumnIndexOrThrow(_cursor, "canHold");
      final int _cursorIndexOfCanBorrow = CursorUtil.getColumnIndexOrThrow(_cursor, "canBorrow");
      final int _cursorIndexOfCanMarkRead = CursorUtil.getColumnIndexOrThrow(_cursor, "canMarkRead");
      final int _cursorIndexOfCanRead = CursorUtil.getColumnIndexOrThrow(_cursor, "canRead");
      final int _cursorIndexOfCanReturn = CursorUtil.getColumnIndexOrThrow(_cursor, "canReturn");
      final int _cursorIndexOfCanFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "canFavorite");
      final int _cursorIndexOfCanRenew = CursorUtil.getColumnIndexOrThrow(_cursor, "canRenew");
      final int _cursorIndexOfCanSave = CursorUtil.getColumnIndexOrThrow(_cursor, "canSave");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
      final int _cursorIndexOfIsSuggested = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuggested");
      final int _cursorIndexOfIsHeld = CursorUtil.getColumnIndexOrThrow(_cursor, "isHeld");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookType");
      final int _cursorIndexOfBorrowedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "borrowedDate");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
      final int _cursorIndexOfIsbn = CursorUtil.getColumnIndexOrThrow(_cursor, "isbn");
      final int _cursorIndexOfBibliographicId = CursorUtil.getColumnIndexOrThrow(_cursor, "bibliographicId");
      final int _cursorIndexOfInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceId");
      final int _cursorIndexOfCatalogItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogItemId");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
      // This is the only column here spelled with an underscore, matching the card_id in the WHERE
      // clause above.
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_id");
      final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
      final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
      final int _cursorIndexOfPacked = CursorUtil.getColumnIndexOrThrow(_cursor, "packed");
      final int _cursorIndexOfPresale = CursorUtil.getColumnIndexOrThrow(_cursor, "presale");
      final int _cursorIndexOfIsHoldAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isHoldAvailable");
      final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, "pages");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher");
      final int _cursorIndexOfAudiobookCheckoutId = CursorUtil.getColumnIndexOrThrow(_cursor, "audiobookCheckoutId");
      final int _cursorIndexOfAudiobookFulfillmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "audiobookFulfillmentId");
      final int _cursorIndexOfAudiobookItemsJSON = CursorUtil.getColumnIndexOrThrow(_cursor, "audiobookItemsJSON");
      final int _cursorIndexOfAudiobookLicenseId = CursorUtil.getColumnIndexOrThrow(_cursor, "audiobookLicenseId");
      final int _cursorIndexOfAudiobookSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "audiobookSessionId");
      final int _cursorIndexOfAudioPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "audioPlayTime");
      final int _cursorIndexOfLocalFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localFilePath");
      final int _cursorIndexOfLastPositionEbookPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPositionEbookPosition");
      final int _cursorIndexOfLagacyDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "lagacyDocumentId");
      final int _cursorIndexOfLoanID = CursorUtil.getColumnIndexOrThrow(_cursor, "loanID");
      final int _cursorIndexOfLastPositionAudiobookChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPositionAudiobookChapter");
      final int _cursorIndexOfLastPositionAudiobookPart = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPositionAudiobookPart");
      final int _cursorIndexOfLastPositionAudiobookPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPositionAudiobookPosition");
      final int _cursorIndexOfReadingProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "readingProgress");
      final int _cursorIndexOfLastPositionTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPositionTimestamp");
      final int _cursorIndexOfAgeClassification = CursorUtil.getColumnIndexOrThrow(_cursor, "ageClassification");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfReturnDate = CursorUtil.getColumnIndexOrThrow(_cursor, "returnDate");
      final int _cursorIndexOfHoldAvailableDate = CursorUtil.getColumnIndexOrThrow(_cursor, "holdAvailableDate");
      final int _cursorIndexOfHoldExpiresDate = CursorUtil.getColumnIndexOrThrow(_cursor, "holdExpiresDate");
      final int _cursorIndexOfPublishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedDate");
      final int _cursorIndexOfPdfBookPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfBookPassword");
      final int _cursorIndexOfLastReadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadDate");
      // Presized with the cursor's row count, so adding every row never has to grow the backing
      // array.
      final List<Book> _result = new ArrayList<Book>(_cursor.getCount());
      // The cursor starts before the first row. The first moveToNext lands on row one, and an
      // empty result skips the loop entirely.
      while (_cursor.moveToNext()) {
        final Book _item_1;
        // A fresh Book per row. Every field is filled through a setter before the object is added
        // to the result.
        _item_1 = new Book();
        final String _tmpBookId;
        _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
        _item_1.setBookId(_tmpBookId);
        final String _tmpAuthor;
        _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        _item_1.setAuthor(_tmpAuthor);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item_1.setTitle(_tmpTitle);
        final String _tmpCoverUrl;
        _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
        _item_1.setCoverUrl(_tmpCoverUrl);
        final boolean _tmpCanSuggest;
        final int _tmp;
        // Flags are stored as integers and any nonzero value counts as true. So 1 or 7 gives true
        // and 0 gives false; the same rule is repeated for every boolean column below.
        _tmp = _cursor.getInt(_cursorIndexOfCanSuggest);
        _tmpCanSuggest = _tmp != 0;
        _item_1.setCanSuggest(_tmpCanSuggest);
        final boolean _tmpCanListen;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCanListen);
        _tmpCanListen = _tmp_1 != 0;
        _item_1.setCanListen(_tmpCanListen);
        final boolean _tmpCanHold;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCanHold);
        _tmpCanHold = _tmp_2 != 0;
        _item_1.setCanHold(_tmpCanHold);
        final boolean _tmpCanBorrow;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCanBorrow);
        _tmpCanBorrow = _tmp_3 != 0;
        _item_1.setCanBorrow(_tmpCanBorrow);
        final boolean _tmpCanMarkRead;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfCanMarkRead);
        _tmpCanMarkRead = _tmp_4 != 0;
        _item_1.setCanMarkRead(_tmpCanMarkRead);
        final boolean _tmpCanRead;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfCanRead);
        _tmpCanRead = _tmp_5 != 0;
        _item_1.setCanRead(_tmpCanRead);
        final boolean _tmpCanReturn;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfCanReturn);
        _tmpCanReturn = _tmp_6 != 0;
        _item_1.setCanReturn(_tmpCanReturn);
        final boolean _tmpCanFavorite;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfCanFavorite);
        _tmpCanFavorite = _tmp_7 != 0;
        _item_1.setCanFavorite(_tmpCanFavorite);
        final boolean _tmpCanRenew;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfCanRenew);
        _tmpCanRenew = _tmp_8 != 0;
        _item_1.setCanRenew(_tmpCanRenew);
        final boolean _tmpCanSave;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfCanSave);
        _tmpCanSave = _tmp_9 != 0;
        _item_1.setCanSave(_tmpCanSave);
        final boolean _tmpIsRead;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp_10 != 0;
        // The isRead column feeds setRead, and isSaved, isSuggested and isHeld below follow the
        // same pattern without the is prefix.
        _item_1.setRead(_tmpIsRead);
        final boolean _tmpIsSaved;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsSaved);
        _tmpIsSaved = _tmp_11 != 0;
        _item_1.setSaved(_tmpIsSaved);
        final boolean _tmpIsSuggested;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsSuggested);
        _tmpIsSuggested = _tmp_12 != 0;
        _item_1.setSuggested(_tmpIsSuggested);
        final boolean _tmpIsHeld;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfIsHeld);
        _tmpIsHeld = _tmp_13 != 0;
        _item_1.setHeld(_tmpIsHeld);
        final int _tmp_14;
        // Book type is stored as an int and mapped back through BookTypeConverter. It is the same
        // column the IN filter compared against the bound types.
        _tmp_14 = _cursor.getInt(_cursorIndexOfBookType);
        _item_1.setBookType(BookTypeConverter.toBookType(_tmp_14));
        final Long _tmp_15;
        // isNull is checked first so that a missing date reaches DateTypeConverter as null instead
        // of being read as a number.
        if (_cursor.isNull(_cursorIndexOfBorrowedDate)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getLong(_cursorIndexOfBorrowedDate);
        }
        _item_1.setBorrowedDate(DateTypeConverter.toDate(_tmp_15));
        final Long _tmp_16;
        // Same null handling for the column the query sorts on. Rows that sorted first because of
        // a NULL dueDate end up with a converted null value here.
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getLong(_cursorIndexOfDueDate);
        }
        _item_1.setDueDate(DateTypeConverter.toDate(_tmp_16));
        final String _tmpIsbn;
        _tmpIsbn = _cursor.getString(_cursorIndexOfIsbn);
        _item_1.setIsbn(_tmpIsbn);
        final String _tmpBibliographicId;
        _tmpBibliographicId = _cursor.getString(_cursorIndexOfBibliographicId);
        _item_1.setBibliographicId(_tmpBibliographicId);
        final String _tmpInstanceId;
        _tmpInstanceId = _cursor.getString(_cursorIndexOfInstanceId);
        _item_1.setInstanceId(_tmpInstanceId);
        final String _tmpCatalogItemId;
        _tmpCatalogItemId = _cursor.getString(_cursorIndexOfCatalogItemId);
        _item_1.setCatalogItemId(_tmpCatalogItemId);
        final String _tmpMediaType;
        _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
        _item_1.setMediaType(_tmpMediaType);
        final int _tmpCardId;
        // Every row has card_id equal to the bound cardId because of the WHERE clause, so this
        // value repeats the method argument.
        _tmpCardId = _cursor.getInt(_cursorIndexOfCardId);
        _item_1.setCardId(_tmpCardId);
        final String _tmp_17;
        // Format is stored as text and turned into the typed value by AudioBookFormatConverter,
        // which receives whatever string the column held.
        _tmp_17 = _cursor.getString(_cursorIndexOfFormat);
        _item_1.setFormat(AudioBookFormatConverter.toBookFormat(_tmp_17));
        final boolean _tmpFavourite;
        final int _tmp_18;
        // The favourite, packed, presale and isHoldAvailable flags use the same nonzero-is-true
        // rule as the earlier flags.
        _tmp_18 = _cursor.getInt(_cursorIndexOfFavourite);
        _tmpFavourite = _tmp_18 != 0;
        _item_1.setFavourite(_tmpFavourite);
        final boolean _tmpPacked;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfPacked);
        _tmpPacked = _tmp_19 != 0;
        _item_1.setPacked(_tmpPacked);
        final boolean _tmpPresale;
        final int _tmp_20;
        _tmp_20 = _cursor.getInt(_cursorIndexOfPresale);
        _tmpPresale = _tmp_20 != 0;
        _item_1.setPresale(_tmpPresale);
        final boolean _tmpIsHoldAvailable;
        final int _tmp_21;
        _tmp_21 = _cursor.getInt(_cursorIndexOfIsHoldAvailable);
        _tmpIsHoldAvailable = _tmp_21 != 0;
        _item_1.setHoldAvailable(_tmpIsHoldAvailable);
        final String _tmpSubTitle;
        _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
        _item_1.setSubTitle(_tmpSubTitle);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        _item_1.setCategory(_tmpCategory);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item_1.setDescription(_tmpDescription);
        final String _tmpLanguage;
        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        _item_1.setLanguage(_tmpLanguage);
        final String _tmpPages;
        // Pages and size are kept as text columns and passed through unparsed, so any number
        // formatting is up to the callers.
        _tmpPages = _cursor.getString(_cursorIndexOfPages);
        _item_1.setPages(_tmpPages);
        final String _tmpSize;
        _tmpSize = _cursor.getString(_cursorIndexOfSize);
        _item_1.setSize(_tmpSize);
        final String _tmpPublisher;
        _tmpPublisher = _cursor.getString(_cursorIndexOfPublisher);
        _item_1.setPublisher(_tmpPublisher);
        final String _tmpAudiobookCheckoutId;
        _tmpAudiobookCheckoutId = _cursor.getString(_cursorIndexOfAudiobookCheckoutId);
        _item_1.setAudiobookCheckoutId(_tmpAudiobookCheckoutId);
        final String _tmpAudiobookFulfillmentId;
        _tmpAudiobookFulfillmentId = _cursor.getString(_cursorIndexOfAudiobookFulfillmentId);
        _item_1.setAudiobookFulfillmentId(_tmpAudiobookFulfillmentId);
        final String _tmpAudiobookItemsJSON;
        // The audiobook item list is stored as one JSON text column. It is handed over as a raw
        // string without parsing here.
        _tmpAudiobookItemsJSON = _cursor.getString(_cursorIndexOfAudiobookItemsJSON);
        _item_1.setAudiobookItemsJSON(_tmpAudiobookItemsJSON);
        final String _tmpAudiobookLicenseId;
        _tmpAudiobookLicenseId = _cursor.getString(_cursorIndexOfAudiobookLicenseId);
        _item_1.setAudiobookLicenseId(_tmpAudiobookLicenseId);
        final String _tmpAudiobookSessionId;
        _tmpAudiobookSessionId = _cursor.getString(_cursorIndexOfAudiobookSessionId);
        _item_1.setAudiobookSessionId(_tmpAudiobookSessionId);
        final String _tmpAudioPlayTime;
        _tmpAudioPlayTime = _cursor.getString(_cursorIndexOfAudioPlayTime);
        _item_1.setAudioPlayTime(_tmpAudioPlayTime);
        final String _tmpLocalFilePath;
        _tmpLocalFilePath = _cursor.getString(_cursorIndexOfLocalFilePath);
        _item_1.setLocalFilePath(_tmpLocalFilePath);
        final String _tmpLastPositionEbookPosition;
        _tmpLastPositionEbookPosition = _cursor.getString(_cursorIndexOfLastPositionEbookPosition);
        _item_1.setLastPositionEbookPosition(_tmpLastPositionEbookPosition);
        final String _tmpLagacyDocumentId;
        _tmpLagacyDocumentId = _cursor.getString(_cursorIndexOfLagacyDocumentId);
        _item_1.setLagacyDocumentId(_tmpLagacyDocumentId);
        final String _tmpLoanID;
        _tmpLoanID = _cursor.getString(_cursorIndexOfLoanID);
        _item_1.setLoanID(_tmpLoanID);
        final int _tmpLastPositionAudiobookChapter;
        // Chapter, part, position, progress, timestamp, age classification and rating are read
        // with getInt and have no null check. Unlike the dates, they always become plain ints.
        _tmpLastPositionAudiobookChapter = _cursor.getInt(_cursorIndexOfLastPositionAudiobookChapter);
        _item_1.setLastPositionAudiobookChapter(_tmpLastPositionAudiobookChapter);
        final int _tmpLastPositionAudiobookPart;
        _tmpLastPositionAudiobookPart = _cursor.getInt(_cursorIndexOfLastPositionAudiobookPart);
        _item_1.setLastPositionAudiobookPart(_tmpLastPositionAudiobookPart);
        final int _tmpLastPositionAudiobookPosition;
        _tmpLastPositionAudiobookPosition = _cursor.getInt(_cursorIndexOfLastPositionAudiobookPosition);
        _item_1.setLastPositionAudiobookPosition(_tmpLastPositionAudiobookPosition);
        final int _tmpReadingProgress;
        _tmpReadingProgress = _cursor.getInt(_cursorIndexOfReadingProgress);
        _item_1.setReadingProgress(_tmpReadingProgress);
        final int _tmpLastPositionTimestamp;
        _tmpLastPositionTimestamp = _cursor.getInt(_cursorIndexOfLastPositionTimestamp);
        _item_1.setLastPositionTimestamp(_tmpLastPositionTimestamp);
        final int _tmpAgeClassification;
        _tmpAgeClassification = _cursor.getInt(_cursorIndexOfAgeClassification);
        _item_1.setAgeClassification(_tmpAgeClassification);
        final int _tmpRating;
        _tmpRating = _cursor.getInt(_cursorIndexOfRating);
        _item_1.setRating(_tmpRating);
        final Long _tmp_22;
        // Return, hold-available, hold-expiry and published dates all repeat the
        // isNull-then-getLong pattern so a missing value stays null through DateTypeConverter.
        if (_cursor.isNull(_cursorIndexOfReturnDate)) {
          _tmp_22 = null;
        } else {
          _tmp_22 = _cursor.getLong(_cursorIndexOfReturnDate);
        }
        _item_1.setReturnDate(DateTypeConverter.toDate(_tmp_22));
        final Long _tmp_23;
        if (_cursor.isNull(_cursorIndexOfHoldAvailableDate)) {
          _tmp_23 = null;
        } else {
          _tmp_23 = _cursor.getLong(_cursorIndexOfHoldAvailableDate);
        }
        _item_1.setHoldAvailableDate(DateTypeConverter.toDate(_tmp_23));
        final Long _tmp_24;
        if (_cursor.isNull(_cursorIndexOfHoldExpiresDate)) {
          _tmp_24 = null;
        } else {
          _tmp_24 = _cursor.getLong(_cursorIndexOfHoldExpiresDate);
        }
        _item_1.setHoldExpiresDate(DateTypeConverter.toDate(_tmp_24));
        final Long _tmp_25;
        if (_cursor.isNull(_cursorIndexOfPublishedDate)) {
          _tmp_25 = null;
        } else {
          _tmp_25 = _cursor.getLong(_cursorIndexOfPublishedDate);
        }
        _item_1.setPublishedDate(DateTypeConverter.toDate(_tmp_25));
        _item_1.setPdfBookPassword(_cursor.getString(_cursorIndexOfPdfBookPassword));
        final Long _tmpLastReadDateMillis;
        if (_cursor.isNull(_cursorIndexOfLastReadDate)) {
          _tmpLastReadDateMillis = null;
        } else {
          _tmpLastReadDateMillis = _cursor.getLong(_cursorIndexOfLastReadDate);
        }
        _item_1.setLastReadDate(DateTypeConverter.toDate(_tmpLastReadDateMillis));
        // The row is added only after every column is mapped, so the list never holds a partly
        // filled Book and keeps the cursor's dueDate order.
        _result.add(_item_1);
      }
      // Returning from inside try still runs the finally block first, so the caller gets the list
      // only after the cursor is closed.
      return _result;
    } finally {
      // The cursor is closed before the statement is released. Mapping is already complete, so the
      // returned Books hold no reference to either.
      _cursor.close();
      // Gives the statement back to Room's pool for reuse by later queries. Any use of _statement
      // after this point would touch a recycled object.
      _statement.release();
    }
  }

  // Loads the current books of a card, filtered by book type and sorted by due date
  // in descending order, and maps each row to a Book.
  @Override
  public List<Book> filterCurrentBooksSortedByDueDateDesc(final int cardId,
      final List<Integer> bookType) {
    // The text is assembled piece by piece rather than held as a constant because the number of IN
    // placeholders depends on bookType.size().
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The card id is bound, not concatenated, so its value never becomes part of the SQL text.
    _stringBuilder.append("SELECT * FROM current_books WHERE card_id = (");
    _stringBuilder.append("?");
    _stringBuilder.append(") AND bookType IN (");
    // A null bookType list throws NullPointerException here, before any statement is acquired.
    final int _inputSize = bookType.size();
    // Adds one "?" per type, comma separated. For three types the query reads "... bookType IN
    // (?,?,?) ORDER BY dueDate DESC". For an empty list nothing is added, leaving an empty IN list
    // that SQLite treats as matching nothing, so the result is an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY dueDate DESC");
    final String _sql = _stringBuilder.toString();
    // One slot for the card id plus one per type. For cardId 7 and types [1, 3] this gives 3, and
    // the statement must be acquired with exactly the number of "?" in _sql.
    final int _argCount = 1 + _inputSize;
    // Takes a statement from Room's shared pool. It is handed back by release() in the finally
    // block, so every path after this line must reach that block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Bind indexes start at 1. The card id owns slot 1, matching the first "?" in the WHERE
    // clause.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cardId);
    // Type values start at slot 2 because the card id placeholder comes first in the SQL text. The
    // order here must follow the order of placeholders in _sql.
    _argIndex = 2;
    for (Integer _item : bookType) {
      // A null element is bound as SQL NULL. "bookType IN (NULL)" is never true in SQL, so a null
      // entry adds no rows but still takes a slot.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        // The Integer is unboxed and widened to long for binding. With [1, 3], slot 2 gets 1 and
        // slot 3 gets 3.
        _statement.bindLong(_argIndex, _item);
      }
      // Moves to the next slot so each element lands in its own placeholder. Without this step,
      // every type would overwrite slot 2.
      _argIndex ++;
    }
    // The check runs before the blocking query so the call fails at once if the database reports a
    // suspending transaction in progress, instead of running the query in that state.
    __db.assertNotSuspendingTransaction();
    // Runs the bound statement and returns a cursor that must be closed. The try that follows
    // makes sure the cursor is closed even if mapping fails.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Every column position is looked up once by name, before any row is read, so the loop
      // indexes by number. If a column is missing, getColumnIndexOrThrow throws here and the
      // finally block still closes the cursor and releases the statement.
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
      final int _cursorIndexOfCanSuggest = CursorUtil.getColumnIndexOrThrow(_cursor, "canSuggest");
      final int _cursorIndexOfCanListen = CursorUtil.getColumnIndexOrThrow(_cursor, "canListen");
      final int _cursorIndexOfCanHold = CursorUtil.getColumnIndexOrThrow(_cursor, "canHold");
      final int _cursorIndexOfCanBorrow = CursorUtil.getColumnIndexOrThrow(_cursor, "canBorrow");
      final int _cursorIndexOfCanMarkRead = CursorUtil.getColumnIndexOrThrow(_cursor, "canMarkRead");
      final int _cursorIndexOfCanRead = CursorUtil.getColumnIndexOrThrow(_cursor, "canRead");
      final int _cursorIndexOfCanReturn = CursorUtil.getColumnIndexOrThrow(_cursor, "canReturn");
      final int _cursorIndexOfCanFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "canFavorite");
      final int _cursorIndexOfCanRenew = CursorUtil.getColumnIndexOrThrow(_cursor, "canRenew");
      final int _cursorIndexOfCanSave = CursorUtil.getColumnIndexOrThrow(_cursor, "canSave");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
      final int _cursorIndexOfIsSuggested = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuggested");
      final int _cursorIndexOfIsHeld = CursorUtil.getColumnIndexOrThrow(_cursor, "isHeld");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookType");
      final int _cursorIndexOfBorrowedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "borrowedDate");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
      final int _cursorIndexOfIsbn = CursorUtil.getColumnIndexOrThrow(_cursor, "isbn");
      final int _cursorIndexOfBibliographicId = CursorUtil.getColumnIndexOrThrow(_cursor, "bibliographicId");
      final int _cursorIndexOfInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceId");
      final int _cursorIndexOfCatalogItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogItemId");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_id");
      final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
      final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
      final int _cursorIndexOfPacked = CursorUtil.getColumnIndexOrThrow(_cursor, "packed");
      final int _cursorIndexOfPresale = CursorUtil.getColumnIndexOrThrow(_cursor, "presale");
      final int _cursorIndexOfIsHoldAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isHoldAvailable");
      final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, "pages");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher");
      final int _cursorIndexOfAudiobookCheckoutId = CursorUtil.getColumnIndexOrThrow(_cursor, "audiobookCheckoutId");
      final int _cursorIndexOfAudiobookFulfillmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "audiobookFulfillmentId");
      final int _cursorIndexOfAudiobookItemsJSON = CursorUtil.getColumnIndexOrThrow(_cursor, "audiobookItemsJSON");
      final int _cursorIndexOfAudiobookLicenseId = CursorUtil.getColumnIndexOrThrow(_cursor, "audiobookLicenseId");
      final int _cursorIndexOfAudiobookSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "audiobookSessionId");
      final int _cursorIndexOfAudioPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "audioPlayTime");
      final int _cursorIndexOfLocalFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localFilePath");
      final int _cursorIndexOfLastPositionEbookPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPositionEbookPosition");
      final int _cursorIndexOfLagacyDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "lagacyDocumentId");
      final int _cursorIndexOfLoanID = CursorUtil.getColumnIndexOrThrow(_cursor, "loanID");
      final int _cursorIndexOfLastPositionAudiobookChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPositionAudiobookChapter");
      final int _cursorIndexOfLastPositionAudiobookPart = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPositionAudiobookPart");
      final int _cursorIndexOfLastPositionAudiobookPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPositionAudiobookPosition");
      final int _cursorIndexOfReadingProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "readingProgress");
      final int _cursorIndexOfLastPositionTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPositionTimestamp");
      final int _cursorIndexOfAgeClassification = CursorUtil.getColumnIndexOrThrow(_cursor, "ageClassification");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfReturnDate = CursorUtil.getColumnIndexOrThrow(_cursor, "returnDate");
      final int _cursorIndexOfHoldAvailableDate = CursorUtil.getColumnIndexOrThrow(_cursor, "holdAvailableDate");
      final int _cursorIndexOfHoldExpiresDate = CursorUtil.getColumnIndexOrThrow(_cursor, "holdExpiresDate");
      final int _cursorIndexOfPublishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedDate");
      final int _cursorIndexOfPdfBookPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfBookPassword");
      final int _cursorIndexOfLastReadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadDate");
      // The list is sized to the row count in advance. With no matching rows it stays empty, so
      // callers get an empty list, never null.
      final List<Book> _result = new ArrayList<Book>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext both moves forward and tells the
      // loop when the rows run out. Rows arrive in the ORDER BY dueDate DESC order, and appending
      // keeps that order.
      while (_cursor.moveToNext()) {
        final Book _item_1;
        // Each row gets its own new Book, so the objects returned share no state with each other.
        _item_1 = new Book();
        final String _tmpBookId;
        // Text columns are copied as-is, and a NULL column gives a null String.
        _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
        _item_1.setBookId(_tmpBookId);
        final String _tmpAuthor;
        _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        _item_1.setAuthor(_tmpAuthor);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item_1.setTitle(_tmpTitle);
        final String _tmpCoverUrl;
        _tmpCoverUrl = _cursor.getString(_cursorIndexOfCoverUrl);
        _item_1.setCoverUrl(_tmpCoverUrl);
        final boolean _tmpCanSuggest;
        // Flags are stored as integers. Any non-zero value reads as true and 0 reads as false, so
        // a stored 2 still becomes true.
        _tmpCanSuggest = _cursor.getInt(_cursorIndexOfCanSuggest) != 0;
        _item_1.setCanSuggest(_tmpCanSuggest);
        final boolean _tmpCanListen;
        _tmpCanListen = _cursor.getInt(_cursorIndexOfCanListen) != 0;
        _item_1.setCanListen(_tmpCanListen);
        final boolean _tmpCanHold;
        _tmpCanHold = _cursor.getInt(_cursorIndexOfCanHold) != 0;
        _item_1.setCanHold(_tmpCanHold);
        final boolean _tmpCanBorrow;
        _tmpCanBorrow = _cursor.getInt(_cursorIndexOfCanBorrow) != 0;
        _item_1.setCanBorrow(_tmpCanBorrow);
        final boolean _tmpCanMarkRead;
        _tmpCanMarkRead = _cursor.getInt(_cursorIndexOfCanMarkRead) != 0;
        _item_1.setCanMarkRead(_tmpCanMarkRead);
        final boolean _tmpCanRead;
        _tmpCanRead = _cursor.getInt(_cursorIndexOfCanRead) != 0;
        _item_1.setCanRead(_tmpCanRead);
        final boolean _tmpCanReturn;
        _tmpCanReturn = _cursor.getInt(_cursorIndexOfCanReturn) != 0;
        _item_1.setCanReturn(_tmpCanReturn);
        final boolean _tmpCanFavorite;
        _tmpCanFavorite = _cursor.getInt(_cursorIndexOfCanFavorite) != 0;
        _item_1.setCanFavorite(_tmpCanFavorite);
        final boolean _tmpCanRenew;
        _tmpCanRenew = _cursor.getInt(_cursorIndexOfCanRenew) != 0;
        _item_1.setCanRenew(_tmpCanRenew);
        final boolean _tmpCanSave;
        _tmpCanSave = _cursor.getInt(_cursorIndexOfCanSave) != 0;
        _item_1.setCanSave(_tmpCanSave);
        final boolean _tmpIsRead;
        _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead) != 0;
        // The isRead column maps to setRead, not to a setter named after the column. The
        // is-prefixed flags below follow the same pattern.
        _item_1.setRead(_tmpIsRead);
        final boolean _tmpIsSaved;
        _tmpIsSaved = _cursor.getInt(_cursorIndexOfIsSaved) != 0;
        _item_1.setSaved(_tmpIsSaved);
        final boolean _tmpIsSuggested;
        _tmpIsSuggested = _cursor.getInt(_cursorIndexOfIsSuggested) != 0;
        _item_1.setSuggested(_tmpIsSuggested);
        final boolean _tmpIsHeld;
        _tmpIsHeld = _cursor.getInt(_cursorIndexOfIsHeld) != 0;
        _item_1.setHeld(_tmpIsHeld);
        // The book type is stored as an int and turned back into a type by BookTypeConverter.
        // There is no isNull check here, unlike the date columns.
        _item_1.setBookType(BookTypeConverter.toBookType(_cursor.getInt(_cursorIndexOfBookType)));
        // Dates are read through a nullable Long with an explicit isNull test, so a NULL column
        // reaches DateTypeConverter as null instead of as the value getLong would give for NULL.
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfBorrowedDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfBorrowedDate);
        }
        _item_1.setBorrowedDate(DateTypeConverter.toDate(_tmp));
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfDueDate);
        }
        // dueDate is also the sort column. SQLite ranks NULL below every number, so rows with no
        // due date come last under DESC.
        _item_1.setDueDate(DateTypeConverter.toDate(_tmp_1));
        final String _tmpIsbn;
        _tmpIsbn = _cursor.getString(_cursorIndexOfIsbn);
        _item_1.setIsbn(_tmpIsbn);
        final String _tmpBibliographicId;
        _tmpBibliographicId = _cursor.getString(_cursorIndexOfBibliographicId);
        _item_1.setBibliographicId(_tmpBibliographicId);
        final String _tmpInstanceId;
        _tmpInstanceId = _cursor.getString(_cursorIndexOfInstanceId);
        _item_1.setInstanceId(_tmpInstanceId);
        final String _tmpCatalogItemId;
        _tmpCatalogItemId = _cursor.getString(_cursorIndexOfCatalogItemId);
        _item_1.setCatalogItemId(_tmpCatalogItemId);
        final String _tmpMediaType;
        _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
        _item_1.setMediaType(_tmpMediaType);
        final int _tmpCardId;
        // Because the WHERE clause filters on card_id, this value always equals the cardId
        // argument for every returned Book.
        _tmpCardId = _cursor.getInt(_cursorIndexOfCardId);
        _item_1.setCardId(_tmpCardId);
        // The format is stored as text and mapped by AudioBookFormatConverter. A NULL column
        // reaches the converter as a null String.
        _item_1.setFormat(AudioBookFormatConverter.toBookFormat(_cursor.getString(_cursorIndexOfFormat)));
        final boolean _tmpFavourite;
        _tmpFavourite = _cursor.getInt(_cursorIndexOfFavourite) != 0;
        _item_1.setFavourite(_tmpFavourite);
        final boolean _tmpPacked;
        _tmpPacked = _cursor.getInt(_cursorIndexOfPacked) != 0;
        _item_1.setPacked(_tmpPacked);
        final boolean _tmpPresale;
        _tmpPresale = _cursor.getInt(_cursorIndexOfPresale) != 0;
        _item_1.setPresale(_tmpPresale);
        final boolean _tmpIsHoldAvailable;
        _tmpIsHoldAvailable = _cursor.getInt(_cursorIndexOfIsHoldAvailable) != 0;
        _item_1.setHoldAvailable(_tmpIsHoldAvailable);
        final String _tmpSubTitle;
        _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle);
        _item_1.setSubTitle(_tmpSubTitle);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        _item_1.setCategory(_tmpCategory);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item_1.setDescription(_tmpDescription);
        final String _tmpLanguage;
        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        _item_1.setLanguage(_tmpLanguage);
        final String _tmpPages;
        // pages and size are kept as text, not parsed into numbers.
        _tmpPages = _cursor.getString(_cursorIndexOfPages);
        _item_1.setPages(_tmpPages);
        final String _tmpSize;
        _tmpSize = _cursor.getString(_cursorIndexOfSize);
        _item_1.setSize(_tmpSize);
        final String _tmpPublisher;
        _tmpPublisher = _cursor.getString(_cursorIndexOfPublisher);
        _item_1.setPublisher(_tmpPublisher);
        final String _tmpAudiobookCheckoutId;
        _tmpAudiobookCheckoutId = _cursor.getString(_cursorIndexOfAudiobookCheckoutId);
        _item_1.setAudiobookCheckoutId(_tmpAudiobookCheckoutId);
        final String _tmpAudiobookFulfillmentId;
        _tmpAudiobookFulfillmentId = _cursor.getString(_cursorIndexOfAudiobookFulfillmentId);
        _item_1.setAudiobookFulfillmentId(_tmpAudiobookFulfillmentId);
        final String _tmpAudiobookItemsJSON;
        // The audiobook items stay as the raw stored JSON string. No parsing happens in this
        // method.
        _tmpAudiobookItemsJSON = _cursor.getString(_cursorIndexOfAudiobookItemsJSON);
        _item_1.setAudiobookItemsJSON(_tmpAudiobookItemsJSON);
        final String _tmpAudiobookLicenseId;
        _tmpAudiobookLicenseId = _cursor.getString(_cursorIndexOfAudiobookLicenseId);
        _item_1.setAudiobookLicenseId(_tmpAudiobookLicenseId);
        final String _tmpAudiobookSessionId;
        _tmpAudiobookSessionId = _cursor.getString(_cursorIndexOfAudiobookSessionId);
        _item_1.setAudiobookSessionId(_tmpAudiobookSessionId);
        final String _tmpAudioPlayTime;
        _tmpAudioPlayTime = _cursor.getString(_cursorIndexOfAudioPlayTime);
        _item_1.setAudioPlayTime(_tmpAudioPlayTime);
        final String _tmpLocalFilePath;
        _tmpLocalFilePath = _cursor.getString(_cursorIndexOfLocalFilePath);
        _item_1.setLocalFilePath(_tmpLocalFilePath);
        final String _tmpLastPositionEbookPosition;
        _tmpLastPositionEbookPosition = _cursor.getString(_cursorIndexOfLastPositionEbookPosition);
        _item_1.setLastPositionEbookPosition(_tmpLastPositionEbookPosition);
        final String _tmpLagacyDocumentId;
        _tmpLagacyDocumentId = _cursor.getString(_cursorIndexOfLagacyDocumentId);
        _item_1.setLagacyDocumentId(_tmpLagacyDocumentId);
        final String _tmpLoanID;
        _tmpLoanID = _cursor.getString(_cursorIndexOfLoanID);
        _item_1.setLoanID(_tmpLoanID);
        final int _tmpLastPositionAudiobookChapter;
        // Numeric position columns use getInt with no isNull check, so they go straight into the
        // int setters, unlike the nullable date columns.
        _tmpLastPositionAudiobookChapter = _cursor.getInt(_cursorIndexOfLastPositionAudiobookChapter);
        _item_1.setLastPositionAudiobookChapter(_tmpLastPositionAudiobookChapter);
        final int _tmpLastPositionAudiobookPart;
        _tmpLastPositionAudiobookPart = _cursor.getInt(_cursorIndexOfLastPositionAudiobookPart);
        _item_1.setLastPositionAudiobookPart(_tmpLastPositionAudiobookPart);
        final int _tmpLastPositionAudiobookPosition;
        _tmpLastPositionAudiobookPosition = _cursor.getInt(_cursorIndexOfLastPositionAudiobookPosition);
        _item_1.setLastPositionAudiobookPosition(_tmpLastPositionAudiobookPosition);
        final int _tmpReadingProgress;
        _tmpReadingProgress = _cursor.getInt(_cursorIndexOfReadingProgress);
        _item_1.setReadingProgress(_tmpReadingProgress);
        final int _tmpLastPositionTimestamp;
        // lastPositionTimestamp is read with getInt into an int, while the date columns are read
        // as long through DateTypeConverter.
        _tmpLastPositionTimestamp = _cursor.getInt(_cursorIndexOfLastPositionTimestamp);
        _item_1.setLastPositionTimestamp(_tmpLastPositionTimestamp);
        final int _tmpAgeClassification;
        _tmpAgeClassification = _cursor.getInt(_cursorIndexOfAgeClassification);
        _item_1.setAgeClassification(_tmpAgeClassification);
        final int _tmpRating;
        // rating is read the same way as the other ints, passed through unchanged.
        _tmpRating = _cursor.getInt(_cursorIndexOfRating);
        _item_1.setRating(_tmpRating);
        // The four remaining date columns repeat the borrowedDate pattern: test for NULL, read a
        // Long, convert with DateTypeConverter.
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfReturnDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfReturnDate);
        }
        _item_1.setReturnDate(DateTypeConverter.toDate(_tmp_2));
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfHoldAvailableDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfHoldAvailableDate);
        }
        _item_1.setHoldAvailableDate(DateTypeConverter.toDate(_tmp_3));
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfHoldExpiresDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfHoldExpiresDate);
        }
        _item_1.setHoldExpiresDate(DateTypeConverter.toDate(_tmp_4));
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfPublishedDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfPublishedDate);
        }
        _item_1.setPublishedDate(DateTypeConverter.toDate(_tmp_5));
        _item_1.setPdfBookPassword(_cursor.getString(_cursorIndexOfPdfBookPassword));
        final Long _tmpLastReadDateMillis;
        if (_cursor.isNull(_cursorIndexOfLastReadDate)) {
          _tmpLastReadDateMillis = null;
        } else {
          _tmpLastReadDateMillis = _cursor.getLong(_cursorIndexOfLastReadDate);
        }
        _item_1.setLastReadDate(DateTypeConverter.toDate(_tmpLastReadDateMillis));
        // The Book is added only after every setter has run, so the list never holds a partly
        // filled object.
        _result.add(_item_1);
      }
      // Returning inside try still runs the finally block before the caller gets the list. The
      // list holds plain objects and keeps no link to the cursor.
      return _result;
    } finally {
      // Closing in finally frees the cursor on success and on any exception from column lookup or
      // conversion.
      _cursor.close();
      // Gives the statement back to the pool after the cursor is closed. The statement must not be
      // used after this, since the pool may hand it to another query.
      _statement.release();
    }
  }

  /**
   * Returns the books on card cardId whose bookType is in bookType, ordered by author ascending,
   * or an empty list when no row matches. bookType must be non-null because size() is called on
   * it. An empty list yields "IN ()", which SQLite accepts and treats as matching nothing, so the
   * result is empty.
   */
  @Override
  public List<Book> filterCurrentBooksSortedByAuthor(final int cardId, final List<Integer> bookType) {
    // The SQL is assembled per call rather than held as a constant, because the number of IN
    // placeholders depends on the list's size.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The card id becomes placeholder 1; everything bound after it belongs to the IN list.
    _stringBuilder.append("SELECT * FROM current_books WHERE card_id = (");
    _stringBuilder.append("?");
    _stringBuilder.append(") AND bookType IN (");
    final int _inputSize = bookType.size();
    // Appends one comma-separated "?" per element. With three types, the finished text is "SELECT
    // * FROM current_books WHERE card_id = (?) AND bookType IN (?,?,?) ORDER BY author ASC".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY author ASC");
    final String _sql = _stringBuilder.toString();
    // One slot for the card id plus one per type. For three types that is 4, bound at indices 1 to
    // 4.
    final int _argCount = 1 + _inputSize;
    // Takes a statement from Room's pool; the finally block returns it, so it must not be kept
    // past this method.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indices start at 1, so the card id goes to 1 and the type codes start at 2
    // below, in list order.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cardId);
    _argIndex = 2;
    for (Integer _item : bookType) {
      // A null element is bound as SQL NULL. Comparing bookType with NULL is never true, so a null
      // entry adds no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        // The Integer is unboxed and widened to the long that bindLong expects.
        _statement.bindLong(_argIndex, _item);
      }
      // After the loop _argIndex equals _argCount + 1, so every placeholder has been bound exactly
      // once.
      _argIndex ++;
    }
    // Room's check that this blocking read is not being made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Passing false asks for the live cursor from the database rather than an in-memory copy; the
    // finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Because SELECT * follows the table's column order, each column is looked up by name once,
      // before the loop. getColumnIndexOrThrow throws if a name is missing, so a schema mismatch
      // fails before any Book is built.
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
      final int _cursorIndexOfCanSuggest = CursorUtil.getColumnIndexOrThrow(_cursor, "canSuggest");
      final int _cursorIndexOfCanListen = CursorUtil.getColumnIndexOrThrow(_cursor, "canListen");
      final int _cursorIndexOfCanHold = CursorUtil.getColumnIndexOrThrow(_cursor, "canHold");
      final int _cursorIndexOfCanBorrow = CursorUtil.getColumnIndexOrThrow(_cursor, "canBorrow");
      final int _cursorIndexOfCanMarkRead = CursorUtil.getColumnIndexOrThrow(_cursor, "canMarkRead");
      final int _cursorIndexOfCanRead = CursorUtil.getColumnIndexOrThrow(_cursor, "canRead");
      final int _cursorIndexOfCanReturn = CursorUtil.getColumnIndexOrThrow(_cursor, "canReturn");
      final int _cursorIndexOfCanFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "canFavorite");
      final int _cursorIndexOfCanRenew = CursorUtil.getColumnIndexOrThrow(_cursor, "canRenew");
      final int _cursorIndexOfCanSave = CursorUtil.getColumnIndexOrThrow(_cursor, "canSave");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
      final int _cursorIndexOfIsSuggested = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuggested");
      final int _cursorIndexOfIsHeld = CursorUtil.getColumnIndexOrThrow(_cursor, "isHeld");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookType");
      final int _cursorIndexOfBorrowedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "borrowedDate");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
      final int _cursorIndexOfIsbn = CursorUtil.getColumnIndexOrThrow(_cursor, "isbn");
      final int _cursorIndexOfBibliographicId = CursorUtil.getColumnIndexOrThrow(_cursor, "bibliographicId");
      final int _cursorIndexOfInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceId");
      final int _cursorIndexOfCatalogItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogItemId");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_id");
      final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
      final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
      final int _cursorIndexOfPacked = CursorUtil.getColumnIndexOrThrow(_cursor, "packed");
      final int _cursorIndexOfPresale = CursorUtil.getColumnIndexOrThrow(_cursor, "presale");
      final int _cursorIndexOfIsHoldAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isHoldAvailable");
      final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, "pages");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher");
      final int _cursorIndexOfAudiobookCheckoutId = CursorUtil.getColumnIndexOrThrow(_cursor, "audiobookCheckoutId");
      final int _cursorIndexOfAudiobookFulfillmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "audiobookFulfillmentId");
      final int _cursorIndexOfAudiobookItemsJSON = CursorUtil.getColumnIndexOrThrow(_cursor, "audiobookItemsJSON");
      final int _cursorIndexOfAudiobookLicenseId = CursorUtil.getColumnIndexOrThrow(_cursor, "audiobookLicenseId");
      final int _cursorIndexOfAudiobookSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "audiobookSessionId");
      final int _cursorIndexOfAudioPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "audioPlayTime");
      final int _cursorIndexOfLocalFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localFilePath");
      final int _cursorIndexOfLastPositionEbookPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPositionEbookPosition");
      final int _cursorIndexOfLagacyDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "lagacyDocumentId");
      final int _cursorIndexOfLoanID = CursorUtil.getColumnIndexOrThrow(_cursor, "loanID");
      final int _cursorIndexOfLastPositionAudiobookChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPositionAudiobookChapter");
      final int _cursorIndexOfLastPositionAudiobookPart = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPositionAudiobookPart");
      final int _cursorIndexOfLastPositionAudiobookPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPositionAudiobookPosition");
      final int _cursorIndexOfReadingProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "readingProgress");
      final int _cursorIndexOfLastPositionTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPositionTimestamp");
      final int _cursorIndexOfAgeClassification = CursorUtil.getColumnIndexOrThrow(_cursor, "ageClassification");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfReturnDate = CursorUtil.getColumnIndexOrThrow(_cursor, "returnDate");
      final int _cursorIndexOfHoldAvailableDate = CursorUtil.getColumnIndexOrThrow(_cursor, "holdAvailableDate");
      final int _cursorIndexOfHoldExpiresDate = CursorUtil.getColumnIndexOrThrow(_cursor, "holdExpiresDate");
      final int _cursorIndexOfPublishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedDate");
      final int _cursorIndexOfPdfBookPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfBookPassword");
      final int _cursorIndexOfLastReadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadDate");
      // Sized from the row count so the list does not grow while rows are added.
      final List<Book> _result = new ArrayList<Book>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one; the loop
      // ends when rows run out.
      while(_cursor.moveToNext()) {
        final Book _item_1;
        // Each row gets its own Book; no object is reused across rows.
        _item_1 = new Book();
        // getString returns null for a NULL column, so absent text reaches the setter as null.
        _item_1.setBookId(_cursor.getString(_cursorIndexOfBookId));
        _item_1.setAuthor(_cursor.getString(_cursorIndexOfAuthor));
        _item_1.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item_1.setCoverUrl(_cursor.getString(_cursorIndexOfCoverUrl));
        // Flags are stored as integers: any nonzero value becomes true, and 0 becomes false. A
        // NULL reads as 0 here, so it also becomes false.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCanSuggest);
        _item_1.setCanSuggest(_tmp != 0);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCanListen);
        _item_1.setCanListen(_tmp_1 != 0);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCanHold);
        _item_1.setCanHold(_tmp_2 != 0);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCanBorrow);
        _item_1.setCanBorrow(_tmp_3 != 0);
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfCanMarkRead);
        _item_1.setCanMarkRead(_tmp_4 != 0);
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfCanRead);
        _item_1.setCanRead(_tmp_5 != 0);
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfCanReturn);
        _item_1.setCanReturn(_tmp_6 != 0);
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfCanFavorite);
        _item_1.setCanFavorite(_tmp_7 != 0);
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfCanRenew);
        _item_1.setCanRenew(_tmp_8 != 0);
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfCanSave);
        _item_1.setCanSave(_tmp_9 != 0);
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsRead);
        _item_1.setRead(_tmp_10 != 0);
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsSaved);
        _item_1.setSaved(_tmp_11 != 0);
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsSuggested);
        _item_1.setSuggested(_tmp_12 != 0);
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfIsHeld);
        _item_1.setHeld(_tmp_13 != 0);
        // The stored integer code is turned into a book type by BookTypeConverter. It is the same
        // column and code space that the IN filter above matched against.
        _item_1.setBookType(BookTypeConverter.toBookType(_cursor.getInt(_cursorIndexOfBookType)));
        // Dates are nullable: the isNull check passes null to the converter for a missing date,
        // where getLong would have read 0.
        final Long _tmp_15;
        if (_cursor.isNull(_cursorIndexOfBorrowedDate)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getLong(_cursorIndexOfBorrowedDate);
        }
        _item_1.setBorrowedDate(DateTypeConverter.toDate(_tmp_15));
        final Long _tmp_16;
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getLong(_cursorIndexOfDueDate);
        }
        _item_1.setDueDate(DateTypeConverter.toDate(_tmp_16));
        _item_1.setIsbn(_cursor.getString(_cursorIndexOfIsbn));
        _item_1.setBibliographicId(_cursor.getString(_cursorIndexOfBibliographicId));
        _item_1.setInstanceId(_cursor.getString(_cursorIndexOfInstanceId));
        _item_1.setCatalogItemId(_cursor.getString(_cursorIndexOfCatalogItemId));
        _item_1.setMediaType(_cursor.getString(_cursorIndexOfMediaType));
        // Read as a plain int, this matches the cardId argument for every returned row because of
        // the WHERE clause.
        _item_1.setCardId(_cursor.getInt(_cursorIndexOfCardId));
        // The format is stored as text and turned into a format value by AudioBookFormatConverter.
        _item_1.setFormat(AudioBookFormatConverter.toBookFormat(_cursor.getString(_cursorIndexOfFormat)));
        // The next four flags use the same nonzero-means-true rule as the ones above.
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfFavourite);
        _item_1.setFavourite(_tmp_17 != 0);
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfPacked);
        _item_1.setPacked(_tmp_18 != 0);
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfPresale);
        _item_1.setPresale(_tmp_19 != 0);
        final int _tmp_20;
        _tmp_20 = _cursor.getInt(_cursorIndexOfIsHoldAvailable);
        _item_1.setHoldAvailable(_tmp_20 != 0);
        // The descriptive fields, including pages and size, are kept as text exactly as stored;
        // NULL becomes null.
        _item_1.setSubTitle(_cursor.getString(_cursorIndexOfSubTitle));
        _item_1.setCategory(_cursor.getString(_cursorIndexOfCategory));
        _item_1.setDescription(_cursor.getString(_cursorIndexOfDescription));
        _item_1.setLanguage(_cursor.getString(_cursorIndexOfLanguage));
        _item_1.setPages(_cursor.getString(_cursorIndexOfPages));
        _item_1.setSize(_cursor.getString(_cursorIndexOfSize));
        _item_1.setPublisher(_cursor.getString(_cursorIndexOfPublisher));
        _item_1.setAudiobookCheckoutId(_cursor.getString(_cursorIndexOfAudiobookCheckoutId));
        _item_1.setAudiobookFulfillmentId(_cursor.getString(_cursorIndexOfAudiobookFulfillmentId));
        _item_1.setAudiobookItemsJSON(_cursor.getString(_cursorIndexOfAudiobookItemsJSON));
        _item_1.setAudiobookLicenseId(_cursor.getString(_cursorIndexOfAudiobookLicenseId));
        _item_1.setAudiobookSessionId(_cursor.getString(_cursorIndexOfAudiobookSessionId));
        _item_1.setAudioPlayTime(_cursor.getString(_cursorIndexOfAudioPlayTime));
        _item_1.setLocalFilePath(_cursor.getString(_cursorIndexOfLocalFilePath));
        _item_1.setLastPositionEbookPosition(_cursor.getString(_cursorIndexOfLastPositionEbookPosition));
        _item_1.setLagacyDocumentId(_cursor.getString(_cursorIndexOfLagacyDocumentId));
        _item_1.setLoanID(_cursor.getString(_cursorIndexOfLoanID));
        // Position, progress, age and rating columns are read with getInt, so a NULL in any of
        // them arrives as 0, not null.
        _item_1.setLastPositionAudiobookChapter(_cursor.getInt(_cursorIndexOfLastPositionAudiobookChapter));
        _item_1.setLastPositionAudiobookPart(_cursor.getInt(_cursorIndexOfLastPositionAudiobookPart));
        _item_1.setLastPositionAudiobookPosition(_cursor.getInt(_cursorIndexOfLastPositionAudiobookPosition));
        _item_1.setReadingProgress(_cursor.getInt(_cursorIndexOfReadingProgress));
        _item_1.setLastPositionTimestamp(_cursor.getInt(_cursorIndexOfLastPositionTimestamp));
        _item_1.setAgeClassification(_cursor.getInt(_cursorIndexOfAgeClassification));
        _item_1.setRating(_cursor.getInt(_cursorIndexOfRating));
        // The remaining dates follow the same null-preserving pattern as borrowedDate and dueDate.
        final Long _tmp_21;
        if (_cursor.isNull(_cursorIndexOfReturnDate)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getLong(_cursorIndexOfReturnDate);
        }
        _item_1.setReturnDate(DateTypeConverter.toDate(_tmp_21));
        final Long _tmp_22;
        if (_cursor.isNull(_cursorIndexOfHoldAvailableDate)) {
          _tmp_22 = null;
        } else {
          _tmp_22 = _cursor.getLong(_cursorIndexOfHoldAvailableDate);
        }
        _item_1.setHoldAvailableDate(DateTypeConverter.toDate(_tmp_22));
        final Long _tmp_23;
        if (_cursor.isNull(_cursorIndexOfHoldExpiresDate)) {
          _tmp_23 = null;
        } else {
          _tmp_23 = _cursor.getLong(_cursorIndexOfHoldExpiresDate);
        }
        _item_1.setHoldExpiresDate(DateTypeConverter.toDate(_tmp_23));
        final Long _tmp_24;
        if (_cursor.isNull(_cursorIndexOfPublishedDate)) {
          _tmp_24 = null;
        } else {
          _tmp_24 = _cursor.getLong(_cursorIndexOfPublishedDate);
        }
        _item_1.setPublishedDate(DateTypeConverter.toDate(_tmp_24));
        _item_1.setPdfBookPassword(_cursor.getString(_cursorIndexOfPdfBookPassword));
        final Long _tmpLastReadDateMillis;
        if (_cursor.isNull(_cursorIndexOfLastReadDate)) {
          _tmpLastReadDateMillis = null;
        } else {
          _tmpLastReadDateMillis = _cursor.getLong(_cursorIndexOfLastReadDate);
        }
        _item_1.setLastReadDate(DateTypeConverter.toDate(_tmpLastReadDateMillis));
        // Rows are appended in cursor order, so the list keeps the author order set by ORDER BY.
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, so the statement goes back to the
      // pool only after nothing reads from it.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a new list, possibly empty, holding one fresh Book per matching row in title order. A
   * null bookTypes fails with a NullPointerException at size() before any SQL is built.
   */
  @Override
  public List<Book> filterCurrentBooksSortedByTitle(int cardId, List<Integer> bookTypes) {
    // The text is assembled piece by piece because a bound IN list needs one "?" per element, and
    // that count is only known here.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM current_books WHERE card_id = (");
    _stringBuilder.append("?");
    _stringBuilder.append(") AND bookType IN (");
    final int _inputSize = bookTypes.size();
    // With three types this yields "SELECT * FROM current_books WHERE card_id = (?) AND bookType
    // IN (?,?,?) ORDER BY title ASC". An empty list leaves the IN list with no placeholders at
    // all.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY title ASC");
    final String _sql = _stringBuilder.toString();
    // One slot for the card id plus one per type, so three types give four arguments. The
    // statement must be acquired with exactly as many slots as are bound below.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Binding indices are 1-based. Index 1 is always the card id, and the types fill indices 2
    // through argCount in list order.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cardId);
    _argIndex = 2;
    // The types are compared against the raw integer stored in the bookType column. The list must
    // therefore hold those stored codes, the same values BookTypeConverter.toBookType decodes
    // further down.
    for (Integer _item : bookTypes) {
      // A null element is bound as SQL NULL rather than unboxed, which would throw. In SQL, NULL
      // never equals anything, so that slot matches no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Room's check that this blocking read is not issued from inside a coroutine-based transaction
    // on this thread.
    __db.assertNotSuspendingTransaction();
    // The cursor opened here must be closed in the finally block below, whether mapping succeeds
    // or throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are resolved once, before the loop, so each row is read by index.
      // getColumnIndexOrThrow throws IllegalArgumentException if a named column is absent from the
      // result, which is how a schema mismatch shows up.
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
      final int _cursorIndexOfCanSuggest = CursorUtil.getColumnIndexOrThrow(_cursor, "canSuggest");
      final int _cursorIndexOfCanListen = CursorUtil.getColumnIndexOrThrow(_cursor, "canListen");
      final int _cursorIndexOfCanHold = CursorUtil.getColumnIndexOrThrow(_cursor, "canHold");
      final int _cursorIndexOfCanBorrow = CursorUtil.getColumnIndexOrThrow(_cursor, "canBorrow");
      final int _cursorIndexOfCanMarkRead = CursorUtil.getColumnIndexOrThrow(_cursor, "canMarkRead");
      final int _cursorIndexOfCanRead = CursorUtil.getColumnIndexOrThrow(_cursor, "canRead");
      final int _cursorIndexOfCanReturn = CursorUtil.getColumnIndexOrThrow(_cursor, "canReturn");
      final int _cursorIndexOfCanFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "canFavorite");
      final int _cursorIndexOfCanRenew = CursorUtil.getColumnIndexOrThrow(_cursor, "canRenew");
      final int _cursorIndexOfCanSave = CursorUtil.getColumnIndexOrThrow(_cursor, "canSave");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaved");
      final int _cursorIndexOfIsSuggested = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuggested");
      final int _cursorIndexOfIsHeld = CursorUtil.getColumnIndexOrThrow(_cursor, "isHeld");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookType");
      final int _cursorIndexOfBorrowedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "borrowedDate");
      final int _cursorIndexOfDueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dueDate");
      final int _cursorIndexOfIsbn = CursorUtil.getColumnIndexOrThrow(_cursor, "isbn");
      final int _cursorIndexOfBibliographicId = CursorUtil.getColumnIndexOrThrow(_cursor, "bibliographicId");
      final int _cursorIndexOfInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "instanceId");
      final int _cursorIndexOfCatalogItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogItemId");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_id");
      final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
      final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
      final int _cursorIndexOfPacked = CursorUtil.getColumnIndexOrThrow(_cursor, "packed");
      final int _cursorIndexOfPresale = CursorUtil.getColumnIndexOrThrow(_cursor, "presale");
      final int _cursorIndexOfIsHoldAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isHoldAvailable");
      final int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subTitle");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, "pages");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher");
      final int _cursorIndexOfAudiobookCheckoutId = CursorUtil.getColumnIndexOrThrow(_cursor, "audiobookCheckoutId");
      final int _cursorIndexOfAudiobookFulfillmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "audiobookFulfillmentId");
      final int _cursorIndexOfAudiobookItemsJSON = CursorUtil.getColumnIndexOrThrow(_cursor, "audiobookItemsJSON");
      final int _cursorIndexOfAudiobookLicenseId = CursorUtil.getColumnIndexOrThrow(_cursor, "audiobookLicenseId");
      final int _cursorIndexOfAudiobookSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "audiobookSessionId");
      final int _cursorIndexOfAudioPlayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "audioPlayTime");
      final int _cursorIndexOfLocalFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localFilePath");
      final int _cursorIndexOfLastPositionEbookPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPositionEbookPosition");
      final int _cursorIndexOfLagacyDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "lagacyDocumentId");
      final int _cursorIndexOfLoanID = CursorUtil.getColumnIndexOrThrow(_cursor, "loanID");
      final int _cursorIndexOfLastPositionAudiobookChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPositionAudiobookChapter");
      final int _cursorIndexOfLastPositionAudiobookPart = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPositionAudiobookPart");
      final int _cursorIndexOfLastPositionAudiobookPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPositionAudiobookPosition");
      final int _cursorIndexOfReadingProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "readingProgress");
      final int _cursorIndexOfLastPositionTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPositionTimestamp");
      final int _cursorIndexOfAgeClassification = CursorUtil.getColumnIndexOrThrow(_cursor, "ageClassification");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfReturnDate = CursorUtil.getColumnIndexOrThrow(_cursor, "returnDate");
      final int _cursorIndexOfHoldAvailableDate = CursorUtil.getColumnIndexOrThrow(_cursor, "holdAvailableDate");
      final int _cursorIndexOfHoldExpiresDate = CursorUtil.getColumnIndexOrThrow(_cursor, "holdExpiresDate");
      final int _cursorIndexOfPublishedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedDate");
      final int _cursorIndexOfPdfBookPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfBookPassword");
      final int _cursorIndexOfLastReadDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadDate");
      // Presized to the row count so adding one Book per row does not grow the list.
      final List<Book> _result = new ArrayList<Book>(_cursor.getCount());
      // moveToNext starts before the first row and returns false after the last one, so an empty
      // result skips the loop and returns an empty list.
      while (_cursor.moveToNext()) {
        final Book _item_1;
        // Each row gets its own Book instance, so no returned element shares state with another.
        _item_1 = new Book();
        _item_1.setBookId(_cursor.getString(_cursorIndexOfBookId));
        _item_1.setAuthor(_cursor.getString(_cursorIndexOfAuthor));
        _item_1.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item_1.setCoverUrl(_cursor.getString(_cursorIndexOfCoverUrl));
        // Boolean flags are stored as integers. Any nonzero value maps to true and only 0 maps to
        // false, so a stored 2 still reads as true. The same pattern repeats for every flag below.
        final boolean _tmpCanSuggest;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCanSuggest);
        _tmpCanSuggest = _tmp != 0;
        _item_1.setCanSuggest(_tmpCanSuggest);
        final boolean _tmpCanListen;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfCanListen);
        _tmpCanListen = _tmp_1 != 0;
        _item_1.setCanListen(_tmpCanListen);
        final boolean _tmpCanHold;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCanHold);
        _tmpCanHold = _tmp_2 != 0;
        _item_1.setCanHold(_tmpCanHold);
        final boolean _tmpCanBorrow;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCanBorrow);
        _tmpCanBorrow = _tmp_3 != 0;
        _item_1.setCanBorrow(_tmpCanBorrow);
        final boolean _tmpCanMarkRead;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfCanMarkRead);
        _tmpCanMarkRead = _tmp_4 != 0;
        _item_1.setCanMarkRead(_tmpCanMarkRead);
        final boolean _tmpCanRead;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfCanRead);
        _tmpCanRead = _tmp_5 != 0;
        _item_1.setCanRead(_tmpCanRead);
        final boolean _tmpCanReturn;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfCanReturn);
        _tmpCanReturn = _tmp_6 != 0;
        _item_1.setCanReturn(_tmpCanReturn);
        final boolean _tmpCanFavorite;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfCanFavorite);
        _tmpCanFavorite = _tmp_7 != 0;
        _item_1.setCanFavorite(_tmpCanFavorite);
        final boolean _tmpCanRenew;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfCanRenew);
        _tmpCanRenew = _tmp_8 != 0;
        _item_1.setCanRenew(_tmpCanRenew);
        final boolean _tmpCanSave;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfCanSave);
        _tmpCanSave = _tmp_9 != 0;
        _item_1.setCanSave(_tmpCanSave);
        final boolean _tmpIsRead;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp_10 != 0;
        _item_1.setRead(_tmpIsRead);
        final boolean _tmpIsSaved;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsSaved);
        _tmpIsSaved = _tmp_11 != 0;
        _item_1.setSaved(_tmpIsSaved);
        final boolean _tmpIsSuggested;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsSuggested);
        _tmpIsSuggested = _tmp_12 != 0;
        _item_1.setSuggested(_tmpIsSuggested);
        final boolean _tmpIsHeld;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfIsHeld);
        _tmpIsHeld = _tmp_13 != 0;
        _item_1.setHeld(_tmpIsHeld);
        // bookType is read as a plain int and decoded by BookTypeConverter, matching the integer
        // codes the WHERE clause filtered on.
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfBookType);
        _item_1.setBookType(BookTypeConverter.toBookType(_tmp_14));
        // getLong has no way to report a missing value, so isNull is checked first. That keeps an
        // absent date as a null Long before it reaches DateTypeConverter.toDate. The return, hold
        // and published dates below follow the same pattern.
        final Long _tmpBorrowedDate;
        if (_cursor.isNull(_cursorIndexOfBorrowedDate)) {
          _tmpBorrowedDate = null;
        } else {
          _tmpBorrowedDate = _cursor.getLong(_cursorIndexOfBorrowedDate);
        }
        _item_1.setBorrowedDate(DateTypeConverter.toDate(_tmpBorrowedDate));
        final Long _tmpDueDate;
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _tmpDueDate = null;
        } else {
          _tmpDueDate = _cursor.getLong(_cursorIndexOfDueDate);
        }
        _item_1.setDueDate(DateTypeConverter.toDate(_tmpDueDate));
        _item_1.setIsbn(_cursor.getString(_cursorIndexOfIsbn));
        _item_1.setBibliographicId(_cursor.getString(_cursorIndexOfBibliographicId));
        _item_1.setInstanceId(_cursor.getString(_cursorIndexOfInstanceId));
        _item_1.setCatalogItemId(_cursor.getString(_cursorIndexOfCatalogItemId));
        _item_1.setMediaType(_cursor.getString(_cursorIndexOfMediaType));
        // Every returned row passed the card_id filter, so this value always equals the cardId
        // argument.
        _item_1.setCardId(_cursor.getInt(_cursorIndexOfCardId));
        // Format is stored as text, unlike bookType, and is decoded by AudioBookFormatConverter.
        final String _tmp_15;
        _tmp_15 = _cursor.getString(_cursorIndexOfFormat);
        _item_1.setFormat(AudioBookFormatConverter.toBookFormat(_tmp_15));
        // favourite, packed, presale and isHoldAvailable use the same nonzero-means-true mapping
        // as the earlier flags.
        final boolean _tmpFavourite;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfFavourite);
        _tmpFavourite = _tmp_16 != 0;
        _item_1.setFavourite(_tmpFavourite);
        final boolean _tmpPacked;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfPacked);
        _tmpPacked = _tmp_17 != 0;
        _item_1.setPacked(_tmpPacked);
        final boolean _tmpPresale;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfPresale);
        _tmpPresale = _tmp_18 != 0;
        _item_1.setPresale(_tmpPresale);
        final boolean _tmpIsHoldAvailable;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfIsHoldAvailable);
        _tmpIsHoldAvailable = _tmp_19 != 0;
        _item_1.setHoldAvailable(_tmpIsHoldAvailable);
        // The descriptive text fields, the audiobook identifiers, the file path and the ebook
        // position are all copied as raw strings with no conversion.
        _item_1.setSubTitle(_cursor.getString(_cursorIndexOfSubTitle));
        _item_1.setCategory(_cursor.getString(_cursorIndexOfCategory));
        _item_1.setDescription(_cursor.getString(_cursorIndexOfDescription));
        _item_1.setLanguage(_cursor.getString(_cursorIndexOfLanguage));
        _item_1.setPages(_cursor.getString(_cursorIndexOfPages));
        _item_1.setSize(_cursor.getString(_cursorIndexOfSize));
        _item_1.setPublisher(_cursor.getString(_cursorIndexOfPublisher));
        _item_1.setAudiobookCheckoutId(_cursor.getString(_cursorIndexOfAudiobookCheckoutId));
        _item_1.setAudiobookFulfillmentId(_cursor.getString(_cursorIndexOfAudiobookFulfillmentId));
        _item_1.setAudiobookItemsJSON(_cursor.getString(_cursorIndexOfAudiobookItemsJSON));
        _item_1.setAudiobookLicenseId(_cursor.getString(_cursorIndexOfAudiobookLicenseId));
        _item_1.setAudiobookSessionId(_cursor.getString(_cursorIndexOfAudiobookSessionId));
        _item_1.setAudioPlayTime(_cursor.getString(_cursorIndexOfAudioPlayTime));
        _item_1.setLocalFilePath(_cursor.getString(_cursorIndexOfLocalFilePath));
        _item_1.setLastPositionEbookPosition(_cursor.getString(_cursorIndexOfLastPositionEbookPosition));
        _item_1.setLagacyDocumentId(_cursor.getString(_cursorIndexOfLagacyDocumentId));
        _item_1.setLoanID(_cursor.getString(_cursorIndexOfLoanID));
        // These positions, progress, timestamp, age and rating values are read straight into ints
        // with no null check. Unlike the dates, an absent value therefore cannot stay
        // distinguishable from a stored number.
        _item_1.setLastPositionAudiobookChapter(_cursor.getInt(_cursorIndexOfLastPositionAudiobookChapter));
        _item_1.setLastPositionAudiobookPart(_cursor.getInt(_cursorIndexOfLastPositionAudiobookPart));
        _item_1.setLastPositionAudiobookPosition(_cursor.getInt(_cursorIndexOfLastPositionAudiobookPosition));
        _item_1.setReadingProgress(_cursor.getInt(_cursorIndexOfReadingProgress));
        _item_1.setLastPositionTimestamp(_cursor.getInt(_cursorIndexOfLastPositionTimestamp));
        _item_1.setAgeClassification(_cursor.getInt(_cursorIndexOfAgeClassification));
        _item_1.setRating(_cursor.getInt(_cursorIndexOfRating));
        // The last date columns repeat the isNull guard so a missing date is not confused with a
        // stored zero.
        final Long _tmpReturnDate;
        if (_cursor.isNull(_cursorIndexOfReturnDate)) {
          _tmpReturnDate = null;
        } else {
          _tmpReturnDate = _cursor.getLong(_cursorIndexOfReturnDate);
        }
        _item_1.setReturnDate(DateTypeConverter.toDate(_tmpReturnDate));
        final Long _tmpHoldAvailableDate;
        if (_cursor.isNull(_cursorIndexOfHoldAvailableDate)) {
          _tmpHoldAvailableDate = null;
        } else {
          _tmpHoldAvailableDate = _cursor.getLong(_cursorIndexOfHoldAvailableDate);
        }
        _item_1.setHoldAvailableDate(DateTypeConverter.toDate(_tmpHoldAvailableDate));
        final Long _tmpHoldExpiresDate;
        if (_cursor.isNull(_cursorIndexOfHoldExpiresDate)) {
          _tmpHoldExpiresDate = null;
        } else {
          _tmpHoldExpiresDate = _cursor.getLong(_cursorIndexOfHoldExpiresDate);
        }
        _item_1.setHoldExpiresDate(DateTypeConverter.toDate(_tmpHoldExpiresDate));
        final Long _tmpPublishedDate;
        if (_cursor.isNull(_cursorIndexOfPublishedDate)) {
          _tmpPublishedDate = null;
        } else {
          _tmpPublishedDate = _cursor.getLong(_cursorIndexOfPublishedDate);
        }
        _item_1.setPublishedDate(DateTypeConverter.toDate(_tmpPublishedDate));
        _item_1.setPdfBookPassword(_cursor.getString(_cursorIndexOfPdfBookPassword));
        final Long _tmpLastReadDateMillis;
        if (_cursor.isNull(_cursorIndexOfLastReadDate)) {
          _tmpLastReadDateMillis = null;
        } else {
          _tmpLastReadDateMillis = _cursor.getLong(_cursorIndexOfLastReadDate);
        }
        _item_1.setLastReadDate(DateTypeConverter.toDate(_tmpLastReadDateMillis));
        // Rows are appended in cursor order, which is the title order requested in the SQL.
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Closing the cursor first and then releasing the statement back to Room's pool frees both
      // even when a column lookup or conversion throws. The statement must not be used after
      // release.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
