/*
 * Stores and reads Recommendation rows in the recommendations table through the RoomDatabase given
 * to the constructor. A single insertion adapter binds 27 columns per object, and a shared delete
 * statement clears the rows for one card. Two queries return a card's rows ordered by sequence:
 * one returns them once, and one returns LiveData that re-runs whenever the table changes. Writes
 * run inside a transaction, and every statement acquired is released after use. Three things must
 * stay in step: the column order in the INSERT text, the bind indices, and the order of the
 * Recommendation constructor's arguments.
 */
package com.gallevex.cloudlibrary.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gallevex.cloudlibrary.db.DateTypeConverter;
import com.gallevex.cloudlibrary.db.model.Recommendation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;
import java.util.Collections;

public final class RecommendationDao_Impl implements RecommendationDao {
  /**
   * Every statement, transaction and query in this class runs against this one database.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert call, so the INSERT text and its
   * binding logic live in one place.
   */
  private final EntityInsertionAdapter __insertionAdapterOfRecommendation;

  /**
   * Holds one compiled DELETE that callers acquire and release, so repeated removals reuse the
   * statement instead of recompiling it.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllStatement;

  /**
   * Only builds the two helpers here. Each one gets its SQL text later, through createQuery, when
   * it needs a statement.
   */
  public RecommendationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecommendation = new EntityInsertionAdapter<Recommendation>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing key or unique constraint deletes
        // the old row and writes the new one, rather than failing the insert. The 27 placeholders
        // match bind indices 1 to 27 in bind below.
        return "INSERT OR REPLACE INTO `recommendations`(`card_id`,`document_id`,`sequence`,`catalogItemId`,`isbn`,`title`,`authors`,`rating`,`isOwned`,`summary`,`includeReason`,`imageLinkThumbnail`,`imageLink`,`trackbackCode`,`format`,`language`,`deliverySource`,`bibliographicId`,`bibliographicTitle`,`callNumber`,`totalCopies`,`currentlyAvailable`,`currentlyLoaned`,`currentlyReserved`,`weighting`,`groupingKey`,`lastUpdated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Recommendation value) {
        // cardId is an int that is widened to long. It is the column that removeAllRecommendations
        // and both queries filter on.
        stmt.bindLong(1, value.getCardId());
        if (value.getDocumentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDocumentId());
        }
        stmt.bindLong(3, value.getSequence());
        if (value.getCatalogItemId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCatalogItemId());
        }
        if (value.getIsbn() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIsbn());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTitle());
        }
        if (value.getAuthors() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAuthors());
        }
        stmt.bindLong(8, value.getRating());
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The read path treats
        // any non-zero value as true.
        _tmp = value.isOwned() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getSummary() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSummary());
        }
        if (value.getIncludeReason() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIncludeReason());
        }
        if (value.getImageLinkThumbnail() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getImageLinkThumbnail());
        }
        if (value.getImageLink() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getImageLink());
        }
        if (value.getTrackbackCode() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTrackbackCode());
        }
        if (value.getFormat() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFormat());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLanguage());
        }
        if (value.getDeliverySource() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDeliverySource());
        }
        if (value.getBibliographicId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getBibliographicId());
        }
        if (value.getBibliographicTitle() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getBibliographicTitle());
        }
        if (value.getCallNumber() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCallNumber());
        }
        // The four count columns and weighting are bound as longs. On read, the counts come back
        // through getInt and weighting through getLong, so a count larger than the int range would
        // not survive the round trip.
        stmt.bindLong(21, value.getTotalCopies());
        stmt.bindLong(22, value.getCurrentlyAvailable());
        stmt.bindLong(23, value.getCurrentlyLoaned());
        stmt.bindLong(24, value.getCurrentlyReserved());
        stmt.bindLong(25, value.getWeighting());
        if (value.getGroupingKey() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getGroupingKey());
        }
        final Long _tmp_1;
        // DateTypeConverter turns the DateTime into a Long. A null result binds NULL, and the read
        // path turns it back through DateTypeConverter.toDate.
        _tmp_1 = DateTypeConverter.toLong(value.getLastUpdated());
        if (_tmp_1 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfRemoveAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row whose card_id equals the single placeholder, which
        // removeAllRecommendations binds before each run.
        final String _query = "DELETE FROM recommendations  WHERE card_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(List<Recommendation> cards) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecommendation.insert(cards);
      // Must run after the inserts and before endTransaction. Without it, endTransaction would
      // roll back every row just written.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAllRecommendations(int cardId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllStatement.acquire();
    int _argIndex = 1;
    // Binding happens on each call because the acquired statement is shared, and it may still hold
    // the previous caller's card id.
    _stmt.bindLong(_argIndex, cardId);
    __db.beginTransaction();
    try {
      // The returned count of deleted rows is discarded, so callers cannot tell whether anything
      // was removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAllStatement.release(_stmt);
    }
  }

  @Override
  public List<Recommendation> getRecommendations(int cardId) {
    final String _sql = "SELECT * FROM recommendations where card_id = ? ORDER BY sequence";
    // The 1 reserves one bind argument, the card_id placeholder bound just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cardId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if a column is absent, so a table missing any of these columns fails before any row is
      // read.
      final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_id");
      final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_id");
      final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
      final int _cursorIndexOfCatalogItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogItemId");
      final int _cursorIndexOfIsbn = CursorUtil.getColumnIndexOrThrow(_cursor, "isbn");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfAuthors = CursorUtil.getColumnIndexOrThrow(_cursor, "authors");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfIsOwned = CursorUtil.getColumnIndexOrThrow(_cursor, "isOwned");
      final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
      final int _cursorIndexOfIncludeReason = CursorUtil.getColumnIndexOrThrow(_cursor, "includeReason");
      final int _cursorIndexOfImageLinkThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "imageLinkThumbnail");
      final int _cursorIndexOfImageLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imageLink");
      final int _cursorIndexOfTrackbackCode = CursorUtil.getColumnIndexOrThrow(_cursor, "trackbackCode");
      final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfDeliverySource = CursorUtil.getColumnIndexOrThrow(_cursor, "deliverySource");
      final int _cursorIndexOfBibliographicId = CursorUtil.getColumnIndexOrThrow(_cursor, "bibliographicId");
      final int _cursorIndexOfBibliographicTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "bibliographicTitle");
      final int _cursorIndexOfCallNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "callNumber");
      final int _cursorIndexOfTotalCopies = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCopies");
      final int _cursorIndexOfCurrentlyAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "currentlyAvailable");
      final int _cursorIndexOfCurrentlyLoaned = CursorUtil.getColumnIndexOrThrow(_cursor, "currentlyLoaned");
      final int _cursorIndexOfCurrentlyReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "currentlyReserved");
      final int _cursorIndexOfWeighting = CursorUtil.getColumnIndexOrThrow(_cursor, "weighting");
      final int _cursorIndexOfGroupingKey = CursorUtil.getColumnIndexOrThrow(_cursor, "groupingKey");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
      // Sized to the cursor's row count up front, so adding the rows does not grow the list.
      final List<Recommendation> _result = new ArrayList<Recommendation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Recommendation _item;
        final int _tmpCardId;
        _tmpCardId = _cursor.getInt(_cursorIndexOfCardId);
        final String _tmpDocumentId;
        // getString returns null for a NULL column, so the null strings written by bind come back
        // as null.
        _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
        final int _tmpSequence;
        _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
        final String _tmpCatalogItemId;
        _tmpCatalogItemId = _cursor.getString(_cursorIndexOfCatalogItemId);
        final String _tmpIsbn;
        _tmpIsbn = _cursor.getString(_cursorIndexOfIsbn);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpAuthors;
        _tmpAuthors = _cursor.getString(_cursorIndexOfAuthors);
        final int _tmpRating;
        _tmpRating = _cursor.getInt(_cursorIndexOfRating);
        final boolean _tmpIsOwned;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOwned);
        // Any non-zero stored value becomes true, which matches the 1 or 0 written by bind.
        _tmpIsOwned = _tmp != 0;
        final String _tmpSummary;
        _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
        final String _tmpIncludeReason;
        _tmpIncludeReason = _cursor.getString(_cursorIndexOfIncludeReason);
        final String _tmpImageLinkThumbnail;
        _tmpImageLinkThumbnail = _cursor.getString(_cursorIndexOfImageLinkThumbnail);
        final String _tmpImageLink;
        _tmpImageLink = _cursor.getString(_cursorIndexOfImageLink);
        final String _tmpTrackbackCode;
        _tmpTrackbackCode = _cursor.getString(_cursorIndexOfTrackbackCode);
        final String _tmpFormat;
        _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
        final String _tmpLanguage;
        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        final String _tmpDeliverySource;
        _tmpDeliverySource = _cursor.getString(_cursorIndexOfDeliverySource);
        final String _tmpBibliographicId;
        _tmpBibliographicId = _cursor.getString(_cursorIndexOfBibliographicId);
        final String _tmpBibliographicTitle;
        _tmpBibliographicTitle = _cursor.getString(_cursorIndexOfBibliographicTitle);
        final String _tmpCallNumber;
        _tmpCallNumber = _cursor.getString(_cursorIndexOfCallNumber);
        final int _tmpTotalCopies;
        _tmpTotalCopies = _cursor.getInt(_cursorIndexOfTotalCopies);
        final int _tmpCurrentlyAvailable;
        _tmpCurrentlyAvailable = _cursor.getInt(_cursorIndexOfCurrentlyAvailable);
        final int _tmpCurrentlyLoaned;
        _tmpCurrentlyLoaned = _cursor.getInt(_cursorIndexOfCurrentlyLoaned);
        final int _tmpCurrentlyReserved;
        _tmpCurrentlyReserved = _cursor.getInt(_cursorIndexOfCurrentlyReserved);
        final long _tmpWeighting;
        _tmpWeighting = _cursor.getLong(_cursorIndexOfWeighting);
        final String _tmpGroupingKey;
        _tmpGroupingKey = _cursor.getString(_cursorIndexOfGroupingKey);
        final DateTime _tmpLastUpdated;
        final Long _tmp_1;
        // Checked first because getLong has no way to report NULL. A stored NULL therefore reaches
        // toDate as a null Long instead of a number.
        if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfLastUpdated);
        }
        _tmpLastUpdated = DateTypeConverter.toDate(_tmp_1);
        // The arguments are positional and must follow the Recommendation constructor's parameter
        // order. Swapping two columns of the same type, such as two Strings, would compile but
        // store the values in the wrong fields.
        _item = new Recommendation(_tmpCardId,_tmpDocumentId,_tmpSequence,_tmpCatalogItemId,_tmpIsbn,_tmpTitle,_tmpAuthors,_tmpRating,_tmpIsOwned,_tmpSummary,_tmpIncludeReason,_tmpImageLinkThumbnail,_tmpImageLink,_tmpTrackbackCode,_tmpFormat,_tmpLanguage,_tmpDeliverySource,_tmpBibliographicId,_tmpBibliographicTitle,_tmpCallNumber,_tmpTotalCopies,_tmpCurrentlyAvailable,_tmpCurrentlyLoaned,_tmpCurrentlyReserved,_tmpWeighting,_tmpGroupingKey,_tmpLastUpdated);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both normal return and exception, so neither the cursor nor the pooled query is
      // left open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Recommendation>> getRecommendationsLiveData(int cardId) {
    final String _sql = "SELECT * FROM recommendations where card_id = ? ORDER BY sequence";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cardId);
    // The false argument means the Callable is not wrapped in a transaction. Each run reads the
    // table as it stands at that moment.
    return __db.getInvalidationTracker().createLiveData(new String[]{"recommendations"}, false, new Callable<List<Recommendation>>() {
      @Override
      public List<Recommendation> call() throws Exception {
        // Runs again on every refresh and reuses the same bound statement, so the card id stays
        // fixed for the life of this LiveData.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_id");
          final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "document_id");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfCatalogItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogItemId");
          final int _cursorIndexOfIsbn = CursorUtil.getColumnIndexOrThrow(_cursor, "isbn");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAuthors = CursorUtil.getColumnIndexOrThrow(_cursor, "authors");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfIsOwned = CursorUtil.getColumnIndexOrThrow(_cursor, "isOwned");
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
          final int _cursorIndexOfIncludeReason = CursorUtil.getColumnIndexOrThrow(_cursor, "includeReason");
          final int _cursorIndexOfImageLinkThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "imageLinkThumbnail");
          final int _cursorIndexOfImageLink = CursorUtil.getColumnIndexOrThrow(_cursor, "imageLink");
          final int _cursorIndexOfTrackbackCode = CursorUtil.getColumnIndexOrThrow(_cursor, "trackbackCode");
          final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfDeliverySource = CursorUtil.getColumnIndexOrThrow(_cursor, "deliverySource");
          final int _cursorIndexOfBibliographicId = CursorUtil.getColumnIndexOrThrow(_cursor, "bibliographicId");
          final int _cursorIndexOfBibliographicTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "bibliographicTitle");
          final int _cursorIndexOfCallNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "callNumber");
          final int _cursorIndexOfTotalCopies = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCopies");
          final int _cursorIndexOfCurrentlyAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "currentlyAvailable");
          final int _cursorIndexOfCurrentlyLoaned = CursorUtil.getColumnIndexOrThrow(_cursor, "currentlyLoaned");
          final int _cursorIndexOfCurrentlyReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "currentlyReserved");
          final int _cursorIndexOfWeighting = CursorUtil.getColumnIndexOrThrow(_cursor, "weighting");
          final int _cursorIndexOfGroupingKey = CursorUtil.getColumnIndexOrThrow(_cursor, "groupingKey");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          // Each refresh builds a new list, so observers receive a new object rather than a
          // mutated one.
          final List<Recommendation> _result = new ArrayList<Recommendation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Recommendation _item;
            final int _tmpCardId;
            _tmpCardId = _cursor.getInt(_cursorIndexOfCardId);
            final String _tmpDocumentId;
            _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
            final String _tmpCatalogItemId;
            _tmpCatalogItemId = _cursor.getString(_cursorIndexOfCatalogItemId);
            final String _tmpIsbn;
            _tmpIsbn = _cursor.getString(_cursorIndexOfIsbn);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpAuthors;
            _tmpAuthors = _cursor.getString(_cursorIndexOfAuthors);
            final int _tmpRating;
            _tmpRating = _cursor.getInt(_cursorIndexOfRating);
            final boolean _tmpIsOwned;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOwned);
            _tmpIsOwned = _tmp != 0;
            final String _tmpSummary;
            _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
            final String _tmpIncludeReason;
            _tmpIncludeReason = _cursor.getString(_cursorIndexOfIncludeReason);
            final String _tmpImageLinkThumbnail;
            _tmpImageLinkThumbnail = _cursor.getString(_cursorIndexOfImageLinkThumbnail);
            final String _tmpImageLink;
            _tmpImageLink = _cursor.getString(_cursorIndexOfImageLink);
            final String _tmpTrackbackCode;
            _tmpTrackbackCode = _cursor.getString(_cursorIndexOfTrackbackCode);
            final String _tmpFormat;
            _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
            final String _tmpLanguage;
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            final String _tmpDeliverySource;
            _tmpDeliverySource = _cursor.getString(_cursorIndexOfDeliverySource);
            final String _tmpBibliographicId;
            _tmpBibliographicId = _cursor.getString(_cursorIndexOfBibliographicId);
            final String _tmpBibliographicTitle;
            _tmpBibliographicTitle = _cursor.getString(_cursorIndexOfBibliographicTitle);
            final String _tmpCallNumber;
            _tmpCallNumber = _cursor.getString(_cursorIndexOfCallNumber);
            final int _tmpTotalCopies;
            _tmpTotalCopies = _cursor.getInt(_cursorIndexOfTotalCopies);
            final int _tmpCurrentlyAvailable;
            _tmpCurrentlyAvailable = _cursor.getInt(_cursorIndexOfCurrentlyAvailable);
            final int _tmpCurrentlyLoaned;
            _tmpCurrentlyLoaned = _cursor.getInt(_cursorIndexOfCurrentlyLoaned);
            final int _tmpCurrentlyReserved;
            _tmpCurrentlyReserved = _cursor.getInt(_cursorIndexOfCurrentlyReserved);
            final long _tmpWeighting;
            _tmpWeighting = _cursor.getLong(_cursorIndexOfWeighting);
            final String _tmpGroupingKey;
            _tmpGroupingKey = _cursor.getString(_cursorIndexOfGroupingKey);
            final DateTime _tmpLastUpdated;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfLastUpdated);
            }
            _tmpLastUpdated = DateTypeConverter.toDate(_tmp_1);
            _item = new Recommendation(_tmpCardId,_tmpDocumentId,_tmpSequence,_tmpCatalogItemId,_tmpIsbn,_tmpTitle,_tmpAuthors,_tmpRating,_tmpIsOwned,_tmpSummary,_tmpIncludeReason,_tmpImageLinkThumbnail,_tmpImageLink,_tmpTrackbackCode,_tmpFormat,_tmpLanguage,_tmpDeliverySource,_tmpBibliographicId,_tmpBibliographicTitle,_tmpCallNumber,_tmpTotalCopies,_tmpCurrentlyAvailable,_tmpCurrentlyLoaned,_tmpCurrentlyReserved,_tmpWeighting,_tmpGroupingKey,_tmpLastUpdated);
            _result.add(_item);
          }
          // An empty result yields an empty list, which is delivered to observers like any other
          // value.
          return _result;
        } finally {
          // Only the cursor is closed here. The statement must stay usable for later refreshes, so
          // it is not released after each run.
          _cursor.close();
        }
      }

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
