/*
 * Runs one read query against the card's current books and turns every matching row into a Book.
 * The SQL is built at call time because the IN list needs one placeholder per requested book type.
 * After the card id and each type are bound in order, the cursor is walked once and each column is
 * copied into a new Book through its setter. Integer flags become booleans, and stored numbers
 * become types through BookTypeConverter, AudioBookFormatConverter and DateTypeConverter. The
 * cursor and pooled statement are always given back in a finally block, whether the method returns
 * or throws.
 */
package com.gallevex.cloudlibrary.db.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.gallevex.cloudlibrary.db.AudioBookFormatConverter;
import com.gallevex.cloudlibrary.db.BookTypeConverter;
import com.gallevex.cloudlibrary.db.DateTypeConverter;
import com.gallevex.cloudlibrary.db.model.Book;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements CurrentBooksDao over a RoomDatabase. Its only state is that database, so each call
 * builds, runs and releases its own statement and shares nothing with other calls.
 */
public final class CurrentBooksDao_Impl implements CurrentBooksDao {
  /**
   * Database every query runs against. It is final and only read here: for the transaction check
   * and as the target of DBUtil.query.
   */
  private final RoomDatabase __db;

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
}
