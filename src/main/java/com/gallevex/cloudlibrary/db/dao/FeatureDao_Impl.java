/*
 * Stores and reads FeaturesItem records in the library_feature table through one shared
 * RoomDatabase. Writes go through an insertion adapter built once in the constructor. It flattens
 * each item and its nested FeatureProperties into seventeen columns, and each batch runs inside
 * one transaction. Both reads select by library_id and rebuild the nesting in reverse, creating a
 * FeatureProperties only when at least one of its fourteen columns holds a value. getFeatures runs
 * once and returns a list, while getFeaturesLiveData keeps one bound statement and reruns it
 * whenever the table is invalidated.
 */
package com.gallevex.cloudlibrary.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gallevex.cloudlibrary.api.model.FeatureProperties;
import com.gallevex.cloudlibrary.db.model.FeaturesItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.Collections;

public final class FeatureDao_Impl implements FeatureDao {
  /**
   * Database that every statement, cursor and transaction in this class runs against; the
   * insertion adapter is created with this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused by every insert call; holds the INSERT text and the mapping from a
   * FeaturesItem to the seventeen placeholders.
   */
  private final EntityInsertionAdapter __insertionAdapterOfFeaturesItem;

  public FeatureDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFeaturesItem = new EntityInsertionAdapter<FeaturesItem>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a new row that clashes with a stored row on a uniqueness constraint
        // removes that row first, so writing a feature again overwrites it instead of failing. The
        // column order here fixes the placeholder numbers used by bind: library_id is 1,
        // isAvailable is 2, feature_name is 3, and the properties columns run from 4 to 17, ending
        // with key.
        return "INSERT OR REPLACE INTO `library_feature`(`library_id`,`isAvailable`,`feature_name`,`patronBarcodeCodabarStartCharacter`,`patronBarcodeCodabarUseLeadingPadding`,`patronBarcodeCodabarStopCharacter`,`patronBarcodeUseCodabar`,`registrationMessage`,`registrationUrl`,`manageHoldsUrl`,`libraryAuthId`,`authKey`,`authUrl`,`serviceUrl`,`subscriptionEndpoint`,`libraryCheckoutMessage`,`key`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeaturesItem value) {
        // Every String column follows this pattern: null is written with bindNull as SQL NULL, and
        // a non-null value with bindString at the same position.
        if (value.getLibraryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLibraryId());
        }
        final int _tmp;
        // Booleans are stored as integers, with true written as 1 and false as 0; both read paths
        // turn them back with != 0.
        _tmp = value.isIsAvailable() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getFeatureName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFeatureName());
        }
        // The nested properties object has no table of its own; its fields fill columns 4 to 17 of
        // the same row.
        FeatureProperties _featuresProperties = value.getFeatureProperties();
        if (_featuresProperties != null) {
          if (_featuresProperties.getPatronBarcodeCodabarStartCharacter() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _featuresProperties.getPatronBarcodeCodabarStartCharacter());
          }
          if (_featuresProperties.getPatronBarcodeCodabarUseLeadingPadding() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _featuresProperties.getPatronBarcodeCodabarUseLeadingPadding());
          }
          if (_featuresProperties.getPatronBarcodeCodabarStopCharacter() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _featuresProperties.getPatronBarcodeCodabarStopCharacter());
          }
          if (_featuresProperties.getPatronBarcodeUseCodabar() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _featuresProperties.getPatronBarcodeUseCodabar());
          }
          if (_featuresProperties.getRegistrationMessage() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _featuresProperties.getRegistrationMessage());
          }
          if (_featuresProperties.getRegistrationUrl() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _featuresProperties.getRegistrationUrl());
          }
          if (_featuresProperties.getManageHoldsUrl() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _featuresProperties.getManageHoldsUrl());
          }
          if (_featuresProperties.getLibraryAuthId() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _featuresProperties.getLibraryAuthId());
          }
          if (_featuresProperties.getAuthKey() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _featuresProperties.getAuthKey());
          }
          if (_featuresProperties.getAuthUrl() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _featuresProperties.getAuthUrl());
          }
          if (_featuresProperties.getServiceUrl() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _featuresProperties.getServiceUrl());
          }
          if (_featuresProperties.getSubscriptionEndpoint() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _featuresProperties.getSubscriptionEndpoint());
          }
          if (_featuresProperties.getLibraryCheckoutMessage() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _featuresProperties.getLibraryCheckoutMessage());
          }
          if (_featuresProperties.getKey() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _featuresProperties.getKey());
          }
        } else {
          // With no properties object, all fourteen property columns are written as NULL. On read,
          // an all-NULL set gives back a null FeatureProperties, so a non-null object whose every
          // field is null also comes back as null.
          stmt.bindNull(4);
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
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
      }
    };
  }

  @Override
  public void insert(List<FeaturesItem> featuresItemsList) {
    // Room check that rejects this blocking call while a suspending transaction is in progress.
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction. If any row throws, setTransactionSuccessful is
    // skipped and endTransaction in the finally block rolls back every row of the batch. An empty
    // list still opens and ends a transaction with nothing written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFeaturesItem.insert(featuresItemsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<FeaturesItem> getFeatures(String libraryId) {
    // Exact match on library_id. Passing null binds NULL, and because NULL = NULL is never true in
    // SQL, the result is then an empty list.
    final String _sql = "SELECT * FROM library_feature where library_id = ? ";
    // Takes a pooled query object sized for one argument; it must be handed back with release,
    // which the finally block below does.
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
      // Column positions are looked up by name once, before the loop. A missing column throws
      // here, before any row is read, so a table lacking any of the seventeen columns fails the
      // whole call.
      final int _cursorIndexOfLibraryId = CursorUtil.getColumnIndexOrThrow(_cursor, "library_id");
      final int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
      final int _cursorIndexOfFeatureName = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_name");
      final int _cursorIndexOfPatronBarcodeCodabarStartCharacter = CursorUtil.getColumnIndexOrThrow(_cursor, "patronBarcodeCodabarStartCharacter");
      final int _cursorIndexOfPatronBarcodeCodabarUseLeadingPadding = CursorUtil.getColumnIndexOrThrow(_cursor, "patronBarcodeCodabarUseLeadingPadding");
      final int _cursorIndexOfPatronBarcodeCodabarStopCharacter = CursorUtil.getColumnIndexOrThrow(_cursor, "patronBarcodeCodabarStopCharacter");
      final int _cursorIndexOfPatronBarcodeUseCodabar = CursorUtil.getColumnIndexOrThrow(_cursor, "patronBarcodeUseCodabar");
      final int _cursorIndexOfRegistrationMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationMessage");
      final int _cursorIndexOfRegistrationUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationUrl");
      final int _cursorIndexOfManageHoldsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "manageHoldsUrl");
      final int _cursorIndexOfLibraryAuthId = CursorUtil.getColumnIndexOrThrow(_cursor, "libraryAuthId");
      final int _cursorIndexOfAuthKey = CursorUtil.getColumnIndexOrThrow(_cursor, "authKey");
      final int _cursorIndexOfAuthUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "authUrl");
      final int _cursorIndexOfServiceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceUrl");
      final int _cursorIndexOfSubscriptionEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionEndpoint");
      final int _cursorIndexOfLibraryCheckoutMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "libraryCheckoutMessage");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      // Capacity is preset to the row count. With no matching rows the loop never runs, and an
      // empty list, never null, is returned.
      final List<FeaturesItem> _result = new ArrayList<FeaturesItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FeatureProperties _tmpFeatureProperties;
        // A properties object is built only if at least one of its fourteen columns is non-NULL.
        // For example, a row with only registrationUrl set yields a FeatureProperties holding that
        // one value and thirteen nulls. A row with all fourteen NULL leaves featureProperties
        // null.
        if (!(_cursor.isNull(_cursorIndexOfPatronBarcodeCodabarStartCharacter) && _cursor.isNull(_cursorIndexOfPatronBarcodeCodabarUseLeadingPadding) && _cursor.isNull(_cursorIndexOfPatronBarcodeCodabarStopCharacter) && _cursor.isNull(_cursorIndexOfPatronBarcodeUseCodabar) && _cursor.isNull(_cursorIndexOfRegistrationMessage) && _cursor.isNull(_cursorIndexOfRegistrationUrl) && _cursor.isNull(_cursorIndexOfManageHoldsUrl) && _cursor.isNull(_cursorIndexOfLibraryAuthId) && _cursor.isNull(_cursorIndexOfAuthKey) && _cursor.isNull(_cursorIndexOfAuthUrl) && _cursor.isNull(_cursorIndexOfServiceUrl) && _cursor.isNull(_cursorIndexOfSubscriptionEndpoint) && _cursor.isNull(_cursorIndexOfLibraryCheckoutMessage) && _cursor.isNull(_cursorIndexOfKey))) {
          _tmpFeatureProperties = new FeatureProperties();
          _tmpFeatureProperties.setPatronBarcodeCodabarStartCharacter(_cursor.getString(_cursorIndexOfPatronBarcodeCodabarStartCharacter));
          _tmpFeatureProperties.setPatronBarcodeCodabarUseLeadingPadding(_cursor.getString(_cursorIndexOfPatronBarcodeCodabarUseLeadingPadding));
          _tmpFeatureProperties.setPatronBarcodeCodabarStopCharacter(_cursor.getString(_cursorIndexOfPatronBarcodeCodabarStopCharacter));
          _tmpFeatureProperties.setPatronBarcodeUseCodabar(_cursor.getString(_cursorIndexOfPatronBarcodeUseCodabar));
          _tmpFeatureProperties.setRegistrationMessage(_cursor.getString(_cursorIndexOfRegistrationMessage));
          _tmpFeatureProperties.setRegistrationUrl(_cursor.getString(_cursorIndexOfRegistrationUrl));
          _tmpFeatureProperties.setManageHoldsUrl(_cursor.getString(_cursorIndexOfManageHoldsUrl));
          _tmpFeatureProperties.setLibraryAuthId(_cursor.getString(_cursorIndexOfLibraryAuthId));
          _tmpFeatureProperties.setAuthKey(_cursor.getString(_cursorIndexOfAuthKey));
          _tmpFeatureProperties.setAuthUrl(_cursor.getString(_cursorIndexOfAuthUrl));
          _tmpFeatureProperties.setServiceUrl(_cursor.getString(_cursorIndexOfServiceUrl));
          _tmpFeatureProperties.setSubscriptionEndpoint(_cursor.getString(_cursorIndexOfSubscriptionEndpoint));
          _tmpFeatureProperties.setLibraryCheckoutMessage(_cursor.getString(_cursorIndexOfLibraryCheckoutMessage));
          _tmpFeatureProperties.setKey(_cursor.getString(_cursorIndexOfKey));
        }  else  {
          _tmpFeatureProperties = null;
        }
        final FeaturesItem _item;
        _item = new FeaturesItem();
        final String _tmpLibraryId;
        _tmpLibraryId = _cursor.getString(_cursorIndexOfLibraryId);
        _item.setLibraryId(_tmpLibraryId);
        final boolean _tmpIsAvailable;
        final int _tmp;
        // Reads the integer written by bind: 1 becomes true and 0 becomes false, and any other
        // non-zero value also becomes true.
        _tmp = _cursor.getInt(_cursorIndexOfIsAvailable);
        _tmpIsAvailable = _tmp != 0;
        _item.setIsAvailable(_tmpIsAvailable);
        final String _tmpFeatureName;
        _tmpFeatureName = _cursor.getString(_cursorIndexOfFeatureName);
        _item.setFeatureName(_tmpFeatureName);
        _item.setFeatureProperties(_tmpFeatureProperties);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<FeaturesItem>> getFeaturesLiveData(String libraryId) {
    final String _sql = "SELECT * FROM library_feature where library_id = ? ";
    // Unlike in getFeatures, this statement is bound once here and reused by every rerun of call
    // below. It is therefore released only in finalize, not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (libraryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, libraryId);
    }
    // The LiveData runs the Callable when observed and again whenever library_feature is
    // invalidated, including after insert writes to it. The false argument means each run is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"library_feature"}, false, new Callable<List<FeaturesItem>>() {
      @Override
      public List<FeaturesItem> call() throws Exception {
        // Each run opens a fresh cursor over the same bound statement and maps rows exactly as
        // getFeatures does, so any change to one mapping must also be made in the other.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfLibraryId = CursorUtil.getColumnIndexOrThrow(_cursor, "library_id");
          final int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
          final int _cursorIndexOfFeatureName = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_name");
          final int _cursorIndexOfPatronBarcodeCodabarStartCharacter = CursorUtil.getColumnIndexOrThrow(_cursor, "patronBarcodeCodabarStartCharacter");
          final int _cursorIndexOfPatronBarcodeCodabarUseLeadingPadding = CursorUtil.getColumnIndexOrThrow(_cursor, "patronBarcodeCodabarUseLeadingPadding");
          final int _cursorIndexOfPatronBarcodeCodabarStopCharacter = CursorUtil.getColumnIndexOrThrow(_cursor, "patronBarcodeCodabarStopCharacter");
          final int _cursorIndexOfPatronBarcodeUseCodabar = CursorUtil.getColumnIndexOrThrow(_cursor, "patronBarcodeUseCodabar");
          final int _cursorIndexOfRegistrationMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationMessage");
          final int _cursorIndexOfRegistrationUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationUrl");
          final int _cursorIndexOfManageHoldsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "manageHoldsUrl");
          final int _cursorIndexOfLibraryAuthId = CursorUtil.getColumnIndexOrThrow(_cursor, "libraryAuthId");
          final int _cursorIndexOfAuthKey = CursorUtil.getColumnIndexOrThrow(_cursor, "authKey");
          final int _cursorIndexOfAuthUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "authUrl");
          final int _cursorIndexOfServiceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceUrl");
          final int _cursorIndexOfSubscriptionEndpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriptionEndpoint");
          final int _cursorIndexOfLibraryCheckoutMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "libraryCheckoutMessage");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final List<FeaturesItem> _result = new ArrayList<FeaturesItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FeatureProperties _tmpFeatureProperties;
            // Same all-NULL rule as getFeatures: no property column set means a null
            // FeatureProperties.
            if (!(_cursor.isNull(_cursorIndexOfPatronBarcodeCodabarStartCharacter) && _cursor.isNull(_cursorIndexOfPatronBarcodeCodabarUseLeadingPadding) && _cursor.isNull(_cursorIndexOfPatronBarcodeCodabarStopCharacter) && _cursor.isNull(_cursorIndexOfPatronBarcodeUseCodabar) && _cursor.isNull(_cursorIndexOfRegistrationMessage) && _cursor.isNull(_cursorIndexOfRegistrationUrl) && _cursor.isNull(_cursorIndexOfManageHoldsUrl) && _cursor.isNull(_cursorIndexOfLibraryAuthId) && _cursor.isNull(_cursorIndexOfAuthKey) && _cursor.isNull(_cursorIndexOfAuthUrl) && _cursor.isNull(_cursorIndexOfServiceUrl) && _cursor.isNull(_cursorIndexOfSubscriptionEndpoint) && _cursor.isNull(_cursorIndexOfLibraryCheckoutMessage) && _cursor.isNull(_cursorIndexOfKey))) {
              _tmpFeatureProperties = new FeatureProperties();
              _tmpFeatureProperties.setPatronBarcodeCodabarStartCharacter(_cursor.getString(_cursorIndexOfPatronBarcodeCodabarStartCharacter));
              _tmpFeatureProperties.setPatronBarcodeCodabarUseLeadingPadding(_cursor.getString(_cursorIndexOfPatronBarcodeCodabarUseLeadingPadding));
              _tmpFeatureProperties.setPatronBarcodeCodabarStopCharacter(_cursor.getString(_cursorIndexOfPatronBarcodeCodabarStopCharacter));
              _tmpFeatureProperties.setPatronBarcodeUseCodabar(_cursor.getString(_cursorIndexOfPatronBarcodeUseCodabar));
              _tmpFeatureProperties.setRegistrationMessage(_cursor.getString(_cursorIndexOfRegistrationMessage));
              _tmpFeatureProperties.setRegistrationUrl(_cursor.getString(_cursorIndexOfRegistrationUrl));
              _tmpFeatureProperties.setManageHoldsUrl(_cursor.getString(_cursorIndexOfManageHoldsUrl));
              _tmpFeatureProperties.setLibraryAuthId(_cursor.getString(_cursorIndexOfLibraryAuthId));
              _tmpFeatureProperties.setAuthKey(_cursor.getString(_cursorIndexOfAuthKey));
              _tmpFeatureProperties.setAuthUrl(_cursor.getString(_cursorIndexOfAuthUrl));
              _tmpFeatureProperties.setServiceUrl(_cursor.getString(_cursorIndexOfServiceUrl));
              _tmpFeatureProperties.setSubscriptionEndpoint(_cursor.getString(_cursorIndexOfSubscriptionEndpoint));
              _tmpFeatureProperties.setLibraryCheckoutMessage(_cursor.getString(_cursorIndexOfLibraryCheckoutMessage));
              _tmpFeatureProperties.setKey(_cursor.getString(_cursorIndexOfKey));
            }  else  {
              _tmpFeatureProperties = null;
            }
            final FeaturesItem _item;
            _item = new FeaturesItem();
            final String _tmpLibraryId;
            _tmpLibraryId = _cursor.getString(_cursorIndexOfLibraryId);
            _item.setLibraryId(_tmpLibraryId);
            final boolean _tmpIsAvailable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAvailable);
            _tmpIsAvailable = _tmp != 0;
            _item.setIsAvailable(_tmpIsAvailable);
            final String _tmpFeatureName;
            _tmpFeatureName = _cursor.getString(_cursorIndexOfFeatureName);
            _item.setFeatureName(_tmpFeatureName);
            _item.setFeatureProperties(_tmpFeatureProperties);
            _result.add(_item);
          }
          return _result;
        } finally {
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
