package com.gallevex.cloudlibrary.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.gallevex.cloudlibrary.api.model.LibraryAddress;
import com.gallevex.cloudlibrary.db.DateTypeConverter;
import com.gallevex.cloudlibrary.db.model.LibraryCard;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

/**
 * Room DAO implementation that maps rows of the library_cards table to LibraryCard objects. The
 * only query shown is exposed as LiveData, so reads rerun whenever that table changes.
 */
public final class LibraryCardDao_Impl implements LibraryCardDao {
  private final RoomDatabase __db;

  @Override
  public LiveData<List<LibraryCard>> getLibraryCardsLiveData() {
    // The query takes no bind arguments, which is why the statement below is acquired with an
    // argument count of 0.
    final String _sql = "SELECT * FROM library_cards";
    // The statement is acquired once per LiveData rather than once per run. It must stay valid for
    // every rerun of the Callable and is only released in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Table names listed here drive invalidation: a write to library_cards makes the LiveData
    // rerun call(). If this query ever joins another table, that table has to be added to the
    // array or changes to it will not refresh observers. The false argument means the query runs
    // outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"library_cards"}, false, new Callable<List<LibraryCard>>() {
      @Override
      public List<LibraryCard> call() throws Exception {
        // Runs on whatever thread Room uses for LiveData queries, never on the caller's thread.
        // The null argument means no cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name once per run, not per row. getColumnIndexOrThrow
          // fails the whole query if a column is renamed or dropped in the schema, rather than
          // silently reading the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
          final int _cursorIndexOfBarcodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "barcodeNumber");
          final int _cursorIndexOfPatronId = CursorUtil.getColumnIndexOrThrow(_cursor, "patronId");
          final int _cursorIndexOfReaktorToken = CursorUtil.getColumnIndexOrThrow(_cursor, "reaktorToken");
          final int _cursorIndexOfReaktorPatronId = CursorUtil.getColumnIndexOrThrow(_cursor, "reaktorPatronId");
          final int _cursorIndexOfLibraryId = CursorUtil.getColumnIndexOrThrow(_cursor, "libraryId");
          final int _cursorIndexOfLibraryLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "libraryLogoUrl");
          final int _cursorIndexOfEnvironmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "environmentName");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
          final int _cursorIndexOfAvatarId = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarId");
          final int _cursorIndexOfLibraryName = CursorUtil.getColumnIndexOrThrow(_cursor, "libraryName");
          final int _cursorIndexOfThemeId = CursorUtil.getColumnIndexOrThrow(_cursor, "themeId");
          final int _cursorIndexOfIsCurrentCard = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrentCard");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfAccessCode = CursorUtil.getColumnIndexOrThrow(_cursor, "accessCode");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfSearchToken = CursorUtil.getColumnIndexOrThrow(_cursor, "searchToken");
          final int _cursorIndexOfExternalToken = CursorUtil.getColumnIndexOrThrow(_cursor, "externalToken");
          final int _cursorIndexOfExternalTokenType = CursorUtil.getColumnIndexOrThrow(_cursor, "externalTokenType");
          final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
          final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
          final int _cursorIndexOfIsbnSeed = CursorUtil.getColumnIndexOrThrow(_cursor, "isbnSeed");
          final int _cursorIndexOfEmailAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "emailAddress");
          final int _cursorIndexOfAgeClassification = CursorUtil.getColumnIndexOrThrow(_cursor, "ageClassification");
          final int _cursorIndexOfAllowedAgeClassifications = CursorUtil.getColumnIndexOrThrow(_cursor, "allowedAgeClassifications");
          final int _cursorIndexOfIsbnSeedLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isbnSeedLastUpdate");
          final int _cursorIndexOfSendAnonymousUsageStatEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "sendAnonymousUsageStatEnabled");
          final int _cursorIndexOfPushNotificationsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "pushNotificationsEnabled");
          final int _cursorIndexOfPushNotificationsItemsBorrowed = CursorUtil.getColumnIndexOrThrow(_cursor, "pushNotificationsItemsBorrowed");
          final int _cursorIndexOfPushNotificationsItemsDueSoon = CursorUtil.getColumnIndexOrThrow(_cursor, "pushNotificationsItemsDueSoon");
          final int _cursorIndexOfPushNotificationsItemsHoldPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "pushNotificationsItemsHoldPickup");
          final int _cursorIndexOfPushNotificationsCheckoutComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "pushNotificationsCheckoutComplete");
          final int _cursorIndexOfEmailNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "emailNotifications");
          final int _cursorIndexOfDisableDeviceLockWhenReading = CursorUtil.getColumnIndexOrThrow(_cursor, "disableDeviceLockWhenReading");
          final int _cursorIndexOfAutomaticallyOpenBorrowedBooks = CursorUtil.getColumnIndexOrThrow(_cursor, "automaticallyOpenBorrowedBooks");
          final int _cursorIndexOfGeoLocationEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "geoLocationEnabled");
          final int _cursorIndexOfAllowStreamingOverCellNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "allowStreamingOverCellNetwork");
          final int _cursorIndexOfAllowDownloadOverCellNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "allowDownloadOverCellNetwork");
          final int _cursorIndexOfBrowseFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "browseFilters");
          final int _cursorIndexOfLatestEulaVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "latestEulaVersion");
          final int _cursorIndexOfAdobeDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "adobeDeviceId");
          final int _cursorIndexOfAdobeUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "adobeUserId");
          final int _cursorIndexOfMoviesAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "moviesAccessToken");
          final int _cursorIndexOfMoviesRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "moviesRefreshToken");
          final int _cursorIndexOfMagazinesAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "magazinesAccessToken");
          final int _cursorIndexOfComicsAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "comicsAccessToken");
          final int _cursorIndexOfLastReadBook = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReadBook");
          final int _cursorIndexOfSubdivision = CursorUtil.getColumnIndexOrThrow(_cursor, "subdivision");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
          final int _cursorIndexOfLine2 = CursorUtil.getColumnIndexOrThrow(_cursor, "line2");
          final int _cursorIndexOfLine1 = CursorUtil.getColumnIndexOrThrow(_cursor, "line1");
          // The list is presized from the row count, so a large table does not trigger repeated
          // resizing.
          final List<LibraryCard> _result = new ArrayList<LibraryCard>(_cursor.getCount());
          // Each iteration builds one card. A failure on any row throws out of call() after the
          // finally block closes the cursor, so no partial list is returned.
          while(_cursor.moveToNext()) {
            final LibraryCard _item;
            final int _tmpId;
            // The id is read as a primitive with no null check, so the column is expected to
            // always hold a value.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            // Nullable text columns are checked with isNull before reading so that SQL NULL
            // becomes Java null rather than relying on getString's handling of NULL.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpNickName;
            if (_cursor.isNull(_cursorIndexOfNickName)) {
              _tmpNickName = null;
            } else {
              _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            }
            final String _tmpBarcodeNumber;
            if (_cursor.isNull(_cursorIndexOfBarcodeNumber)) {
              _tmpBarcodeNumber = null;
            } else {
              _tmpBarcodeNumber = _cursor.getString(_cursorIndexOfBarcodeNumber);
            }
            final String _tmpPatronId;
            if (_cursor.isNull(_cursorIndexOfPatronId)) {
              _tmpPatronId = null;
            } else {
              _tmpPatronId = _cursor.getString(_cursorIndexOfPatronId);
            }
            final String _tmpReaktorToken;
            if (_cursor.isNull(_cursorIndexOfReaktorToken)) {
              _tmpReaktorToken = null;
            } else {
              _tmpReaktorToken = _cursor.getString(_cursorIndexOfReaktorToken);
            }
            final long _tmpReaktorPatronId;
            // reaktorPatronId is a primitive long with no null check, unlike the surrounding
            // string fields.
            _tmpReaktorPatronId = _cursor.getLong(_cursorIndexOfReaktorPatronId);
            final String _tmpLibraryId;
            if (_cursor.isNull(_cursorIndexOfLibraryId)) {
              _tmpLibraryId = null;
            } else {
              _tmpLibraryId = _cursor.getString(_cursorIndexOfLibraryId);
            }
            final String _tmpLibraryLogoUrl;
            if (_cursor.isNull(_cursorIndexOfLibraryLogoUrl)) {
              _tmpLibraryLogoUrl = null;
            } else {
              _tmpLibraryLogoUrl = _cursor.getString(_cursorIndexOfLibraryLogoUrl);
            }
            final String _tmpEnvironmentName;
            if (_cursor.isNull(_cursorIndexOfEnvironmentName)) {
              _tmpEnvironmentName = null;
            } else {
              _tmpEnvironmentName = _cursor.getString(_cursorIndexOfEnvironmentName);
            }
            final String _tmpAvatarUrl;
            if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
              _tmpAvatarUrl = null;
            } else {
              _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            }
            final String _tmpLibraryName;
            if (_cursor.isNull(_cursorIndexOfLibraryName)) {
              _tmpLibraryName = null;
            } else {
              _tmpLibraryName = _cursor.getString(_cursorIndexOfLibraryName);
            }
            final boolean _tmpIsCurrentCard;
            final int _tmp;
            // Booleans are stored as integers. Any nonzero value, for example 1 or 2, reads as
            // true; only 0 reads as false.
            _tmp = _cursor.getInt(_cursorIndexOfIsCurrentCard);
            _tmpIsCurrentCard = _tmp != 0;
            final DateTime _tmpLastUpdated;
            // The timestamp is read into a boxed Long so a NULL column can be passed on as null
            // instead of 0.
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfLastUpdated);
            }
            // Conversion from the stored long to a DateTime is delegated to DateTypeConverter,
            // which also receives the null case.
            _tmpLastUpdated = DateTypeConverter.toDate(_tmp_1);
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            final String _tmpSearchToken;
            if (_cursor.isNull(_cursorIndexOfSearchToken)) {
              _tmpSearchToken = null;
            } else {
              _tmpSearchToken = _cursor.getString(_cursorIndexOfSearchToken);
            }
            final String _tmpExternalToken;
            if (_cursor.isNull(_cursorIndexOfExternalToken)) {
              _tmpExternalToken = null;
            } else {
              _tmpExternalToken = _cursor.getString(_cursorIndexOfExternalToken);
            }
            final String _tmpExternalTokenType;
            if (_cursor.isNull(_cursorIndexOfExternalTokenType)) {
              _tmpExternalTokenType = null;
            } else {
              _tmpExternalTokenType = _cursor.getString(_cursorIndexOfExternalTokenType);
            }
            final String _tmpPin;
            if (_cursor.isNull(_cursorIndexOfPin)) {
              _tmpPin = null;
            } else {
              _tmpPin = _cursor.getString(_cursorIndexOfPin);
            }
            final String _tmpLocale;
            if (_cursor.isNull(_cursorIndexOfLocale)) {
              _tmpLocale = null;
            } else {
              _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
            }
            final String _tmpEmailAddress;
            if (_cursor.isNull(_cursorIndexOfEmailAddress)) {
              _tmpEmailAddress = null;
            } else {
              _tmpEmailAddress = _cursor.getString(_cursorIndexOfEmailAddress);
            }
            final String _tmpAgeClassification;
            if (_cursor.isNull(_cursorIndexOfAgeClassification)) {
              _tmpAgeClassification = null;
            } else {
              _tmpAgeClassification = _cursor.getString(_cursorIndexOfAgeClassification);
            }
            final String _tmpAllowedAgeClassifications;
            if (_cursor.isNull(_cursorIndexOfAllowedAgeClassifications)) {
              _tmpAllowedAgeClassifications = null;
            } else {
              _tmpAllowedAgeClassifications = _cursor.getString(_cursorIndexOfAllowedAgeClassifications);
            }
            // Every flag from here to allowDownloadOverCellNetwork uses the same
            // integer-to-boolean rule: nonzero means true.
            final boolean _tmpSendAnonymousUsageStatEnabled;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSendAnonymousUsageStatEnabled);
            _tmpSendAnonymousUsageStatEnabled = _tmp_2 != 0;
            final boolean _tmpPushNotificationsEnabled;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfPushNotificationsEnabled);
            _tmpPushNotificationsEnabled = _tmp_3 != 0;
            final boolean _tmpPushNotificationsItemsBorrowed;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfPushNotificationsItemsBorrowed);
            _tmpPushNotificationsItemsBorrowed = _tmp_4 != 0;
            final boolean _tmpPushNotificationsItemsDueSoon;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfPushNotificationsItemsDueSoon);
            _tmpPushNotificationsItemsDueSoon = _tmp_5 != 0;
            final boolean _tmpPushNotificationsItemsHoldPickup;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfPushNotificationsItemsHoldPickup);
            _tmpPushNotificationsItemsHoldPickup = _tmp_6 != 0;
            final boolean _tmpPushNotificationsCheckoutComplete;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfPushNotificationsCheckoutComplete);
            _tmpPushNotificationsCheckoutComplete = _tmp_7 != 0;
            final boolean _tmpEmailNotifications;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfEmailNotifications);
            _tmpEmailNotifications = _tmp_8 != 0;
            final boolean _tmpDisableDeviceLockWhenReading;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfDisableDeviceLockWhenReading);
            _tmpDisableDeviceLockWhenReading = _tmp_9 != 0;
            final boolean _tmpAutomaticallyOpenBorrowedBooks;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfAutomaticallyOpenBorrowedBooks);
            _tmpAutomaticallyOpenBorrowedBooks = _tmp_10 != 0;
            final boolean _tmpGeoLocationEnabled;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfGeoLocationEnabled);
            _tmpGeoLocationEnabled = _tmp_11 != 0;
            final boolean _tmpAllowStreamingOverCellNetwork;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfAllowStreamingOverCellNetwork);
            _tmpAllowStreamingOverCellNetwork = _tmp_12 != 0;
            final boolean _tmpAllowDownloadOverCellNetwork;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfAllowDownloadOverCellNetwork);
            _tmpAllowDownloadOverCellNetwork = _tmp_13 != 0;
            final String _tmpBrowseFilters;
            if (_cursor.isNull(_cursorIndexOfBrowseFilters)) {
              _tmpBrowseFilters = null;
            } else {
              _tmpBrowseFilters = _cursor.getString(_cursorIndexOfBrowseFilters);
            }
            final int _tmpLatestEulaVersion;
            // latestEulaVersion is read as a primitive int with no null check.
            _tmpLatestEulaVersion = _cursor.getInt(_cursorIndexOfLatestEulaVersion);
            final String _tmpAdobeDeviceId;
            if (_cursor.isNull(_cursorIndexOfAdobeDeviceId)) {
              _tmpAdobeDeviceId = null;
            } else {
              _tmpAdobeDeviceId = _cursor.getString(_cursorIndexOfAdobeDeviceId);
            }
            final String _tmpAdobeUserId;
            if (_cursor.isNull(_cursorIndexOfAdobeUserId)) {
              _tmpAdobeUserId = null;
            } else {
              _tmpAdobeUserId = _cursor.getString(_cursorIndexOfAdobeUserId);
            }
            final String _tmpMoviesAccessToken;
            if (_cursor.isNull(_cursorIndexOfMoviesAccessToken)) {
              _tmpMoviesAccessToken = null;
            } else {
              _tmpMoviesAccessToken = _cursor.getString(_cursorIndexOfMoviesAccessToken);
            }
            final String _tmpMoviesRefreshToken;
            if (_cursor.isNull(_cursorIndexOfMoviesRefreshToken)) {
              _tmpMoviesRefreshToken = null;
            } else {
              _tmpMoviesRefreshToken = _cursor.getString(_cursorIndexOfMoviesRefreshToken);
            }
            final String _tmpComicsAccessToken;
            if (_cursor.isNull(_cursorIndexOfComicsAccessToken)) {
              _tmpComicsAccessToken = null;
            } else {
              _tmpComicsAccessToken = _cursor.getString(_cursorIndexOfComicsAccessToken);
            }
            // The address is an embedded object spread over six columns rather than a separate
            // table.
            final LibraryAddress _tmpLibraryAddress;
            // The address is null only when all six of its columns are NULL. If even one column,
            // for example city, holds a value, a LibraryAddress is built and the remaining five
            // fields are null inside it. Callers therefore cannot treat a non-null address as
            // complete.
            if (((((((_cursor.isNull(_cursorIndexOfSubdivision)) && (_cursor.isNull(_cursorIndexOfCity))) && (_cursor.isNull(_cursorIndexOfCountryCode))) && (_cursor.isNull(_cursorIndexOfPostalCode))) && (_cursor.isNull(_cursorIndexOfLine2))) && (_cursor.isNull(_cursorIndexOfLine1)))) {
              _tmpLibraryAddress = null;
            } else {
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
              // LibraryAddress takes its arguments in the order subdivision, city, countryCode,
              // postalCode, line2, line1, with line2 before line1. All six are strings, so a
              // reordering here would compile and silently swap values.
              _tmpLibraryAddress = new LibraryAddress(_tmpSubdivision,_tmpCity,_tmpCountryCode,_tmpPostalCode,_tmpLine2,_tmpLine1);
            }
            // Arguments are positional and do not follow the column order used above. For example,
            // barcodeNumber is passed after libraryId, and the token is passed before pin. Most
            // are strings or booleans, so a mismatch with the constructor's parameter order
            // compiles without error and stores values in the wrong fields. avatarId, themeId,
            // accessCode, isbnSeed, isbnSeedLastUpdate, magazinesAccessToken and lastReadBook are
            // not constructor parameters and are applied afterwards through setters.
            _item = new LibraryCard(_tmpId,_tmpName,_tmpNickName,_tmpPatronId,_tmpReaktorToken,_tmpReaktorPatronId,_tmpLibraryId,_tmpBarcodeNumber,_tmpLibraryLogoUrl,_tmpAvatarUrl,_tmpLibraryName,_tmpToken,_tmpPin,_tmpIsCurrentCard,_tmpLastUpdated,_tmpLibraryAddress,_tmpLocale,_tmpExternalToken,_tmpExternalTokenType,_tmpSendAnonymousUsageStatEnabled,_tmpPushNotificationsEnabled,_tmpPushNotificationsItemsBorrowed,_tmpPushNotificationsItemsDueSoon,_tmpPushNotificationsItemsHoldPickup,_tmpPushNotificationsCheckoutComplete,_tmpEmailNotifications,_tmpEmailAddress,_tmpAgeClassification,_tmpAllowedAgeClassifications,_tmpDisableDeviceLockWhenReading,_tmpAutomaticallyOpenBorrowedBooks,_tmpGeoLocationEnabled,_tmpBrowseFilters,_tmpEnvironmentName,_tmpLatestEulaVersion,_tmpSearchToken,_tmpAdobeDeviceId,_tmpAdobeUserId,_tmpAllowStreamingOverCellNetwork,_tmpAllowDownloadOverCellNetwork,_tmpMoviesAccessToken,_tmpMoviesRefreshToken,_tmpComicsAccessToken);
            // Fields set from here on are assigned after construction. Any value the constructor
            // derives from them would not see these column values.
            final String _tmpAvatarId;
            if (_cursor.isNull(_cursorIndexOfAvatarId)) {
              _tmpAvatarId = null;
            } else {
              _tmpAvatarId = _cursor.getString(_cursorIndexOfAvatarId);
            }
            // A NULL column is passed through as null, overwriting whatever default the
            // constructor may have set.
            _item.setAvatarId(_tmpAvatarId);
            final String _tmpThemeId;
            if (_cursor.isNull(_cursorIndexOfThemeId)) {
              _tmpThemeId = null;
            } else {
              _tmpThemeId = _cursor.getString(_cursorIndexOfThemeId);
            }
            _item.setThemeId(_tmpThemeId);
            final String _tmpAccessCode;
            if (_cursor.isNull(_cursorIndexOfAccessCode)) {
              _tmpAccessCode = null;
            } else {
              _tmpAccessCode = _cursor.getString(_cursorIndexOfAccessCode);
            }
            _item.setAccessCode(_tmpAccessCode);
            final String _tmpIsbnSeed;
            if (_cursor.isNull(_cursorIndexOfIsbnSeed)) {
              _tmpIsbnSeed = null;
            } else {
              _tmpIsbnSeed = _cursor.getString(_cursorIndexOfIsbnSeed);
            }
            _item.setIsbnSeed(_tmpIsbnSeed);
            final DateTime _tmpIsbnSeedLastUpdate;
            // Same nullable-timestamp handling as lastUpdated: NULL stays null and the conversion
            // is left to DateTypeConverter.
            final Long _tmp_14;
            if (_cursor.isNull(_cursorIndexOfIsbnSeedLastUpdate)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getLong(_cursorIndexOfIsbnSeedLastUpdate);
            }
            _tmpIsbnSeedLastUpdate = DateTypeConverter.toDate(_tmp_14);
            _item.setIsbnSeedLastUpdate(_tmpIsbnSeedLastUpdate);
            final String _tmpMagazinesAccessToken;
            if (_cursor.isNull(_cursorIndexOfMagazinesAccessToken)) {
              _tmpMagazinesAccessToken = null;
            } else {
              _tmpMagazinesAccessToken = _cursor.getString(_cursorIndexOfMagazinesAccessToken);
            }
            _item.setMagazinesAccessToken(_tmpMagazinesAccessToken);
            final String _tmpLastReadBook;
            if (_cursor.isNull(_cursorIndexOfLastReadBook)) {
              _tmpLastReadBook = null;
            } else {
              _tmpLastReadBook = _cursor.getString(_cursorIndexOfLastReadBook);
            }
            _item.setLastReadBook(_tmpLastReadBook);
            // The card is added only after all setters have run, so the list never holds a
            // partially filled item.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on both success and failure. The statement is not released here
          // because the LiveData reruns this Callable on each invalidation and needs the same
          // statement again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
