/*
 * Runs one parameterized query against the current_books table for a single card and turns every
 * matching row into a fully populated Book. The one method binds the card id into a pooled
 * statement and checks the calling context through the Room database in __db. It then opens a
 * cursor, resolves every column index by name up front, and walks the rows, copying each column
 * through a Book setter. Converter classes turn the stored ints, strings and nullable Longs into
 * book types, formats and dates. The cursor and the statement are both released in a finally
 * block, so the returned list never depends on an open cursor.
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

// Room DAO for current books; loads a card's bag of books and maps each cursor row to a Book.
public final class CurrentBooksDao_Impl implements CurrentBooksDao {
  /**
   * Database every query here goes through; both the transaction check and DBUtil.query take it,
   * so all reads share its connection handling.
   */
  private final RoomDatabase __db;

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
        final java.util.Date _tmpBorrowedDate;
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
        final java.util.Date _tmpDueDate;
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
        final java.util.Date _tmpReturnDate;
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
        final java.util.Date _tmpHoldAvailableDate;
        final Long _tmp_21;
        if (_cursor.isNull(_cursorIndexOfHoldAvailableDate)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getLong(_cursorIndexOfHoldAvailableDate);
        }
        _tmpHoldAvailableDate = DateTypeConverter.toDate(_tmp_21);
        _item.setHoldAvailableDate(_tmpHoldAvailableDate);
        final java.util.Date _tmpHoldExpiresDate;
        final Long _tmp_22;
        if (_cursor.isNull(_cursorIndexOfHoldExpiresDate)) {
          _tmp_22 = null;
        } else {
          _tmp_22 = _cursor.getLong(_cursorIndexOfHoldExpiresDate);
        }
        _tmpHoldExpiresDate = DateTypeConverter.toDate(_tmp_22);
        _item.setHoldExpiresDate(_tmpHoldExpiresDate);
        final java.util.Date _tmpPublishedDate;
        final Long _tmp_23;
        if (_cursor.isNull(_cursorIndexOfPublishedDate)) {
          _tmp_23 = null;
        } else {
          _tmp_23 = _cursor.getLong(_cursorIndexOfPublishedDate);
        }
        _tmpPublishedDate = DateTypeConverter.toDate(_tmp_23);
        _item.setPublishedDate(_tmpPublishedDate);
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
}
