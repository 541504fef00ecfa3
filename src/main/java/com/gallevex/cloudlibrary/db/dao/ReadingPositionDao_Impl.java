/*
 * Room DAO for reading_position that saves a ReadingPosition row with INSERT OR REPLACE and
 * fetches the first row for a card id and document id. The constructor sets up one
 * EntityInsertionAdapter that binds the eight columns in table order, and insert runs it inside a
 * transaction on the shared RoomDatabase. The query binds two arguments to a pooled
 * RoomSQLiteQuery and builds a ReadingPosition from card and document alone. Every other column is
 * then applied through setters, and the cursor and statement are freed in finally.
 * DateTypeConverter maps DateTime values to and from Long.
 */
package com.gallevex.cloudlibrary.db.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.gallevex.cloudlibrary.db.DateTypeConverter;
import com.gallevex.cloudlibrary.db.model.ReadingPosition;
import java.lang.Class;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import org.joda.time.DateTime;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReadingPositionDao_Impl implements ReadingPositionDao {
  private final RoomDatabase __db;

  // One adapter per DAO, reused for every insert.
  private final EntityInsertionAdapter<ReadingPosition> __insertionAdapterOfReadingPosition;

  public ReadingPositionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReadingPosition = new EntityInsertionAdapter<ReadingPosition>(__db) {
      @Override
      public String createQuery() {
        // A conflicting row is replaced, so storing a position again for the same card and
        // document leaves a single, newest row. The column list sets the order that bind indices 1
        // to 8 follow.
        return "INSERT OR REPLACE INTO `reading_position` (`card_id`,`document_id`,`libraryId`,`lastUpdated`,`positionType`,`position`,`serverId`,`serverLastUpdated`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReadingPosition value) {
        // cardId is an int, so there is nothing to null-check.
        stmt.bindLong(1, value.getCardId());
        if (value.getDocumentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDocumentId());
        }
        if (value.getLibraryId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLibraryId());
        }
        final Long _tmp;
        // The converted Long is what gets null-checked, so a missing DateTime is written as NULL.
        _tmp = DateTypeConverter.toLong(value.getLastUpdated());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getPositionType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPositionType());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPosition());
        }
        // A null serverId is written as NULL, and otherwise the Long is unboxed for bindLong.
        if (value.getServerId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getServerId());
        }
        final Long _tmp_1;
        _tmp_1 = DateTypeConverter.toLong(value.getServerLastUpdated());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
      }
    };
  }

  @Override
  public void insert(final ReadingPosition readingPosition) {
    // Room's guard that this blocking insert is not called inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // An exception skips setTransactionSuccessful, so endTransaction rolls the row back.
    try {
      __insertionAdapterOfReadingPosition.insert(readingPosition);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ReadingPosition getReadingPosition(final int cardId, final String documentId) {
    final String _sql = "SELECT * FROM reading_position WHERE card_id = (?) AND document_id = (?) LIMIT 1";
    // Acquires a pooled two-argument statement, which must be released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cardId);
    _argIndex = 2;
    // A null documentId is bound as NULL, which never equals any document_id, so the lookup yields
    // null.
    if (documentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, documentId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved once, and an absent column throws rather than returning bad data.
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_id");
      final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_id");
      final int _cursorIndexOfLibraryId = CursorUtil.getColumnIndexOrThrow(_cursor, "libraryId");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
      final int _cursorIndexOfPositionType = CursorUtil.getColumnIndexOrThrow(_cursor, "positionType");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "serverId");
      final int _cursorIndexOfServerLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "serverLastUpdated");
      final ReadingPosition _result;
      // An empty cursor gives null, and LIMIT 1 keeps the read to one row.
      if(_cursor.moveToFirst()) {
        final int _tmpCardId;
        _tmpCardId = _cursor.getInt(_cursorIndexOfCardId);
        final String _tmpDocumentId;
        _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
        // Unlike the bookmark and highlight rows, the constructor takes only card and document, so
        // libraryId and lastUpdated are also set through setters below.
        _result = new ReadingPosition(_tmpCardId,_tmpDocumentId);
        final String _tmpLibraryId;
        _tmpLibraryId = _cursor.getString(_cursorIndexOfLibraryId);
        _result.setLibraryId(_tmpLibraryId);
        final DateTime _tmpLastUpdated;
        final Long _tmp_1;
        // The NULL check keeps a missing lastUpdated as null, because getLong cannot express NULL.
        if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfLastUpdated);
        }
        _tmpLastUpdated = DateTypeConverter.toDate(_tmp_1);
        _result.setLastUpdated(_tmpLastUpdated);
        final String _tmpPositionType;
        _tmpPositionType = _cursor.getString(_cursorIndexOfPositionType);
        _result.setPositionType(_tmpPositionType);
        final String _tmpPosition;
        _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
        _result.setPosition(_tmpPosition);
        final Long _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
        }
        _result.setServerId(_tmpServerId);
        final DateTime _tmpServerLastUpdated;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfServerLastUpdated)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfServerLastUpdated);
        }
        _tmpServerLastUpdated = DateTypeConverter.toDate(_tmp_2);
        _result.setServerLastUpdated(_tmpServerLastUpdated);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on every exit path, closing the cursor and returning the statement to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because DateTypeConverter is only called statically, so Room needs no converter
  // instance.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
