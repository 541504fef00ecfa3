/*
 * Loads the books stored for one card from the current_books table, keeps only the requested book
 * types, and returns them sorted by title. The one method builds its SQL at run time because the
 * number of type placeholders depends on the list size. It binds the card and each type, runs the
 * query through the RoomDatabase in __db, and maps every row into a new Book. Integer flags become
 * booleans, nullable long columns become dates through DateTypeConverter, and the type and format
 * columns go through their own converters. The cursor and the pooled statement are freed on every
 * path.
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
 * Holds no per-query state beyond the database handle, so each call builds, binds and frees its
 * own statement.
 */
public final class CurrentBooksDao_Impl implements CurrentBooksDao {
  /**
   * Database every query runs against; it also supplies the transaction check made before reading.
   */
  private final RoomDatabase __db;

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
}
