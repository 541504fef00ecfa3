/*
 * Stores, changes, deletes and reads HomeNotification rows in the home_notification table through
 * a Room RoomDatabase. The constructor builds one insertion adapter, one update adapter and four
 * reusable delete statements, all bound to the same database. Each write runs between
 * beginTransaction, setTransactionSuccessful and endTransaction, so a write that throws part way
 * is rolled back rather than committed. Reads bind their arguments into a pooled RoomSQLiteQuery,
 * walk a Cursor, and rebuild each HomeNotification by passing five columns to its constructor and
 * the other seven through setters. Dates cross DateTypeConverter as longs, booleans are stored as
 * 1 or 0, and one query returns LiveData that re-runs whenever the table changes.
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
import com.gallevex.cloudlibrary.db.model.HomeNotification;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

/**
 * Implements HomeNotificationDao against the single database passed to the constructor. Every
 * method except the LiveData query runs its SQL on the calling thread and returns only when the
 * work is finished.
 */
public final class HomeNotificationDao_Impl implements HomeNotificationDao {

    /**
     * Database shared by every adapter and statement below; each method uses it both to open
     * transactions and to run queries.
     */
    private final RoomDatabase db;

    /**
     * Writes whole HomeNotification objects with INSERT OR REPLACE, so a row that clashes with an
     * existing key replaces that row instead of failing.
     */
    private final EntityInsertionAdapter<HomeNotification> insertionAdapterOfHomeNotification;

    /**
     * Rewrites every column of the row whose id matches the object's id; a row with that id is
     * expected to exist already.
     */
    private final EntityDeletionOrUpdateAdapter<HomeNotification> updateAdapterOfHomeNotification;

    /**
     * Compiled once and reused: acquire() hands out the statement and release() must return it, or
     * the next caller prepares a fresh copy.
     */
    private final SharedSQLiteStatement preparedStmtOfDeleteAllNotifications;

    /**
     * Deletes the rows that match both a card id and a notificationType; the two values are bound
     * on each call.
     */
    private final SharedSQLiteStatement preparedStmtOfDeleteAllNotificationsByCardIdAndStatus;

    /**
     * Deletes at most the one row whose id equals the bound value.
     */
    private final SharedSQLiteStatement preparedStmtOfDeleteNotificationById;

    /**
     * Deletes every notification that belongs to one card, whatever its type or state.
     */
    private final SharedSQLiteStatement preparedStmtOfDeleteNotificationByCardId;

