/*
 * Loads the rows of the current_books table for one library card, keeps only those whose bookType
 * code is in a caller-supplied list, and returns them as Book objects sorted by author. The single
 * query method builds its SQL text on each call, because the IN clause needs one placeholder per
 * requested type. It binds the card id first and the type codes after it, runs the statement on
 * the shared RoomDatabase, and copies every column of each row into a new Book. The cursor and the
 * pooled statement are released in a finally block, so nothing stays open whether mapping finishes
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
 * Implements CurrentBooksDao against the database held in __db. It keeps no other state, so each
 * call stands on its own.
 */
public final class CurrentBooksDao_Impl implements CurrentBooksDao {
  /**
   * Database that every query in this class runs against; all calls share it.
   */
  private final RoomDatabase __db;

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
}
