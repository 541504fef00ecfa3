/*
 * Writes, clears and looks up ServiceEndPointsItem rows in the service_end_points table for the
 * ServiceEndPointDao interface. The constructor prepares one insert adapter and one shared delete
 * statement on the given RoomDatabase. Inserts and the delete run inside begin, mark-successful,
 * end transactions, so a failure rolls back. The lookup binds two strings to a pooled query and
 * turns at most one row into an item. Every call blocks the caller's thread.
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

import com.gallevex.cloudlibrary.api.model.ServiceEndPointsItem;

import java.util.List;
import java.util.Collections;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ServiceEndPointDao_Impl implements ServiceEndPointDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfServiceEndPointsItem;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAllByLibraryId;

  public ServiceEndPointDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServiceEndPointsItem = new EntityInsertionAdapter<ServiceEndPointsItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `service_end_points`(`id`,`libraryId`,`server`,`service`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceEndPointsItem value) {
        // Positions 1 to 4 follow the column list above; the id is always bound and each null
        // string becomes SQL NULL.
        stmt.bindLong(1, value.getId());
        if (value.getLibraryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLibraryId());
        }
        if (value.getServer() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getServer());
        }
        if (value.getService() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getService());
        }
      }
    };
    this.__preparedStmtOfRemoveAllByLibraryId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM service_end_points WHERE libraryId = (?)";
        return _query;
      }
    };
  }

  @Override
  public void insert(ServiceEndPointsItem keywordItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfServiceEndPointsItem.insert(keywordItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // One transaction covers the whole list, so if any item fails, none of them stay written.
  @Override
  public void insert(List<ServiceEndPointsItem> keywordItemList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfServiceEndPointsItem.insert(keywordItemList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The count from executeUpdateDelete is discarded, so callers cannot tell whether any rows were
  // removed. A null libraryId binds NULL, and libraryId = NULL is never true, so nothing is
  // deleted.
  @Override
  public void removeAllByLibraryId(final String libraryId) {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement goes back even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllByLibraryId.acquire();
    int _argIndex = 1;
    if (libraryId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, libraryId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAllByLibraryId.release(_stmt);
    }
  }

  @Override
  public ServiceEndPointsItem getEndpointByLibraryIdAndName(final String libraryId,
      final String service) {
    // Both filters use =, so libraryId and service must match exactly. A null for either binds
    // NULL, matches no row, and makes the method return null.
    final String _sql = "SELECT * FROM service_end_points WHERE libraryId = ? and service = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (libraryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, libraryId);
    }
    _argIndex = 2;
    if (service == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, service);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLibraryId = CursorUtil.getColumnIndexOrThrow(_cursor, "libraryId");
      final int _cursorIndexOfServer = CursorUtil.getColumnIndexOrThrow(_cursor, "server");
      final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
      final ServiceEndPointsItem _result;
      // An empty cursor is the only path to a null result. Otherwise the item is built with the
      // no-argument constructor and each column is copied in through its setter.
      if(_cursor.moveToFirst()) {
        _result = new ServiceEndPointsItem();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpLibraryId;
        _tmpLibraryId = _cursor.getString(_cursorIndexOfLibraryId);
        _result.setLibraryId(_tmpLibraryId);
        final String _tmpServer;
        _tmpServer = _cursor.getString(_cursorIndexOfServer);
        _result.setServer(_tmpServer);
        final String _tmpService;
        _tmpService = _cursor.getString(_cursorIndexOfService);
        _result.setService(_tmpService);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on every path, so the cursor is closed and the pooled query returned even when a
      // column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
