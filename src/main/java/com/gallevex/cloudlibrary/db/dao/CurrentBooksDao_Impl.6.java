/*
 * Loads every row of the current_books table whose card_id equals a given card number and turns
 * each row into a Book, ordered by title ascending. The one query method binds the card number
 * into a pooled RoomSQLiteQuery and runs it against the RoomDatabase held in __db. It looks up
 * every column index by name once, then walks the cursor and copies each column into a Book
 * setter. Along the way it turns integer flags into booleans and nullable epoch longs into dates
 * through DateTypeConverter. The book type goes through BookTypeConverter and the format text
 * through AudioBookFormatConverter. The cursor and the pooled statement are always released in a
 * finally block, whether mapping succeeds or throws.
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
 * Implements CurrentBooksDao with the database handle as its only state; each call builds its own
 * statement, cursor and result list, so separate calls share nothing mutable.
 */
public final class CurrentBooksDao_Impl implements CurrentBooksDao {
    /**
     * Database every query here runs against; used both for the transaction check and as the
     * target passed to DBUtil.query.
     */
    private final RoomDatabase __db;

    /**
     * Returns a new list holding one Book per matching row, or an empty list when the card has no
     * rows, never null. Order comes only from ORDER BY title ASC, so rows with equal titles have
     * no further order the query guarantees.
     */
    @Override
    public List<Book> getCurrentBooksSortedByAuthor(final int cardId) {
        // The single (?) is the only bind argument; the parentheses around it do not change the
        // comparison. SELECT * means the returned columns follow the table schema, and every index
        // lookup below depends on those exact column names.
        final String _sql = "SELECT * FROM current_books WHERE card_id = (?) ORDER BY title ASC";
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
}
