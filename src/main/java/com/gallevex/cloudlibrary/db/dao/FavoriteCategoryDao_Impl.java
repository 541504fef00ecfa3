/*
 * Implements FavoriteCategoryDao on a RoomDatabase. It keeps one reusable statement helper per
 * write and builds read queries on each call. Every write runs in its own transaction that is
 * marked successful only after the statement finishes, so an exception rolls it back. Rows map to
 * FavoriteCategory through cardId, categoryId and lastUpdated, and lastUpdated passes through
 * DateTypeConverter as a nullable Long. The LiveData read re-runs its mapping whenever the
 * invalidation tracker reports a change to favorite_categories.
 */
package com.gallevex.cloudlibrary.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gallevex.cloudlibrary.db.DateTypeConverter;
import com.gallevex.cloudlibrary.db.model.FavoriteCategory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;
import java.util.Collections;

@SuppressWarnings("unchecked")
public final class FavoriteCategoryDao_Impl implements FavoriteCategoryDao {
    /**
     * Database that every statement runs on; its begin and end transaction calls wrap each write.
     */
    private final RoomDatabase db;

    /**
     * Shared by both insert overloads; it binds one FavoriteCategory per executed row.
     */
    private final EntityInsertionAdapter insertionAdapterOfFavoriteCategory;

    /**
     * Updates rows found by the key pair cardId plus categoryId.
     */
    private final EntityDeletionOrUpdateAdapter updateAdapterOfFavoriteCategory;

    /**
     * Each of these helpers reuses one compiled statement between acquire and release, so every
     * delete method releases it in finally to let the next call reuse it.
     */
    private final SharedSQLiteStatement preparedStmtOfDeleteAllCategoriesByCardId;

    private final SharedSQLiteStatement preparedStmtOfDeleteCategoryByCardIdAndCategoryId;

    private final SharedSQLiteStatement preparedStmtOfDeleteAllFavoriteCategories;

