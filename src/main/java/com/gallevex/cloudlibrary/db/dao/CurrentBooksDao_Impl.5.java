/*
 * Runs one parameterised SQLite query through Room and turns the cursor into a list of fully
 * populated Book objects. The method binds the card id, runs the query, resolves every column
 * index once by name, then walks the rows, building a new Book per row through its setters.
 * Integer flags become booleans, and nullable epoch-style longs go through DateTypeConverter. The
 * book type and format columns go through BookTypeConverter and AudioBookFormatConverter. The
 * pooled statement and the cursor are both held only for the length of the call and are always
 * given back in a finally block, so no state survives between calls.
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
 * Room DAO implementation for current books. The query here loads the current books for a
 * card, ordered by due date descending, and maps each result row onto a Book.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CurrentBooksDao_Impl implements CurrentBooksDao {
  // Database every query in this class runs against; it is the only state the DAO holds, and each
  // call acquires its own statement and cursor, so calls share nothing else.
  private final RoomDatabase __db;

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
}
