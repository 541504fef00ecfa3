/*
 * Stores and reads RootCategory rows in the root_category table through the RoomDatabase passed to
 * the constructor. The constructor builds one insert adapter, one update adapter and two reusable
 * delete statements. Each public method runs its SQL through one of these or through a per-call
 * query, and every write runs in a transaction that commits only once setTransactionSuccessful has
 * been called. lastUpdated is stored as a Long and converted with DateTypeConverter in both
 * directions. Lookups match libraryId and categoryName with LIKE, so they ignore ASCII case and
 * treat % and _ in the arguments as wildcards.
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
import com.gallevex.cloudlibrary.db.model.RootCategory;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import java.util.Collections;

public final class RootCategoryDao_Impl implements RootCategoryDao {
  private final RoomDatabase __db;

  /**
   * Writes with INSERT OR REPLACE, so a row that clashes with an existing key or unique constraint
   * replaces the stored row instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfRootCategory;

  /**
   * Matches the stored row on libraryId, categoryId and categoryName and sets those same three
   * columns back to the values it matched on, so in effect only lastUpdated changes; an object
   * whose three key fields match no stored row updates nothing.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfRootCategory;

  /**
   * Shared statements are compiled once and handed out by acquire; each caller must release its
   * statement, which the delete methods do in their finally blocks.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCategoriesByLibraryId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRootCategories;

  public RootCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRootCategory = new EntityInsertionAdapter<RootCategory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `root_category`(`libraryId`,`categoryId`,`categoryName`,`lastUpdated`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RootCategory value) {
        // Each nullable String is bound as SQL NULL rather than passed to bindString; positions 1
        // to 4 follow the column order in the INSERT text.
        if (value.getLibraryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLibraryId());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryId());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategoryName());
        }
        // The converter can yield null for the date, and in that case column 4 is stored as NULL.
        final Long _tmp;
        _tmp = DateTypeConverter.toLong(value.getLastUpdated());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
      }
    };
    this.__updateAdapterOfRootCategory = new EntityDeletionOrUpdateAdapter<RootCategory>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `root_category` SET `libraryId` = ?,`categoryId` = ?,`categoryName` = ?,`lastUpdated` = ? WHERE `libraryId` = ? AND `categoryId` = ? AND `categoryName` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RootCategory value) {
        if (value.getLibraryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLibraryId());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryId());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategoryName());
        }
        final Long _tmp;
        _tmp = DateTypeConverter.toLong(value.getLastUpdated());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        // Positions 5 to 7 feed the WHERE clause and repeat the values bound at positions 1 to 3.
        if (value.getLibraryId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLibraryId());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCategoryId());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCategoryName());
        }
      }
    };
    this.__preparedStmtOfDeleteAllCategoriesByLibraryId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM root_category WHERE libraryId LIKE (?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRootCategories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM root_category";
        return _query;
      }
    };
  }

  @Override
  public void insert(final RootCategory rootCategory) {
    // The order is begin, mark successful, end: if the insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the write back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRootCategory.insert(rootCategory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<RootCategory> rootCategoryList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so a failure on any element leaves none of them
      // stored.
      __insertionAdapterOfRootCategory.insert(rootCategoryList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCategories(final List<RootCategory> rootCategoryList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per element; as with insert, one failure rolls back
      // the whole batch.
      __updateAdapterOfRootCategory.handleMultiple(rootCategoryList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAllCategoriesByLibraryId(final String libraryId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCategoriesByLibraryId.acquire();
    int _argIndex = 1;
    // A null libraryId binds NULL, and LIKE against NULL is never true, so nothing is deleted and
    // 0 is returned.
    if (libraryId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, libraryId);
    }
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, for example 3 when three categories belonged to the
      // library.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released in finally so the statement goes back for reuse even when the delete throws.
      __preparedStmtOfDeleteAllCategoriesByLibraryId.release(_stmt);
    }
  }

  @Override
  public int deleteAllRootCategories() {
    // Removes every row regardless of library and returns how many were removed.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRootCategories.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllRootCategories.release(_stmt);
    }
  }

  @Override
  public List<RootCategory> getRootCategoriesByLibraryId(final String libraryId) {
    final String _sql = "SELECT * FROM root_category WHERE libraryId LIKE (?)";
    // The second argument gives the pooled query one bind slot; the release in finally returns the
    // query to the pool.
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
      // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow throws
      // if the result lacks one of these columns.
      final int _cursorIndexOfLibraryId = CursorUtil.getColumnIndexOrThrow(_cursor, "libraryId");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
      // The list is sized to the row count up front; an unmatched or null libraryId gives an empty
      // list, never null.
      final List<RootCategory> _result = new ArrayList<RootCategory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RootCategory _item;
        final String _tmpLibraryId;
        _tmpLibraryId = _cursor.getString(_cursorIndexOfLibraryId);
        final String _tmpCategoryId;
        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        final DateTime _tmpLastUpdated;
        final Long _tmp;
        // The column is checked with isNull first so that a stored NULL reaches the converter as a
        // null Long instead of a number.
        if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLastUpdated);
        }
        _tmpLastUpdated = DateTypeConverter.toDate(_tmp);
        _item = new RootCategory(_tmpLibraryId,_tmpCategoryId,_tmpCategoryName,_tmpLastUpdated);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RootCategory getRootCategoriesByLibraryIdAndName(final String libraryId,
      final String categoryName) {
    // LIMIT 1 has no ORDER BY, so when several rows match, the query does not fix which one comes
    // back.
    final String _sql = "SELECT * FROM root_category WHERE libraryId LIKE (?) AND categoryName LIKE (?) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (libraryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, libraryId);
    }
    _argIndex = 2;
    if (categoryName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfLibraryId = CursorUtil.getColumnIndexOrThrow(_cursor, "libraryId");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
      final RootCategory _result;
      // moveToFirst fails on an empty result, so the method returns null when no category matches.
      if(_cursor.moveToFirst()) {
        final String _tmpLibraryId;
        _tmpLibraryId = _cursor.getString(_cursorIndexOfLibraryId);
        final String _tmpCategoryId;
        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        final DateTime _tmpLastUpdated;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLastUpdated);
        }
        _tmpLastUpdated = DateTypeConverter.toDate(_tmp);
        _result = new RootCategory(_tmpLibraryId,_tmpCategoryId,_tmpCategoryName,_tmpLastUpdated);
      } else {
        _result = null;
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
