/*
 * Stores and reads a library card's current books in a Room database. Every write method first
 * checks that it is not inside a suspending transaction, then runs its work inside a transaction
 * that commits only if nothing throws. Inserts and whole-entity updates go through entity
 * adapters. The narrower deletes and the progress update bind arguments into pooled shared
 * statements, acquired before the transaction and released after it. The single query binds the
 * card id, walks the matching current_books rows with a cursor and turns each row into a Book,
 * using converter classes for the type, format and date columns; all methods block the calling
 * thread until the database work is done.
 */
package com.gallevex.cloudlibrary.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gallevex.cloudlibrary.db.AudioBookFormatConverter;
import com.gallevex.cloudlibrary.db.BookTypeConverter;
import com.gallevex.cloudlibrary.db.DateTypeConverter;
import com.gallevex.cloudlibrary.db.model.Book;

import java.util.ArrayList;
import java.util.List;

/**
 * Room implementation of {@link CurrentBooksDao}: write operations run inside
 * transactions using prepared statements, and query rows are mapped to Book.
 */
public final class CurrentBooksDao_Impl implements CurrentBooksDao {
  /**
   * Database whose transactions wrap every write in this class and against which the query runs.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole Book rows for both insert overloads.
   */
  private final EntityInsertionAdapter<Book> __insertionAdapterOfBook;

  /**
   * Updates a stored Book from all of its fields in updateBook.
   */
  private final EntityDeletionOrUpdateAdapter<Book> __updateAdapterOfBook;

