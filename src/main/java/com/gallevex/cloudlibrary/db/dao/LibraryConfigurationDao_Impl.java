/*
 * Saves, deletes and loads LibraryConfiguration rows in the library_configurations table through
 * Room. The constructor builds two statement adapters once: the insertion adapter writes all 51
 * columns with INSERT OR REPLACE, flattening the optional branch, geofence and address objects
 * into their own column groups, and the deletion adapter removes a row by libraryId. insert and
 * deleteLibraryConfiguration run those adapters inside their own transaction. The three query
 * methods bind their arguments to a pooled RoomSQLiteQuery, resolve column positions by name and
 * rebuild entities column by column. They turn 1/0 back into booleans, stored Long values back
 * into DateTime through DateTypeConverter, and all-NULL column groups back into null nested
 * objects, then close the cursor and release the statement in a finally block.
 */
package com.gallevex.cloudlibrary.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gallevex.cloudlibrary.api.model.BranchesItem;
import com.gallevex.cloudlibrary.api.model.Geofence;
import com.gallevex.cloudlibrary.api.model.LibraryAddress;
import com.gallevex.cloudlibrary.db.DateTypeConverter;
import com.gallevex.cloudlibrary.db.model.LibraryConfiguration;

import java.util.ArrayList;
import java.util.Collections;
import org.joda.time.DateTime;
import java.util.List;

/**
 * Implements LibraryConfigurationDao against one RoomDatabase; it holds only final references, so
 * a single instance can serve every call made through the interface.
 */
public final class LibraryConfigurationDao_Impl implements LibraryConfigurationDao {
  /**
   * Database that every statement here runs against; it also supplies the transaction calls and
   * the context check made before each blocking operation.
   */
  private final RoomDatabase __db;

  /**
   * Writes one entity per call with the 51-column INSERT OR REPLACE defined below; it is created
   * once in the constructor and reused by every insert call.
   */
  private final EntityInsertionAdapter<LibraryConfiguration> __insertionAdapterOfLibraryConfiguration;

  /**
   * Deletes by libraryId only; the other fields of the passed entity are ignored, so an object
   * with just its libraryId set removes the same row as a fully loaded one.
   */
  private final EntityDeletionOrUpdateAdapter<LibraryConfiguration> __deletionAdapterOfLibraryConfiguration;

