/*
 * Stores and reads ScannedBook rows in the scanned_book table of a Room database for the
 * ScannedBookDao interface. The constructor builds one insert adapter and four shared delete
 * statements once, all tied to the same RoomDatabase, and every method reuses them. Inserts and
 * deletes wrap their single statement in a begin, mark-successful, end transaction, so a thrown
 * error rolls the change back. Reads bind their arguments to a pooled query, walk the cursor, and
 * rebuild ScannedBook objects column by column. Every method blocks and does its work on the
 * caller's thread.
 */
package com.gallevex.cloudlibrary.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gallevex.cloudlibrary.db.model.ScannedBook;

import java.util.ArrayList;
import java.util.List;
import java.util.Collections;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ScannedBookDao_Impl implements ScannedBookDao {
  // The database that every statement and query here runs against; it is shared by all methods and
  // never replaced after construction.
  private final RoomDatabase __db;

  // Built once per DAO and reused by both insert overloads; the order in which it binds values
  // must match the column list in its createQuery.
  private final EntityInsertionAdapter __insertionAdapterOfScannedBook;

  // Each SharedSQLiteStatement holds one reusable compiled DELETE. A caller must acquire it, bind,
  // execute and then release it, and the release is what lets the next call reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBookById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBooksByLibraryCardIdAndStatus;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBooksByLibraryCardId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllScannedBooksByStatus;

  public ScannedBookDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScannedBook = new EntityInsertionAdapter<ScannedBook>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `scanned_book`(`id`,`title`,`status`,`libraryCardId`,`authors`,`itemId`,`isbn`,`mediaType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScannedBook value) {
        // Parameter positions 1 to 8 follow the column order in createQuery. id and libraryCardId
        // are primitives and are always bound; each of the six strings becomes SQL NULL when it is
        // unset.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStatus());
        }
        stmt.bindLong(4, value.getLibraryCardId());
        if (value.getAuthors() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAuthors());
        }
        if (value.getItemId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getItemId());
        }
        if (value.getIsbn() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIsbn());
        }
        if (value.getMediaType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMediaType());
        }
      }
    };
    this.__preparedStmtOfDeleteBookById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM scanned_book WHERE id = (?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllBooksByLibraryCardIdAndStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM scanned_book WHERE libraryCardId = (?) AND status LIKE (?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllBooksByLibraryCardId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM scanned_book WHERE libraryCardId = (?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllScannedBooksByStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM scanned_book WHERE status LIKE (?)";
        return _query;
      }
    };
  }

  // Runs the single insert inside a transaction. If the adapter throws, setTransactionSuccessful
  // is skipped and endTransaction in the finally block rolls the write back.
  @Override
  public void insert(ScannedBook scannedBook) {
    // Checks Room's rule against blocking DAO calls inside a suspending transaction before any
    // transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfScannedBook.insert(scannedBook);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All books go in under one transaction, so a failure on any element rolls back the whole list
  // instead of leaving a partial insert; an empty list writes nothing.
  @Override
  public void insert(List<ScannedBook> scannedBooks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfScannedBook.insert(scannedBooks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows removed, which is 0 when no book has that id.
  @Override
  public int deleteBookById(final int id) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction starts, and released only in the
    // finally block after endTransaction, so it goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBookById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBookById.release(_stmt);
    }
  }

  // status is matched with LIKE. Under SQLite's default, ASCII letters match regardless of case
  // and % and _ act as wildcards: 'pending' deletes rows marked 'Pending', and '%' deletes every
  // row of the card. A null status gives status LIKE NULL, which is never true, so nothing is
  // deleted and 0 is returned.
  @Override
  public int deleteAllBooksByLibraryCardIdAndStatus(final int libraryCardId, final String status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBooksByLibraryCardIdAndStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, libraryCardId);
    _argIndex = 2;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllBooksByLibraryCardIdAndStatus.release(_stmt);
    }
  }

  // Removes every book for the card whatever its status, and returns how many rows were removed.
  @Override
  public int deleteAllBooksByLibraryCardId(final int libraryCardId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBooksByLibraryCardId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, libraryCardId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllBooksByLibraryCardId.release(_stmt);
    }
  }

  // Uses the same LIKE matching as the card-and-status delete but across all cards; a null status
  // deletes nothing and returns 0.
  @Override
  public int deleteAllScannedBooksByStatus(final String status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllScannedBooksByStatus.acquire();
    int _argIndex = 1;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllScannedBooksByStatus.release(_stmt);
    }
  }

  // Returns an empty list, never null, when no row matches. status follows the same LIKE rules as
  // the deletes, so a null status also yields an empty list.
  @Override
  public List<ScannedBook> getBooksByLibraryCardIdAndStatus(final int libraryCardId,
      final String status) {
    final String _sql = "SELECT * FROM scanned_book WHERE libraryCardId = (?) AND status LIKE (?)";
    // The pooled query object is sized for exactly two arguments to match the two placeholders; it
    // goes back to the pool in the finally block after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, libraryCardId);
    _argIndex = 2;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before the loop. If SELECT * lacks one of
      // these columns, the call throws here rather than partway through the rows.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLibraryCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "libraryCardId");
      final int _cursorIndexOfAuthors = CursorUtil.getColumnIndexOrThrow(_cursor, "authors");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfIsbn = CursorUtil.getColumnIndexOrThrow(_cursor, "isbn");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
      // Sized to the row count up front, so the list does not need to grow while rows are added.
      final List<ScannedBook> _result = new ArrayList<ScannedBook>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScannedBook _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final int _tmpLibraryCardId;
        _tmpLibraryCardId = _cursor.getInt(_cursorIndexOfLibraryCardId);
        // The first four columns go through the constructor and the other four through setters, so
        // any change to the constructor or the setters has to be mirrored in every read method
        // here.
        _item = new ScannedBook(_tmpId,_tmpTitle,_tmpStatus,_tmpLibraryCardId);
        final String _tmpAuthors;
        _tmpAuthors = _cursor.getString(_cursorIndexOfAuthors);
        _item.setAuthors(_tmpAuthors);
        final String _tmpItemId;
        _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        _item.setItemId(_tmpItemId);
        final String _tmpIsbn;
        _tmpIsbn = _cursor.getString(_cursorIndexOfIsbn);
        _item.setIsbn(_tmpIsbn);
        final String _tmpMediaType;
        _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
        _item.setMediaType(_tmpMediaType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping throws, so the cursor is always closed and the pooled query always
      // returned.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ScannedBook> getAllScannedBooksNotCheckedOut(final int libraryCardId) {
    // NOT LIKE 'Cleared' drops rows whose status is 'Cleared' in any letter case. Rows with a NULL
    // status are dropped too, because NOT LIKE on NULL is never true.
    final String _sql = "SELECT * FROM scanned_book WHERE libraryCardId = (?) AND status NOT LIKE 'Cleared'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, libraryCardId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLibraryCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "libraryCardId");
      final int _cursorIndexOfAuthors = CursorUtil.getColumnIndexOrThrow(_cursor, "authors");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfIsbn = CursorUtil.getColumnIndexOrThrow(_cursor, "isbn");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
      // Same presizing and column-by-column mapping as getBooksByLibraryCardIdAndStatus; an empty
      // result gives an empty list.
      final List<ScannedBook> _result = new ArrayList<ScannedBook>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScannedBook _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final int _tmpLibraryCardId;
        _tmpLibraryCardId = _cursor.getInt(_cursorIndexOfLibraryCardId);
        _item = new ScannedBook(_tmpId,_tmpTitle,_tmpStatus,_tmpLibraryCardId);
        final String _tmpAuthors;
        _tmpAuthors = _cursor.getString(_cursorIndexOfAuthors);
        _item.setAuthors(_tmpAuthors);
        final String _tmpItemId;
        _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        _item.setItemId(_tmpItemId);
        final String _tmpIsbn;
        _tmpIsbn = _cursor.getString(_cursorIndexOfIsbn);
        _item.setIsbn(_tmpIsbn);
        final String _tmpMediaType;
        _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
        _item.setMediaType(_tmpMediaType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first matching row, or null when none match. There is no ORDER BY, so when several
  // books share the card, status and itemId, SQLite decides which row comes first.
  @Override
  public ScannedBook getBooksByLibraryCardIdAndStatusAndItemId(final int libraryCardId,
      final String status, final String itemId) {
    // itemId is compared with = rather than LIKE, so it must match exactly, including case. A null
    // itemId matches no row and the method returns null.
    final String _sql = "SELECT * FROM scanned_book WHERE libraryCardId = (?) AND status LIKE (?) AND itemId = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, libraryCardId);
    _argIndex = 2;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    _argIndex = 3;
    if (itemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLibraryCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "libraryCardId");
      final int _cursorIndexOfAuthors = CursorUtil.getColumnIndexOrThrow(_cursor, "authors");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfIsbn = CursorUtil.getColumnIndexOrThrow(_cursor, "isbn");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
      final ScannedBook _result;
      // moveToFirst returns false on an empty cursor, which is the only path to a null result; any
      // rows after the first are never read.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final int _tmpLibraryCardId;
        _tmpLibraryCardId = _cursor.getInt(_cursorIndexOfLibraryCardId);
        _result = new ScannedBook(_tmpId,_tmpTitle,_tmpStatus,_tmpLibraryCardId);
        final String _tmpAuthors;
        _tmpAuthors = _cursor.getString(_cursorIndexOfAuthors);
        _result.setAuthors(_tmpAuthors);
        final String _tmpItemId;
        _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        _result.setItemId(_tmpItemId);
        final String _tmpIsbn;
        _tmpIsbn = _cursor.getString(_cursorIndexOfIsbn);
        _result.setIsbn(_tmpIsbn);
        final String _tmpMediaType;
        _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
        _result.setMediaType(_tmpMediaType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ScannedBook> getAllBooksPendingDeactivationForCardId(final int libraryCardId) {
    // The parentheses keep the card filter on both statuses; without them, 'Failed' rows from
    // every card would match. Both words go through LIKE, so 'pending' or 'FAILED' also count.
    final String _sql = "SELECT * FROM scanned_book WHERE libraryCardId = (?) AND (status LIKE 'Pending' OR status LIKE 'Failed')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, libraryCardId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLibraryCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "libraryCardId");
      final int _cursorIndexOfAuthors = CursorUtil.getColumnIndexOrThrow(_cursor, "authors");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfIsbn = CursorUtil.getColumnIndexOrThrow(_cursor, "isbn");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
      final List<ScannedBook> _result = new ArrayList<ScannedBook>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ScannedBook _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final int _tmpLibraryCardId;
        _tmpLibraryCardId = _cursor.getInt(_cursorIndexOfLibraryCardId);
        _item = new ScannedBook(_tmpId,_tmpTitle,_tmpStatus,_tmpLibraryCardId);
        final String _tmpAuthors;
        _tmpAuthors = _cursor.getString(_cursorIndexOfAuthors);
        _item.setAuthors(_tmpAuthors);
        final String _tmpItemId;
        _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        _item.setItemId(_tmpItemId);
        final String _tmpIsbn;
        _tmpIsbn = _cursor.getString(_cursorIndexOfIsbn);
        _item.setIsbn(_tmpIsbn);
        final String _tmpMediaType;
        _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
        _item.setMediaType(_tmpMediaType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the pooled query on every path, including a failed column
      // lookup.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