    public FavoriteCategoryDao_Impl(RoomDatabase __db) {
        this.db = __db;
        this.insertionAdapterOfFavoriteCategory = new EntityInsertionAdapter<FavoriteCategory>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `favorite_categories`(`cardId`,`categoryId`,`lastUpdated`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FavoriteCategory value) {
                // Bind positions follow the column list: 1 cardId, 2 categoryId, 3 lastUpdated. A
                // null categoryId is bound as SQL NULL, and so is a date that converts to null.
                stmt.bindLong(1, value.getCardId());
                if (value.getCategoryId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCategoryId());
                }
                final Long _tmp;
                // The converter turns the DateTime into a nullable Long; a null result is bound as
                // NULL instead of being unboxed, which would throw.
                _tmp = DateTypeConverter.toLong(value.getLastUpdated());
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmp);
                }
            }
        };
        this.updateAdapterOfFavoriteCategory = new EntityDeletionOrUpdateAdapter<FavoriteCategory>(__db) {
            @Override
            public String createQuery() {
                // SET writes all three columns and WHERE finds the row by the old key; with OR
                // ABORT a constraint failure throws, and the surrounding transaction then rolls
                // back.
                return "UPDATE OR ABORT `favorite_categories` SET `cardId` = ?,`categoryId` = ?,`lastUpdated` = ? WHERE `cardId` = ? AND `categoryId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FavoriteCategory value) {
                stmt.bindLong(1, value.getCardId());
                if (value.getCategoryId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCategoryId());
                }
                final Long _tmp;
                _tmp = DateTypeConverter.toLong(value.getLastUpdated());
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmp);
                }
                // Parameters 4 and 5 come from the same object as 1 and 2, so this update never
                // changes a row's key, and an object whose key is not stored leaves the table
                // unchanged.
                stmt.bindLong(4, value.getCardId());
                if (value.getCategoryId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCategoryId());
                }
            }
        };
        this.preparedStmtOfDeleteAllCategoriesByCardId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM favorite_categories WHERE cardId = (?)";
                return _query;
            }
        };
        this.preparedStmtOfDeleteCategoryByCardIdAndCategoryId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The category argument is compared for equality, so a null argument makes the
                // condition NULL and nothing is deleted.
                final String _query = "DELETE FROM favorite_categories WHERE cardId = (?) AND categoryId = (?)";
                return _query;
            }
        };
        this.preparedStmtOfDeleteAllFavoriteCategories = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM favorite_categories";
                return _query;
            }
        };
    }

    @Override
    public void insert(final FavoriteCategory category) {
        // Throws if called while a suspending transaction is active, because this method blocks
        // its thread.
        db.assertNotSuspendingTransaction();
        // Without setTransactionSuccessful the endTransaction in finally rolls the insert back, so
        // a failed insert stores nothing.
        db.beginTransaction();
        try {
            insertionAdapterOfFavoriteCategory.insert(category);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void insert(final List<FavoriteCategory> categories) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // The whole list is inserted in one transaction: either every category is stored or,
            // after an exception, none are.
            insertionAdapterOfFavoriteCategory.insert(categories);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void updateCategories(final List<FavoriteCategory> categories) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // Runs the update once for each element; how many rows changed is not returned.
            updateAdapterOfFavoriteCategory.handleMultiple(categories);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public int deleteAllCategoriesByCardId(final int cardId) {
        db.assertNotSuspendingTransaction();
        // The statement is acquired and bound before the transaction starts, and it is released
        // only after endTransaction so that it is not reused while still running.
        final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAllCategoriesByCardId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, cardId);
        db.beginTransaction();
        try {
            // Returns the number of rows removed; for example, a card with three stored categories
            // gives 3, and an unknown card gives 0.
            final int _result = _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return _result;
        } finally {
            db.endTransaction();
            preparedStmtOfDeleteAllCategoriesByCardId.release(_stmt);
        }
    }

    @Override
    public int deleteCategoryByCardIdAndCategoryId(final int cardId, final String categoryId) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = preparedStmtOfDeleteCategoryByCardIdAndCategoryId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, cardId);
        _argIndex = 2;
        // A null categoryId is bound as NULL, and = NULL matches no row, so the call returns 0.
        if (categoryId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, categoryId);
        }
        db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return _result;
        } finally {
            db.endTransaction();
            preparedStmtOfDeleteCategoryByCardIdAndCategoryId.release(_stmt);
        }
    }

    @Override
    public int deleteAllFavoriteCategories() {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = preparedStmtOfDeleteAllFavoriteCategories.acquire();
        db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return _result;
        } finally {
            db.endTransaction();
            preparedStmtOfDeleteAllFavoriteCategories.release(_stmt);
        }
    }

    @Override
    public List<FavoriteCategory> getFavoriteCategoriesByCardId(final int cardId) {
        final String _sql = "SELECT * FROM favorite_categories WHERE cardId = (?)";
        // Takes a query object from a shared pool with one argument slot; the finally block
        // returns it to the pool after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, cardId);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
            // Column indices are looked up once before the loop; a missing column throws here
            // instead of giving wrong values.
            final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
            // The list is sized from the row count, so an empty result gives an empty list, never
            // null.
            final List<FavoriteCategory> _result = new ArrayList<FavoriteCategory>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FavoriteCategory _item;
                final int _tmpCardId;
                _tmpCardId = _cursor.getInt(_cursorIndexOfCardId);
                final String _tmpCategoryId;
                _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                final DateTime _tmpLastUpdated;
                final Long _tmp;
                // The isNull check is needed because getLong returns 0 for a NULL column, which
                // would turn a missing date into a real one.
                if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfLastUpdated);
                }
                // The converter receives null for a NULL column, so the entity can hold a null
                // lastUpdated.
                _tmpLastUpdated = DateTypeConverter.toDate(_tmp);
                _item = new FavoriteCategory(_tmpCardId, _tmpCategoryId, _tmpLastUpdated);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<FavoriteCategory>> getFavoriteCategoriesByCardIdLiveData(
            final int cardId) {
        final String _sql = "SELECT * FROM favorite_categories WHERE cardId = (?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, cardId);
        // Listens for invalidations of favorite_categories; the false flag means the query does
        // not run inside a transaction. The Callable runs again on each change while the LiveData
        // is observed.
        return db.getInvalidationTracker().createLiveData(new String[]{"favorite_categories"},false,new Callable<List<FavoriteCategory>>() {
            @Override
            public List<FavoriteCategory> call() throws Exception {
                // The same bound statement serves every re-run, so only the cursor is closed here.
                final Cursor _cursor = DBUtil.query(db, _statement, false);
                try {
                    final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
                    final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
                    final List<FavoriteCategory> _result = new ArrayList<FavoriteCategory>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final FavoriteCategory _item;
                        final int _tmpCardId;
                        _tmpCardId = _cursor.getInt(_cursorIndexOfCardId);
                        final String _tmpCategoryId;
                        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                        final DateTime _tmpLastUpdated;
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfLastUpdated);
                        }
                        _tmpLastUpdated = DateTypeConverter.toDate(_tmp);
                        _item = new FavoriteCategory(_tmpCardId, _tmpCategoryId, _tmpLastUpdated);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The pooled query is returned only when the Callable is garbage collected, because
            // the LiveData may re-run it any number of times before then.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