  /**
   * Only builds the two adapter objects; no SQL runs here, so a mismatch between the SQL text and
   * the table surfaces on the first insert or delete rather than at construction.
   */
  public LibraryConfigurationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLibraryConfiguration = new EntityInsertionAdapter<LibraryConfiguration>(__db) {
      // The column list and the placeholder list must keep the same length and order as the bind
      // positions below: 51 columns, 51 question marks, positions 1 to 51. Adding a field to the
      // entity means extending all three together, or values land in the wrong columns.
      @Override
      public String createQuery() {
        // OR REPLACE makes a conflicting insert delete the existing row and write this one in
        // full, so nothing is merged: a field that is null in the new object becomes NULL in the
        // table even if the old row held a value.
        return "INSERT OR REPLACE INTO `library_configurations` (`libraryId`,`name`,`defaultLocale`,`libraryImageUrl`,`supportEmail`,`supportUrl`,`twitterFeedId`,`externalLibraryIds`,`urlName`,`reaktorId`,`maxLoanTimeUnit`,`titleImageUrl`,`reaktorServiceUrl`,`libraryCatalogUrl`,`adobeVendorId`,`catalogName`,`eulaVersion`,`eulaUrl`,`defaultAvailabilityFilter`,`maxLoanTimes`,`maxLoanedDocuments`,`maxHeldDocuments`,`maxPatronWishes`,`isPinRequiredForAuth`,`isTrendingShelfEnabled`,`isEbookTrendingShelfEnabled`,`isAudioBookTrendingShelfEnabled`,`isNewsStand`,`isBiblioPlus`,`isBiblioPlusDRM`,`biblioPlusLibraryId`,`comicsPlusLibraryId`,`newsStandLibraryId`,`isComicsPlus`,`isKidsModeEnabled`,`isKidsModeTileEnabled`,`kidsModeComicsPlusLibraryId`,`isProjectGutenbergEnabled`,`lastUpdated`,`branchId`,`reaktorBranchId`,`branchName`,`geoshapeType`,`latitude`,`longitude`,`subdivision`,`city`,`countryCode`,`postalCode`,`line2`,`line1`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the statement from one entity. Positions 1 to 19 are nullable strings, 20 to 38 are
      // ints and flags, 39 is the timestamp, 40 to 42 the branch, 43 to 45 the geofence and 46 to
      // 51 the address.
      @Override
      public void bind(SupportSQLiteStatement stmt, LibraryConfiguration value) {
        // bindString does not accept null on this platform, so each nullable string is checked
        // first and a null value is written as SQL NULL instead.
        if (value.getLibraryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLibraryId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDefaultLocale() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDefaultLocale());
        }
        if (value.getLibraryImageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLibraryImageUrl());
        }
        if (value.getSupportEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSupportEmail());
        }
        if (value.getSupportUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSupportUrl());
        }
        if (value.getTwitterFeedId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTwitterFeedId());
        }
        if (value.getExternalLibraryIds() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getExternalLibraryIds());
        }
        if (value.getUrlName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUrlName());
        }
        if (value.getReaktorId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getReaktorId());
        }
        if (value.getMaxLoanTimeUnit() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMaxLoanTimeUnit());
        }
        if (value.getTitleImageUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTitleImageUrl());
        }
        if (value.getReaktorServiceUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getReaktorServiceUrl());
        }
        if (value.getLibraryCatalogUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLibraryCatalogUrl());
        }
        if (value.getAdobeVendorId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAdobeVendorId());
        }
        if (value.getCatalogName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCatalogName());
        }
        if (value.getEulaVersion() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEulaVersion());
        }
        if (value.getEulaUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getEulaUrl());
        }
        if (value.getDefaultAvailabilityFilter() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDefaultAvailabilityFilter());
        }
        // The four limits are Java ints widened to long for bindLong; they have no null case, so
        // these columns are never written as NULL.
        stmt.bindLong(20, value.getMaxLoanTimes());
        stmt.bindLong(21, value.getMaxLoanedDocuments());
        stmt.bindLong(22, value.getMaxHeldDocuments());
        stmt.bindLong(23, value.getMaxPatronWishes());
        // Flags are stored as integers, 1 for true and 0 for false; the readers treat any non-zero
        // value as true, so the round trip keeps the flag's value.
        final int _tmp;
        _tmp = value.getPinRequiredForAuth() ? 1 : 0;
        stmt.bindLong(24, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isTrendingShelfEnabled() ? 1 : 0;
        stmt.bindLong(25, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isEbookTrendingShelfEnabled() ? 1 : 0;
        stmt.bindLong(26, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isAudioBookTrendingShelfEnabled() ? 1 : 0;
        stmt.bindLong(27, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isNewsStand() ? 1 : 0;
        stmt.bindLong(28, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isBiblioPlus() ? 1 : 0;
        stmt.bindLong(29, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isBiblioPlusDRM() ? 1 : 0;
        stmt.bindLong(30, _tmp_6);
        // Three int ids sit between the two flag groups, at positions 31 to 33, and like the
        // limits they are never written as NULL.
        stmt.bindLong(31, value.getBiblioPlusLibraryId());
        stmt.bindLong(32, value.getComicsPlusLibraryId());
        stmt.bindLong(33, value.getNewsStandLibraryId());
        final int _tmp_7;
        _tmp_7 = value.isComicsPlus() ? 1 : 0;
        stmt.bindLong(34, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.isKidsModeEnabled() ? 1 : 0;
        stmt.bindLong(35, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.isKidsModeTileEnabled() ? 1 : 0;
        stmt.bindLong(36, _tmp_9);
        // Position 37 is the single int between the kids-mode flags at 35 and 36 and the flag at
        // 38, so inserting a column here shifts every later position.
        stmt.bindLong(37, value.getKidsModeComicsPlusLibraryId());
        final int _tmp_10;
        _tmp_10 = value.isProjectGutenbergEnabled() ? 1 : 0;
        stmt.bindLong(38, _tmp_10);
        // DateTypeConverter turns the DateTime into a nullable Long; when it returns null, NULL is
        // stored, and the readers hand that NULL back to DateTypeConverter.toDate.
        final Long _tmp_11 = DateTypeConverter.toLong(value.getLastUpdated());
        if (_tmp_11 == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, _tmp_11);
        }
        // The branch is flattened into columns 40 to 42. A null branch writes three NULLs, and so
        // does a branch whose three fields are all null; both read back as a null branch, because
        // the readers only build a BranchesItem when at least one of these columns is non-NULL.
        final BranchesItem _tmpBranch = value.getBranch();
        if (_tmpBranch != null) {
          if (_tmpBranch.getBranchId() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmpBranch.getBranchId());
          }
          if (_tmpBranch.getReaktorBranchId() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmpBranch.getReaktorBranchId());
          }
          if (_tmpBranch.getBranchName() == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmpBranch.getBranchName());
          }
        } else {
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
        }
        // Geofence columns 43 to 45. Latitude and longitude are primitive doubles, bound as
        // numbers whenever a geofence exists, even at 0.0, so any non-null geofence reads back as
        // a Geofence object; only a null geofence writes three NULLs and reads back as null.
        final Geofence _tmpGeofence = value.getGeofence();
        if (_tmpGeofence != null) {
          if (_tmpGeofence.getGeoshapeType() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmpGeofence.getGeoshapeType());
          }
          stmt.bindDouble(44, _tmpGeofence.getLatitude());
          stmt.bindDouble(45, _tmpGeofence.getLongitude());
        } else {
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
        }
        // Address columns 46 to 51, written subdivision first and line1 last. As with the branch,
        // an address whose six fields are all null cannot be told apart in the table from no
        // address and reads back as null.
        final LibraryAddress _tmpAddress = value.getAddress();
        if (_tmpAddress != null) {
          if (_tmpAddress.getSubdivision() == null) {
            stmt.bindNull(46);
          } else {
            stmt.bindString(46, _tmpAddress.getSubdivision());
          }
          if (_tmpAddress.getCity() == null) {
            stmt.bindNull(47);
          } else {
            stmt.bindString(47, _tmpAddress.getCity());
          }
          if (_tmpAddress.getCountryCode() == null) {
            stmt.bindNull(48);
          } else {
            stmt.bindString(48, _tmpAddress.getCountryCode());
          }
          if (_tmpAddress.getPostalCode() == null) {
            stmt.bindNull(49);
          } else {
            stmt.bindString(49, _tmpAddress.getPostalCode());
          }
          if (_tmpAddress.getLine2() == null) {
            stmt.bindNull(50);
          } else {
            stmt.bindString(50, _tmpAddress.getLine2());
          }
          if (_tmpAddress.getLine1() == null) {
            stmt.bindNull(51);
          } else {
            stmt.bindString(51, _tmpAddress.getLine1());
          }
        } else {
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
        }
      }
    };
    this.__deletionAdapterOfLibraryConfiguration = new EntityDeletionOrUpdateAdapter<LibraryConfiguration>(__db) {
      // Matches on libraryId alone; the entity's other columns play no part in which row is
      // removed.
      @Override
      public String createQuery() {
        return "DELETE FROM `library_configurations` WHERE `libraryId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LibraryConfiguration value) {
        // A null libraryId is bound as NULL, and in SQL the test libraryId = NULL is never true,
        // so such an entity deletes nothing.
        if (value.getLibraryId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLibraryId());
        }
      }
    };
  }

  /**
   * Writes the entity as one row, replacing any conflicting row, inside its own transaction; if
   * the adapter throws, the transaction ends without being marked successful and the write is
   * rolled back.
   */
  @Override
  public void insert(final LibraryConfiguration value) {
    // Room's check on the calling context, made before blocking database work; it throws rather
    // than run this call inside a suspending transaction the call does not belong to.
    __db.assertNotSuspendingTransaction();
    // If the caller already holds a transaction, this one nests inside it, and the row only
    // becomes permanent when the outermost transaction commits.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLibraryConfiguration.insert(value);
      // Must follow the write and precede endTransaction; when insert throws, this line is skipped
      // and endTransaction rolls back instead of committing.
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is closed on both success and failure; an open
      // transaction would otherwise stay on the connection for later calls.
      __db.endTransaction();
    }
  }

  /**
   * Removes the row whose libraryId equals the entity's, in its own transaction; a missing row is
   * not an error, and the row count that handle returns is discarded.
   */
  @Override
  public void deleteLibraryConfiguration(final LibraryConfiguration libraryConfiguration) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLibraryConfiguration.handle(libraryConfiguration);
      // Marks success only after handle returns, so an exception from the delete leaves the
      // transaction to roll back in the finally block.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the row with this libraryId, or null when none matches. A null argument is bound as
   * NULL, and since libraryId = NULL never holds in SQL, a null argument always yields null.
   */
  @Override
  public LibraryConfiguration getLibraryConfiguration(final String libraryId) {
    // LIMIT 1 stops the scan at the first match; the code below reads at most one row anyway,
    // since it only calls moveToFirst.
    final String _sql = "SELECT * FROM library_configurations WHERE libraryId = (?) LIMIT 1";
    // Takes a statement with one argument slot from Room's shared pool; it has to be given back
    // with release, which the finally block does after closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (libraryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, libraryId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal; the cursor
    // reads from the database until it is closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found by name once, before reading, so the order of columns in SELECT
      // * does not matter; a column missing from the table makes this throw instead of silently
      // reading the wrong column.
      final int _cursorIndexOfLibraryId = CursorUtil.getColumnIndexOrThrow(_cursor, "libraryId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDefaultLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultLocale");
      final int _cursorIndexOfLibraryImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "libraryImageUrl");
      final int _cursorIndexOfSupportEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "supportEmail");
      final int _cursorIndexOfSupportUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "supportUrl");
      final int _cursorIndexOfTwitterFeedId = CursorUtil.getColumnIndexOrThrow(_cursor, "twitterFeedId");
      final int _cursorIndexOfExternalLibraryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "externalLibraryIds");
      final int _cursorIndexOfUrlName = CursorUtil.getColumnIndexOrThrow(_cursor, "urlName");
      final int _cursorIndexOfReaktorId = CursorUtil.getColumnIndexOrThrow(_cursor, "reaktorId");
      final int _cursorIndexOfMaxLoanTimeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "maxLoanTimeUnit");
      final int _cursorIndexOfTitleImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "titleImageUrl");
      final int _cursorIndexOfReaktorServiceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "reaktorServiceUrl");
      final int _cursorIndexOfLibraryCatalogUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "libraryCatalogUrl");
      final int _cursorIndexOfAdobeVendorId = CursorUtil.getColumnIndexOrThrow(_cursor, "adobeVendorId");
      final int _cursorIndexOfCatalogName = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogName");
      final int _cursorIndexOfEulaVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "eulaVersion");
      final int _cursorIndexOfEulaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "eulaUrl");
      final int _cursorIndexOfDefaultAvailabilityFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultAvailabilityFilter");
      final int _cursorIndexOfMaxLoanTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "maxLoanTimes");
      final int _cursorIndexOfMaxLoanedDocuments = CursorUtil.getColumnIndexOrThrow(_cursor, "maxLoanedDocuments");
      final int _cursorIndexOfMaxHeldDocuments = CursorUtil.getColumnIndexOrThrow(_cursor, "maxHeldDocuments");
      final int _cursorIndexOfMaxPatronWishes = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPatronWishes");
      final int _cursorIndexOfPinRequiredForAuth = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinRequiredForAuth");
      final int _cursorIndexOfTrendingShelfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isTrendingShelfEnabled");
      final int _cursorIndexOfIsEbookTrendingShelfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEbookTrendingShelfEnabled");
      final int _cursorIndexOfIsAudioBookTrendingShelfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isAudioBookTrendingShelfEnabled");
      final int _cursorIndexOfIsNewsStand = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewsStand");
      final int _cursorIndexOfIsBiblioPlus = CursorUtil.getColumnIndexOrThrow(_cursor, "isBiblioPlus");
      final int _cursorIndexOfIsBiblioPlusDRM = CursorUtil.getColumnIndexOrThrow(_cursor, "isBiblioPlusDRM");
      final int _cursorIndexOfBiblioPlusLibraryId = CursorUtil.getColumnIndexOrThrow(_cursor, "biblioPlusLibraryId");
      final int _cursorIndexOfComicsPlusLibraryId = CursorUtil.getColumnIndexOrThrow(_cursor, "comicsPlusLibraryId");
      final int _cursorIndexOfNewsStandLibraryId = CursorUtil.getColumnIndexOrThrow(_cursor, "newsStandLibraryId");
      final int _cursorIndexOfIsComicsPlus = CursorUtil.getColumnIndexOrThrow(_cursor, "isComicsPlus");
      final int _cursorIndexOfIsKidsModeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isKidsModeEnabled");
      final int _cursorIndexOfIsKidsModeTileEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isKidsModeTileEnabled");
      final int _cursorIndexOfKidsModeComicsPlusLibraryId = CursorUtil.getColumnIndexOrThrow(_cursor, "kidsModeComicsPlusLibraryId");
      final int _cursorIndexOfProjectGutenbergEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isProjectGutenbergEnabled");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
      final int _cursorIndexOfBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "branchId");
      final int _cursorIndexOfReaktorBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "reaktorBranchId");
      final int _cursorIndexOfBranchName = CursorUtil.getColumnIndexOrThrow(_cursor, "branchName");
      final int _cursorIndexOfGeoshapeType = CursorUtil.getColumnIndexOrThrow(_cursor, "geoshapeType");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfSubdivision = CursorUtil.getColumnIndexOrThrow(_cursor, "subdivision");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
      final int _cursorIndexOfLine2 = CursorUtil.getColumnIndexOrThrow(_cursor, "line2");
      final int _cursorIndexOfLine1 = CursorUtil.getColumnIndexOrThrow(_cursor, "line1");
      final LibraryConfiguration _result;
      // moveToFirst is false for an empty result, and that case returns null rather than an empty
      // entity.
      if(_cursor.moveToFirst()) {
        final BranchesItem _tmpBranch;
        // A BranchesItem is built only if at least one branch column is non-NULL. Example:
        // branchId "B1" with the other two NULL gives a branch with branchId set and the other two
        // fields null; all three NULL gives a null branch.
        if (!(_cursor.isNull(_cursorIndexOfBranchId) && _cursor.isNull(_cursorIndexOfReaktorBranchId) && _cursor.isNull(_cursorIndexOfBranchName))) {
          _tmpBranch = new BranchesItem();
          final String _tmpBranchId;
          if (_cursor.isNull(_cursorIndexOfBranchId)) {
            _tmpBranchId = null;
          } else {
            _tmpBranchId = _cursor.getString(_cursorIndexOfBranchId);
          }
          _tmpBranch.setBranchId(_tmpBranchId);
          final String _tmpReaktorBranchId;
          if (_cursor.isNull(_cursorIndexOfReaktorBranchId)) {
            _tmpReaktorBranchId = null;
          } else {
            _tmpReaktorBranchId = _cursor.getString(_cursorIndexOfReaktorBranchId);
          }
          _tmpBranch.setReaktorBranchId(_tmpReaktorBranchId);
          final String _tmpBranchName;
          if (_cursor.isNull(_cursorIndexOfBranchName)) {
            _tmpBranchName = null;
          } else {
            _tmpBranchName = _cursor.getString(_cursorIndexOfBranchName);
          }
          _tmpBranch.setBranchName(_tmpBranchName);
        } else {
          _tmpBranch = null;
        }
        final Geofence _tmpGeofence;
        // Same all-NULL test for the geofence; inside, only geoshapeType is null-checked, while
        // latitude and longitude are read as primitive doubles.
        if (!(_cursor.isNull(_cursorIndexOfGeoshapeType) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
          _tmpGeofence = new Geofence();
          final String _tmpGeoshapeType;
          if (_cursor.isNull(_cursorIndexOfGeoshapeType)) {
            _tmpGeoshapeType = null;
          } else {
            _tmpGeoshapeType = _cursor.getString(_cursorIndexOfGeoshapeType);
          }
          _tmpGeofence.setGeoshapeType(_tmpGeoshapeType);
          final double _tmpLatitude;
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
          _tmpGeofence.setLatitude(_tmpLatitude);
          final double _tmpLongitude;
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
          _tmpGeofence.setLongitude(_tmpLongitude);
        } else {
          _tmpGeofence = null;
        }
        final LibraryAddress _tmpAddress;
        // Six-column all-NULL test for the address; if any one of them holds a value, all six are
        // read and passed to the constructor, with NULL columns becoming null arguments.
        if (!(_cursor.isNull(_cursorIndexOfSubdivision) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfCountryCode) && _cursor.isNull(_cursorIndexOfPostalCode) && _cursor.isNull(_cursorIndexOfLine2) && _cursor.isNull(_cursorIndexOfLine1))) {
          final String _tmpSubdivision;
          if (_cursor.isNull(_cursorIndexOfSubdivision)) {
            _tmpSubdivision = null;
          } else {
            _tmpSubdivision = _cursor.getString(_cursorIndexOfSubdivision);
          }
          final String _tmpCity;
          if (_cursor.isNull(_cursorIndexOfCity)) {
            _tmpCity = null;
          } else {
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
          }
          final String _tmpCountryCode;
          if (_cursor.isNull(_cursorIndexOfCountryCode)) {
            _tmpCountryCode = null;
          } else {
            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
          }
          final String _tmpPostalCode;
          if (_cursor.isNull(_cursorIndexOfPostalCode)) {
            _tmpPostalCode = null;
          } else {
            _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
          }
          final String _tmpLine2;
          if (_cursor.isNull(_cursorIndexOfLine2)) {
            _tmpLine2 = null;
          } else {
            _tmpLine2 = _cursor.getString(_cursorIndexOfLine2);
          }
          final String _tmpLine1;
          if (_cursor.isNull(_cursorIndexOfLine1)) {
            _tmpLine1 = null;
          } else {
            _tmpLine1 = _cursor.getString(_cursorIndexOfLine1);
          }
          // Argument order is subdivision, city, countryCode, postalCode, line2, line1, matching
          // the column reads above; since all six are strings, swapping two here would compile and
          // silently swap those fields.
          _tmpAddress = new LibraryAddress(_tmpSubdivision,_tmpCity,_tmpCountryCode,_tmpPostalCode,_tmpLine2,_tmpLine1);
        } else {
          _tmpAddress = null;
        }
        // The nested objects are decoded before the entity exists and attached only at the end
        // through setBranch, setGeofence and setAddress.
        _result = new LibraryConfiguration();
        final String _tmpLibraryId;
        // Every string column follows one pattern: NULL in the table becomes null in the entity,
        // and anything else is read as text.
        if (_cursor.isNull(_cursorIndexOfLibraryId)) {
          _tmpLibraryId = null;
        } else {
          _tmpLibraryId = _cursor.getString(_cursorIndexOfLibraryId);
        }
        _result.setLibraryId(_tmpLibraryId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpDefaultLocale;
        if (_cursor.isNull(_cursorIndexOfDefaultLocale)) {
          _tmpDefaultLocale = null;
        } else {
          _tmpDefaultLocale = _cursor.getString(_cursorIndexOfDefaultLocale);
        }
        _result.setDefaultLocale(_tmpDefaultLocale);
        final String _tmpLibraryImageUrl;
        if (_cursor.isNull(_cursorIndexOfLibraryImageUrl)) {
          _tmpLibraryImageUrl = null;
        } else {
          _tmpLibraryImageUrl = _cursor.getString(_cursorIndexOfLibraryImageUrl);
        }
        _result.setLibraryImageUrl(_tmpLibraryImageUrl);
        final String _tmpSupportEmail;
        if (_cursor.isNull(_cursorIndexOfSupportEmail)) {
          _tmpSupportEmail = null;
        } else {
          _tmpSupportEmail = _cursor.getString(_cursorIndexOfSupportEmail);
        }
        _result.setSupportEmail(_tmpSupportEmail);
        final String _tmpSupportUrl;
        if (_cursor.isNull(_cursorIndexOfSupportUrl)) {
          _tmpSupportUrl = null;
        } else {
          _tmpSupportUrl = _cursor.getString(_cursorIndexOfSupportUrl);
        }
        _result.setSupportUrl(_tmpSupportUrl);
        final String _tmpTwitterFeedId;
        if (_cursor.isNull(_cursorIndexOfTwitterFeedId)) {
          _tmpTwitterFeedId = null;
        } else {
          _tmpTwitterFeedId = _cursor.getString(_cursorIndexOfTwitterFeedId);
        }
        _result.setTwitterFeedId(_tmpTwitterFeedId);
        final String _tmpExternalLibraryIds;
        if (_cursor.isNull(_cursorIndexOfExternalLibraryIds)) {
          _tmpExternalLibraryIds = null;
        } else {
          _tmpExternalLibraryIds = _cursor.getString(_cursorIndexOfExternalLibraryIds);
        }
        _result.setExternalLibraryIds(_tmpExternalLibraryIds);
        final String _tmpUrlName;
        if (_cursor.isNull(_cursorIndexOfUrlName)) {
          _tmpUrlName = null;
        } else {
          _tmpUrlName = _cursor.getString(_cursorIndexOfUrlName);
        }
        _result.setUrlName(_tmpUrlName);
        final String _tmpReaktorId;
        if (_cursor.isNull(_cursorIndexOfReaktorId)) {
          _tmpReaktorId = null;
        } else {
          _tmpReaktorId = _cursor.getString(_cursorIndexOfReaktorId);
        }
        _result.setReaktorId(_tmpReaktorId);
        final String _tmpMaxLoanTimeUnit;
        if (_cursor.isNull(_cursorIndexOfMaxLoanTimeUnit)) {
          _tmpMaxLoanTimeUnit = null;
        } else {
          _tmpMaxLoanTimeUnit = _cursor.getString(_cursorIndexOfMaxLoanTimeUnit);
        }
        _result.setMaxLoanTimeUnit(_tmpMaxLoanTimeUnit);
        final String _tmpTitleImageUrl;
        if (_cursor.isNull(_cursorIndexOfTitleImageUrl)) {
          _tmpTitleImageUrl = null;
        } else {
          _tmpTitleImageUrl = _cursor.getString(_cursorIndexOfTitleImageUrl);
        }
        _result.setTitleImageUrl(_tmpTitleImageUrl);
        final String _tmpReaktorServiceUrl;
        if (_cursor.isNull(_cursorIndexOfReaktorServiceUrl)) {
          _tmpReaktorServiceUrl = null;
        } else {
          _tmpReaktorServiceUrl = _cursor.getString(_cursorIndexOfReaktorServiceUrl);
        }
        _result.setReaktorServiceUrl(_tmpReaktorServiceUrl);
        final String _tmpLibraryCatalogUrl;
        if (_cursor.isNull(_cursorIndexOfLibraryCatalogUrl)) {
          _tmpLibraryCatalogUrl = null;
        } else {
          _tmpLibraryCatalogUrl = _cursor.getString(_cursorIndexOfLibraryCatalogUrl);
        }
        _result.setLibraryCatalogUrl(_tmpLibraryCatalogUrl);
        final String _tmpAdobeVendorId;
        if (_cursor.isNull(_cursorIndexOfAdobeVendorId)) {
          _tmpAdobeVendorId = null;
        } else {
          _tmpAdobeVendorId = _cursor.getString(_cursorIndexOfAdobeVendorId);
        }
        _result.setAdobeVendorId(_tmpAdobeVendorId);
        final String _tmpCatalogName;
        if (_cursor.isNull(_cursorIndexOfCatalogName)) {
          _tmpCatalogName = null;
        } else {
          _tmpCatalogName = _cursor.getString(_cursorIndexOfCatalogName);
        }
        _result.setCatalogName(_tmpCatalogName);
        final String _tmpEulaVersion;
        if (_cursor.isNull(_cursorIndexOfEulaVersion)) {
          _tmpEulaVersion = null;
        } else {
          _tmpEulaVersion = _cursor.getString(_cursorIndexOfEulaVersion);
        }
        _result.setEulaVersion(_tmpEulaVersion);
        final String _tmpEulaUrl;
        if (_cursor.isNull(_cursorIndexOfEulaUrl)) {
          _tmpEulaUrl = null;
        } else {
          _tmpEulaUrl = _cursor.getString(_cursorIndexOfEulaUrl);
        }
        _result.setEulaUrl(_tmpEulaUrl);
        final String _tmpDefaultAvailabilityFilter;
        if (_cursor.isNull(_cursorIndexOfDefaultAvailabilityFilter)) {
          _tmpDefaultAvailabilityFilter = null;
        } else {
          _tmpDefaultAvailabilityFilter = _cursor.getString(_cursorIndexOfDefaultAvailabilityFilter);
        }
        _result.setDefaultAvailabilityFilter(_tmpDefaultAvailabilityFilter);
        // Limits are read with getInt and no NULL check, which matches the writer, since it never
        // stores NULL in these columns.
        final int _tmpMaxLoanTimes;
        _tmpMaxLoanTimes = _cursor.getInt(_cursorIndexOfMaxLoanTimes);
        _result.setMaxLoanTimes(_tmpMaxLoanTimes);
        final int _tmpMaxLoanedDocuments;
        _tmpMaxLoanedDocuments = _cursor.getInt(_cursorIndexOfMaxLoanedDocuments);
        _result.setMaxLoanedDocuments(_tmpMaxLoanedDocuments);
        final int _tmpMaxHeldDocuments;
        _tmpMaxHeldDocuments = _cursor.getInt(_cursorIndexOfMaxHeldDocuments);
        _result.setMaxHeldDocuments(_tmpMaxHeldDocuments);
        final int _tmpMaxPatronWishes;
        _tmpMaxPatronWishes = _cursor.getInt(_cursorIndexOfMaxPatronWishes);
        _result.setMaxPatronWishes(_tmpMaxPatronWishes);
        // Flags come back as non-zero equals true, so 1 reads as true and 0 as false, mirroring
        // the 1/0 written by the insertion adapter.
        final boolean _tmpIsPinRequiredForAuth;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPinRequiredForAuth);
        _tmpIsPinRequiredForAuth = _tmp != 0;
        _result.setPinRequiredForAuth(_tmpIsPinRequiredForAuth);
        final boolean _tmpIsTrendingShelfEnabled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfTrendingShelfEnabled);
        _tmpIsTrendingShelfEnabled = _tmp_1 != 0;
        _result.setTrendingShelfEnabled(_tmpIsTrendingShelfEnabled);
        final boolean _tmpIsEbookTrendingShelfEnabled;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsEbookTrendingShelfEnabled);
        _tmpIsEbookTrendingShelfEnabled = _tmp_2 != 0;
        _result.setEbookTrendingShelfEnabled(_tmpIsEbookTrendingShelfEnabled);
        final boolean _tmpIsAudioBookTrendingShelfEnabled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsAudioBookTrendingShelfEnabled);
        _tmpIsAudioBookTrendingShelfEnabled = _tmp_3 != 0;
        _result.setAudioBookTrendingShelfEnabled(_tmpIsAudioBookTrendingShelfEnabled);
        final boolean _tmpIsNewsStand;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsNewsStand);
        _tmpIsNewsStand = _tmp_4 != 0;
        _result.setNewsStand(_tmpIsNewsStand);
        final boolean _tmpIsBiblioPlus;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsBiblioPlus);
        _tmpIsBiblioPlus = _tmp_5 != 0;
        _result.setBiblioPlus(_tmpIsBiblioPlus);
        final boolean _tmpIsBiblioPlusDRM;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsBiblioPlusDRM);
        _tmpIsBiblioPlusDRM = _tmp_6 != 0;
        _result.setBiblioPlusDRM(_tmpIsBiblioPlusDRM);
        final int _tmpBiblioPlusLibraryId;
        _tmpBiblioPlusLibraryId = _cursor.getInt(_cursorIndexOfBiblioPlusLibraryId);
        _result.setBiblioPlusLibraryId(_tmpBiblioPlusLibraryId);
        final int _tmpComicsPlusLibraryId;
        _tmpComicsPlusLibraryId = _cursor.getInt(_cursorIndexOfComicsPlusLibraryId);
        _result.setComicsPlusLibraryId(_tmpComicsPlusLibraryId);
        final int _tmpNewsStandLibraryId;
        _tmpNewsStandLibraryId = _cursor.getInt(_cursorIndexOfNewsStandLibraryId);
        _result.setNewsStandLibraryId(_tmpNewsStandLibraryId);
        final boolean _tmpIsComicsPlus;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsComicsPlus);
        _tmpIsComicsPlus = _tmp_7 != 0;
        _result.setComicsPlus(_tmpIsComicsPlus);
        final boolean _tmpIsKidsModeEnabled;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsKidsModeEnabled);
        _tmpIsKidsModeEnabled = _tmp_8 != 0;
        // The two kids-mode flags are handed to the entity's isKidsModeEnabled and
        // isKidsModeTileEnabled methods that take a boolean; renaming those entity methods means
        // changing these calls in all three readers.
        _result.isKidsModeEnabled(_tmpIsKidsModeEnabled);
        final boolean _tmpIsKidsModeTileEnabled;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsKidsModeTileEnabled);
        _tmpIsKidsModeTileEnabled = _tmp_9 != 0;
        _result.isKidsModeTileEnabled(_tmpIsKidsModeTileEnabled);
        final int _tmpKidsModeComicsPlusLibraryId;
        _tmpKidsModeComicsPlusLibraryId = _cursor.getInt(_cursorIndexOfKidsModeComicsPlusLibraryId);
        _result.setKidsModeComicsPlusLibraryId(_tmpKidsModeComicsPlusLibraryId);
        final boolean _tmpIsProjectGutenbergEnabled;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfProjectGutenbergEnabled);
        _tmpIsProjectGutenbergEnabled = _tmp_10 != 0;
        _result.setIsProjectGutenbergEnabled(_tmpIsProjectGutenbergEnabled);
        // lastUpdated is read as a nullable Long so NULL stays distinct from 0, then converted by
        // DateTypeConverter.toDate, the reverse of the toLong call used when writing.
        final Long _tmp_11;
        if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getLong(_cursorIndexOfLastUpdated);
        }
        final DateTime _tmpLastUpdated;
        _tmpLastUpdated = DateTypeConverter.toDate(_tmp_11);
        _result.setLastUpdated(_tmpLastUpdated);
        _result.setBranch(_tmpBranch);
        _result.setGeofence(_tmpGeofence);
        _result.setAddress(_tmpAddress);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, so nothing still reads
      // through a released statement; both steps run even when decoding throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same lookup and decoding as getLibraryConfiguration, keyed on reaktorId instead. Nothing in
   * this query makes reaktorId unique, and without ORDER BY, LIMIT 1 returns one of several
   * matching rows with no defined choice between them.
   */
  @Override
  public LibraryConfiguration getLibraryConfigurationByReaktorId(final String reaktorId) {
    final String _sql = "SELECT * FROM library_configurations WHERE reaktorId = (?) LIMIT 1";
    // A fresh pooled statement for this call; its single slot takes the reaktorId, and a null id
    // is bound as NULL, which matches no row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (reaktorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reaktorId);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor and its column positions belong to this call alone; nothing is cached between
    // calls, so each lookup re-resolves the columns by name.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLibraryId = CursorUtil.getColumnIndexOrThrow(_cursor, "libraryId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDefaultLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultLocale");
      final int _cursorIndexOfLibraryImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "libraryImageUrl");
      final int _cursorIndexOfSupportEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "supportEmail");
      final int _cursorIndexOfSupportUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "supportUrl");
      final int _cursorIndexOfTwitterFeedId = CursorUtil.getColumnIndexOrThrow(_cursor, "twitterFeedId");
      final int _cursorIndexOfExternalLibraryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "externalLibraryIds");
      final int _cursorIndexOfUrlName = CursorUtil.getColumnIndexOrThrow(_cursor, "urlName");
      final int _cursorIndexOfReaktorId = CursorUtil.getColumnIndexOrThrow(_cursor, "reaktorId");
      final int _cursorIndexOfMaxLoanTimeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "maxLoanTimeUnit");
      final int _cursorIndexOfTitleImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "titleImageUrl");
      final int _cursorIndexOfReaktorServiceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "reaktorServiceUrl");
      final int _cursorIndexOfLibraryCatalogUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "libraryCatalogUrl");
      final int _cursorIndexOfAdobeVendorId = CursorUtil.getColumnIndexOrThrow(_cursor, "adobeVendorId");
      final int _cursorIndexOfCatalogName = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogName");
      final int _cursorIndexOfEulaVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "eulaVersion");
      final int _cursorIndexOfEulaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "eulaUrl");
      final int _cursorIndexOfDefaultAvailabilityFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultAvailabilityFilter");
      final int _cursorIndexOfMaxLoanTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "maxLoanTimes");
      final int _cursorIndexOfMaxLoanedDocuments = CursorUtil.getColumnIndexOrThrow(_cursor, "maxLoanedDocuments");
      final int _cursorIndexOfMaxHeldDocuments = CursorUtil.getColumnIndexOrThrow(_cursor, "maxHeldDocuments");
      final int _cursorIndexOfMaxPatronWishes = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPatronWishes");
      final int _cursorIndexOfPinRequiredForAuth = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinRequiredForAuth");
      final int _cursorIndexOfTrendingShelfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isTrendingShelfEnabled");
      final int _cursorIndexOfIsEbookTrendingShelfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEbookTrendingShelfEnabled");
      final int _cursorIndexOfIsAudioBookTrendingShelfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isAudioBookTrendingShelfEnabled");
      final int _cursorIndexOfIsNewsStand = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewsStand");
      final int _cursorIndexOfIsBiblioPlus = CursorUtil.getColumnIndexOrThrow(_cursor, "isBiblioPlus");
      final int _cursorIndexOfIsBiblioPlusDRM = CursorUtil.getColumnIndexOrThrow(_cursor, "isBiblioPlusDRM");
      final int _cursorIndexOfBiblioPlusLibraryId = CursorUtil.getColumnIndexOrThrow(_cursor, "biblioPlusLibraryId");
      final int _cursorIndexOfComicsPlusLibraryId = CursorUtil.getColumnIndexOrThrow(_cursor, "comicsPlusLibraryId");
      final int _cursorIndexOfNewsStandLibraryId = CursorUtil.getColumnIndexOrThrow(_cursor, "newsStandLibraryId");
      final int _cursorIndexOfIsComicsPlus = CursorUtil.getColumnIndexOrThrow(_cursor, "isComicsPlus");
      final int _cursorIndexOfIsKidsModeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isKidsModeEnabled");
      final int _cursorIndexOfIsKidsModeTileEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isKidsModeTileEnabled");
      final int _cursorIndexOfKidsModeComicsPlusLibraryId = CursorUtil.getColumnIndexOrThrow(_cursor, "kidsModeComicsPlusLibraryId");
      final int _cursorIndexOfProjectGutenbergEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isProjectGutenbergEnabled");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
      final int _cursorIndexOfBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "branchId");
      final int _cursorIndexOfReaktorBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "reaktorBranchId");
      final int _cursorIndexOfBranchName = CursorUtil.getColumnIndexOrThrow(_cursor, "branchName");
      final int _cursorIndexOfGeoshapeType = CursorUtil.getColumnIndexOrThrow(_cursor, "geoshapeType");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfSubdivision = CursorUtil.getColumnIndexOrThrow(_cursor, "subdivision");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
      final int _cursorIndexOfLine2 = CursorUtil.getColumnIndexOrThrow(_cursor, "line2");
      final int _cursorIndexOfLine1 = CursorUtil.getColumnIndexOrThrow(_cursor, "line1");
      final LibraryConfiguration _result;
      // An empty result returns null, as in the libraryId lookup, so callers have to handle a null
      // entity.
      if(_cursor.moveToFirst()) {
        final BranchesItem _tmpBranch;
        // Branch, geofence and address follow the same all-NULL rules as the libraryId lookup: any
        // non-NULL column in a group produces an object for that group.
        if (!(_cursor.isNull(_cursorIndexOfBranchId) && _cursor.isNull(_cursorIndexOfReaktorBranchId) && _cursor.isNull(_cursorIndexOfBranchName))) {
          _tmpBranch = new BranchesItem();
          final String _tmpBranchId;
          if (_cursor.isNull(_cursorIndexOfBranchId)) {
            _tmpBranchId = null;
          } else {
            _tmpBranchId = _cursor.getString(_cursorIndexOfBranchId);
          }
          _tmpBranch.setBranchId(_tmpBranchId);
          final String _tmpReaktorBranchId;
          if (_cursor.isNull(_cursorIndexOfReaktorBranchId)) {
            _tmpReaktorBranchId = null;
          } else {
            _tmpReaktorBranchId = _cursor.getString(_cursorIndexOfReaktorBranchId);
          }
          _tmpBranch.setReaktorBranchId(_tmpReaktorBranchId);
          final String _tmpBranchName;
          if (_cursor.isNull(_cursorIndexOfBranchName)) {
            _tmpBranchName = null;
          } else {
            _tmpBranchName = _cursor.getString(_cursorIndexOfBranchName);
          }
          _tmpBranch.setBranchName(_tmpBranchName);
        } else {
          _tmpBranch = null;
        }
        final Geofence _tmpGeofence;
        // Stored coordinates of 0.0 are numbers, not NULL, so they count as present and produce a
        // Geofence here.
        if (!(_cursor.isNull(_cursorIndexOfGeoshapeType) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
          _tmpGeofence = new Geofence();
          final String _tmpGeoshapeType;
          if (_cursor.isNull(_cursorIndexOfGeoshapeType)) {
            _tmpGeoshapeType = null;
          } else {
            _tmpGeoshapeType = _cursor.getString(_cursorIndexOfGeoshapeType);
          }
          _tmpGeofence.setGeoshapeType(_tmpGeoshapeType);
          final double _tmpLatitude;
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
          _tmpGeofence.setLatitude(_tmpLatitude);
          final double _tmpLongitude;
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
          _tmpGeofence.setLongitude(_tmpLongitude);
        } else {
          _tmpGeofence = null;
        }
        final LibraryAddress _tmpAddress;
        if (!(_cursor.isNull(_cursorIndexOfSubdivision) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfCountryCode) && _cursor.isNull(_cursorIndexOfPostalCode) && _cursor.isNull(_cursorIndexOfLine2) && _cursor.isNull(_cursorIndexOfLine1))) {
          final String _tmpSubdivision;
          if (_cursor.isNull(_cursorIndexOfSubdivision)) {
            _tmpSubdivision = null;
          } else {
            _tmpSubdivision = _cursor.getString(_cursorIndexOfSubdivision);
          }
          final String _tmpCity;
          if (_cursor.isNull(_cursorIndexOfCity)) {
            _tmpCity = null;
          } else {
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
          }
          final String _tmpCountryCode;
          if (_cursor.isNull(_cursorIndexOfCountryCode)) {
            _tmpCountryCode = null;
          } else {
            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
          }
          final String _tmpPostalCode;
          if (_cursor.isNull(_cursorIndexOfPostalCode)) {
            _tmpPostalCode = null;
          } else {
            _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
          }
          final String _tmpLine2;
          if (_cursor.isNull(_cursorIndexOfLine2)) {
            _tmpLine2 = null;
          } else {
            _tmpLine2 = _cursor.getString(_cursorIndexOfLine2);
          }
          final String _tmpLine1;
          if (_cursor.isNull(_cursorIndexOfLine1)) {
            _tmpLine1 = null;
          } else {
            _tmpLine1 = _cursor.getString(_cursorIndexOfLine1);
          }
          // Same constructor argument order as in the libraryId lookup; the two readers must be
          // kept in step when the address type changes.
          _tmpAddress = new LibraryAddress(_tmpSubdivision,_tmpCity,_tmpCountryCode,_tmpPostalCode,_tmpLine2,_tmpLine1);
        } else {
          _tmpAddress = null;
        }
        // The entity is filled field by field through setters after the nested groups have been
        // decoded.
        _result = new LibraryConfiguration();
        final String _tmpLibraryId;
        if (_cursor.isNull(_cursorIndexOfLibraryId)) {
          _tmpLibraryId = null;
        } else {
          _tmpLibraryId = _cursor.getString(_cursorIndexOfLibraryId);
        }
        _result.setLibraryId(_tmpLibraryId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpDefaultLocale;
        if (_cursor.isNull(_cursorIndexOfDefaultLocale)) {
          _tmpDefaultLocale = null;
        } else {
          _tmpDefaultLocale = _cursor.getString(_cursorIndexOfDefaultLocale);
        }
        _result.setDefaultLocale(_tmpDefaultLocale);
        final String _tmpLibraryImageUrl;
        if (_cursor.isNull(_cursorIndexOfLibraryImageUrl)) {
          _tmpLibraryImageUrl = null;
        } else {
          _tmpLibraryImageUrl = _cursor.getString(_cursorIndexOfLibraryImageUrl);
        }
        _result.setLibraryImageUrl(_tmpLibraryImageUrl);
        final String _tmpSupportEmail;
        if (_cursor.isNull(_cursorIndexOfSupportEmail)) {
          _tmpSupportEmail = null;
        } else {
          _tmpSupportEmail = _cursor.getString(_cursorIndexOfSupportEmail);
        }
        _result.setSupportEmail(_tmpSupportEmail);
        final String _tmpSupportUrl;
        if (_cursor.isNull(_cursorIndexOfSupportUrl)) {
          _tmpSupportUrl = null;
        } else {
          _tmpSupportUrl = _cursor.getString(_cursorIndexOfSupportUrl);
        }
        _result.setSupportUrl(_tmpSupportUrl);
        final String _tmpTwitterFeedId;
        if (_cursor.isNull(_cursorIndexOfTwitterFeedId)) {
          _tmpTwitterFeedId = null;
        } else {
          _tmpTwitterFeedId = _cursor.getString(_cursorIndexOfTwitterFeedId);
        }
        _result.setTwitterFeedId(_tmpTwitterFeedId);
        final String _tmpExternalLibraryIds;
        if (_cursor.isNull(_cursorIndexOfExternalLibraryIds)) {
          _tmpExternalLibraryIds = null;
        } else {
          _tmpExternalLibraryIds = _cursor.getString(_cursorIndexOfExternalLibraryIds);
        }
        _result.setExternalLibraryIds(_tmpExternalLibraryIds);
        final String _tmpUrlName;
        if (_cursor.isNull(_cursorIndexOfUrlName)) {
          _tmpUrlName = null;
        } else {
          _tmpUrlName = _cursor.getString(_cursorIndexOfUrlName);
        }
        _result.setUrlName(_tmpUrlName);
        final String _tmpReaktorId;
        if (_cursor.isNull(_cursorIndexOfReaktorId)) {
          _tmpReaktorId = null;
        } else {
          _tmpReaktorId = _cursor.getString(_cursorIndexOfReaktorId);
        }
        _result.setReaktorId(_tmpReaktorId);
        final String _tmpMaxLoanTimeUnit;
        if (_cursor.isNull(_cursorIndexOfMaxLoanTimeUnit)) {
          _tmpMaxLoanTimeUnit = null;
        } else {
          _tmpMaxLoanTimeUnit = _cursor.getString(_cursorIndexOfMaxLoanTimeUnit);
        }
        _result.setMaxLoanTimeUnit(_tmpMaxLoanTimeUnit);
        final String _tmpTitleImageUrl;
        if (_cursor.isNull(_cursorIndexOfTitleImageUrl)) {
          _tmpTitleImageUrl = null;
        } else {
          _tmpTitleImageUrl = _cursor.getString(_cursorIndexOfTitleImageUrl);
        }
        _result.setTitleImageUrl(_tmpTitleImageUrl);
        final String _tmpReaktorServiceUrl;
        if (_cursor.isNull(_cursorIndexOfReaktorServiceUrl)) {
          _tmpReaktorServiceUrl = null;
        } else {
          _tmpReaktorServiceUrl = _cursor.getString(_cursorIndexOfReaktorServiceUrl);
        }
        _result.setReaktorServiceUrl(_tmpReaktorServiceUrl);
        final String _tmpLibraryCatalogUrl;
        if (_cursor.isNull(_cursorIndexOfLibraryCatalogUrl)) {
          _tmpLibraryCatalogUrl = null;
        } else {
          _tmpLibraryCatalogUrl = _cursor.getString(_cursorIndexOfLibraryCatalogUrl);
        }
        _result.setLibraryCatalogUrl(_tmpLibraryCatalogUrl);
        final String _tmpAdobeVendorId;
        if (_cursor.isNull(_cursorIndexOfAdobeVendorId)) {
          _tmpAdobeVendorId = null;
        } else {
          _tmpAdobeVendorId = _cursor.getString(_cursorIndexOfAdobeVendorId);
        }
        _result.setAdobeVendorId(_tmpAdobeVendorId);
        final String _tmpCatalogName;
        if (_cursor.isNull(_cursorIndexOfCatalogName)) {
          _tmpCatalogName = null;
        } else {
          _tmpCatalogName = _cursor.getString(_cursorIndexOfCatalogName);
        }
        _result.setCatalogName(_tmpCatalogName);
        final String _tmpEulaVersion;
        if (_cursor.isNull(_cursorIndexOfEulaVersion)) {
          _tmpEulaVersion = null;
        } else {
          _tmpEulaVersion = _cursor.getString(_cursorIndexOfEulaVersion);
        }
        _result.setEulaVersion(_tmpEulaVersion);
        final String _tmpEulaUrl;
        if (_cursor.isNull(_cursorIndexOfEulaUrl)) {
          _tmpEulaUrl = null;
        } else {
          _tmpEulaUrl = _cursor.getString(_cursorIndexOfEulaUrl);
        }
        _result.setEulaUrl(_tmpEulaUrl);
        final String _tmpDefaultAvailabilityFilter;
        if (_cursor.isNull(_cursorIndexOfDefaultAvailabilityFilter)) {
          _tmpDefaultAvailabilityFilter = null;
        } else {
          _tmpDefaultAvailabilityFilter = _cursor.getString(_cursorIndexOfDefaultAvailabilityFilter);
        }
        _result.setDefaultAvailabilityFilter(_tmpDefaultAvailabilityFilter);
        // Ints and flags are decoded exactly as in the libraryId lookup: getInt for limits and
        // ids, non-zero equals true for flags.
        final int _tmpMaxLoanTimes;
        _tmpMaxLoanTimes = _cursor.getInt(_cursorIndexOfMaxLoanTimes);
        _result.setMaxLoanTimes(_tmpMaxLoanTimes);
        final int _tmpMaxLoanedDocuments;
        _tmpMaxLoanedDocuments = _cursor.getInt(_cursorIndexOfMaxLoanedDocuments);
        _result.setMaxLoanedDocuments(_tmpMaxLoanedDocuments);
        final int _tmpMaxHeldDocuments;
        _tmpMaxHeldDocuments = _cursor.getInt(_cursorIndexOfMaxHeldDocuments);
        _result.setMaxHeldDocuments(_tmpMaxHeldDocuments);
        final int _tmpMaxPatronWishes;
        _tmpMaxPatronWishes = _cursor.getInt(_cursorIndexOfMaxPatronWishes);
        _result.setMaxPatronWishes(_tmpMaxPatronWishes);
        final boolean _tmpIsPinRequiredForAuth;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPinRequiredForAuth);
        _tmpIsPinRequiredForAuth = _tmp != 0;
        _result.setPinRequiredForAuth(_tmpIsPinRequiredForAuth);
        final boolean _tmpIsTrendingShelfEnabled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfTrendingShelfEnabled);
        _tmpIsTrendingShelfEnabled = _tmp_1 != 0;
        _result.setTrendingShelfEnabled(_tmpIsTrendingShelfEnabled);
        final boolean _tmpIsEbookTrendingShelfEnabled;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsEbookTrendingShelfEnabled);
        _tmpIsEbookTrendingShelfEnabled = _tmp_2 != 0;
        _result.setEbookTrendingShelfEnabled(_tmpIsEbookTrendingShelfEnabled);
        final boolean _tmpIsAudioBookTrendingShelfEnabled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsAudioBookTrendingShelfEnabled);
        _tmpIsAudioBookTrendingShelfEnabled = _tmp_3 != 0;
        _result.setAudioBookTrendingShelfEnabled(_tmpIsAudioBookTrendingShelfEnabled);
        final boolean _tmpIsNewsStand;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsNewsStand);
        _tmpIsNewsStand = _tmp_4 != 0;
        _result.setNewsStand(_tmpIsNewsStand);
        final boolean _tmpIsBiblioPlus;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsBiblioPlus);
        _tmpIsBiblioPlus = _tmp_5 != 0;
        _result.setBiblioPlus(_tmpIsBiblioPlus);
        final boolean _tmpIsBiblioPlusDRM;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsBiblioPlusDRM);
        _tmpIsBiblioPlusDRM = _tmp_6 != 0;
        _result.setBiblioPlusDRM(_tmpIsBiblioPlusDRM);
        final int _tmpBiblioPlusLibraryId;
        _tmpBiblioPlusLibraryId = _cursor.getInt(_cursorIndexOfBiblioPlusLibraryId);
        _result.setBiblioPlusLibraryId(_tmpBiblioPlusLibraryId);
        final int _tmpComicsPlusLibraryId;
        _tmpComicsPlusLibraryId = _cursor.getInt(_cursorIndexOfComicsPlusLibraryId);
        _result.setComicsPlusLibraryId(_tmpComicsPlusLibraryId);
        final int _tmpNewsStandLibraryId;
        _tmpNewsStandLibraryId = _cursor.getInt(_cursorIndexOfNewsStandLibraryId);
        _result.setNewsStandLibraryId(_tmpNewsStandLibraryId);
        final boolean _tmpIsComicsPlus;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsComicsPlus);
        _tmpIsComicsPlus = _tmp_7 != 0;
        _result.setComicsPlus(_tmpIsComicsPlus);
        final boolean _tmpIsKidsModeEnabled;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsKidsModeEnabled);
        _tmpIsKidsModeEnabled = _tmp_8 != 0;
        _result.isKidsModeEnabled(_tmpIsKidsModeEnabled);
        final boolean _tmpIsKidsModeTileEnabled;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsKidsModeTileEnabled);
        _tmpIsKidsModeTileEnabled = _tmp_9 != 0;
        _result.isKidsModeTileEnabled(_tmpIsKidsModeTileEnabled);
        final int _tmpKidsModeComicsPlusLibraryId;
        _tmpKidsModeComicsPlusLibraryId = _cursor.getInt(_cursorIndexOfKidsModeComicsPlusLibraryId);
        _result.setKidsModeComicsPlusLibraryId(_tmpKidsModeComicsPlusLibraryId);
        final boolean _tmpIsProjectGutenbergEnabled;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfProjectGutenbergEnabled);
        _tmpIsProjectGutenbergEnabled = _tmp_10 != 0;
        _result.setIsProjectGutenbergEnabled(_tmpIsProjectGutenbergEnabled);
        // NULL lastUpdated stays null through DateTypeConverter.toDate, the same as in the other
        // readers.
        final Long _tmp_11;
        if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getLong(_cursorIndexOfLastUpdated);
        }
        final DateTime _tmpLastUpdated;
        _tmpLastUpdated = DateTypeConverter.toDate(_tmp_11);
        _result.setLastUpdated(_tmpLastUpdated);
        _result.setBranch(_tmpBranch);
        _result.setGeofence(_tmpGeofence);
        _result.setAddress(_tmpAddress);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Released in finally, in the same order as the other lookup, so an exception while decoding
      // still returns the statement to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads every row whose libraryId is in the given list. The result holds one entity per matching
   * row, in the order the database returns them, which need not follow the input order; ids with
   * no row are simply absent, and a repeated id matches its row only once, because IN tests
   * membership.
   */
  @Override
  public List<LibraryConfiguration> getLibraryConfigurations(final List<String> libraries) {
    // The SQL is built on each call because the number of placeholders depends on the size of the
    // list.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM library_configurations WHERE libraryId IN (");
    // A null list throws NullPointerException here, before any database work is done.
    final int _inputSize = libraries.size();
    // Appends one question mark per element, separated by commas. Example: three ids give IN
    // (?,?,?); an empty list gives IN (), which SQLite accepts and which matches no row, so the
    // method returns an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size, so the pooled statement has exactly as many slots
    // as the SQL has placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds ids in list order starting at position 1, so element i lands on placeholder i + 1; a
    // null element becomes NULL and matches no row.
    for (String _item : libraries) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    // One cursor covers all matching rows; it stays open until the finally block, after the whole
    // list has been built.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLibraryId = CursorUtil.getColumnIndexOrThrow(_cursor, "libraryId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDefaultLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultLocale");
      final int _cursorIndexOfLibraryImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "libraryImageUrl");
      final int _cursorIndexOfSupportEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "supportEmail");
      final int _cursorIndexOfSupportUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "supportUrl");
      final int _cursorIndexOfTwitterFeedId = CursorUtil.getColumnIndexOrThrow(_cursor, "twitterFeedId");
      final int _cursorIndexOfExternalLibraryIds = CursorUtil.getColumnIndexOrThrow(_cursor, "externalLibraryIds");
      final int _cursorIndexOfUrlName = CursorUtil.getColumnIndexOrThrow(_cursor, "urlName");
      final int _cursorIndexOfReaktorId = CursorUtil.getColumnIndexOrThrow(_cursor, "reaktorId");
      final int _cursorIndexOfMaxLoanTimeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "maxLoanTimeUnit");
      final int _cursorIndexOfTitleImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "titleImageUrl");
      final int _cursorIndexOfReaktorServiceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "reaktorServiceUrl");
      final int _cursorIndexOfLibraryCatalogUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "libraryCatalogUrl");
      final int _cursorIndexOfAdobeVendorId = CursorUtil.getColumnIndexOrThrow(_cursor, "adobeVendorId");
      final int _cursorIndexOfCatalogName = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogName");
      final int _cursorIndexOfEulaVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "eulaVersion");
      final int _cursorIndexOfEulaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "eulaUrl");
      final int _cursorIndexOfDefaultAvailabilityFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultAvailabilityFilter");
      final int _cursorIndexOfMaxLoanTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "maxLoanTimes");
      final int _cursorIndexOfMaxLoanedDocuments = CursorUtil.getColumnIndexOrThrow(_cursor, "maxLoanedDocuments");
      final int _cursorIndexOfMaxHeldDocuments = CursorUtil.getColumnIndexOrThrow(_cursor, "maxHeldDocuments");
      final int _cursorIndexOfMaxPatronWishes = CursorUtil.getColumnIndexOrThrow(_cursor, "maxPatronWishes");
      final int _cursorIndexOfPinRequiredForAuth = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinRequiredForAuth");
      final int _cursorIndexOfTrendingShelfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isTrendingShelfEnabled");
      final int _cursorIndexOfIsEbookTrendingShelfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEbookTrendingShelfEnabled");
      final int _cursorIndexOfIsAudioBookTrendingShelfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isAudioBookTrendingShelfEnabled");
      final int _cursorIndexOfIsNewsStand = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewsStand");
      final int _cursorIndexOfIsBiblioPlus = CursorUtil.getColumnIndexOrThrow(_cursor, "isBiblioPlus");
      final int _cursorIndexOfIsBiblioPlusDRM = CursorUtil.getColumnIndexOrThrow(_cursor, "isBiblioPlusDRM");
      final int _cursorIndexOfBiblioPlusLibraryId = CursorUtil.getColumnIndexOrThrow(_cursor, "biblioPlusLibraryId");
      final int _cursorIndexOfComicsPlusLibraryId = CursorUtil.getColumnIndexOrThrow(_cursor, "comicsPlusLibraryId");
      final int _cursorIndexOfNewsStandLibraryId = CursorUtil.getColumnIndexOrThrow(_cursor, "newsStandLibraryId");
      final int _cursorIndexOfIsComicsPlus = CursorUtil.getColumnIndexOrThrow(_cursor, "isComicsPlus");
      final int _cursorIndexOfIsKidsModeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isKidsModeEnabled");
      final int _cursorIndexOfIsKidsModeTileEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isKidsModeTileEnabled");
      final int _cursorIndexOfKidsModeComicsPlusLibraryId = CursorUtil.getColumnIndexOrThrow(_cursor, "kidsModeComicsPlusLibraryId");
      final int _cursorIndexOfProjectGutenbergEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isProjectGutenbergEnabled");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
      final int _cursorIndexOfBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "branchId");
      final int _cursorIndexOfReaktorBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "reaktorBranchId");
      final int _cursorIndexOfBranchName = CursorUtil.getColumnIndexOrThrow(_cursor, "branchName");
      final int _cursorIndexOfGeoshapeType = CursorUtil.getColumnIndexOrThrow(_cursor, "geoshapeType");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfSubdivision = CursorUtil.getColumnIndexOrThrow(_cursor, "subdivision");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
      final int _cursorIndexOfLine2 = CursorUtil.getColumnIndexOrThrow(_cursor, "line2");
      final int _cursorIndexOfLine1 = CursorUtil.getColumnIndexOrThrow(_cursor, "line1");
      // Presized with the cursor's row count, so the list does not have to grow while it is being
      // filled.
      final List<LibraryConfiguration> _result = new ArrayList<LibraryConfiguration>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row exactly once and
      // the loop body never runs for an empty result.
      while(_cursor.moveToNext()) {
        final BranchesItem _tmpBranch;
        // Each row gets its own nested objects; no BranchesItem, Geofence or LibraryAddress
        // instance is shared between entities in the list.
        if (!(_cursor.isNull(_cursorIndexOfBranchId) && _cursor.isNull(_cursorIndexOfReaktorBranchId) && _cursor.isNull(_cursorIndexOfBranchName))) {
          _tmpBranch = new BranchesItem();
          final String _tmpBranchId;
          if (_cursor.isNull(_cursorIndexOfBranchId)) {
            _tmpBranchId = null;
          } else {
            _tmpBranchId = _cursor.getString(_cursorIndexOfBranchId);
          }
          _tmpBranch.setBranchId(_tmpBranchId);
          final String _tmpReaktorBranchId;
          if (_cursor.isNull(_cursorIndexOfReaktorBranchId)) {
            _tmpReaktorBranchId = null;
          } else {
            _tmpReaktorBranchId = _cursor.getString(_cursorIndexOfReaktorBranchId);
          }
          _tmpBranch.setReaktorBranchId(_tmpReaktorBranchId);
          final String _tmpBranchName;
          if (_cursor.isNull(_cursorIndexOfBranchName)) {
            _tmpBranchName = null;
          } else {
            _tmpBranchName = _cursor.getString(_cursorIndexOfBranchName);
          }
          _tmpBranch.setBranchName(_tmpBranchName);
        } else {
          _tmpBranch = null;
        }
        final Geofence _tmpGeofence;
        // Same geofence rule as the single-row lookups: a NULL-only group gives null, and any
        // stored coordinate gives a Geofence.
        if (!(_cursor.isNull(_cursorIndexOfGeoshapeType) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
          _tmpGeofence = new Geofence();
          final String _tmpGeoshapeType;
          if (_cursor.isNull(_cursorIndexOfGeoshapeType)) {
            _tmpGeoshapeType = null;
          } else {
            _tmpGeoshapeType = _cursor.getString(_cursorIndexOfGeoshapeType);
          }
          _tmpGeofence.setGeoshapeType(_tmpGeoshapeType);
          final double _tmpLatitude;
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
          _tmpGeofence.setLatitude(_tmpLatitude);
          final double _tmpLongitude;
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
          _tmpGeofence.setLongitude(_tmpLongitude);
        } else {
          _tmpGeofence = null;
        }
        final LibraryAddress _tmpAddress;
        // Same six-column address test; one non-NULL column is enough to build the address.
        if (!(_cursor.isNull(_cursorIndexOfSubdivision) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfCountryCode) && _cursor.isNull(_cursorIndexOfPostalCode) && _cursor.isNull(_cursorIndexOfLine2) && _cursor.isNull(_cursorIndexOfLine1))) {
          final String _tmpSubdivision;
          if (_cursor.isNull(_cursorIndexOfSubdivision)) {
            _tmpSubdivision = null;
          } else {
            _tmpSubdivision = _cursor.getString(_cursorIndexOfSubdivision);
          }
          final String _tmpCity;
          if (_cursor.isNull(_cursorIndexOfCity)) {
            _tmpCity = null;
          } else {
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
          }
          final String _tmpCountryCode;
          if (_cursor.isNull(_cursorIndexOfCountryCode)) {
            _tmpCountryCode = null;
          } else {
            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
          }
          final String _tmpPostalCode;
          if (_cursor.isNull(_cursorIndexOfPostalCode)) {
            _tmpPostalCode = null;
          } else {
            _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
          }
          final String _tmpLine2;
          if (_cursor.isNull(_cursorIndexOfLine2)) {
            _tmpLine2 = null;
          } else {
            _tmpLine2 = _cursor.getString(_cursorIndexOfLine2);
          }
          final String _tmpLine1;
          if (_cursor.isNull(_cursorIndexOfLine1)) {
            _tmpLine1 = null;
          } else {
            _tmpLine1 = _cursor.getString(_cursorIndexOfLine1);
          }
          // Keeps the subdivision, city, countryCode, postalCode, line2, line1 argument order used
          // by the other readers.
          _tmpAddress = new LibraryAddress(_tmpSubdivision,_tmpCity,_tmpCountryCode,_tmpPostalCode,_tmpLine2,_tmpLine1);
        } else {
          _tmpAddress = null;
        }
        // A new entity per row, decoded with the same rules as the single-row lookups.
        final LibraryConfiguration _item_1;
        _item_1 = new LibraryConfiguration();
        final String _tmpLibraryId;
        if (_cursor.isNull(_cursorIndexOfLibraryId)) {
          _tmpLibraryId = null;
        } else {
          _tmpLibraryId = _cursor.getString(_cursorIndexOfLibraryId);
        }
        _item_1.setLibraryId(_tmpLibraryId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item_1.setName(_tmpName);
        final String _tmpDefaultLocale;
        if (_cursor.isNull(_cursorIndexOfDefaultLocale)) {
          _tmpDefaultLocale = null;
        } else {
          _tmpDefaultLocale = _cursor.getString(_cursorIndexOfDefaultLocale);
        }
        _item_1.setDefaultLocale(_tmpDefaultLocale);
        final String _tmpLibraryImageUrl;
        if (_cursor.isNull(_cursorIndexOfLibraryImageUrl)) {
          _tmpLibraryImageUrl = null;
        } else {
          _tmpLibraryImageUrl = _cursor.getString(_cursorIndexOfLibraryImageUrl);
        }
        _item_1.setLibraryImageUrl(_tmpLibraryImageUrl);
        final String _tmpSupportEmail;
        if (_cursor.isNull(_cursorIndexOfSupportEmail)) {
          _tmpSupportEmail = null;
        } else {
          _tmpSupportEmail = _cursor.getString(_cursorIndexOfSupportEmail);
        }
        _item_1.setSupportEmail(_tmpSupportEmail);
        final String _tmpSupportUrl;
        if (_cursor.isNull(_cursorIndexOfSupportUrl)) {
          _tmpSupportUrl = null;
        } else {
          _tmpSupportUrl = _cursor.getString(_cursorIndexOfSupportUrl);
        }
        _item_1.setSupportUrl(_tmpSupportUrl);
        final String _tmpTwitterFeedId;
        if (_cursor.isNull(_cursorIndexOfTwitterFeedId)) {
          _tmpTwitterFeedId = null;
        } else {
          _tmpTwitterFeedId = _cursor.getString(_cursorIndexOfTwitterFeedId);
        }
        _item_1.setTwitterFeedId(_tmpTwitterFeedId);
        final String _tmpExternalLibraryIds;
        if (_cursor.isNull(_cursorIndexOfExternalLibraryIds)) {
          _tmpExternalLibraryIds = null;
        } else {
          _tmpExternalLibraryIds = _cursor.getString(_cursorIndexOfExternalLibraryIds);
        }
        _item_1.setExternalLibraryIds(_tmpExternalLibraryIds);
        final String _tmpUrlName;
        if (_cursor.isNull(_cursorIndexOfUrlName)) {
          _tmpUrlName = null;
        } else {
          _tmpUrlName = _cursor.getString(_cursorIndexOfUrlName);
        }
        _item_1.setUrlName(_tmpUrlName);
        final String _tmpReaktorId;
        if (_cursor.isNull(_cursorIndexOfReaktorId)) {
          _tmpReaktorId = null;
        } else {
          _tmpReaktorId = _cursor.getString(_cursorIndexOfReaktorId);
        }
        _item_1.setReaktorId(_tmpReaktorId);
        final String _tmpMaxLoanTimeUnit;
        if (_cursor.isNull(_cursorIndexOfMaxLoanTimeUnit)) {
          _tmpMaxLoanTimeUnit = null;
        } else {
          _tmpMaxLoanTimeUnit = _cursor.getString(_cursorIndexOfMaxLoanTimeUnit);
        }
        _item_1.setMaxLoanTimeUnit(_tmpMaxLoanTimeUnit);
        final String _tmpTitleImageUrl;
        if (_cursor.isNull(_cursorIndexOfTitleImageUrl)) {
          _tmpTitleImageUrl = null;
        } else {
          _tmpTitleImageUrl = _cursor.getString(_cursorIndexOfTitleImageUrl);
        }
        _item_1.setTitleImageUrl(_tmpTitleImageUrl);
        final String _tmpReaktorServiceUrl;
        if (_cursor.isNull(_cursorIndexOfReaktorServiceUrl)) {
          _tmpReaktorServiceUrl = null;
        } else {
          _tmpReaktorServiceUrl = _cursor.getString(_cursorIndexOfReaktorServiceUrl);
        }
        _item_1.setReaktorServiceUrl(_tmpReaktorServiceUrl);
        final String _tmpLibraryCatalogUrl;
        if (_cursor.isNull(_cursorIndexOfLibraryCatalogUrl)) {
          _tmpLibraryCatalogUrl = null;
        } else {
          _tmpLibraryCatalogUrl = _cursor.getString(_cursorIndexOfLibraryCatalogUrl);
        }
        _item_1.setLibraryCatalogUrl(_tmpLibraryCatalogUrl);
        final String _tmpAdobeVendorId;
        if (_cursor.isNull(_cursorIndexOfAdobeVendorId)) {
          _tmpAdobeVendorId = null;
        } else {
          _tmpAdobeVendorId = _cursor.getString(_cursorIndexOfAdobeVendorId);
        }
        _item_1.setAdobeVendorId(_tmpAdobeVendorId);
        final String _tmpCatalogName;
        if (_cursor.isNull(_cursorIndexOfCatalogName)) {
          _tmpCatalogName = null;
        } else {
          _tmpCatalogName = _cursor.getString(_cursorIndexOfCatalogName);
        }
        _item_1.setCatalogName(_tmpCatalogName);
        final String _tmpEulaVersion;
        if (_cursor.isNull(_cursorIndexOfEulaVersion)) {
          _tmpEulaVersion = null;
        } else {
          _tmpEulaVersion = _cursor.getString(_cursorIndexOfEulaVersion);
        }
        _item_1.setEulaVersion(_tmpEulaVersion);
        final String _tmpEulaUrl;
        if (_cursor.isNull(_cursorIndexOfEulaUrl)) {
          _tmpEulaUrl = null;
        } else {
          _tmpEulaUrl = _cursor.getString(_cursorIndexOfEulaUrl);
        }
        _item_1.setEulaUrl(_tmpEulaUrl);
        final String _tmpDefaultAvailabilityFilter;
        if (_cursor.isNull(_cursorIndexOfDefaultAvailabilityFilter)) {
          _tmpDefaultAvailabilityFilter = null;
        } else {
          _tmpDefaultAvailabilityFilter = _cursor.getString(_cursorIndexOfDefaultAvailabilityFilter);
        }
        _item_1.setDefaultAvailabilityFilter(_tmpDefaultAvailabilityFilter);
        // Limits and ids are read with getInt, flags as non-zero equals true, matching how the
        // insertion adapter stored them.
        final int _tmpMaxLoanTimes;
        _tmpMaxLoanTimes = _cursor.getInt(_cursorIndexOfMaxLoanTimes);
        _item_1.setMaxLoanTimes(_tmpMaxLoanTimes);
        final int _tmpMaxLoanedDocuments;
        _tmpMaxLoanedDocuments = _cursor.getInt(_cursorIndexOfMaxLoanedDocuments);
        _item_1.setMaxLoanedDocuments(_tmpMaxLoanedDocuments);
        final int _tmpMaxHeldDocuments;
        _tmpMaxHeldDocuments = _cursor.getInt(_cursorIndexOfMaxHeldDocuments);
        _item_1.setMaxHeldDocuments(_tmpMaxHeldDocuments);
        final int _tmpMaxPatronWishes;
        _tmpMaxPatronWishes = _cursor.getInt(_cursorIndexOfMaxPatronWishes);
        _item_1.setMaxPatronWishes(_tmpMaxPatronWishes);
        final boolean _tmpIsPinRequiredForAuth;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPinRequiredForAuth);
        _tmpIsPinRequiredForAuth = _tmp != 0;
        _item_1.setPinRequiredForAuth(_tmpIsPinRequiredForAuth);
        final boolean _tmpIsTrendingShelfEnabled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfTrendingShelfEnabled);
        _tmpIsTrendingShelfEnabled = _tmp_1 != 0;
        _item_1.setTrendingShelfEnabled(_tmpIsTrendingShelfEnabled);
        final boolean _tmpIsEbookTrendingShelfEnabled;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsEbookTrendingShelfEnabled);
        _tmpIsEbookTrendingShelfEnabled = _tmp_2 != 0;
        _item_1.setEbookTrendingShelfEnabled(_tmpIsEbookTrendingShelfEnabled);
        final boolean _tmpIsAudioBookTrendingShelfEnabled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsAudioBookTrendingShelfEnabled);
        _tmpIsAudioBookTrendingShelfEnabled = _tmp_3 != 0;
        _item_1.setAudioBookTrendingShelfEnabled(_tmpIsAudioBookTrendingShelfEnabled);
        final boolean _tmpIsNewsStand;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsNewsStand);
        _tmpIsNewsStand = _tmp_4 != 0;
        _item_1.setNewsStand(_tmpIsNewsStand);
        final boolean _tmpIsBiblioPlus;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsBiblioPlus);
        _tmpIsBiblioPlus = _tmp_5 != 0;
        _item_1.setBiblioPlus(_tmpIsBiblioPlus);
        final boolean _tmpIsBiblioPlusDRM;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsBiblioPlusDRM);
        _tmpIsBiblioPlusDRM = _tmp_6 != 0;
        _item_1.setBiblioPlusDRM(_tmpIsBiblioPlusDRM);
        final int _tmpBiblioPlusLibraryId;
        _tmpBiblioPlusLibraryId = _cursor.getInt(_cursorIndexOfBiblioPlusLibraryId);
        _item_1.setBiblioPlusLibraryId(_tmpBiblioPlusLibraryId);
        final int _tmpComicsPlusLibraryId;
        _tmpComicsPlusLibraryId = _cursor.getInt(_cursorIndexOfComicsPlusLibraryId);
        _item_1.setComicsPlusLibraryId(_tmpComicsPlusLibraryId);
        final int _tmpNewsStandLibraryId;
        _tmpNewsStandLibraryId = _cursor.getInt(_cursorIndexOfNewsStandLibraryId);
        _item_1.setNewsStandLibraryId(_tmpNewsStandLibraryId);
        final boolean _tmpIsComicsPlus;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsComicsPlus);
        _tmpIsComicsPlus = _tmp_7 != 0;
        _item_1.setComicsPlus(_tmpIsComicsPlus);
        final boolean _tmpIsKidsModeEnabled;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsKidsModeEnabled);
        _tmpIsKidsModeEnabled = _tmp_8 != 0;
        _item_1.isKidsModeEnabled(_tmpIsKidsModeEnabled);
        final boolean _tmpIsKidsModeTileEnabled;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsKidsModeTileEnabled);
        _tmpIsKidsModeTileEnabled = _tmp_9 != 0;
        _item_1.isKidsModeTileEnabled(_tmpIsKidsModeTileEnabled);
        final int _tmpKidsModeComicsPlusLibraryId;
        _tmpKidsModeComicsPlusLibraryId = _cursor.getInt(_cursorIndexOfKidsModeComicsPlusLibraryId);
        _item_1.setKidsModeComicsPlusLibraryId(_tmpKidsModeComicsPlusLibraryId);
        final boolean _tmpIsProjectGutenbergEnabled;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfProjectGutenbergEnabled);
        _tmpIsProjectGutenbergEnabled = _tmp_10 != 0;
        _item_1.setIsProjectGutenbergEnabled(_tmpIsProjectGutenbergEnabled);
        // A NULL timestamp stays null through DateTypeConverter.toDate rather than becoming a zero
        // time.
        final Long _tmp_11;
        if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getLong(_cursorIndexOfLastUpdated);
        }
        final DateTime _tmpLastUpdated;
        _tmpLastUpdated = DateTypeConverter.toDate(_tmp_11);
        _item_1.setLastUpdated(_tmpLastUpdated);
        _item_1.setBranch(_tmpBranch);
        _item_1.setGeofence(_tmpGeofence);
        _item_1.setAddress(_tmpAddress);
        // Entities are appended in cursor order, which is the order of the returned list.
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even if decoding a row throws, so no
      // partial result is returned.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list: the only converter these methods use, DateTypeConverter, is called
   * through static methods, so no converter instance has to be supplied when the database is
   * built.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