    public HomeNotificationDao_Impl(final RoomDatabase __db) {
        this.db = __db;
        this.insertionAdapterOfHomeNotification = new EntityInsertionAdapter<HomeNotification>(__db) {
            @Override
            public String createQuery() {
                // The id goes through nullif(?, 0): an id of 0 is sent as NULL, which lets the
                // database choose the key when id is the integer primary key, while a non-zero id
                // such as 7 is stored as 7 and replaces any row already holding 7.
                return "INSERT OR REPLACE INTO `home_notification` (`id`,`title`,`date`,`notificationType`,`libraryCardId`,`seen`,`isDismissed`,`dismissedDate`,`isSnoozed`,`snoozedDate`,`extraInfo`,`priority`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HomeNotification value) {
                // Parameter positions 1 to 12 must follow the column order in createQuery exactly;
                // moving a column there without moving its bind call here writes values into the
                // wrong columns.
                stmt.bindLong(1, value.getId());
                // A null title is bound as SQL NULL, so the column must allow NULL for such an
                // insert to succeed.
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
                // The DateTime is turned into a Long by DateTypeConverter; a null result is stored
                // as NULL rather than as a number.
                final Long _tmp;
                _tmp = DateTypeConverter.toLong(value.getDate());
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmp);
                }
                // notificationType and libraryCardId are bound without a null check and written as
                // 64-bit integers.
                stmt.bindLong(4, value.getNotificationType());
                stmt.bindLong(5, value.getLibraryCardId());
                final int _tmp_1;
                // Booleans have no SQLite type, so true is stored as 1 and false as 0; the readers
                // below treat any non-zero value as true.
                _tmp_1 = value.isSeen() ? 1 : 0;
                stmt.bindLong(6, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.isDismissed() ? 1 : 0;
                stmt.bindLong(7, _tmp_2);
                final Long _tmp_3;
                // dismissedDate and snoozedDate take the same route as date: converted to Long,
                // with NULL stored when the converter gives null.
                _tmp_3 = DateTypeConverter.toLong(value.getDismissedDate());
                if (_tmp_3 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, _tmp_3);
                }
                final int _tmp_4;
                _tmp_4 = value.isSnoozed() ? 1 : 0;
                stmt.bindLong(9, _tmp_4);
                final Long _tmp_5;
                _tmp_5 = DateTypeConverter.toLong(value.getSnoozedDate());
                if (_tmp_5 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, _tmp_5);
                }
                // extraInfo is optional text; null becomes SQL NULL and any other string is stored
                // unchanged.
                if (value.getExtraInfo() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getExtraInfo());
                }
                stmt.bindLong(12, value.getPriority());
            }
        };
        this.updateAdapterOfHomeNotification = new EntityDeletionOrUpdateAdapter<HomeNotification>(__db) {
            @Override
            public String createQuery() {
                // UPDATE OR ABORT stops this statement on a constraint clash and throws, which
                // leaves update() without setTransactionSuccessful so its transaction rolls back.
                // Unlike the insert, id 0 is not turned into NULL here, so it only matches a row
                // whose stored id is 0.
                return "UPDATE OR ABORT `home_notification` SET `id` = ?,`title` = ?,`date` = ?,`notificationType` = ?,`libraryCardId` = ?,`seen` = ?,`isDismissed` = ?,`dismissedDate` = ?,`isSnoozed` = ?,`snoozedDate` = ?,`extraInfo` = ?,`priority` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HomeNotification value) {
                // The id is bound twice, as the new value at position 1 and as the WHERE key at
                // position 13. Both come from the same getter, so for id 7 the row with id 7 is
                // rewritten and keeps id 7.
                stmt.bindLong(1, value.getId());
                if (value.getTitle() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitle());
                }
                final Long _tmp;
                _tmp = DateTypeConverter.toLong(value.getDate());
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmp);
                }
                stmt.bindLong(4, value.getNotificationType());
                stmt.bindLong(5, value.getLibraryCardId());
                final int _tmp_1;
                _tmp_1 = value.isSeen() ? 1 : 0;
                stmt.bindLong(6, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.isDismissed() ? 1 : 0;
                stmt.bindLong(7, _tmp_2);
                final Long _tmp_3;
                _tmp_3 = DateTypeConverter.toLong(value.getDismissedDate());
                if (_tmp_3 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, _tmp_3);
                }
                final int _tmp_4;
                _tmp_4 = value.isSnoozed() ? 1 : 0;
                stmt.bindLong(9, _tmp_4);
                final Long _tmp_5;
                _tmp_5 = DateTypeConverter.toLong(value.getSnoozedDate());
                if (_tmp_5 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindLong(10, _tmp_5);
                }
                if (value.getExtraInfo() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getExtraInfo());
                }
                stmt.bindLong(12, value.getPriority());
                // Position 13 fills the WHERE clause; with no row holding this id the statement
                // changes nothing and no error is raised.
                stmt.bindLong(13, value.getId());
            }
        };
        this.preparedStmtOfDeleteAllNotifications = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No parameters, so one acquired statement can run again with no binding at all.
                final String _query = "DELETE FROM home_notification";
                return _query;
            }
        };
        this.preparedStmtOfDeleteAllNotificationsByCardIdAndStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Two parameters in the order card id then notificationType;
                // deleteAllNotificationsByCardIdAndStatus binds them in that order.
                final String _query = "DELETE FROM home_notification WHERE libraryCardId = (?) AND notificationType = (?)";
                return _query;
            }
        };
        this.preparedStmtOfDeleteNotificationById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM home_notification WHERE id = (?)";
                return _query;
            }
        };
        this.preparedStmtOfDeleteNotificationByCardId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM home_notification WHERE libraryCardId = (?) ";
                return _query;
            }
        };
    }

    @Override
    public void insert(final HomeNotification homeNotification) {
        // Guards against running this blocking call inside a suspending transaction, then wraps
        // the single insert in its own transaction.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.insertionAdapterOfHomeNotification.insert(homeNotification);
            // Marking success before endTransaction is what commits; if insert throws, this line
            // is skipped and endTransaction rolls the write back.
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void insert(final List<HomeNotification> homeNotifications) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // All rows are written in one transaction, so if the third row of five fails, none of
            // the five is kept; an empty list commits an empty transaction.
            this.insertionAdapterOfHomeNotification.insert(homeNotifications);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void update(final HomeNotification homeNotification) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // handle() returns the number of rows changed, but this method discards it, so the
            // caller cannot tell whether a row was found.
            this.updateAdapterOfHomeNotification.handle(homeNotification);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public int deleteAllNotifications() {
        this.db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction opens and is given back in the finally
        // block after endTransaction, so it returns to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = this.preparedStmtOfDeleteAllNotifications.acquire();
        this.db.beginTransaction();
        try {
            // executeUpdateDelete reports how many rows were removed; an empty table gives 0.
            final int _result = _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
            return _result;
        } finally {
            this.db.endTransaction();
            this.preparedStmtOfDeleteAllNotifications.release(_stmt);
        }
    }

    @Override
    public int deleteAllNotificationsByCardIdAndStatus(final int libraryCardId, final int status) {
        this.db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.preparedStmtOfDeleteAllNotificationsByCardIdAndStatus.acquire();
        // Binds the card id to the first placeholder and the status value to the second, which the
        // SQL compares with notificationType; for card 4 and status 2 only rows with libraryCardId
        // 4 and notificationType 2 are removed.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, libraryCardId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, status);
        // The values are bound before the transaction starts; only the execution runs inside it.
        this.db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
            return _result;
        } finally {
            this.db.endTransaction();
            // Releasing after endTransaction means the statement is returned only once its result
            // has been committed or rolled back.
            this.preparedStmtOfDeleteAllNotificationsByCardIdAndStatus.release(_stmt);
        }
    }

    @Override
    public int deleteNotificationById(final int notificationId) {
        this.db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.preparedStmtOfDeleteNotificationById.acquire();
        int _argIndex = 1;
        // An id that matches no row deletes nothing, and the method returns 0.
        _stmt.bindLong(_argIndex, notificationId);
        this.db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
            return _result;
        } finally {
            this.db.endTransaction();
            this.preparedStmtOfDeleteNotificationById.release(_stmt);
        }
    }

    @Override
    public int deleteNotificationByCardId(final int libraryCardId) {
        this.db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.preparedStmtOfDeleteNotificationByCardId.acquire();
        int _argIndex = 1;
        // Removes every row for this card, so the count returned can be larger than 1;
        // getHomeNotificationsListByCardId reads the same set of rows.
        _stmt.bindLong(_argIndex, libraryCardId);
        this.db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
            return _result;
        } finally {
            this.db.endTransaction();
            this.preparedStmtOfDeleteNotificationByCardId.release(_stmt);
        }
    }

    @Override
    public List<HomeNotification> getHomeNotificationsListByCardId(final int libraryCardId) {
        // Lower priority numbers come first; rows with equal priority have no defined order
        // between them.
        final String _sql = "SELECT * FROM home_notification WHERE libraryCardId = (?) ORDER BY priority ASC";
        // RoomSQLiteQuery.acquire takes a pooled query sized for one argument; it must be released
        // after the cursor is finished with, which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, libraryCardId);
        this.db.assertNotSuspendingTransaction();
        // Runs the query on the calling thread without a cancellation signal and returns an open
        // Cursor that the finally block closes.
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            // Column positions are looked up once before the loop; if the table lacks any named
            // column, getColumnIndexOrThrow throws instead of reading the wrong data.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
            final int _cursorIndexOfLibraryCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "libraryCardId");
            final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
            final int _cursorIndexOfIsDismissed = CursorUtil.getColumnIndexOrThrow(_cursor, "isDismissed");
            final int _cursorIndexOfDismissedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dismissedDate");
            final int _cursorIndexOfIsSnoozed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSnoozed");
            final int _cursorIndexOfSnoozedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "snoozedDate");
            final int _cursorIndexOfExtraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "extraInfo");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
            // The list is sized to the row count in advance, so a card with no notifications
            // returns an empty list, never null.
            final List<HomeNotification> _result = new ArrayList<HomeNotification>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final HomeNotification _item;
                final String _tmpTitle;
                // Text columns are checked with isNull first, so a stored NULL becomes a null
                // String rather than a value read from an empty slot.
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final DateTime _tmpDate;
                final Long _tmp;
                // A NULL date reaches DateTypeConverter.toDate as a null Long; a stored number is
                // boxed before the call.
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfDate);
                }
                _tmpDate = DateTypeConverter.toDate(_tmp);
                final int _tmpNotificationType;
                _tmpNotificationType = _cursor.getInt(_cursorIndexOfNotificationType);
                final int _tmpLibraryCardId;
                _tmpLibraryCardId = _cursor.getInt(_cursorIndexOfLibraryCardId);
                final boolean _tmpSeen;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfSeen);
                // Any non-zero value counts as true: a stored 1 or 2 gives true, and only 0 gives
                // false.
                _tmpSeen = _tmp_1 != 0;
                // The constructor receives title, date, type, card id and seen; id and the other
                // six fields are copied in through setters afterwards, so a change to the
                // constructor means changing this mapping too.
                _item = new HomeNotification(_tmpTitle,_tmpDate,_tmpNotificationType,_tmpLibraryCardId,_tmpSeen);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                // The id is read with getInt, which matches the int-typed ids used by the lookup
                // and delete methods in this class.
                _item.setId(_tmpId);
                final boolean _tmpIsDismissed;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsDismissed);
                _tmpIsDismissed = _tmp_2 != 0;
                _item.setDismissed(_tmpIsDismissed);
                final DateTime _tmpDismissedDate;
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfDismissedDate)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getLong(_cursorIndexOfDismissedDate);
                }
                // dismissedDate and snoozedDate follow the same null-aware conversion as date
                // before being set.
                _tmpDismissedDate = DateTypeConverter.toDate(_tmp_3);
                _item.setDismissedDate(_tmpDismissedDate);
                final boolean _tmpIsSnoozed;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsSnoozed);
                _tmpIsSnoozed = _tmp_4 != 0;
                _item.setSnoozed(_tmpIsSnoozed);
                final DateTime _tmpSnoozedDate;
                final Long _tmp_5;
                if (_cursor.isNull(_cursorIndexOfSnoozedDate)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getLong(_cursorIndexOfSnoozedDate);
                }
                _tmpSnoozedDate = DateTypeConverter.toDate(_tmp_5);
                _item.setSnoozedDate(_tmpSnoozedDate);
                final String _tmpExtraInfo;
                if (_cursor.isNull(_cursorIndexOfExtraInfo)) {
                    _tmpExtraInfo = null;
                } else {
                    _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
                }
                _item.setExtraInfo(_tmpExtraInfo);
                final int _tmpPriority;
                _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                // Priority is set last; the list order already comes from the SQL ORDER BY, not
                // from sorting here.
                _item.setPriority(_tmpPriority);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query released in finally, so both happen even when a
            // column lookup or a conversion throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<HomeNotification>> getAllNotSnoozedAndNotDissmissedHomeNotificationsByCardId(
            final int libraryCardId) {
        // Keeps only rows for this card that are neither dismissed nor snoozed, then GROUP BY
        // gives one row per notificationType, so three matching rows of type 2 become a single
        // type-2 row. The grouped rows are then sorted by priority ascending and, for equal
        // priority, by date newest first.
        final String _sql = "SELECT * FROM home_notification WHERE libraryCardId = (?) AND isDismissed = 0 AND isSnoozed = 0 GROUP BY notificationType ORDER BY priority ASC, date DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, libraryCardId);
        // Room's invalidation tracker re-runs the Callable whenever home_notification changes
        // while the LiveData is observed; the false flag means the query runs outside a
        // transaction.
        return this.db.getInvalidationTracker().createLiveData(new String[]{"home_notification"}, false, new Callable<List<HomeNotification>>() {
            @Override
            public List<HomeNotification> call() throws Exception {
                // The same bound query object is used on every re-run, so it is not released after
                // each call.
                final Cursor _cursor = DBUtil.query(HomeNotificationDao_Impl.this.db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
                    final int _cursorIndexOfLibraryCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "libraryCardId");
                    final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
                    final int _cursorIndexOfIsDismissed = CursorUtil.getColumnIndexOrThrow(_cursor, "isDismissed");
                    final int _cursorIndexOfDismissedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dismissedDate");
                    final int _cursorIndexOfIsSnoozed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSnoozed");
                    final int _cursorIndexOfSnoozedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "snoozedDate");
                    final int _cursorIndexOfExtraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "extraInfo");
                    final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
                    // Each run builds a new list from the current rows, and an empty result is
                    // delivered as an empty list.
                    final List<HomeNotification> _result = new ArrayList<HomeNotification>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final HomeNotification _item;
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final DateTime _tmpDate;
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfDate);
                        }
                        _tmpDate = DateTypeConverter.toDate(_tmp);
                        final int _tmpNotificationType;
                        _tmpNotificationType = _cursor.getInt(_cursorIndexOfNotificationType);
                        final int _tmpLibraryCardId;
                        _tmpLibraryCardId = _cursor.getInt(_cursorIndexOfLibraryCardId);
                        final boolean _tmpSeen;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfSeen);
                        _tmpSeen = _tmp_1 != 0;
                        // Object construction mirrors getHomeNotificationsListByCardId: five
                        // constructor arguments, then setters for id, dismissal, snooze, extraInfo
                        // and priority.
                        _item = new HomeNotification(_tmpTitle,_tmpDate,_tmpNotificationType,_tmpLibraryCardId,_tmpSeen);
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final boolean _tmpIsDismissed;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsDismissed);
                        _tmpIsDismissed = _tmp_2 != 0;
                        _item.setDismissed(_tmpIsDismissed);
                        final DateTime _tmpDismissedDate;
                        final Long _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfDismissedDate)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getLong(_cursorIndexOfDismissedDate);
                        }
                        _tmpDismissedDate = DateTypeConverter.toDate(_tmp_3);
                        _item.setDismissedDate(_tmpDismissedDate);
                        final boolean _tmpIsSnoozed;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSnoozed);
                        _tmpIsSnoozed = _tmp_4 != 0;
                        _item.setSnoozed(_tmpIsSnoozed);
                        final DateTime _tmpSnoozedDate;
                        final Long _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfSnoozedDate)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getLong(_cursorIndexOfSnoozedDate);
                        }
                        _tmpSnoozedDate = DateTypeConverter.toDate(_tmp_5);
                        _item.setSnoozedDate(_tmpSnoozedDate);
                        final String _tmpExtraInfo;
                        if (_cursor.isNull(_cursorIndexOfExtraInfo)) {
                            _tmpExtraInfo = null;
                        } else {
                            _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
                        }
                        _item.setExtraInfo(_tmpExtraInfo);
                        final int _tmpPriority;
                        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                        _item.setPriority(_tmpPriority);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here; the query stays acquired because later table
                    // changes run this Callable again.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query is given back only when this Callable is finalized, after the
                // LiveData no longer needs it.
                _statement.release();
            }
        });
    }

    @Override
    public HomeNotification getHomeNotificationById(final int notificationId) {
        // LIMIT 1 stops after the first match, so at most one row is read even if more shared the
        // id.
        final String _sql = "SELECT * FROM home_notification WHERE id = (?) LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, notificationId);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
            final int _cursorIndexOfLibraryCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "libraryCardId");
            final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
            final int _cursorIndexOfIsDismissed = CursorUtil.getColumnIndexOrThrow(_cursor, "isDismissed");
            final int _cursorIndexOfDismissedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dismissedDate");
            final int _cursorIndexOfIsSnoozed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSnoozed");
            final int _cursorIndexOfSnoozedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "snoozedDate");
            final int _cursorIndexOfExtraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "extraInfo");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
            final HomeNotification _result;
            // moveToFirst is false when no row has this id, and the method then returns null
            // instead of throwing.
            if(_cursor.moveToFirst()) {
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final DateTime _tmpDate;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfDate);
                }
                _tmpDate = DateTypeConverter.toDate(_tmp);
                final int _tmpNotificationType;
                _tmpNotificationType = _cursor.getInt(_cursorIndexOfNotificationType);
                final int _tmpLibraryCardId;
                _tmpLibraryCardId = _cursor.getInt(_cursorIndexOfLibraryCardId);
                final boolean _tmpSeen;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfSeen);
                _tmpSeen = _tmp_1 != 0;
                // The single row is mapped with the same constructor-then-setters order the list
                // queries use.
                _result = new HomeNotification(_tmpTitle,_tmpDate,_tmpNotificationType,_tmpLibraryCardId,_tmpSeen);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final boolean _tmpIsDismissed;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsDismissed);
                _tmpIsDismissed = _tmp_2 != 0;
                _result.setDismissed(_tmpIsDismissed);
                final DateTime _tmpDismissedDate;
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfDismissedDate)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getLong(_cursorIndexOfDismissedDate);
                }
                _tmpDismissedDate = DateTypeConverter.toDate(_tmp_3);
                _result.setDismissedDate(_tmpDismissedDate);
                final boolean _tmpIsSnoozed;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsSnoozed);
                _tmpIsSnoozed = _tmp_4 != 0;
                _result.setSnoozed(_tmpIsSnoozed);
                final DateTime _tmpSnoozedDate;
                final Long _tmp_5;
                if (_cursor.isNull(_cursorIndexOfSnoozedDate)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getLong(_cursorIndexOfSnoozedDate);
                }
                _tmpSnoozedDate = DateTypeConverter.toDate(_tmp_5);
                _result.setSnoozedDate(_tmpSnoozedDate);
                final String _tmpExtraInfo;
                if (_cursor.isNull(_cursorIndexOfExtraInfo)) {
                    _tmpExtraInfo = null;
                } else {
                    _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
                }
                _result.setExtraInfo(_tmpExtraInfo);
                final int _tmpPriority;
                _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                _result.setPriority(_tmpPriority);
            } else {
                // The caller must handle null for a missing id.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<HomeNotification> getAllHomeNotificationsByCardIdAndStatus(final int libraryCardId,
            final int status) {
        // There is no ORDER BY, so rows come back in whatever order SQLite reads them; the second
        // argument is compared with notificationType.
        final String _sql = "SELECT * FROM home_notification WHERE libraryCardId = (?) AND notificationType = (?)";
        // Sized for two arguments, bound in the order card id then status.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, libraryCardId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, status);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
            final int _cursorIndexOfLibraryCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "libraryCardId");
            final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
            final int _cursorIndexOfIsDismissed = CursorUtil.getColumnIndexOrThrow(_cursor, "isDismissed");
            final int _cursorIndexOfDismissedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dismissedDate");
            final int _cursorIndexOfIsSnoozed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSnoozed");
            final int _cursorIndexOfSnoozedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "snoozedDate");
            final int _cursorIndexOfExtraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "extraInfo");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
            // The list is empty, never null, when the card has no rows of the given type.
            final List<HomeNotification> _result = new ArrayList<HomeNotification>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final HomeNotification _item;
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final DateTime _tmpDate;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfDate);
                }
                _tmpDate = DateTypeConverter.toDate(_tmp);
                final int _tmpNotificationType;
                _tmpNotificationType = _cursor.getInt(_cursorIndexOfNotificationType);
                final int _tmpLibraryCardId;
                _tmpLibraryCardId = _cursor.getInt(_cursorIndexOfLibraryCardId);
                final boolean _tmpSeen;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfSeen);
                _tmpSeen = _tmp_1 != 0;
                // Rows are mapped field by field in the same way as in the other list queries.
                _item = new HomeNotification(_tmpTitle,_tmpDate,_tmpNotificationType,_tmpLibraryCardId,_tmpSeen);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final boolean _tmpIsDismissed;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsDismissed);
                _tmpIsDismissed = _tmp_2 != 0;
                _item.setDismissed(_tmpIsDismissed);
                final DateTime _tmpDismissedDate;
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfDismissedDate)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getLong(_cursorIndexOfDismissedDate);
                }
                _tmpDismissedDate = DateTypeConverter.toDate(_tmp_3);
                _item.setDismissedDate(_tmpDismissedDate);
                final boolean _tmpIsSnoozed;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsSnoozed);
                _tmpIsSnoozed = _tmp_4 != 0;
                _item.setSnoozed(_tmpIsSnoozed);
                final DateTime _tmpSnoozedDate;
                final Long _tmp_5;
                if (_cursor.isNull(_cursorIndexOfSnoozedDate)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getLong(_cursorIndexOfSnoozedDate);
                }
                _tmpSnoozedDate = DateTypeConverter.toDate(_tmp_5);
                _item.setSnoozedDate(_tmpSnoozedDate);
                final String _tmpExtraInfo;
                if (_cursor.isNull(_cursorIndexOfExtraInfo)) {
                    _tmpExtraInfo = null;
                } else {
                    _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
                }
                _item.setExtraInfo(_tmpExtraInfo);
                final int _tmpPriority;
                _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                _item.setPriority(_tmpPriority);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<HomeNotification> getAllHomeNotifications() {
        // Reads the whole table across all cards, lowest priority number first.
        final String _sql = "SELECT * FROM home_notification ORDER BY priority ASC";
        // Zero arguments, so nothing is bound before the query runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
            final int _cursorIndexOfLibraryCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "libraryCardId");
            final int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
            final int _cursorIndexOfIsDismissed = CursorUtil.getColumnIndexOrThrow(_cursor, "isDismissed");
            final int _cursorIndexOfDismissedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dismissedDate");
            final int _cursorIndexOfIsSnoozed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSnoozed");
            final int _cursorIndexOfSnoozedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "snoozedDate");
            final int _cursorIndexOfExtraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "extraInfo");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
            // Pre-sized from the cursor's row count; an empty table gives an empty list.
            final List<HomeNotification> _result = new ArrayList<HomeNotification>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final HomeNotification _item;
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final DateTime _tmpDate;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfDate);
                }
                _tmpDate = DateTypeConverter.toDate(_tmp);
                final int _tmpNotificationType;
                _tmpNotificationType = _cursor.getInt(_cursorIndexOfNotificationType);
                final int _tmpLibraryCardId;
                _tmpLibraryCardId = _cursor.getInt(_cursorIndexOfLibraryCardId);
                final boolean _tmpSeen;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfSeen);
                _tmpSeen = _tmp_1 != 0;
                // Construction order here must stay in step with the other readers and with the
                // column order the insertion adapter writes.
                _item = new HomeNotification(_tmpTitle,_tmpDate,_tmpNotificationType,_tmpLibraryCardId,_tmpSeen);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final boolean _tmpIsDismissed;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsDismissed);
                _tmpIsDismissed = _tmp_2 != 0;
                _item.setDismissed(_tmpIsDismissed);
                final DateTime _tmpDismissedDate;
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfDismissedDate)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getLong(_cursorIndexOfDismissedDate);
                }
                _tmpDismissedDate = DateTypeConverter.toDate(_tmp_3);
                _item.setDismissedDate(_tmpDismissedDate);
                final boolean _tmpIsSnoozed;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsSnoozed);
                _tmpIsSnoozed = _tmp_4 != 0;
                _item.setSnoozed(_tmpIsSnoozed);
                final DateTime _tmpSnoozedDate;
                final Long _tmp_5;
                if (_cursor.isNull(_cursorIndexOfSnoozedDate)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getLong(_cursorIndexOfSnoozedDate);
                }
                _tmpSnoozedDate = DateTypeConverter.toDate(_tmp_5);
                _item.setSnoozedDate(_tmpSnoozedDate);
                final String _tmpExtraInfo;
                if (_cursor.isNull(_cursorIndexOfExtraInfo)) {
                    _tmpExtraInfo = null;
                } else {
                    _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
                }
                _item.setExtraInfo(_tmpExtraInfo);
                final int _tmpPriority;
                _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                _item.setPriority(_tmpPriority);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Releasing the zero-argument query still returns it to the pool for reuse.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns an empty list; DateTypeConverter is reached here only through static calls on the
     * class, so no converter instance is required.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
