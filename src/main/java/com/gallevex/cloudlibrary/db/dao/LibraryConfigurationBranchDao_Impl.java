/*
 * Keeps library branch rows in a Room/SQLite table, one set per library id, with an optional
 * geofence stored as three columns. The insertion adapter writes one row and the shared delete
 * statement clears every branch of a library. The query reads matching rows back and rebuilds each
 * geofence from those columns. Every method first asserts it is not inside a suspending
 * transaction, and both writes run in a transaction that commits only once
 * setTransactionSuccessful has been reached.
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

import com.gallevex.cloudlibrary.api.model.Geofence;
import com.gallevex.cloudlibrary.db.model.LibraryConfigurationBranch;

import java.util.ArrayList;
import java.util.List;
import java.util.Collections;

public final class LibraryConfigurationBranchDao_Impl implements LibraryConfigurationBranchDao {
  /**
   * Database handle used by every method for transactions, statement compilation and queries.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the insert SQL once and binds a fresh entity into it on each insert call.
   */
  private final EntityInsertionAdapter<LibraryConfigurationBranch> __insertionAdapterOfLibraryConfigurationBranch;

  /**
   * A single reusable delete statement; every acquire must be matched by a release so later calls
   * can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveLibraryConfigurationBranches;

  public LibraryConfigurationBranchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLibraryConfigurationBranch = new EntityInsertionAdapter<LibraryConfigurationBranch>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row that clashes with an existing key overwrite it rather than
        // fail. Placeholders 1 to 7 follow the column list in the same order the bind method fills
        // them.
        return "INSERT OR REPLACE INTO `library_configuration_branches`(`libraryId`,`branchId`,`reaktorBranchId`,`branchName`,`geoshapeType`,`latitude`,`longitude`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LibraryConfigurationBranch value) {
        // Each nullable string is bound as SQL NULL instead of being passed to bindString, so
        // positions 1 to 4 always line up with the column list.
        if (value.getLibraryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLibraryId());
        }
        if (value.getBranchId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBranchId());
        }
        if (value.getReaktorBranchId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getReaktorBranchId());
        }
        if (value.getBranchName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBranchName());
        }
        // A present geofence fills positions 5 to 7, and its latitude and longitude are always
        // bound as doubles.
        final Geofence _tmpPickupGeofence = value.getGeofence();
        if (_tmpPickupGeofence != null) {
          if (_tmpPickupGeofence.getGeoshapeType() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpPickupGeofence.getGeoshapeType());
          }
          stmt.bindDouble(6, _tmpPickupGeofence.getLatitude());
          stmt.bindDouble(7, _tmpPickupGeofence.getLongitude());
        } else {
          // A missing geofence leaves all three columns NULL, which is exactly the case the read
          // path maps back to a null geofence.
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
        }
      }
    };
    this.__preparedStmtOfRemoveLibraryConfigurationBranches = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With a null libraryId the condition becomes libraryId = NULL, which matches no row in
        // SQL, so nothing is deleted.
        final String _query = "DELETE FROM library_configuration_branches WHERE libraryId = (?)";
        return _query;
      }
    };
  }

  @Override
  public void insert(final LibraryConfigurationBranch libraryConfigurationBranch) {
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLibraryConfigurationBranch.insert(libraryConfigurationBranch);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeLibraryConfigurationBranches(final String libraryId) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction begins and is released in the finally block
    // after endTransaction, even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveLibraryConfigurationBranches.acquire();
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
      __preparedStmtOfRemoveLibraryConfigurationBranches.release(_stmt);
    }
  }

  @Override
  public List<LibraryConfigurationBranch> getLibraryConfigurationBranches(final String libraryId) {
    final String _sql = "SELECT * FROM library_configuration_branches WHERE libraryId = (?)";
    // Acquires a pooled query sized for one argument; a null libraryId again matches nothing and
    // yields an empty list.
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
      // A missing column throws here instead of returning -1, so a schema mismatch fails before
      // any row is read.
      final int _cursorIndexOfLibraryId = CursorUtil.getColumnIndexOrThrow(_cursor, "libraryId");
      final int _cursorIndexOfBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "branchId");
      final int _cursorIndexOfReaktorBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "reaktorBranchId");
      final int _cursorIndexOfBranchName = CursorUtil.getColumnIndexOrThrow(_cursor, "branchName");
      final int _cursorIndexOfGeoshapeType = CursorUtil.getColumnIndexOrThrow(_cursor, "geoshapeType");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      // The list is presized to the cursor's row count. Without an ORDER BY, rows arrive in
      // whatever order SQLite returns them.
      final List<LibraryConfigurationBranch> _result = new ArrayList<LibraryConfigurationBranch>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpLibraryId;
        if (_cursor.isNull(_cursorIndexOfLibraryId)) {
          _tmpLibraryId = null;
        } else {
          _tmpLibraryId = _cursor.getString(_cursorIndexOfLibraryId);
        }
        final String _tmpBranchId;
        if (_cursor.isNull(_cursorIndexOfBranchId)) {
          _tmpBranchId = null;
        } else {
          _tmpBranchId = _cursor.getString(_cursorIndexOfBranchId);
        }
        final String _tmpReaktorBranchId;
        if (_cursor.isNull(_cursorIndexOfReaktorBranchId)) {
          _tmpReaktorBranchId = null;
        } else {
          _tmpReaktorBranchId = _cursor.getString(_cursorIndexOfReaktorBranchId);
        }
        final String _tmpBranchName;
        if (_cursor.isNull(_cursorIndexOfBranchName)) {
          _tmpBranchName = null;
        } else {
          _tmpBranchName = _cursor.getString(_cursorIndexOfBranchName);
        }
        final Geofence _tmpGeofence;
        // A geofence is rebuilt unless all three columns are NULL. For example, type NULL with
        // latitude 51.5 still yields a Geofence, with a null type and 51.5 latitude. A NULL
        // coordinate next to a non-null type is read by getDouble, which gives 0.0 on Android
        // cursors.
        if (!(_cursor.isNull(_cursorIndexOfGeoshapeType) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
          _tmpGeofence = new Geofence();
          if (_cursor.isNull(_cursorIndexOfGeoshapeType)) {
            _tmpGeofence.setGeoshapeType(null);
          } else {
            _tmpGeofence.setGeoshapeType(_cursor.getString(_cursorIndexOfGeoshapeType));
          }
          _tmpGeofence.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
          _tmpGeofence.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
        } else {
          _tmpGeofence = null;
        }
        final LibraryConfigurationBranch _item = new LibraryConfigurationBranch(_tmpLibraryId,_tmpBranchId,_tmpReaktorBranchId,_tmpBranchName,_tmpGeofence);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally returns both resources on a normal
      // return and on an exception.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
