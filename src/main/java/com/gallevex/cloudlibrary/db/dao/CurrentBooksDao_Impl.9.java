/*
 * Reads one card's current books from the current_books table and turns each row into a Book. The
 * SQL is built at call time because the IN list needs one placeholder per requested book type. The
 * card id and each type are then bound in the order the placeholders appear. Room runs the query,
 * and every column index is looked up once before the row loop. Each row goes through Room's usual
 * mappings: integer flags become booleans, nullable epoch numbers become dates through
 * DateTypeConverter, and book type and format go through their own converters. The cursor and the
 * pooled statement are always released in a finally block.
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
 * Room implementation of CurrentBooksDao. Holds the query that reads the current books for a
 * card, filtered by book type and sorted by due date in ascending order, and maps each result
 * row into a Book.
 */
public final class CurrentBooksDao_Impl implements CurrentBooksDao {
  /**
   * Room database that runs the query. It is also checked for a suspending transaction before the
   * blocking read.
   */
  private final RoomDatabase __db;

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
}