  /**
   * Pooled statement for the card-wide delete, reused across calls through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCurrentBooksForCardId;

  /**
   * Pooled statement for deleting one book of one card, bound with a card id and a nullable book
   * id.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBookForSpecificCardByBookId;

  /**
   * Pooled statement for the reading-progress update, bound with three integer arguments.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateReadingProgressByBookId;

  /**
   * Pooled statement used by deleteAllContinueReadingBooks, bound with the card id only.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllContinueReadingBooks;

  @Override
  public void insert(final Book book) {
    // Checked before the transaction opens, so a call from inside a suspending transaction stops
    // before any state changes.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // How a clash with an already stored row is handled is decided by the adapter, not here.
      __insertionAdapterOfBook.insert(book);
      // Success is marked only after the adapter returns, so an exception skips this line and
      // endTransaction in the finally block rolls the work back instead of committing.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Book> books) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All books go in under one transaction: if the third of five throws, the first two are
      // rolled back too, so the list is stored entirely or not at all.
      __insertionAdapterOfBook.insert(books);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateBook(final Book book) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter matches the stored row by the entity's primary key; the changed-row count that
      // handle returns is dropped, so updating a book that is not stored does nothing and reports
      // nothing.
      __updateAdapterOfBook.handle(book);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllCurrentBooksForCardId(final int cardId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound outside the transaction and must be handed back
    // on every path, which the finally block ensures.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCurrentBooksForCardId.acquire();
    int _argIndex = 1;
    // Placeholder 1 takes the card id as a long; the int widens without loss.
    _stmt.bindLong(_argIndex, cardId);
    __db.beginTransaction();
    try {
      // The affected-row count from executeUpdateDelete is ignored, so a card with no matching
      // rows is a silent no-op.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the statement is returned only once the transaction
      // is closed, whether it committed or rolled back.
      __preparedStmtOfDeleteAllCurrentBooksForCardId.release(_stmt);
    }
  }

  @Override
  public void deleteBookForSpecificCardByBookId(final int cardId, final String bookId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBookForSpecificCardByBookId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, cardId);
    _argIndex = 2;
    // bindString does not accept null, so a null book id is bound explicitly as SQL NULL instead.
    if (bookId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bookId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBookForSpecificCardByBookId.release(_stmt);
    }
  }

  @Override
  public void updateReadingProgressByBookId(final int bookId, final int cardId,
      final int readingProgress) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReadingProgressByBookId.acquire();
    int _argIndex = 1;
    // The parameter list is bookId, cardId, readingProgress, but the binds put readingProgress at
    // 1, bookId at 2 and cardId at 3; a call with bookId 42, cardId 7 and progress 80 binds 80,
    // 42, 7 in that order, and swapping these binds would write the wrong value.
    _stmt.bindLong(_argIndex, readingProgress);
    _argIndex = 2;
    // Here the book id is an int bound as a long, while deleteBookForSpecificCardByBookId takes it
    // as a String.
    _stmt.bindLong(_argIndex, bookId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, cardId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateReadingProgressByBookId.release(_stmt);
    }
  }

  @Override
  public void deleteAllContinueReadingBooks(final int cardId) {
    __db.assertNotSuspendingTransaction();
    // Uses the same acquire, bind, transaction and release sequence as the other card-scoped
    // deletes.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllContinueReadingBooks.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, cardId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllContinueReadingBooks.release(_stmt);
    }
  }

  @Override
  public List<Book> getAllCurrentlyReadingBooks(final int cardId) {
    // Only rows for the given card whose type has its matching flag set qualify: type 1 needs
    // canRead = 1 and type 3 needs canListen = 1, so a type 3 row with canListen 0 is dropped, as
    // is any other type. DESC puts the latest due date first, and SQLite sorts NULL as the
    // smallest value, so rows with no due date come last.
    final String _sql = "SELECT * FROM current_books WHERE card_id = (?) AND ((bookType =1 AND canRead = 1) OR (bookType =3 AND canListen = 1)) ORDER BY dueDate DESC";
    // The second argument is the number of placeholders in the SQL; the pooled query object is
    // handed back by release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cardId);
    __db.assertNotSuspendingTransaction();
    // The returned cursor must be closed, which the finally block does even when mapping a row
    // throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Each column index is looked up once before the loop; getColumnIndexOrThrow throws if a
      // column is missing, so a schema lacking any of these names fails before any Book is built.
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
      // The list is sized from the row count; with no matching rows the loop never runs and an
      // empty list, never null, is returned.
      final List<Book> _result = new ArrayList<Book>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Book _item = new Book();
        // getString returns null for a NULL column, so the text fields of a Book can be null.
        _item.setBookId(_cursor.getString(_cursorIndexOfBookId));
        _item.setAuthor(_cursor.getString(_cursorIndexOfAuthor));
        _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
        _item.setCoverUrl(_cursor.getString(_cursorIndexOfCoverUrl));
        // Flags are stored as integers and any non-zero value reads as true, so 1 and 2 both give
        // true while 0 or NULL give false.
        _item.setCanSuggest(_cursor.getInt(_cursorIndexOfCanSuggest) != 0);
        _item.setCanListen(_cursor.getInt(_cursorIndexOfCanListen) != 0);
        _item.setCanHold(_cursor.getInt(_cursorIndexOfCanHold) != 0);
        _item.setCanBorrow(_cursor.getInt(_cursorIndexOfCanBorrow) != 0);
        _item.setCanMarkRead(_cursor.getInt(_cursorIndexOfCanMarkRead) != 0);
        _item.setCanRead(_cursor.getInt(_cursorIndexOfCanRead) != 0);
        _item.setCanReturn(_cursor.getInt(_cursorIndexOfCanReturn) != 0);
        _item.setCanFavorite(_cursor.getInt(_cursorIndexOfCanFavorite) != 0);
        _item.setCanRenew(_cursor.getInt(_cursorIndexOfCanRenew) != 0);
        _item.setCanSave(_cursor.getInt(_cursorIndexOfCanSave) != 0);
        _item.setRead(_cursor.getInt(_cursorIndexOfIsRead) != 0);
        _item.setSaved(_cursor.getInt(_cursorIndexOfIsSaved) != 0);
        _item.setSuggested(_cursor.getInt(_cursorIndexOfIsSuggested) != 0);
        _item.setHeld(_cursor.getInt(_cursorIndexOfIsHeld) != 0);
        // The stored integer is turned into the book type through BookTypeConverter.
        _item.setBookType(BookTypeConverter.toBookType(_cursor.getInt(_cursorIndexOfBookType)));
        final Long _tmp_14;
        // The NULL check is needed because getLong returns 0 for NULL; without it a missing
        // borrowed date would reach DateTypeConverter as 0 instead of null.
        if (_cursor.isNull(_cursorIndexOfBorrowedDate)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getLong(_cursorIndexOfBorrowedDate);
        }
        _item.setBorrowedDate(DateTypeConverter.toDate(_tmp_14));
        final Long _tmp_15;
        if (_cursor.isNull(_cursorIndexOfDueDate)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getLong(_cursorIndexOfDueDate);
        }
        _item.setDueDate(DateTypeConverter.toDate(_tmp_15));
        _item.setIsbn(_cursor.getString(_cursorIndexOfIsbn));
        _item.setBibliographicId(_cursor.getString(_cursorIndexOfBibliographicId));
        _item.setInstanceId(_cursor.getString(_cursorIndexOfInstanceId));
        _item.setCatalogItemId(_cursor.getString(_cursorIndexOfCatalogItemId));
        _item.setMediaType(_cursor.getString(_cursorIndexOfMediaType));
        _item.setCardId(_cursor.getInt(_cursorIndexOfCardId));
        // The format is stored as text and turned back into a format value through
        // AudioBookFormatConverter.
        _item.setFormat(AudioBookFormatConverter.toBookFormat(_cursor.getString(_cursorIndexOfFormat)));
        _item.setFavourite(_cursor.getInt(_cursorIndexOfFavourite) != 0);
        _item.setPacked(_cursor.getInt(_cursorIndexOfPacked) != 0);
        _item.setPresale(_cursor.getInt(_cursorIndexOfPresale) != 0);
        _item.setHoldAvailable(_cursor.getInt(_cursorIndexOfIsHoldAvailable) != 0);
        _item.setSubTitle(_cursor.getString(_cursorIndexOfSubTitle));
        _item.setCategory(_cursor.getString(_cursorIndexOfCategory));
        _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
        _item.setLanguage(_cursor.getString(_cursorIndexOfLanguage));
        _item.setPages(_cursor.getString(_cursorIndexOfPages));
        _item.setSize(_cursor.getString(_cursorIndexOfSize));
        _item.setPublisher(_cursor.getString(_cursorIndexOfPublisher));
        _item.setAudiobookCheckoutId(_cursor.getString(_cursorIndexOfAudiobookCheckoutId));
        _item.setAudiobookFulfillmentId(_cursor.getString(_cursorIndexOfAudiobookFulfillmentId));
        _item.setAudiobookItemsJSON(_cursor.getString(_cursorIndexOfAudiobookItemsJSON));
        _item.setAudiobookLicenseId(_cursor.getString(_cursorIndexOfAudiobookLicenseId));
        _item.setAudiobookSessionId(_cursor.getString(_cursorIndexOfAudiobookSessionId));
        _item.setAudioPlayTime(_cursor.getString(_cursorIndexOfAudioPlayTime));
        _item.setLocalFilePath(_cursor.getString(_cursorIndexOfLocalFilePath));
        _item.setLastPositionEbookPosition(_cursor.getString(_cursorIndexOfLastPositionEbookPosition));
        _item.setLagacyDocumentId(_cursor.getString(_cursorIndexOfLagacyDocumentId));
        _item.setLoanID(_cursor.getString(_cursorIndexOfLoanID));
        // These integer columns have no NULL check, so a NULL position, progress, timestamp,
        // classification or rating arrives on the Book as 0.
        _item.setLastPositionAudiobookChapter(_cursor.getInt(_cursorIndexOfLastPositionAudiobookChapter));
        _item.setLastPositionAudiobookPart(_cursor.getInt(_cursorIndexOfLastPositionAudiobookPart));
        _item.setLastPositionAudiobookPosition(_cursor.getInt(_cursorIndexOfLastPositionAudiobookPosition));
        _item.setReadingProgress(_cursor.getInt(_cursorIndexOfReadingProgress));
        _item.setLastPositionTimestamp(_cursor.getInt(_cursorIndexOfLastPositionTimestamp));
        _item.setAgeClassification(_cursor.getInt(_cursorIndexOfAgeClassification));
        _item.setRating(_cursor.getInt(_cursorIndexOfRating));
        final Long _tmp_20;
        // Return, hold-available, hold-expiry and published dates get the same NULL-to-null
        // handling as the borrowed and due dates above.
        if (_cursor.isNull(_cursorIndexOfReturnDate)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getLong(_cursorIndexOfReturnDate);
        }
        _item.setReturnDate(DateTypeConverter.toDate(_tmp_20));
        final Long _tmp_21;
        if (_cursor.isNull(_cursorIndexOfHoldAvailableDate)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getLong(_cursorIndexOfHoldAvailableDate);
        }
        _item.setHoldAvailableDate(DateTypeConverter.toDate(_tmp_21));
        final Long _tmp_22;
        if (_cursor.isNull(_cursorIndexOfHoldExpiresDate)) {
          _tmp_22 = null;
        } else {
          _tmp_22 = _cursor.getLong(_cursorIndexOfHoldExpiresDate);
        }
        _item.setHoldExpiresDate(DateTypeConverter.toDate(_tmp_22));
        final Long _tmp_23;
        if (_cursor.isNull(_cursorIndexOfPublishedDate)) {
          _tmp_23 = null;
        } else {
          _tmp_23 = _cursor.getLong(_cursorIndexOfPublishedDate);
        }
        _item.setPublishedDate(DateTypeConverter.toDate(_tmp_23));
        // Items are appended in cursor order, so the list keeps the dueDate DESC sorting of the
        // query.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both steps run whether the method returns or throws, so neither the cursor nor the pooled
      // query is leaked.
      _cursor.close();
      _statement.release();
    }
  }
}
