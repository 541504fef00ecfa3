/*
 * Reads the books currently held on one library card from the current_books table and turns each
 * row into a Book. The single query method binds the card id into a pooled statement, opens a
 * cursor on the database held in __db, looks up every column position once by name, and then walks
 * the rows. For each row it copies text columns straight into setters, turns integer flag columns
 * into booleans, turns nullable numeric date columns into Dates through DateTypeConverter, and
 * decodes the book type and format columns through BookTypeConverter and AudioBookFormatConverter.
 * A finally block always closes the cursor and releases the statement, so a failure part way
 * through mapping does not leave either one open.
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

import java.util.ArrayList;
import java.util.List;

/**
 * Implements CurrentBooksDao. Its only state is the database handle, so every call builds its own
 * statement, cursor and result list, and calls do not share mutable data.
 */
public final class CurrentBooksDao_Impl implements CurrentBooksDao {
  /**
   * Database that each query runs against. It is also asked to assert the calling context before
   * the blocking read starts.
   */
  private final RoomDatabase __db;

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
        final java.util.Date _tmpBorrowedDate;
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
        final java.util.Date _tmpDueDate;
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
        final java.util.Date _tmpReturnDate;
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
        final java.util.Date _tmpHoldAvailableDate;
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
        final java.util.Date _tmpHoldExpiresDate;
        final Long _tmp_22;
        // The hold expiry date follows the same NULL-safe pattern.
        if (_cursor.isNull(_cursorIndexOfHoldExpiresDate)) {
          _tmp_22 = null;
        } else {
          _tmp_22 = _cursor.getLong(_cursorIndexOfHoldExpiresDate);
        }
        _tmpHoldExpiresDate = DateTypeConverter.toDate(_tmp_22);
        _item.setHoldExpiresDate(_tmpHoldExpiresDate);
        final java.util.Date _tmpPublishedDate;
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

}
