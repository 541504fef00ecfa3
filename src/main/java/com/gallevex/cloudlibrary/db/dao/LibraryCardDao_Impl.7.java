package com.gallevex.cloudlibrary.db.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.gallevex.cloudlibrary.api.model.LibraryAddress;
import com.gallevex.cloudlibrary.db.DateTypeConverter;
import com.gallevex.cloudlibrary.db.model.LibraryCard;

import org.joda.time.DateTime;

/**
 * Maps rows of the library_cards table to LibraryCard objects, one at a time, using the column
 * names of the entity.
 */
public final class LibraryCardDao_Impl implements LibraryCardDao {
    private final RoomDatabase __db;

    @Override
    public LibraryCard getLibraryCardByExternalToken(String externalToken) {
        // LIMIT 1 means that if several cards share the same external token, only the first row
        // SQLite returns is mapped, and which one that is is not fixed by any ORDER BY.
        final String _sql = "SELECT * FROM library_cards WHERE externalToken = (?) LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null token is bound as SQL NULL, and "externalToken = NULL" is never true in SQL, so a
        // null argument always returns no row and the method yields null.
        if (externalToken == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, externalToken);
        }
        // Fails fast if called from inside a suspending transaction, where a blocking query on
        // this thread is not allowed.
        __db.assertNotSuspendingTransaction();
        // The query is run without a cancellation signal and without copying the cursor, so the
        // cursor must be closed here once it is read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Every column index is looked up by name before reading, so a schema without any of
            // these columns throws at once instead of reading the wrong column.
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
            final LibraryCard _result;
            // Only the first row is read; an empty result makes the method return null rather than
            // throw.
            if(_cursor.moveToFirst()) {
                // id is read as a primitive int with no null check; a null column would read as
                // zero.
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpName;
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
                // reaktorPatronId is read as a primitive long with no null check, so a null column
                // comes back as zero and cannot be told apart from a stored zero.
                final long _tmpReaktorPatronId;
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
                // Booleans are stored as integers; any non-zero value reads as true, and a null
                // column reads as zero and therefore false.
                final boolean _tmpIsCurrentCard;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsCurrentCard);
                _tmpIsCurrentCard = _tmp != 0;
                final DateTime _tmpLastUpdated;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfLastUpdated);
                }
                // lastUpdated is read as a nullable Long and handed to the converter as is; a null
                // column passes null through instead of a zero timestamp.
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
                // Each flag below follows the same rule: non-zero is true, zero or null is false.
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
                // latestEulaVersion is a primitive int read without a null check, so a null column
                // yields zero.
                final int _tmpLatestEulaVersion;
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
                // Address columns are read only inside the guard, so an all-null address never
                // reaches the LibraryAddress constructor.
                final LibraryAddress _tmpPhysicalAddress;
                // The embedded address is built only when at least one of its six columns is
                // non-null; a row with all six null yields a null physical address, so a card
                // whose address fields are all null comes back with no address object rather than
                // an empty one.
                if (! (_cursor.isNull(_cursorIndexOfSubdivision) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfCountryCode) && _cursor.isNull(_cursorIndexOfPostalCode) && _cursor.isNull(_cursorIndexOfLine2) && _cursor.isNull(_cursorIndexOfLine1))) {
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
                    // LibraryAddress takes line2 before line1, the reverse of their usual order;
                    // keep this order if the constructor changes.
                    _tmpPhysicalAddress = new LibraryAddress(_tmpSubdivision,_tmpCity,_tmpCountryCode,_tmpPostalCode,_tmpLine2,_tmpLine1);
                } else {
                    _tmpPhysicalAddress = null;
                }
                // Constructor argument order does not follow column order: barcodeNumber goes
                // after libraryId, and the address sits between lastUpdated and locale. Reordering
                // these locals or the constructor parameters must be done together, since most
                // arguments are Strings and a swap would still compile.
                _result = new LibraryCard(_tmpId,_tmpName,_tmpNickName,_tmpPatronId,_tmpReaktorToken,_tmpReaktorPatronId,_tmpLibraryId,_tmpBarcodeNumber,_tmpLibraryLogoUrl,_tmpAvatarUrl,_tmpLibraryName,_tmpToken,_tmpPin,_tmpIsCurrentCard,_tmpLastUpdated,_tmpPhysicalAddress,_tmpLocale,_tmpExternalToken,_tmpExternalTokenType,_tmpSendAnonymousUsageStatEnabled,_tmpPushNotificationsEnabled,_tmpPushNotificationsItemsBorrowed,_tmpPushNotificationsItemsDueSoon,_tmpPushNotificationsItemsHoldPickup,_tmpPushNotificationsCheckoutComplete,_tmpEmailNotifications,_tmpEmailAddress,_tmpAgeClassification,_tmpAllowedAgeClassifications,_tmpDisableDeviceLockWhenReading,_tmpAutomaticallyOpenBorrowedBooks,_tmpGeoLocationEnabled,_tmpBrowseFilters,_tmpEnvironmentName,_tmpLatestEulaVersion,_tmpSearchToken,_tmpAdobeDeviceId,_tmpAdobeUserId,_tmpAllowStreamingOverCellNetwork,_tmpAllowDownloadOverCellNetwork,_tmpMoviesAccessToken,_tmpMoviesRefreshToken,_tmpComicsAccessToken);
                // Columns not taken by the constructor are filled through setters after
                // construction, so these six fields are assigned only after the constructor has
                // run and any value it set for them is overwritten here.
                _result.setAvatarId(_cursor.isNull(_cursorIndexOfAvatarId) ? null : _cursor.getString(_cursorIndexOfAvatarId));
                _result.setThemeId(_cursor.isNull(_cursorIndexOfThemeId) ? null : _cursor.getString(_cursorIndexOfThemeId));
                _result.setAccessCode(_cursor.isNull(_cursorIndexOfAccessCode) ? null : _cursor.getString(_cursorIndexOfAccessCode));
                _result.setIsbnSeed(_cursor.isNull(_cursorIndexOfIsbnSeed) ? null : _cursor.getString(_cursorIndexOfIsbnSeed));
                final Long _tmp_14;
                // A null isbnSeedLastUpdate column stays a null Long rather than zero, so the
                // converter can tell a missing time apart from epoch zero.
                _tmp_14 = _cursor.isNull(_cursorIndexOfIsbnSeedLastUpdate) ? null : _cursor.getLong(_cursorIndexOfIsbnSeedLastUpdate);
                _result.setIsbnSeedLastUpdate(DateTypeConverter.toDate(_tmp_14));
                _result.setMagazinesAccessToken(_cursor.isNull(_cursorIndexOfMagazinesAccessToken) ? null : _cursor.getString(_cursorIndexOfMagazinesAccessToken));
                _result.setLastReadBook(_cursor.isNull(_cursorIndexOfLastReadBook) ? null : _cursor.getString(_cursorIndexOfLastReadBook));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // The statement is released after the cursor is closed, so it is not returned to the
            // pool while the cursor still reads from the query.
            _statement.release();
        }
    }
}
