/*
 * Implements AvatarDao on a RoomDatabase by binding Avatar fields to SQL statements and reading
 * cursor rows back into Avatar objects. The constructor prepares one insertion adapter, one update
 * adapter and three reusable delete statements, all bound to the same database. Each write method
 * wraps its statement in its own transaction, while each read runs a pooled query and maps rows by
 * column name. Dates cross the boundary as longs through DateTypeConverter, and a null on either
 * side stays SQL NULL.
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

import com.gallevex.cloudlibrary.db.DateTypeConverter;
import com.gallevex.cloudlibrary.db.model.Avatar;

import java.util.ArrayList;
import org.joda.time.DateTime;
import java.util.List;
import java.util.Collections;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AvatarDao_Impl implements AvatarDao {
  // Database that every adapter, statement and transaction below runs against.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfAvatar;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAvatar;

  // Shared statements are compiled once and handed out through acquire and release, so each delete
  // method must release what it acquires.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAvatarsByLibraryId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAvatars;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAvatarsByCardId;

  public AvatarDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE deletes any row clashing on a unique or primary key and writes the new
    // one, so inserting an existing avatar again overwrites it instead of failing.
    this.__insertionAdapterOfAvatar = new EntityInsertionAdapter<Avatar>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, so an Avatar carrying id 0 is not stored under
        // the key 0.
        return "INSERT OR REPLACE INTO `Avatar`(`id`,`card_id`,`avatarId`,`name`,`avatarLink`,`lastUpdated`,`libraryId`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Avatar value) {
        // Indexes 1 to 7 follow the column list in createQuery exactly; swapping two binds would
        // store values in the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCardId());
        // Each nullable string is checked so a missing value is stored as SQL NULL.
        if (value.getAvatarId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAvatarId());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getAvatarLink() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAvatarLink());
        }
        // The date is turned into a Long first; a null result is bound as NULL, because passing it
        // to bindLong would unbox it and throw.
        final Long _tmp = DateTypeConverter.toLong(value.getLastUpdated());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        if (value.getLibraryId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLibraryId());
        }
      }
    };
    // UPDATE OR ABORT rewrites every column of the row whose id matches and aborts on a constraint
    // violation; an Avatar with no stored row for its id changes nothing.
    this.__updateAdapterOfAvatar = new EntityDeletionOrUpdateAdapter<Avatar>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Avatar` SET `id` = ?,`card_id` = ?,`avatarId` = ?,`name` = ?,`avatarLink` = ?,`lastUpdated` = ?,`libraryId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Avatar value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCardId());
        if (value.getAvatarId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAvatarId());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getAvatarLink() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAvatarLink());
        }
        final Long _tmp = DateTypeConverter.toLong(value.getLastUpdated());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        if (value.getLibraryId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLibraryId());
        }
        // Index 8 is the WHERE key, bound again from the same id, so the id column is rewritten
        // with its own value.
        stmt.bindLong(8, value.getId());
      }
    };
    // Only the SQL lives in these statements; the DAO methods bind the arguments on each call.
    this.__preparedStmtOfDeleteAllAvatarsByLibraryId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM avatar WHERE libraryId = (?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllAvatars = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM avatar ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllAvatarsByCardId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM avatar WHERE card_id = (?)";
        return _query;
      }
    };
  }

  // The insert runs in its own transaction; if the adapter throws, setTransactionSuccessful is
  // skipped and endTransaction rolls the insert back.
  @Override
  public void insert(final Avatar avatar) {
    // Room guard against running this blocking call inside a suspending transaction; every method
    // here begins with it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAvatar.insert(avatar);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list goes in one transaction, so a failure on any element also rolls back the
  // elements inserted before it.
  @Override
  public void insert(final List<Avatar> avatars) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAvatar.insert(avatars);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs the update once per Avatar, all inside this one transaction; its count of
  // changed rows is dropped because the method returns void.
  @Override
  public void updateAvatars(final List<Avatar> avatars) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAvatar.handleMultiple(avatars);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows deleted. A null libraryId binds NULL, and libraryId = NULL is never
  // true in SQL, so nothing is deleted and 0 is returned.
  @Override
  public int deleteAllAvatarsByLibraryId(final String libraryId) {
    __db.assertNotSuspendingTransaction();
    // Arguments are bound before the transaction starts; the statement is released in finally,
    // after endTransaction, so it returns for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAvatarsByLibraryId.acquire();
    int _argIndex = 1;
    if (libraryId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, libraryId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllAvatarsByLibraryId.release(_stmt);
    }
  }

  // Empties the table and returns the number of rows removed, which is 0 if the table was already
  // empty.
  @Override
  public int deleteAllAvatars() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAvatars.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllAvatars.release(_stmt);
    }
  }

  // Same flow as the library delete, but the int card id needs no null check and the deleted-row
  // count is discarded.
  @Override
  public void deleteAllAvatarsByCardId(final int cardId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllAvatarsByCardId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, cardId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllAvatarsByCardId.release(_stmt);
    }
  }

  // RoomSQLiteQuery.acquire takes a pooled query with one argument slot; the query is released and
  // the cursor closed in finally, even when mapping throws.
  @Override
  public List<Avatar> getAvatarsByCardId(final int cardId) {
    final String _sql = "SELECT * FROM avatar WHERE card_id = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cardId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are found by name because SELECT * ordering follows the table; a column missing
      // from the result throws here before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_id");
      final int _cursorIndexOfAvatarId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAvatarLink = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarLink");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
      final int _cursorIndexOfLibraryId = CursorUtil.getColumnIndexOrThrow(_cursor, "libraryId");
      // The list is sized to the row count, and a card with no avatars yields an empty list rather
      // than null.
      final List<Avatar> _result = new ArrayList<Avatar>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Avatar _item;
        _item = new Avatar();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpCardId;
        _tmpCardId = _cursor.getInt(_cursorIndexOfCardId);
        _item.setCardId(_tmpCardId);
        final String _tmpAvatarId;
        _tmpAvatarId = _cursor.getString(_cursorIndexOfAvatarId);
        _item.setAvatarId(_tmpAvatarId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpAvatarLink;
        _tmpAvatarLink = _cursor.getString(_cursorIndexOfAvatarLink);
        _item.setAvatarLink(_tmpAvatarLink);
        final DateTime _tmpLastUpdated;
        final Long _tmp;
        // isNull is tested first so a stored NULL reaches toDate as a null Long, not as a number
        // from getLong.
        if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLastUpdated);
        }
        _tmpLastUpdated = DateTypeConverter.toDate(_tmp);
        _item.setLastUpdated(_tmpLastUpdated);
        final String _tmpLibraryId;
        _tmpLibraryId = _cursor.getString(_cursorIndexOfLibraryId);
        _item.setLibraryId(_tmpLibraryId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Either argument binds as NULL when null, and because = NULL never matches, the method then
  // returns null.
  @Override
  public Avatar getAvatarByIdAndLibraryId(final String avatarId, final String libraryId) {
    final String _sql = "SELECT * FROM avatar WHERE avatarId = (?) AND libraryId = (?) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (avatarId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, avatarId);
    }
    _argIndex = 2;
    if (libraryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, libraryId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_id");
      final int _cursorIndexOfAvatarId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAvatarLink = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarLink");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
      final int _cursorIndexOfLibraryId = CursorUtil.getColumnIndexOrThrow(_cursor, "libraryId");
      final Avatar _result;
      // moveToFirst is false on an empty result, which gives null; only the first row is read, and
      // without ORDER BY it is not fixed which match that is.
      if(_cursor.moveToFirst()) {
        _result = new Avatar();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpCardId;
        _tmpCardId = _cursor.getInt(_cursorIndexOfCardId);
        _result.setCardId(_tmpCardId);
        final String _tmpAvatarId;
        _tmpAvatarId = _cursor.getString(_cursorIndexOfAvatarId);
        _result.setAvatarId(_tmpAvatarId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpAvatarLink;
        _tmpAvatarLink = _cursor.getString(_cursorIndexOfAvatarLink);
        _result.setAvatarLink(_tmpAvatarLink);
        final DateTime _tmpLastUpdated;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLastUpdated);
        }
        _tmpLastUpdated = DateTypeConverter.toDate(_tmp);
        _result.setLastUpdated(_tmpLastUpdated);
        final String _tmpLibraryId;
        _tmpLibraryId = _cursor.getString(_cursorIndexOfLibraryId);
        _result.setLibraryId(_tmpLibraryId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Maps rows the same way as getAvatarsByCardId; a null libraryId matches nothing and returns an
  // empty list.
  @Override
  public List<Avatar> getAvatarsByLibraryId(final String libraryId) {
    final String _sql = "SELECT * FROM avatar WHERE libraryId = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (libraryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, libraryId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_id");
      final int _cursorIndexOfAvatarId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAvatarLink = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarLink");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
      final int _cursorIndexOfLibraryId = CursorUtil.getColumnIndexOrThrow(_cursor, "libraryId");
      final List<Avatar> _result = new ArrayList<Avatar>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Avatar _item;
        _item = new Avatar();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpCardId;
        _tmpCardId = _cursor.getInt(_cursorIndexOfCardId);
        _item.setCardId(_tmpCardId);
        final String _tmpAvatarId;
        _tmpAvatarId = _cursor.getString(_cursorIndexOfAvatarId);
        _item.setAvatarId(_tmpAvatarId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpAvatarLink;
        _tmpAvatarLink = _cursor.getString(_cursorIndexOfAvatarLink);
        _item.setAvatarLink(_tmpAvatarLink);
        final DateTime _tmpLastUpdated;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLastUpdated);
        }
        // Same NULL-preserving date path as in the other two reads.
        _tmpLastUpdated = DateTypeConverter.toDate(_tmp);
        _item.setLastUpdated(_tmpLastUpdated);
        final String _tmpLibraryId;
        _tmpLibraryId = _cursor.getString(_cursorIndexOfLibraryId);
        _item.setLibraryId(_tmpLibraryId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
