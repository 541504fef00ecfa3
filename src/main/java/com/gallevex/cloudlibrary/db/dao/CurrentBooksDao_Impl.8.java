/*
 * Reads one book row from the current_books table for a given card and book id, and copies every
 * column into a new Book, or returns null when no row matches. The method binds both query
 * arguments, runs the query through the database handle held in the class's only field, and
 * resolves every column position by name before reading the row. Integer flag columns become
 * booleans, date columns pass through DateTypeConverter as nullable longs, and book type and
 * format pass through their own converters. The cursor and the pooled statement are always
 * released in a finally block, whether the call returns a book, returns null or throws.
 */
package com.gallevex.cloudlibrary.db.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.gallevex.cloudlibrary.db.AudioBookFormatConverter;
import com.gallevex.cloudlibrary.db.BookTypeConverter;
import com.gallevex.cloudlibrary.db.DateTypeConverter;
import com.gallevex.cloudlibrary.db.model.Book;

// Single-book lookup that reads the current book for a card and book id, mapping the first
// matching row's columns onto a Book object.
public final class CurrentBooksDao_Impl implements CurrentBooksDao {
  /**
   * Database handle used both for the transaction guard and for running the query; it is the only
   * state the class holds.
   */
  private final RoomDatabase __db;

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
}
