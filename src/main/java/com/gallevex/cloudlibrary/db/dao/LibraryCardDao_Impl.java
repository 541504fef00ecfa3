package com.gallevex.cloudlibrary.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.gallevex.cloudlibrary.api.model.LibraryAddress;
import com.gallevex.cloudlibrary.db.DateTypeConverter;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.db.model.LibraryCardCurrent;

/**
 * Room-style DAO implementation for library_cards and library_cards_current. The parameters of
 * every statement are bound by position, so column order in each query defines the contract for
 * its bind method.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LibraryCardDao_Impl implements LibraryCardDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LibraryCard> __insertionAdapterOfLibraryCard;

  private final EntityInsertionAdapter<LibraryCardCurrent> __insertionAdapterOfLibraryCardCurrent;

  private final EntityDeletionOrUpdateAdapter<LibraryCard> __deletionAdapterOfLibraryCard;

  private final EntityDeletionOrUpdateAdapter<LibraryCard> __updateAdapterOfLibraryCard;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAllLibraryCards;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAdobeUserIdByCardId;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAllLibraryCardsCurrent;

  // All adapters and shared statements are built once here against the same database and reused
  // for the life of this DAO.
  public LibraryCardDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLibraryCard = new EntityInsertionAdapter<LibraryCard>(__db) {
      @Override
      public String createQuery() {
        // Binding position n fills the nth listed column, so the column list here and the bind
        // order below must change together. With nullif(?, 0), an id of 0 is inserted as NULL, and
        // SQLite then assigns a new rowid for an integer primary key. Any other id overwrites the
        // matching row, because of OR REPLACE.
        return "INSERT OR REPLACE INTO `library_cards` (`id`,`name`,`nickName`,`barcodeNumber`,`patronId`,`reaktorToken`,`reaktorPatronId`,`libraryId`,`libraryLogoUrl`,`environmentName`,`avatarUrl`,`avatarId`,`libraryName`,`themeId`,`isCurrentCard`,`lastUpdated`,`accessCode`,`token`,`searchToken`,`externalToken`,`externalTokenType`,`pin`,`locale`,`isbnSeed`,`emailAddress`,`ageClassification`,`allowedAgeClassifications`,`isbnSeedLastUpdate`,`sendAnonymousUsageStatEnabled`,`pushNotificationsEnabled`,`pushNotificationsItemsBorrowed`,`pushNotificationsItemsDueSoon`,`pushNotificationsItemsHoldPickup`,`pushNotificationsCheckoutComplete`,`emailNotifications`,`disableDeviceLockWhenReading`,`automaticallyOpenBorrowedBooks`,`geoLocationEnabled`,`allowStreamingOverCellNetwork`,`allowDownloadOverCellNetwork`,`browseFilters`,`latestEulaVersion`,`adobeDeviceId`,`adobeUserId`,`moviesAccessToken`,`moviesRefreshToken`,`magazinesAccessToken`,`comicsAccessToken`,`lastReadBook`,`subdivision`,`city`,`countryCode`,`postalCode`,`line2`,`line1`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LibraryCard value) {
        // An id of 0 is the "not yet stored" value. It becomes NULL through nullif in the query,
        // so callers must not use 0 as a real card id.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNickName());
        }
        if (value.getBarcodeNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBarcodeNumber());
        }
        if (value.getPatronId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPatronId());
        }
        if (value.getReaktorToken() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getReaktorToken());
        }
        // reaktorPatronId is bound as a plain long with no null branch, so it always holds a
        // number, never NULL.
        stmt.bindLong(7, value.getReaktorPatronId());
        if (value.getLibraryId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLibraryId());
        }
        if (value.getLibraryLogoUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLibraryLogoUrl());
        }
        if (value.getEnvironmentName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEnvironmentName());
        }
        if (value.getAvatarUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAvatarUrl());
        }
        if (value.getAvatarId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAvatarId());
        }
        if (value.getLibraryName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLibraryName());
        }
        if (value.getThemeId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getThemeId());
        }
        final int _tmp;
        // Booleans are stored as integers, 1 for true and 0 for false, since SQLite has no boolean
        // type. Columns 29 to 40 below follow the same rule.
        _tmp = value.isCurrentCard() ? 1 : 0;
        stmt.bindLong(15, _tmp);
        final Long _tmp_1;
        // Dates go through DateTypeConverter. A null result is stored as SQL NULL rather than 0,
        // so reads can tell a missing timestamp from an epoch value.
        _tmp_1 = DateTypeConverter.toLong(value.getLastUpdated());
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_1);
        }
        if (value.getAccessCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAccessCode());
        }
        if (value.getToken() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getToken());
        }
        if (value.getSearchToken() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSearchToken());
        }
        if (value.getExternalToken() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getExternalToken());
        }
        if (value.getExternalTokenType() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getExternalTokenType());
        }
        if (value.getPin() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getPin());
        }
        if (value.getLocale() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getLocale());
        }
        if (value.getIsbnSeed() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getIsbnSeed());
        }
        if (value.getEmailAddress() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getEmailAddress());
        }
        if (value.getAgeClassification() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAgeClassification());
        }
        if (value.getAllowedAgeClassifications() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getAllowedAgeClassifications());
        }
        final Long _tmp_2;
        _tmp_2 = DateTypeConverter.toLong(value.getIsbnSeedLastUpdate());
        if (_tmp_2 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, _tmp_2);
        }
        final int _tmp_3;
        _tmp_3 = value.isSendAnonymousUsageStatEnabled() ? 1 : 0;
        stmt.bindLong(29, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isPushNotificationsEnabled() ? 1 : 0;
        stmt.bindLong(30, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isPushNotificationsItemsBorrowed() ? 1 : 0;
        stmt.bindLong(31, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isPushNotificationsItemsDueSoon() ? 1 : 0;
        stmt.bindLong(32, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.isPushNotificationsItemsHoldPickup() ? 1 : 0;
        stmt.bindLong(33, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.isPushNotificationsCheckoutComplete() ? 1 : 0;
        stmt.bindLong(34, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.isEmailNotifications() ? 1 : 0;
        stmt.bindLong(35, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.isDisableDeviceLockWhenReading() ? 1 : 0;
        stmt.bindLong(36, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.isAutomaticallyOpenBorrowedBooks() ? 1 : 0;
        stmt.bindLong(37, _tmp_11);
        final int _tmp_12;
        _tmp_12 = value.isGeoLocationEnabled() ? 1 : 0;
        stmt.bindLong(38, _tmp_12);
        final int _tmp_13;
        _tmp_13 = value.isAllowStreamingOverCellNetwork() ? 1 : 0;
        stmt.bindLong(39, _tmp_13);
        final int _tmp_14;
        _tmp_14 = value.isAllowDownloadOverCellNetwork() ? 1 : 0;
        stmt.bindLong(40, _tmp_14);
        if (value.getBrowseFilters() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getBrowseFilters());
        }
        // latestEulaVersion is always bound as a number, so a card with no value stores whatever
        // the model returns by default rather than NULL.
        stmt.bindLong(42, value.getLatestEulaVersion());
        if (value.getAdobeDeviceId() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getAdobeDeviceId());
        }
        if (value.getAdobeUserId() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getAdobeUserId());
        }
        if (value.getMoviesAccessToken() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getMoviesAccessToken());
        }
        if (value.getMoviesRefreshToken() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getMoviesRefreshToken());
        }
        if (value.getMagazinesAccessToken() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getMagazinesAccessToken());
        }
        if (value.getComicsAccessToken() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getComicsAccessToken());
        }
        if (value.getLastReadBook() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getLastReadBook());
        }

        // The library address is flattened into six columns (50 to 55). They are bound in the same
        // order as subdivision, city, countryCode, postalCode, line2, line1 in the query, not in
        // the usual order of an address.
        final LibraryAddress _tmpLibraryAddress = value.getLibraryAddress();
        if (_tmpLibraryAddress != null) {
          if (_tmpLibraryAddress.getSubdivision() == null) {
            stmt.bindNull(50);
          } else {
            stmt.bindString(50, _tmpLibraryAddress.getSubdivision());
          }
          if (_tmpLibraryAddress.getCity() == null) {
            stmt.bindNull(51);
          } else {
            stmt.bindString(51, _tmpLibraryAddress.getCity());
          }
          if (_tmpLibraryAddress.getCountryCode() == null) {
            stmt.bindNull(52);
          } else {
            stmt.bindString(52, _tmpLibraryAddress.getCountryCode());
          }
          if (_tmpLibraryAddress.getPostalCode() == null) {
            stmt.bindNull(53);
          } else {
            stmt.bindString(53, _tmpLibraryAddress.getPostalCode());
          }
          if (_tmpLibraryAddress.getLine2() == null) {
            stmt.bindNull(54);
          } else {
            stmt.bindString(54, _tmpLibraryAddress.getLine2());
          }
          if (_tmpLibraryAddress.getLine1() == null) {
            stmt.bindNull(55);
          } else {
            stmt.bindString(55, _tmpLibraryAddress.getLine1());
          }
        } else {
          // A missing address still has to fill all six parameters. Every slot is set to NULL so a
          // reused statement never keeps address values from the card bound before it.
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
          stmt.bindNull(53);
          stmt.bindNull(54);
          stmt.bindNull(55);
        }
      }
    };
    this.__insertionAdapterOfLibraryCardCurrent = new EntityInsertionAdapter<LibraryCardCurrent>(__db) {
      @Override
      public String createQuery() {
        // This table holds the current-card pointer. OR REPLACE means inserting a row with an
        // existing id overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `library_cards_current` (`id`,`currentId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LibraryCardCurrent value) {
        // Unlike library_cards, this id is bound as is, with no nullif, so an id of 0 is stored as
        // 0.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCurrentId());
      }
    };
    this.__deletionAdapterOfLibraryCard = new EntityDeletionOrUpdateAdapter<LibraryCard>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key is used, so every other field of the passed card is ignored when
        // deleting. A card whose id matches no row deletes nothing.
        return "DELETE FROM `library_cards` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LibraryCard value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfLibraryCard = new EntityDeletionOrUpdateAdapter<LibraryCard>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure roll back this statement and report an error instead
        // of replacing rows. The SET list has 55 columns and the WHERE id parameter is number 56.
        return "UPDATE OR ABORT `library_cards` SET `id` = ?,`name` = ?,`nickName` = ?,`barcodeNumber` = ?,`patronId` = ?,`reaktorToken` = ?,`reaktorPatronId` = ?,`libraryId` = ?,`libraryLogoUrl` = ?,`environmentName` = ?,`avatarUrl` = ?,`avatarId` = ?,`libraryName` = ?,`themeId` = ?,`isCurrentCard` = ?,`lastUpdated` = ?,`accessCode` = ?,`token` = ?,`searchToken` = ?,`externalToken` = ?,`externalTokenType` = ?,`pin` = ?,`locale` = ?,`isbnSeed` = ?,`emailAddress` = ?,`ageClassification` = ?,`allowedAgeClassifications` = ?,`isbnSeedLastUpdate` = ?,`sendAnonymousUsageStatEnabled` = ?,`pushNotificationsEnabled` = ?,`pushNotificationsItemsBorrowed` = ?,`pushNotificationsItemsDueSoon` = ?,`pushNotificationsItemsHoldPickup` = ?,`pushNotificationsCheckoutComplete` = ?,`emailNotifications` = ?,`disableDeviceLockWhenReading` = ?,`automaticallyOpenBorrowedBooks` = ?,`geoLocationEnabled` = ?,`allowStreamingOverCellNetwork` = ?,`allowDownloadOverCellNetwork` = ?,`browseFilters` = ?,`latestEulaVersion` = ?,`adobeDeviceId` = ?,`adobeUserId` = ?,`moviesAccessToken` = ?,`moviesRefreshToken` = ?,`magazinesAccessToken` = ?,`comicsAccessToken` = ?,`lastReadBook` = ?,`subdivision` = ?,`city` = ?,`countryCode` = ?,`postalCode` = ?,`line2` = ?,`line1` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LibraryCard value) {
        // Parameter 1 sets the id column itself, and parameter 56 below selects the row. Both take
        // the same id, so an update never moves a row to another key.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNickName());
        }
        if (value.getBarcodeNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBarcodeNumber());
        }
        if (value.getPatronId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPatronId());
        }
        if (value.getReaktorToken() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getReaktorToken());
        }
        stmt.bindLong(7, value.getReaktorPatronId());
        if (value.getLibraryId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLibraryId());
        }
        if (value.getLibraryLogoUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLibraryLogoUrl());
        }
        if (value.getEnvironmentName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEnvironmentName());
        }
        if (value.getAvatarUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAvatarUrl());
        }
        if (value.getAvatarId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAvatarId());
        }
        if (value.getLibraryName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLibraryName());
        }
        if (value.getThemeId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getThemeId());
        }
        final int _tmp;
        // The bindings from here through the address must stay in the same order as the insert
        // adapter above, since both map to the same 55 columns.
        _tmp = value.isCurrentCard() ? 1 : 0;
        stmt.bindLong(15, _tmp);
        final Long _tmp_1;
        _tmp_1 = DateTypeConverter.toLong(value.getLastUpdated());
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_1);
        }
        if (value.getAccessCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAccessCode());
        }
        if (value.getToken() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getToken());
        }
        if (value.getSearchToken() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSearchToken());
        }
        if (value.getExternalToken() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getExternalToken());
        }
        if (value.getExternalTokenType() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getExternalTokenType());
        }
        if (value.getPin() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getPin());
        }
        if (value.getLocale() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getLocale());
        }
        if (value.getIsbnSeed() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getIsbnSeed());
        }
        if (value.getEmailAddress() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getEmailAddress());
        }
        if (value.getAgeClassification() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAgeClassification());
        }
        if (value.getAllowedAgeClassifications() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getAllowedAgeClassifications());
        }
        final Long _tmp_2;
        _tmp_2 = DateTypeConverter.toLong(value.getIsbnSeedLastUpdate());
        if (_tmp_2 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, _tmp_2);
        }
        final int _tmp_3;
        _tmp_3 = value.isSendAnonymousUsageStatEnabled() ? 1 : 0;
        stmt.bindLong(29, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isPushNotificationsEnabled() ? 1 : 0;
        stmt.bindLong(30, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isPushNotificationsItemsBorrowed() ? 1 : 0;
        stmt.bindLong(31, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isPushNotificationsItemsDueSoon() ? 1 : 0;
        stmt.bindLong(32, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.isPushNotificationsItemsHoldPickup() ? 1 : 0;
        stmt.bindLong(33, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.isPushNotificationsCheckoutComplete() ? 1 : 0;
        stmt.bindLong(34, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.isEmailNotifications() ? 1 : 0;
        stmt.bindLong(35, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.isDisableDeviceLockWhenReading() ? 1 : 0;
        stmt.bindLong(36, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.isAutomaticallyOpenBorrowedBooks() ? 1 : 0;
        stmt.bindLong(37, _tmp_11);
        final int _tmp_12;
        _tmp_12 = value.isGeoLocationEnabled() ? 1 : 0;
        stmt.bindLong(38, _tmp_12);
        final int _tmp_13;
        _tmp_13 = value.isAllowStreamingOverCellNetwork() ? 1 : 0;
        stmt.bindLong(39, _tmp_13);
        final int _tmp_14;
        _tmp_14 = value.isAllowDownloadOverCellNetwork() ? 1 : 0;
        stmt.bindLong(40, _tmp_14);
        if (value.getBrowseFilters() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getBrowseFilters());
        }
        stmt.bindLong(42, value.getLatestEulaVersion());
        if (value.getAdobeDeviceId() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getAdobeDeviceId());
        }
        if (value.getAdobeUserId() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getAdobeUserId());
        }
        if (value.getMoviesAccessToken() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getMoviesAccessToken());
        }
        if (value.getMoviesRefreshToken() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getMoviesRefreshToken());
        }
        if (value.getMagazinesAccessToken() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getMagazinesAccessToken());
        }
        if (value.getComicsAccessToken() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getComicsAccessToken());
        }
        if (value.getLastReadBook() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getLastReadBook());
        }

        // When there is no address, the update writes NULL into all six address columns, so it
        // clears a previously stored address rather than keeping it.
        final LibraryAddress _tmpLibraryAddress = value.getLibraryAddress();
        if (_tmpLibraryAddress != null) {
          if (_tmpLibraryAddress.getSubdivision() == null) {
            stmt.bindNull(50);
          } else {
            stmt.bindString(50, _tmpLibraryAddress.getSubdivision());
          }
          if (_tmpLibraryAddress.getCity() == null) {
            stmt.bindNull(51);
          } else {
            stmt.bindString(51, _tmpLibraryAddress.getCity());
          }
          if (_tmpLibraryAddress.getCountryCode() == null) {
            stmt.bindNull(52);
          } else {
            stmt.bindString(52, _tmpLibraryAddress.getCountryCode());
          }
          if (_tmpLibraryAddress.getPostalCode() == null) {
            stmt.bindNull(53);
          } else {
            stmt.bindString(53, _tmpLibraryAddress.getPostalCode());
          }
          if (_tmpLibraryAddress.getLine2() == null) {
            stmt.bindNull(54);
          } else {
            stmt.bindString(54, _tmpLibraryAddress.getLine2());
          }
          if (_tmpLibraryAddress.getLine1() == null) {
            stmt.bindNull(55);
          } else {
            stmt.bindString(55, _tmpLibraryAddress.getLine1());
          }
        } else {
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
          stmt.bindNull(53);
          stmt.bindNull(54);
          stmt.bindNull(55);
        }
        // The WHERE clause matches on the card's current id. If no row has that id, the update
        // changes nothing and no row is inserted.
        stmt.bindLong(56, value.getId());
      }
    };
    // SharedSQLiteStatement compiles this statement once and reuses it across calls. It deletes
    // every card row but leaves library_cards_current untouched.
    this.__preparedStmtOfRemoveAllLibraryCards = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM library_cards";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAdobeUserIdByCardId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the new adobeUserId and parameter 2 the card id, in that order. Only that
        // one column changes, and the other card fields keep their stored values.
        final String _query = "UPDATE library_cards SET adobeUserId = (?) WHERE id = (?)";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAllLibraryCardsCurrent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This clears the current-card table separately from library_cards, so removing all cards
        // and clearing the current-card pointer are two separate calls.
        final String _query = "DELETE FROM library_cards_current";
        return _query;
      }
    };
  }

}
