/*
 * Writes Contributor rows to the contributors table through one shared replace-on-conflict insert,
 * and reads them back by book id. Each save runs in its own transaction. The read maps every row
 * to a Contributor through setters.
 */
package com.gallevex.cloudlibrary.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gallevex.cloudlibrary.db.model.Contributor;

import java.util.ArrayList;
import java.util.List;
import java.util.Collections;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContributorsDao_Impl implements ContributorsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfContributor;

  public ContributorsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContributor = new EntityInsertionAdapter<Contributor>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so a contributor without an id is written with
        // NULL in that column instead of 0. A nonzero id overwrites any row that clashes with it.
        return "INSERT OR REPLACE INTO `contributors`(`id`,`book_id`,`role`,`name`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Contributor value) {
        // Id and book id are primitives and always bound; role and name bind NULL when absent.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getBookId());
        if (value.getRole() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRole());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
      }
    };
  }

  @Override
  public void saveContributor(final Contributor contributor) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The method is void, so any id the table assigns to a contributor saved with id 0 is not
      // handed back to the caller.
      __insertionAdapterOfContributor.insert(contributor);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Contributor> getContributorsByBookId(final int bookId) {
    // There is no ORDER BY, so the order of contributors is whatever SQLite returns; with no match
    // the result is an empty list.
    final String _sql = "SELECT * FROM contributors where book_id = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final List<Contributor> _result = new ArrayList<Contributor>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Contributor _item;
        _item = new Contributor();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpBookId;
        _tmpBookId = _cursor.getInt(_cursorIndexOfBookId);
        _item.setBookId(_tmpBookId);
        final String _tmpRole;
        _tmpRole = _cursor.getString(_cursorIndexOfRole);
        _item.setRole(_tmpRole);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is returned only after the cursor closes, even when reading fails.
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
