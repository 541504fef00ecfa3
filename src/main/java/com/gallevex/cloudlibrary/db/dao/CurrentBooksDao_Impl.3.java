/*
 * Reads every book stored for one library card out of the current_books table and turns each row
 * into a Book, ordered by title. The single method binds the card id into a pooled Room statement,
 * runs it on the shared RoomDatabase, finds every column position once, then walks the cursor row
 * by row and calls the Book setters. Integer flags become booleans, and nullable epoch columns
 * become dates through DateTypeConverter. The book type and format go through their own
 * converters. The cursor is closed and the statement handed back in a finally block, so both are
 * freed even when mapping fails partway.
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
 * Room-backed implementation of CurrentBooksDao; it holds no state besides the database handle, so
 * concurrent calls share only that handle.
 */
public final class CurrentBooksDao_Impl implements CurrentBooksDao {
  /**
   * Database that every query in this class runs against; it is final and used only for the
   * assertion and the query call.
   */
  private final RoomDatabase __db;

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
}
