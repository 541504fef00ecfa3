/*
 * Stores and reads a library card's recent basic searches in the basic_search table, one row per
 * search, with any advanced-search filters spread over eleven extra columns. Writes go through a
 * prepared insert adapter. Reads rebuild BasicSearch objects from a cursor. The two delete
 * statements are prepared once in the constructor and shared across calls. Each write runs in its
 * own transaction on the shared database handle, and every method blocks the calling thread.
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

import com.gallevex.cloudlibrary.db.AdvanceSearchTypeConverter;
import com.gallevex.cloudlibrary.db.DateTypeConverter;
import com.gallevex.cloudlibrary.db.model.BasicSearch;
import com.gallevex.cloudlibrary.model.AdvancedSearch;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import java.util.Collections;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BasicSearchDao_Impl implements BasicSearchDao {
  // Database handle shared by every method for its transactions and queries.
  private final RoomDatabase __db;

  // Binds one BasicSearch into the fifteen placeholders of the insert; it is built once and reused
  // for every insert.
  private final EntityInsertionAdapter __insertionAdapterOfBasicSearch;

  // Prepared once and shared; each call acquires it before binding and releases it afterwards so
  // the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOldSearches;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAllSearches;

  public BasicSearchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBasicSearch = new EntityInsertionAdapter<BasicSearch>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row that clashes on the table's key or a unique constraint
        // instead of making the insert fail. The column list order fixes the placeholder indexes
        // used in bind below.
        return "INSERT OR REPLACE INTO `basic_search`(`libraryCardId`,`displayTitle`,`keyword`,`dateCreated`,`title`,`authorNarratorEditor`,`series`,`isbn`,`bookType`,`language`,`category`,`availability`,`datePublished`,`sortOptions`,`subject`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BasicSearch value) {
        // The card id is a primitive and is always bound; the text fields below bind NULL when
        // their getter returns null.
        stmt.bindLong(1, value.getLibraryCardId());
        if (value.getDisplayTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDisplayTitle());
        }
        if (value.getKeyword() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getKeyword());
        }
        final Long _tmp;
        // The creation time is stored as the Long from DateTypeConverter, and this column is what
        // getSearches orders by and deleteOldSearches ranks on.
        _tmp = DateTypeConverter.toLong(value.getDateCreated());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        // The advanced search is flattened into columns 5 to 15. When it is null, the else branch
        // binds every one of those columns to NULL, and getSearches relies on that to read it back
        // as null.
        final AdvancedSearch _tmpAdvancedSearch = value.getAdvancedSearch();
        if (_tmpAdvancedSearch != null) {
          if (_tmpAdvancedSearch.getTitle() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpAdvancedSearch.getTitle());
          }
          if (_tmpAdvancedSearch.getAuthorNarratorEditor() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpAdvancedSearch.getAuthorNarratorEditor());
          }
          if (_tmpAdvancedSearch.getSeries() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpAdvancedSearch.getSeries());
          }
          if (_tmpAdvancedSearch.getIsbn() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpAdvancedSearch.getIsbn());
          }
          final String _tmp_1;
          _tmp_1 = AdvanceSearchTypeConverter.fromBookType(_tmpAdvancedSearch.getBookType());
          if (_tmp_1 == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmp_1);
          }
          if (_tmpAdvancedSearch.getLanguage() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpAdvancedSearch.getLanguage());
          }
          final String _tmp_2;
          _tmp_2 = AdvanceSearchTypeConverter.fromCategory(_tmpAdvancedSearch.getCategory());
          if (_tmp_2 == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmp_2);
          }
          final int _tmp_3;
          _tmp_3 = AdvanceSearchTypeConverter.fromAvailability(_tmpAdvancedSearch.getAvailability());
          // Availability is converted to a primitive int and always bound, never NULL. So an
          // AdvancedSearch whose other fields are all null still leaves column 12 non-null, and
          // getSearches reads it back as a non-null AdvancedSearch.
          stmt.bindLong(12, _tmp_3);
          final String _tmp_4;
          _tmp_4 = AdvanceSearchTypeConverter.fromDatePublished(_tmpAdvancedSearch.getDatePublished());
          if (_tmp_4 == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmp_4);
          }
          final String _tmp_5;
          _tmp_5 = AdvanceSearchTypeConverter.fromSortOptions(_tmpAdvancedSearch.getSortOptions());
          if (_tmp_5 == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmp_5);
          }
          if (_tmpAdvancedSearch.getSubject() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpAdvancedSearch.getSubject());
          }
        } else {
          // With no advanced search all eleven columns are NULL, so the any-column-non-null test
          // in getSearches is false and the search reads back with a null AdvancedSearch.
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
      }
    };
    this.__preparedStmtOfDeleteOldSearches = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // For one card, this keeps only rows whose dateCreated is among that card's twenty newest
        // dateCreated values and deletes the rest. Rows sharing a timestamp with one of those
        // twenty also survive, so more than twenty rows can remain. A row with NULL dateCreated
        // never satisfies NOT IN, so it is never deleted here.
        final String _query = "DELETE FROM basic_search where libraryCardId = ? and dateCreated not in (SELECT dateCreated from basic_search where libraryCardId = ? order by dateCreated desc limit 20)";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAllSearches = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every stored search for one card, whatever its date.
        final String _query = "DELETE FROM basic_search where libraryCardId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final BasicSearch search) {
    // Fails fast when the thread is inside a suspending transaction, which this blocking call
    // could not take part in.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBasicSearch.insert(search);
      // If the insert throws, this line is skipped and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteOldSearches(final int libraryCardId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldSearches.acquire();
    int _argIndex = 1;
    // The card id is bound twice because the query uses it both in the outer DELETE and in the
    // subquery that picks the rows to keep. Example: card 7 has 25 searches with distinct times;
    // the subquery returns the 20 newest times and the 5 oldest rows are deleted.
    _stmt.bindLong(_argIndex, libraryCardId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, libraryCardId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release runs in the finally block after the transaction ends, so the shared statement is
      // handed back even when the delete throws.
      __preparedStmtOfDeleteOldSearches.release(_stmt);
    }
  }

  @Override
  public void removeAllSearches(final int libraryCardId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllSearches.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, libraryCardId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAllSearches.release(_stmt);
    }
  }

  @Override
  public List<BasicSearch> getSearches(final int libraryCardId) {
    // Newest search first; the order comes only from dateCreated.
    final String _sql = "SELECT * FROM basic_search where libraryCardId = ? order by dateCreated desc";
    // The pooled query object is borrowed here and returned by release in the finally block, and
    // it must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, libraryCardId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // instead of letting the loop read the wrong field.
      final int _cursorIndexOfLibraryCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "libraryCardId");
      final int _cursorIndexOfDisplayTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "displayTitle");
      final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
      final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dateCreated");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfAuthorNarratorEditor = CursorUtil.getColumnIndexOrThrow(_cursor, "authorNarratorEditor");
      final int _cursorIndexOfSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "series");
      final int _cursorIndexOfIsbn = CursorUtil.getColumnIndexOrThrow(_cursor, "isbn");
      final int _cursorIndexOfBookType = CursorUtil.getColumnIndexOrThrow(_cursor, "bookType");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "availability");
      final int _cursorIndexOfDatePublished = CursorUtil.getColumnIndexOrThrow(_cursor, "datePublished");
      final int _cursorIndexOfSortOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOptions");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      // The list is presized to the row count; with no rows the method returns an empty list,
      // never null.
      final List<BasicSearch> _result = new ArrayList<BasicSearch>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BasicSearch _item;
        final int _tmpLibraryCardId;
        _tmpLibraryCardId = _cursor.getInt(_cursorIndexOfLibraryCardId);
        final String _tmpDisplayTitle;
        if (_cursor.isNull(_cursorIndexOfDisplayTitle)) {
          _tmpDisplayTitle = null;
        } else {
          _tmpDisplayTitle = _cursor.getString(_cursorIndexOfDisplayTitle);
        }
        final String _tmpKeyword;
        if (_cursor.isNull(_cursorIndexOfKeyword)) {
          _tmpKeyword = null;
        } else {
          _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
        }
        final DateTime _tmpDateCreated;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDateCreated)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDateCreated);
        }
        // A NULL dateCreated reaches the converter as a null Long.
        _tmpDateCreated = DateTypeConverter.toDate(_tmp);
        final AdvancedSearch _tmpAdvancedSearch;
        final boolean _tmpAdvancedSearch_1;
        // The AdvancedSearch is rebuilt only if at least one of its eleven columns is non-null;
        // otherwise it stays null, mirroring how insert wrote it.
        _tmpAdvancedSearch_1 = !_cursor.isNull(_cursorIndexOfTitle)
            || !_cursor.isNull(_cursorIndexOfAuthorNarratorEditor)
            || !_cursor.isNull(_cursorIndexOfSeries) || !_cursor.isNull(_cursorIndexOfIsbn)
            || !_cursor.isNull(_cursorIndexOfBookType)
            || !_cursor.isNull(_cursorIndexOfLanguage)
            || !_cursor.isNull(_cursorIndexOfCategory)
            || !_cursor.isNull(_cursorIndexOfAvailability)
            || !_cursor.isNull(_cursorIndexOfDatePublished)
            || !_cursor.isNull(_cursorIndexOfSortOptions)
            || !_cursor.isNull(_cursorIndexOfSubject);
        if (_tmpAdvancedSearch_1) {
          _tmpAdvancedSearch = new AdvancedSearch();
          _tmpAdvancedSearch.setTitle(_cursor.getString(_cursorIndexOfTitle));
          _tmpAdvancedSearch.setAuthorNarratorEditor(_cursor.getString(_cursorIndexOfAuthorNarratorEditor));
          _tmpAdvancedSearch.setSeries(_cursor.getString(_cursorIndexOfSeries));
          _tmpAdvancedSearch.setIsbn(_cursor.getString(_cursorIndexOfIsbn));
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfBookType);
          _tmpAdvancedSearch.setBookType(AdvanceSearchTypeConverter.toBookType(_tmp_1));
          _tmpAdvancedSearch.setLanguage(_cursor.getString(_cursorIndexOfLanguage));
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfCategory);
          _tmpAdvancedSearch.setCategory(AdvanceSearchTypeConverter.toCategory(_tmp_2));
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfAvailability);
          _tmpAdvancedSearch.setAvailability(AdvanceSearchTypeConverter.toAvailability(_tmp_3));
          final String _tmp_4;
          _tmp_4 = _cursor.getString(_cursorIndexOfDatePublished);
          _tmpAdvancedSearch.setDatePublished(AdvanceSearchTypeConverter.toDatePublished(_tmp_4));
          final String _tmp_5;
          _tmp_5 = _cursor.getString(_cursorIndexOfSortOptions);
          _tmpAdvancedSearch.setSortOptions(AdvanceSearchTypeConverter.toSortOptions(_tmp_5));
          _tmpAdvancedSearch.setSubject(_cursor.getString(_cursorIndexOfSubject));
        } else {
          _tmpAdvancedSearch = null;
        }
        // The constructor takes the advanced search before the creation date, an order that
        // differs from the column order.
        _item = new BasicSearch(_tmpLibraryCardId,_tmpDisplayTitle,_tmpKeyword,_tmpAdvancedSearch,_tmpDateCreated);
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
