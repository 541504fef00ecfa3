/*
 * Maps browse preferences between BrowsePreferences objects and the browse_preferences table. Both
 * insert overloads share one replace-on-conflict adapter and wrap the write in a transaction. Both
 * lookups bind the card id, read at most the first row, and rebuild the object through its
 * constructor plus a setter for id. A lookup with no matching row returns null rather than
 * throwing.
 */
package com.gallevex.cloudlibrary.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gallevex.cloudlibrary.db.model.BrowsePreferences;

import java.util.List;
import java.util.Collections;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BrowsePreferencesDao_Impl implements BrowsePreferencesDao {
  // Handle used for every transaction and query here.
  private final RoomDatabase __db;

  // Shared by both insert overloads, so a single entity and a list are bound the same way.
  private final EntityInsertionAdapter __insertionAdapterOfBrowsePreferences;

  public BrowsePreferencesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBrowsePreferences = new EntityInsertionAdapter<BrowsePreferences>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row that clashes on the table's key or a unique constraint
        // instead of failing.
        return "INSERT OR REPLACE INTO `browse_preferences`(`id`,`rootCategory`,`libraryCardId`,`isSelected`,`selectedCategories`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BrowsePreferences value) {
        // The id is a string and may be null, in which case NULL is stored.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getRootCategory() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRootCategory());
        }
        stmt.bindLong(3, value.getLibraryCardId());
        final int _tmp;
        // isSelected is stored as 1 or 0. The getLastSelectedBrowsePreference query filters on
        // isSelected = 1, and the readers turn any nonzero value back into true.
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getSelectedCategories() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSelectedCategories());
        }
      }
    };
  }

  @Override
  public void insert(final BrowsePreferences browsePreferences) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBrowsePreferences.insert(browsePreferences);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<BrowsePreferences> browsePreferences) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element is inserted inside one transaction, so if any insert throws, endTransaction
      // rolls back the whole list.
      __insertionAdapterOfBrowsePreferences.insert(browsePreferences);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public BrowsePreferences getBrowsePreferences(final int libraryCardId,
      final String rootCategoryName) {
    final String _sql = "SELECT * FROM browse_preferences where libraryCardId = ? AND rootCategory LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, libraryCardId);
    _argIndex = 2;
    // A null name binds NULL, and rootCategory LIKE NULL is never true, so the lookup then returns
    // null.
    if (rootCategoryName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rootCategoryName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRootCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "rootCategory");
      final int _cursorIndexOfLibraryCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "libraryCardId");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfSelectedCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedCategories");
      final BrowsePreferences _result;
      // Only the first row is read, since LIMIT 1 already caps the result; with no row the result
      // is null.
      if(_cursor.moveToFirst()) {
        final String _tmpRootCategory;
        _tmpRootCategory = _cursor.getString(_cursorIndexOfRootCategory);
        final int _tmpLibraryCardId;
        _tmpLibraryCardId = _cursor.getInt(_cursorIndexOfLibraryCardId);
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        final String _tmpSelectedCategories;
        _tmpSelectedCategories = _cursor.getString(_cursorIndexOfSelectedCategories);
        // The constructor takes card id, root category, selected categories and the flag in that
        // order, unlike the column order. The id is not a constructor argument and is set
        // afterwards.
        _result = new BrowsePreferences(_tmpLibraryCardId,_tmpRootCategory,_tmpSelectedCategories,_tmpIsSelected);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed and the pooled query released even if reading a column throws.
      _statement.release();
    }
  }

  @Override
  public BrowsePreferences getLastSelectedBrowsePreference(final int libraryCardId) {
    // If several rows for the card are selected, LIMIT 1 returns one of them with no ordering to
    // decide which.
    final String _sql = "SELECT * FROM browse_preferences where libraryCardId = ? AND isSelected = 1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, libraryCardId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRootCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "rootCategory");
      final int _cursorIndexOfLibraryCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "libraryCardId");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfSelectedCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedCategories");
      final BrowsePreferences _result;
      if(_cursor.moveToFirst()) {
        final String _tmpRootCategory;
        _tmpRootCategory = _cursor.getString(_cursorIndexOfRootCategory);
        final int _tmpLibraryCardId;
        _tmpLibraryCardId = _cursor.getInt(_cursorIndexOfLibraryCardId);
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        final String _tmpSelectedCategories;
        _tmpSelectedCategories = _cursor.getString(_cursorIndexOfSelectedCategories);
        // Same mapping as getBrowsePreferences, including the id set after construction.
        _result = new BrowsePreferences(_tmpLibraryCardId,_tmpRootCategory,_tmpSelectedCategories,_tmpIsSelected);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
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
