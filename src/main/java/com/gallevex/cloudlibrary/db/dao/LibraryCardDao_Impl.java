/*
 * Stores library cards in SQLite through Room and reads them back: each LibraryCard maps to one
 * row of library_cards, written as 55 columns, with its LibraryAddress spread over the last six.
 * The constructor builds reusable statement holders: an insert-or-replace, a delete by id, a
 * full-row update, and three fixed SQL statements. Every write method runs one of these inside its
 * own transaction, so a failure in binding or executing rolls the whole call back. Every read
 * method takes a pooled RoomSQLiteQuery, walks a Cursor and rebuilds each card, passing 43 values
 * to the LibraryCard constructor and seven more through setters. Which card is current is held
 * apart in library_cards_current; the current-card queries follow the currentId stored in its row
 * with id 0, and the LiveData forms re-run whenever Room's invalidation tracker sees a change to
 * the tables they watch.
 */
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
import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import org.joda.time.DateTime;
import java.util.Collections;

/**
 * Turns off unchecked and deprecation warnings for the whole class; it has no effect at run time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LibraryCardDao_Impl implements LibraryCardDao {
  // Database that every adapter, shared statement, transaction and invalidation-tracker call in
  // this class goes through; the constructor passes it to each holder, so all of them work on the
  // same connection pool.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement for library_cards together with the binder that copies a
  // LibraryCard's 55 values into it; both card insert overloads use this one instance.
  private final EntityInsertionAdapter<LibraryCard> __insertionAdapterOfLibraryCard;

  // Writes the pointer row of library_cards_current. Because the statement is INSERT OR REPLACE,
  // inserting a LibraryCardCurrent whose id already exists overwrites which card that row names,
  // rather than failing.
  private final EntityInsertionAdapter<LibraryCardCurrent> __insertionAdapterOfLibraryCardCurrent;

  // Deletes one card row matched on its primary key. Only the id of the passed card is used; all
  // of its other fields are ignored.
  private final EntityDeletionOrUpdateAdapter<LibraryCard> __deletionAdapterOfLibraryCard;

  // Rewrites every column of an existing card row matched by id. It never creates a row, so
  // updating a card that is not stored leaves the table unchanged.
  private final EntityDeletionOrUpdateAdapter<LibraryCard> __updateAdapterOfLibraryCard;

  // Statement with no placeholders that empties library_cards; it is acquired and released around
  // each removeAllLibraryCards call.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllLibraryCards;

  // Statement with two placeholders that changes only the adobeUserId column of one row: the new
  // user id goes first and the card id second.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAdobeUserIdByCardId;

  // Statement that empties library_cards_current. Afterwards the current-card subquery finds no
  // row, so both current-card readers return null.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllLibraryCardsCurrent;

  // Builds each statement holder once against the given database. Each holder's SQL comes from its
  // createQuery override, and the same instances are reused on every later call, so their bind
  // order must stay in step with their SQL text.
  public LibraryCardDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binder for full card rows. Its placeholders are filled by position, not by name, so the
    // order of bind calls below must match the column list in createQuery exactly.
    this.__insertionAdapterOfLibraryCard = new EntityInsertionAdapter<LibraryCard>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL and keeps every other id as given. With OR
        // REPLACE, inserting a card with id 7 while row 7 exists deletes the old row and writes
        // the new one in its place. A NULL id lets SQLite pick a new rowid when id is an INTEGER
        // PRIMARY KEY.
        return "INSERT OR REPLACE INTO `library_cards` (`id`,`name`,`nickName`,`barcodeNumber`,`patronId`,`reaktorToken`,`reaktorPatronId`,`libraryId`,`libraryLogoUrl`,`environmentName`,`avatarUrl`,`avatarId`,`libraryName`,`themeId`,`isCurrentCard`,`lastUpdated`,`accessCode`,`token`,`searchToken`,`externalToken`,`externalTokenType`,`pin`,`locale`,`isbnSeed`,`emailAddress`,`ageClassification`,`allowedAgeClassifications`,`isbnSeedLastUpdate`,`sendAnonymousUsageStatEnabled`,`pushNotificationsEnabled`,`pushNotificationsItemsBorrowed`,`pushNotificationsItemsDueSoon`,`pushNotificationsItemsHoldPickup`,`pushNotificationsCheckoutComplete`,`emailNotifications`,`disableDeviceLockWhenReading`,`automaticallyOpenBorrowedBooks`,`geoLocationEnabled`,`allowStreamingOverCellNetwork`,`allowDownloadOverCellNetwork`,`browseFilters`,`latestEulaVersion`,`adobeDeviceId`,`adobeUserId`,`moviesAccessToken`,`moviesRefreshToken`,`magazinesAccessToken`,`comicsAccessToken`,`lastReadBook`,`subdivision`,`city`,`countryCode`,`postalCode`,`line2`,`line1`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LibraryCard value) {
        // Position 1 feeds the nullif above, so a card whose getId() is 0 is written with a NULL
        // key instead of overwriting a row stored under 0.
        stmt.bindLong(1, value.getId());
        // Every nullable string follows one pattern. A null value is bound as SQL NULL, since
        // bindString does not take a null value; otherwise the text is bound unchanged.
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
        // barcodeNumber at position 4 is one of the two columns that getLibraryCardByBarcodeValue
        // compares, so a NULL here means that lookup can never find this card.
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
        // reaktorPatronId is bound with bindLong and has no null branch, so this column always
        // receives a number from the card.
        stmt.bindLong(7, value.getReaktorPatronId());
        // libraryId at position 8 is the second key of the barcode lookup. A card stored with a
        // NULL libraryId is unreachable through getLibraryCardByBarcodeValue, whatever its
        // barcode.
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
        // avatarId is written here through the normal column order. On reading it is not a
        // constructor argument and comes back through setAvatarId after the card is built.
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
        // themeId is another column that the readers restore through a setter, setThemeId, rather
        // than through the constructor.
        if (value.getThemeId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getThemeId());
        }
        // Booleans are stored as integers: true becomes 1 and false becomes 0. The readers treat
        // any non-zero value as true.
        final int _tmp;
        _tmp = value.isCurrentCard() ? 1 : 0;
        stmt.bindLong(15, _tmp);
        // lastUpdated is converted by DateTypeConverter.toLong. When that returns null the column
        // gets NULL; otherwise it gets the returned number, which the readers pass back through
        // DateTypeConverter.toDate.
        final Long _tmp_1;
        _tmp_1 = DateTypeConverter.toLong(value.getLastUpdated());
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_1);
        }
        // accessCode at position 17 is restored by setAccessCode on reading, so it travels outside
        // the LibraryCard constructor in both directions.
        if (value.getAccessCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAccessCode());
        }
        // token at position 18 is the column that getLibraryCardByToken matches on. A card stored
        // with a NULL token cannot be found that way.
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
        // externalToken at position 20 is the key for getLibraryCardByExternalToken; the same NULL
        // rule applies as for token.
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
        // isbnSeed is written here; on reading it comes back through setIsbnSeed.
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
        // isbnSeedLastUpdate at position 28 uses the same toLong conversion and NULL rule as
        // lastUpdated at position 16.
        final Long _tmp_2;
        _tmp_2 = DateTypeConverter.toLong(value.getIsbnSeedLastUpdate());
        if (_tmp_2 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, _tmp_2);
        }
        // Positions 29 to 40 hold twelve settings flags in a row, each written as 1 or 0. Their
        // order must match the column list in createQuery one for one, since swapping two bind
        // positions would silently swap the stored settings.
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
        // browseFilters is stored as one text value, or NULL, at position 41; the reader hands the
        // same text back unparsed.
        if (value.getBrowseFilters() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getBrowseFilters());
        }
        // latestEulaVersion has no null branch, so this column is always written as a number.
        stmt.bindLong(42, value.getLatestEulaVersion());
        if (value.getAdobeDeviceId() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getAdobeDeviceId());
        }
        // adobeUserId at position 44 is the same column that the shared statement in
        // __preparedStmtOfUpdateAdobeUserIdByCardId changes on its own.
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
        // magazinesAccessToken is restored by setter on reading, unlike the movies and comics
        // tokens on either side of it, which go through the constructor.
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
        // lastReadBook at position 49 is the last non-address column; the six address columns
        // follow in positions 50 to 55.
        if (value.getLastReadBook() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getLastReadBook());
        }

        // The address is read into a local once, and then its six fields are bound in column
        // order: subdivision, city, countryCode, postalCode, line2, line1.
        final LibraryAddress _tmpLibraryAddress = value.getLibraryAddress();
        // With an address present, each of its six fields can still be null on its own and is then
        // bound as NULL individually.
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
          // A missing address writes NULL into all six address columns. That is also what an
          // address with six null fields produces, so the readers cannot tell the two apart and
          // return a null address for both.
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
          stmt.bindNull(53);
          stmt.bindNull(54);
          stmt.bindNull(55);
        }
      }
    };
    // Binder for the pointer table. Both values go in with bindLong, and neither has a null
    // branch.
    this.__insertionAdapterOfLibraryCardCurrent = new EntityInsertionAdapter<LibraryCardCurrent>(__db) {
      @Override
      public String createQuery() {
        // Unlike the card insert, this id is not wrapped in nullif, so an id of 0 is stored as 0.
        // That is the row the current-card queries read.
        return "INSERT OR REPLACE INTO `library_cards_current` (`id`,`currentId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LibraryCardCurrent value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCurrentId());
      }
    };
    // Delete binder keyed only on the primary key. Room's handle returns the number of rows
    // removed, which removeLibraryCard does not read.
    this.__deletionAdapterOfLibraryCard = new EntityDeletionOrUpdateAdapter<LibraryCard>(__db) {
      @Override
      public String createQuery() {
        // Deleting an id that has no row affects zero rows and raises no error.
        return "DELETE FROM `library_cards` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LibraryCard value) {
        // Only the id is bound, so a card object whose other fields are stale still deletes the
        // stored row with the same id.
        stmt.bindLong(1, value.getId());
      }
    };
    // Update binder with 56 placeholders: 55 for the new column values, then one for the WHERE id.
    this.__updateAdapterOfLibraryCard = new EntityDeletionOrUpdateAdapter<LibraryCard>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops on a constraint violation and throws. The calling update method
        // then never reaches setTransactionSuccessful, so endTransaction rolls back the whole
        // call, including earlier rows in a list update.
        return "UPDATE OR ABORT `library_cards` SET `id` = ?,`name` = ?,`nickName` = ?,`barcodeNumber` = ?,`patronId` = ?,`reaktorToken` = ?,`reaktorPatronId` = ?,`libraryId` = ?,`libraryLogoUrl` = ?,`environmentName` = ?,`avatarUrl` = ?,`avatarId` = ?,`libraryName` = ?,`themeId` = ?,`isCurrentCard` = ?,`lastUpdated` = ?,`accessCode` = ?,`token` = ?,`searchToken` = ?,`externalToken` = ?,`externalTokenType` = ?,`pin` = ?,`locale` = ?,`isbnSeed` = ?,`emailAddress` = ?,`ageClassification` = ?,`allowedAgeClassifications` = ?,`isbnSeedLastUpdate` = ?,`sendAnonymousUsageStatEnabled` = ?,`pushNotificationsEnabled` = ?,`pushNotificationsItemsBorrowed` = ?,`pushNotificationsItemsDueSoon` = ?,`pushNotificationsItemsHoldPickup` = ?,`pushNotificationsCheckoutComplete` = ?,`emailNotifications` = ?,`disableDeviceLockWhenReading` = ?,`automaticallyOpenBorrowedBooks` = ?,`geoLocationEnabled` = ?,`allowStreamingOverCellNetwork` = ?,`allowDownloadOverCellNetwork` = ?,`browseFilters` = ?,`latestEulaVersion` = ?,`adobeDeviceId` = ?,`adobeUserId` = ?,`moviesAccessToken` = ?,`moviesRefreshToken` = ?,`magazinesAccessToken` = ?,`comicsAccessToken` = ?,`lastReadBook` = ?,`subdivision` = ?,`city` = ?,`countryCode` = ?,`postalCode` = ?,`line2` = ?,`line1` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LibraryCard value) {
        // Position 1 sets id to the card's own id and position 56 matches that same id, so this
        // binder never changes a row's key. It has no nullif, so a card with id 0 updates only a
        // row actually stored under 0.
        stmt.bindLong(1, value.getId());
        // Positions 2 through 55 repeat the insert binder exactly. A new column must be added at
        // the same position in both binders and in both createQuery strings, or values will land
        // in the wrong columns.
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
        // isCurrentCard is written from the card's own flag. The pointer in library_cards_current
        // is written separately by insert(LibraryCardCurrent), so the two are set by different
        // calls.
        final int _tmp;
        _tmp = value.isCurrentCard() ? 1 : 0;
        stmt.bindLong(15, _tmp);
        // Update rewrites every column rather than only changed ones. A card whose converted
        // lastUpdated is null therefore clears the stored value; there is no path that keeps the
        // old one.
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
        // All twelve flags are rewritten on every update, whether or not they changed, so a card
        // object built with default flags resets the stored settings.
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

        // If the card's address is null, all six address columns are cleared. A partial address
        // likewise overwrites every address column, so a field left null in it erases what was
        // stored there.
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
        // Binds the WHERE placeholder with the same id as position 1, so the update targets the
        // row stored under this card's id.
        stmt.bindLong(56, value.getId());
      }
    };
    // Fixed delete with no placeholders. It is compiled once and handed out through acquire and
    // release on each removeAllLibraryCards call.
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
        // The two placeholders are bound in order: position 1 takes adobeUserId, position 2 the
        // card id. An id with no row updates nothing.
        final String _query = "UPDATE library_cards SET adobeUserId = (?) WHERE id = (?)";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAllLibraryCardsCurrent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every pointer row. Until a new LibraryCardCurrent is inserted, the current-card
        // queries return null.
        final String _query = "DELETE FROM library_cards_current";
        return _query;
      }
    };
  }

  // Writes or replaces one card in its own transaction. If binding or executing throws,
  // setTransactionSuccessful is skipped and endTransaction rolls the insert back before the
  // exception reaches the caller.
  @Override
  public void insert(final LibraryCard cards) {
    // Room's guard: it throws when this blocking method is called from inside a suspending Room
    // transaction. Every read and write method here runs it before touching the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLibraryCard.insert(cards);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts every card of the list in one transaction, reusing one compiled statement for each
  // element. If any element fails, none of the list is kept. An empty list binds nothing and
  // commits an empty transaction.
  @Override
  public void insert(final List<LibraryCard> cards) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Cards are written in list order. Two entries with the same non-zero id leave the later one
      // stored, because OR REPLACE overwrites the earlier row; two entries with id 0 both get a
      // NULL key under nullif.
      __insertionAdapterOfLibraryCard.insert(cards);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets which card is current by writing the pointer row. Writing id 0 again replaces the
  // existing row, which moves the pointer to the new currentId, and observers of
  // getCurrentLibraryCardLiveData are told because it watches this table.
  @Override
  public void insert(final LibraryCardCurrent libraryCardCurrent) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLibraryCardCurrent.insert(libraryCardCurrent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the stored row whose id equals the card's id. The pointer table is left alone, so if
  // this card was current, the current-card queries return null until the pointer is changed.
  @Override
  public void removeLibraryCard(final LibraryCard cards) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLibraryCard.handle(cards);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the stored row with the same id in one transaction. A card with no matching row
  // changes nothing and raises no error, unlike insert, which would create it.
  @Override
  public void update(final LibraryCard cards) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLibraryCard.handle(cards);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple updates each card in list order inside one transaction. If one update aborts on
  // a constraint, the updates before it in the same call are rolled back too.
  @Override
  public void update(final List<LibraryCard> cardsList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLibraryCard.handleMultiple(cardsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every card row. The shared statement is taken before the transaction begins and given
  // back in the finally block after it ends, so it is returned even when the delete throws.
  @Override
  public void removeAllLibraryCards() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllLibraryCards.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which this method does not pass
      // back.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing the statement after endTransaction lets the next call reuse the same compiled
      // delete rather than compiling it again.
      __preparedStmtOfRemoveAllLibraryCards.release(_stmt);
    }
  }

  // Clears the pointer table the same way and leaves the card rows in place. getCurrentLibraryCard
  // then finds no currentId and returns null.
  @Override
  public void removeAllLibraryCardsCurrent() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllLibraryCardsCurrent.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAllLibraryCardsCurrent.release(_stmt);
    }
  }

  // Reads every card into a new list. Without an ORDER BY, the order is whatever SQLite returns;
  // an empty table yields an empty list, never null.
  @Override
  public List<LibraryCard> getLibraryCards() {
    final String _sql = "SELECT * FROM library_cards";
    // Pooled query object with no arguments. It must go back to the pool through release in the
    // finally block, which also runs if the read fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument is Room's maySort option and null means no cancellation signal, so the
    // query runs as written to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found once by name before the loop. getColumnIndexOrThrow throws if
      // any of these 55 names is missing from the result, so a schema change that drops a column
      // fails here, before any row is decoded.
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
      // The list is sized to the row count, so adding every row never makes it grow.
      final List<LibraryCard> _result = new ArrayList<LibraryCard>(_cursor.getCount());
      // Builds one LibraryCard per row. moveToNext returns false after the last row, or at once
      // when there are no rows.
      while(_cursor.moveToNext()) {
        final LibraryCard _item;
        final int _tmpId;
        // The id is read with getInt and becomes the first constructor argument.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpName;
        // Each nullable text column is checked with isNull first, so a stored NULL becomes a Java
        // null through an explicit branch rather than through whatever getString does with NULL.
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
        // Read with getLong and without an isNull check, matching the binder, which always writes
        // a number here.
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
        // Any non-zero integer reads back as true. The 1 written by the binders becomes true and 0
        // becomes false.
        final boolean _tmpIsCurrentCard;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCurrentCard);
        _tmpIsCurrentCard = _tmp != 0;
        // lastUpdated is read as a nullable Long, so a NULL column reaches
        // DateTypeConverter.toDate as null rather than as a number.
        final DateTime _tmpLastUpdated;
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfLastUpdated);
        }
        _tmpLastUpdated = DateTypeConverter.toDate(_tmp_1);
        // The token read here is the same column getLibraryCardByToken searches, so the list and
        // the single lookup agree on its value.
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
        // The twelve settings flags are decoded with the same non-zero test. A value such as 2
        // stored by other code would also read as true.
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
        // latestEulaVersion is read as an int with no null check, mirroring how the binders write
        // it.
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
        // The address is built only when at least one of its six columns holds a value; if all six
        // are NULL, the card gets a null address. A row with only city set, for example, yields an
        // address whose other five fields are null.
        final LibraryAddress _tmpLibraryAddress;
        // The six isNull checks are joined with &&, so evaluation stops at the first address
        // column that holds a value.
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
          // Arguments follow LibraryAddress's parameter order: subdivision, city, countryCode,
          // postalCode, line2, line1. This is also the column order, with line2 before line1 in
          // both.
          _tmpLibraryAddress = new LibraryAddress(_tmpSubdivision,_tmpCity,_tmpCountryCode,_tmpPostalCode,_tmpLine2,_tmpLine1);
        }
        // The constructor's parameter order differs from the column order: patronId comes before
        // barcodeNumber, for example, and environmentName sits near the end. Arguments must be
        // matched by name whenever either side changes. It takes 43 values; the remaining stored
        // fields are applied through setters below.
        _item = new LibraryCard(_tmpId,_tmpName,_tmpNickName,_tmpPatronId,_tmpReaktorToken,_tmpReaktorPatronId,_tmpLibraryId,_tmpBarcodeNumber,_tmpLibraryLogoUrl,_tmpAvatarUrl,_tmpLibraryName,_tmpToken,_tmpPin,_tmpIsCurrentCard,_tmpLastUpdated,_tmpLibraryAddress,_tmpLocale,_tmpExternalToken,_tmpExternalTokenType,_tmpSendAnonymousUsageStatEnabled,_tmpPushNotificationsEnabled,_tmpPushNotificationsItemsBorrowed,_tmpPushNotificationsItemsDueSoon,_tmpPushNotificationsItemsHoldPickup,_tmpPushNotificationsCheckoutComplete,_tmpEmailNotifications,_tmpEmailAddress,_tmpAgeClassification,_tmpAllowedAgeClassifications,_tmpDisableDeviceLockWhenReading,_tmpAutomaticallyOpenBorrowedBooks,_tmpGeoLocationEnabled,_tmpBrowseFilters,_tmpEnvironmentName,_tmpLatestEulaVersion,_tmpSearchToken,_tmpAdobeDeviceId,_tmpAdobeUserId,_tmpAllowStreamingOverCellNetwork,_tmpAllowDownloadOverCellNetwork,_tmpMoviesAccessToken,_tmpMoviesRefreshToken,_tmpComicsAccessToken);
        // Seven fields are not constructor parameters: avatarId, themeId, accessCode, isbnSeed,
        // isbnSeedLastUpdate, magazinesAccessToken and lastReadBook. They are set after the card
        // is built, and together with the 43 constructor values and the flattened address they
        // cover all 55 columns.
        final String _tmpAvatarId;
        if (_cursor.isNull(_cursorIndexOfAvatarId)) {
          _tmpAvatarId = null;
        } else {
          _tmpAvatarId = _cursor.getString(_cursorIndexOfAvatarId);
        }
        // setAvatarId runs after the constructor, so any avatarId the constructor itself sets is
        // replaced by the stored value, or by null.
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
        final Long _tmp_14;
        if (_cursor.isNull(_cursorIndexOfIsbnSeedLastUpdate)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getLong(_cursorIndexOfIsbnSeedLastUpdate);
        }
        // isbnSeedLastUpdate follows the same nullable-Long and toDate path as lastUpdated, but
        // reaches the card through a setter because the constructor does not take it.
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
        // Each finished card is added in cursor order, so the list order matches the order of the
        // rows returned.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when a column lookup or a read
      // throws, so neither is left open after a failure.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a LiveData that runs the same full-table read each time library_cards changes while it
  // is observed. Calling this method only builds the LiveData; the query runs later through Room's
  // invalidation tracker.
  @Override
  public LiveData<List<LibraryCard>> getLibraryCardsLiveData() {
    final String _sql = "SELECT * FROM library_cards";
    // The pooled query is taken once here and reused by every run of call() below, so it is not
    // released after each query but only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only library_cards is watched, so a change to library_cards_current alone does not refresh
    // this list. The false argument means call() is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"library_cards"}, false, new Callable<List<LibraryCard>>() {
      @Override
      public List<LibraryCard> call() throws Exception {
        // Each run opens a fresh cursor on the shared query object and closes it in the finally
        // block before returning.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are resolved again on every run, because each run works on a new
          // cursor.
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
          // Decoding in call() mirrors getLibraryCards field for field. A change to the row
          // mapping there has to be repeated here and in every single-card reader.
          final List<LibraryCard> _result = new ArrayList<LibraryCard>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LibraryCard _item;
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
            // Same non-zero test for isCurrentCard as in the blocking list reader; a stored 1
            // reads as true.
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
            // A row whose six address columns are all NULL yields a card with a null address,
            // exactly as in getLibraryCards.
            final LibraryAddress _tmpLibraryAddress;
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
              _tmpLibraryAddress = new LibraryAddress(_tmpSubdivision,_tmpCity,_tmpCountryCode,_tmpPostalCode,_tmpLine2,_tmpLine1);
            }
            // Same 43-argument constructor call as the blocking list reader, followed by the same
            // seven setters.
            _item = new LibraryCard(_tmpId,_tmpName,_tmpNickName,_tmpPatronId,_tmpReaktorToken,_tmpReaktorPatronId,_tmpLibraryId,_tmpBarcodeNumber,_tmpLibraryLogoUrl,_tmpAvatarUrl,_tmpLibraryName,_tmpToken,_tmpPin,_tmpIsCurrentCard,_tmpLastUpdated,_tmpLibraryAddress,_tmpLocale,_tmpExternalToken,_tmpExternalTokenType,_tmpSendAnonymousUsageStatEnabled,_tmpPushNotificationsEnabled,_tmpPushNotificationsItemsBorrowed,_tmpPushNotificationsItemsDueSoon,_tmpPushNotificationsItemsHoldPickup,_tmpPushNotificationsCheckoutComplete,_tmpEmailNotifications,_tmpEmailAddress,_tmpAgeClassification,_tmpAllowedAgeClassifications,_tmpDisableDeviceLockWhenReading,_tmpAutomaticallyOpenBorrowedBooks,_tmpGeoLocationEnabled,_tmpBrowseFilters,_tmpEnvironmentName,_tmpLatestEulaVersion,_tmpSearchToken,_tmpAdobeDeviceId,_tmpAdobeUserId,_tmpAllowStreamingOverCellNetwork,_tmpAllowDownloadOverCellNetwork,_tmpMoviesAccessToken,_tmpMoviesRefreshToken,_tmpComicsAccessToken);
            final String _tmpAvatarId;
            if (_cursor.isNull(_cursorIndexOfAvatarId)) {
              _tmpAvatarId = null;
            } else {
              _tmpAvatarId = _cursor.getString(_cursorIndexOfAvatarId);
            }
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
            _result.add(_item);
          }
          // The returned list becomes the LiveData's new value. Each run builds a new list, so
          // earlier emitted lists are not changed by later runs.
          return _result;
        } finally {
          // Only the cursor is closed per run. The query object outlives the run, because the next
          // invalidation calls call() again with it.
          _cursor.close();
        }
      }

      // Returns the pooled query when this Callable is garbage-collected, which can happen only
      // after the LiveData holding it is no longer reachable; until then the query stays out of
      // the pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Follows the pointer to one card. The subquery reads currentId from the library_cards_current
  // row whose id is 0, and the outer query fetches the card stored under that id; with no pointer
  // row, or a pointer to a deleted card, nothing matches and null is returned.
  @Override
  public LibraryCard getCurrentLibraryCard() {
    // When no pointer row exists the subquery yields NULL, and id == NULL is never true in SQL, so
    // that case returns an empty result instead of an error. LIMIT 1 caps the result at one row.
    final String _sql = "SELECT * FROM library_cards WHERE id == (SELECT currentId from library_cards_current where id == 0) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the two-level query once on the calling thread, after the suspending-transaction check
    // above.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      // Holds either the decoded card or null; it is assigned on both branches of the moveToFirst
      // test below.
      final LibraryCard _result;
      // moveToFirst is false for an empty result. That leads to the null return in the else branch
      // rather than to an exception.
      if(_cursor.moveToFirst()) {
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
        // The isCurrentCard column is decoded from the row itself. Whether this card is the one
        // the pointer names was decided by the query, not by this flag.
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
        final LibraryAddress _tmpLibraryAddress;
        // When this row has no address data at all, the card carries a null address. A row with
        // only postalCode set, for example, gets an address holding just that one field.
        if (_cursor.isNull(_cursorIndexOfSubdivision) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfCountryCode) && _cursor.isNull(_cursorIndexOfPostalCode) && _cursor.isNull(_cursorIndexOfLine2) && _cursor.isNull(_cursorIndexOfLine1)) {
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
          _tmpLibraryAddress = new LibraryAddress(_tmpSubdivision,_tmpCity,_tmpCountryCode,_tmpPostalCode,_tmpLine2,_tmpLine1);
        }
        // Built with the same 43-argument constructor as the list readers. The setters that follow
        // read their columns inline with a ternary instead of a separate temporary.
        _result = new LibraryCard(_tmpId,_tmpName,_tmpNickName,_tmpPatronId,_tmpReaktorToken,_tmpReaktorPatronId,_tmpLibraryId,_tmpBarcodeNumber,_tmpLibraryLogoUrl,_tmpAvatarUrl,_tmpLibraryName,_tmpToken,_tmpPin,_tmpIsCurrentCard,_tmpLastUpdated,_tmpLibraryAddress,_tmpLocale,_tmpExternalToken,_tmpExternalTokenType,_tmpSendAnonymousUsageStatEnabled,_tmpPushNotificationsEnabled,_tmpPushNotificationsItemsBorrowed,_tmpPushNotificationsItemsDueSoon,_tmpPushNotificationsItemsHoldPickup,_tmpPushNotificationsCheckoutComplete,_tmpEmailNotifications,_tmpEmailAddress,_tmpAgeClassification,_tmpAllowedAgeClassifications,_tmpDisableDeviceLockWhenReading,_tmpAutomaticallyOpenBorrowedBooks,_tmpGeoLocationEnabled,_tmpBrowseFilters,_tmpEnvironmentName,_tmpLatestEulaVersion,_tmpSearchToken,_tmpAdobeDeviceId,_tmpAdobeUserId,_tmpAllowStreamingOverCellNetwork,_tmpAllowDownloadOverCellNetwork,_tmpMoviesAccessToken,_tmpMoviesRefreshToken,_tmpComicsAccessToken);
        // Each inline ternary makes the same NULL check as the block form: a NULL avatarId column
        // sets null, and any other value sets its text.
        _result.setAvatarId(_cursor.isNull(_cursorIndexOfAvatarId) ? null : _cursor.getString(_cursorIndexOfAvatarId));
        _result.setThemeId(_cursor.isNull(_cursorIndexOfThemeId) ? null : _cursor.getString(_cursorIndexOfThemeId));
        _result.setAccessCode(_cursor.isNull(_cursorIndexOfAccessCode) ? null : _cursor.getString(_cursorIndexOfAccessCode));
        _result.setIsbnSeed(_cursor.isNull(_cursorIndexOfIsbnSeed) ? null : _cursor.getString(_cursorIndexOfIsbnSeed));
        final DateTime _tmpIsbnSeedLastUpdate;
        final Long _tmp_14;
        if (_cursor.isNull(_cursorIndexOfIsbnSeedLastUpdate)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getLong(_cursorIndexOfIsbnSeedLastUpdate);
        }
        _tmpIsbnSeedLastUpdate = DateTypeConverter.toDate(_tmp_14);
        // The converted date goes into the card through its setter; a NULL column reaches toDate
        // as a null Long.
        _result.setIsbnSeedLastUpdate(_tmpIsbnSeedLastUpdate);
        _result.setMagazinesAccessToken(_cursor.isNull(_cursorIndexOfMagazinesAccessToken) ? null : _cursor.getString(_cursorIndexOfMagazinesAccessToken));
        _result.setLastReadBook(_cursor.isNull(_cursorIndexOfLastReadBook) ? null : _cursor.getString(_cursorIndexOfLastReadBook));
      } else {
        // No pointer row, or a pointer to a missing card, ends here, so callers must be ready for
        // a null current card.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor closes and the pooled query goes back to the pool on every path, including the
      // null result and a failed read.
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData form of the current-card lookup. It watches both tables, so it emits again when a
  // card row changes or when the pointer row is rewritten or cleared.
  @Override
  public LiveData<LibraryCard> getCurrentLibraryCardLiveData() {
    final String _sql = "SELECT * FROM library_cards WHERE id == (SELECT currentId from library_cards_current where id == 0) LIMIT 1";
    // Acquired once and kept for the LiveData's lifetime; it is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Listing library_cards_current is what makes a switch of the current card reach observers.
    // With only library_cards listed, a pointer change alone would not re-run the query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"library_cards","library_cards_current"}, false, new Callable<LibraryCard>() {
      @Override
      public LibraryCard call() throws Exception {
        // Each run re-reads the pointer and the card together in one query, so an emitted card
        // always matches the pointer as it stood when that run started.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          // An empty result leads to a null emission, which observers receive as a value like any
          // other.
          if(_cursor.moveToFirst()) {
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
            // This reader tests the negated all-NULL condition and builds the address in the true
            // branch. The outcome is the same as in the other readers: an address exists when at
            // least one column has a value.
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
              _tmpAddress = new LibraryAddress(_tmpSubdivision,_tmpCity,_tmpCountryCode,_tmpPostalCode,_tmpLine2,_tmpLine1);
            } else {
              _tmpAddress = null;
            }
            // _tmpAddress takes the constructor's address slot, the sixteenth argument, after
            // lastUpdated.
            _result = new LibraryCard(_tmpId,_tmpName,_tmpNickName,_tmpPatronId,_tmpReaktorToken,_tmpReaktorPatronId,_tmpLibraryId,_tmpBarcodeNumber,_tmpLibraryLogoUrl,_tmpAvatarUrl,_tmpLibraryName,_tmpToken,_tmpPin,_tmpIsCurrentCard,_tmpLastUpdated,_tmpAddress,_tmpLocale,_tmpExternalToken,_tmpExternalTokenType,_tmpSendAnonymousUsageStatEnabled,_tmpPushNotificationsEnabled,_tmpPushNotificationsItemsBorrowed,_tmpPushNotificationsItemsDueSoon,_tmpPushNotificationsItemsHoldPickup,_tmpPushNotificationsCheckoutComplete,_tmpEmailNotifications,_tmpEmailAddress,_tmpAgeClassification,_tmpAllowedAgeClassifications,_tmpDisableDeviceLockWhenReading,_tmpAutomaticallyOpenBorrowedBooks,_tmpGeoLocationEnabled,_tmpBrowseFilters,_tmpEnvironmentName,_tmpLatestEulaVersion,_tmpSearchToken,_tmpAdobeDeviceId,_tmpAdobeUserId,_tmpAllowStreamingOverCellNetwork,_tmpAllowDownloadOverCellNetwork,_tmpMoviesAccessToken,_tmpMoviesRefreshToken,_tmpComicsAccessToken);
            final String _tmpAvatarId;
            if (_cursor.isNull(_cursorIndexOfAvatarId)) {
              _tmpAvatarId = null;
            } else {
              _tmpAvatarId = _cursor.getString(_cursorIndexOfAvatarId);
            }
            // The seven setter-only fields are applied here in the same order as in the blocking
            // reader: avatarId, themeId, accessCode, isbnSeed, isbnSeedLastUpdate,
            // magazinesAccessToken, lastReadBook.
            _result.setAvatarId(_tmpAvatarId);
            final String _tmpThemeId;
            if (_cursor.isNull(_cursorIndexOfThemeId)) {
              _tmpThemeId = null;
            } else {
              _tmpThemeId = _cursor.getString(_cursorIndexOfThemeId);
            }
            _result.setThemeId(_tmpThemeId);
            final String _tmpAccessCode;
            if (_cursor.isNull(_cursorIndexOfAccessCode)) {
              _tmpAccessCode = null;
            } else {
              _tmpAccessCode = _cursor.getString(_cursorIndexOfAccessCode);
            }
            _result.setAccessCode(_tmpAccessCode);
            final String _tmpIsbnSeed;
            if (_cursor.isNull(_cursorIndexOfIsbnSeed)) {
              _tmpIsbnSeed = null;
            } else {
              _tmpIsbnSeed = _cursor.getString(_cursorIndexOfIsbnSeed);
            }
            _result.setIsbnSeed(_tmpIsbnSeed);
            final DateTime _tmpIsbnSeedLastUpdate;
            final Long _tmp_14;
            if (_cursor.isNull(_cursorIndexOfIsbnSeedLastUpdate)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getLong(_cursorIndexOfIsbnSeedLastUpdate);
            }
            _tmpIsbnSeedLastUpdate = DateTypeConverter.toDate(_tmp_14);
            _result.setIsbnSeedLastUpdate(_tmpIsbnSeedLastUpdate);
            final String _tmpMagazinesAccessToken;
            if (_cursor.isNull(_cursorIndexOfMagazinesAccessToken)) {
              _tmpMagazinesAccessToken = null;
            } else {
              _tmpMagazinesAccessToken = _cursor.getString(_cursorIndexOfMagazinesAccessToken);
            }
            _result.setMagazinesAccessToken(_tmpMagazinesAccessToken);
            final String _tmpLastReadBook;
            if (_cursor.isNull(_cursorIndexOfLastReadBook)) {
              _tmpLastReadBook = null;
            } else {
              _tmpLastReadBook = _cursor.getString(_cursorIndexOfLastReadBook);
            }
            _result.setLastReadBook(_tmpLastReadBook);
          } else {
            // Emits null when there is no current card, for example right after
            // removeAllLibraryCardsCurrent, or after the current card's row has been deleted.
            _result = null;
          }
          return _result;
        } finally {
          // Closes only the cursor; the shared query stays alive for the next run.
          _cursor.close();
        }
      }

      // Releases the query once the Callable is collected, as in the list LiveData.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Fetches the card with the given id, or null if there is none. LIMIT 1 stops after the first
  // match.
  @Override
  public LibraryCard getLibraryCardById(final int cardId) {
    final String _sql = "SELECT * FROM library_cards WHERE id = (?) LIMIT 1";
    // Pooled query sized for one argument; it is released in the finally block at the end.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Placeholders count from 1, so the card id goes into index 1. The int argument is widened to
    // long by bindLong.
    _statement.bindLong(_argIndex, cardId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      // The local names here are shortened to _cursorIndexOfSendAnonymousUsageStat and
      // _cursorIndexOfDisableDeviceLock. They still look up the full column names
      // sendAnonymousUsageStatEnabled and disableDeviceLockWhenReading.
      final int _cursorIndexOfSendAnonymousUsageStat = CursorUtil.getColumnIndexOrThrow(_cursor, "sendAnonymousUsageStatEnabled");
      final int _cursorIndexOfPushNotificationsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "pushNotificationsEnabled");
      final int _cursorIndexOfPushNotificationsItemsBorrowed = CursorUtil.getColumnIndexOrThrow(_cursor, "pushNotificationsItemsBorrowed");
      final int _cursorIndexOfPushNotificationsItemsDueSoon = CursorUtil.getColumnIndexOrThrow(_cursor, "pushNotificationsItemsDueSoon");
      final int _cursorIndexOfPushNotificationsItemsHoldPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "pushNotificationsItemsHoldPickup");
      final int _cursorIndexOfPushNotificationsCheckoutComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "pushNotificationsCheckoutComplete");
      final int _cursorIndexOfEmailNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "emailNotifications");
      final int _cursorIndexOfDisableDeviceLock = CursorUtil.getColumnIndexOrThrow(_cursor, "disableDeviceLockWhenReading");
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
      // moveToFirst is false when no row has this id, which leads to the null return.
      if (_cursor.moveToFirst()) {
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
        final boolean _tmpIsCurrentCard;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCurrentCard);
        _tmpIsCurrentCard = _tmp != 0;
        // Here the nullable Long is declared before the DateTime. The conversion is the same: a
        // NULL column gives a null Long, which then goes through DateTypeConverter.toDate.
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfLastUpdated);
        }
        final DateTime _tmpLastUpdated;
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
        final boolean _tmpSendAnonymousUsageStatEnabled;
        final int _tmp_2;
        // Reads sendAnonymousUsageStatEnabled through the shortened index name resolved above.
        _tmp_2 = _cursor.getInt(_cursorIndexOfSendAnonymousUsageStat);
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
        // Reads disableDeviceLockWhenReading through the shortened index name resolved above.
        _tmp_9 = _cursor.getInt(_cursorIndexOfDisableDeviceLock);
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
        final LibraryAddress _tmpAddress;
        // The extra parentheses around each isNull test do not change the logic: the address is
        // null only when all six columns are NULL.
        if (((_cursor.isNull(_cursorIndexOfSubdivision)) && (_cursor.isNull(_cursorIndexOfCity)) && (_cursor.isNull(_cursorIndexOfCountryCode)) && (_cursor.isNull(_cursorIndexOfPostalCode)) && (_cursor.isNull(_cursorIndexOfLine2)) && (_cursor.isNull(_cursorIndexOfLine1)))) {
          _tmpAddress = null;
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
          _tmpAddress = new LibraryAddress(_tmpSubdivision,_tmpCity,_tmpCountryCode,_tmpPostalCode,_tmpLine2,_tmpLine1);
        }
        // Same constructor argument order as every other reader; _tmpAddress fills the address
        // slot.
        _result = new LibraryCard(_tmpId,_tmpName,_tmpNickName,_tmpPatronId,_tmpReaktorToken,_tmpReaktorPatronId,_tmpLibraryId,_tmpBarcodeNumber,_tmpLibraryLogoUrl,_tmpAvatarUrl,_tmpLibraryName,_tmpToken,_tmpPin,_tmpIsCurrentCard,_tmpLastUpdated,_tmpAddress,_tmpLocale,_tmpExternalToken,_tmpExternalTokenType,_tmpSendAnonymousUsageStatEnabled,_tmpPushNotificationsEnabled,_tmpPushNotificationsItemsBorrowed,_tmpPushNotificationsItemsDueSoon,_tmpPushNotificationsItemsHoldPickup,_tmpPushNotificationsCheckoutComplete,_tmpEmailNotifications,_tmpEmailAddress,_tmpAgeClassification,_tmpAllowedAgeClassifications,_tmpDisableDeviceLockWhenReading,_tmpAutomaticallyOpenBorrowedBooks,_tmpGeoLocationEnabled,_tmpBrowseFilters,_tmpEnvironmentName,_tmpLatestEulaVersion,_tmpSearchToken,_tmpAdobeDeviceId,_tmpAdobeUserId,_tmpAllowStreamingOverCellNetwork,_tmpAllowDownloadOverCellNetwork,_tmpMoviesAccessToken,_tmpMoviesRefreshToken,_tmpComicsAccessToken);
        _result.setAvatarId(_cursor.isNull(_cursorIndexOfAvatarId) ? null : _cursor.getString(_cursorIndexOfAvatarId));
        _result.setThemeId(_cursor.isNull(_cursorIndexOfThemeId) ? null : _cursor.getString(_cursorIndexOfThemeId));
        _result.setAccessCode(_cursor.isNull(_cursorIndexOfAccessCode) ? null : _cursor.getString(_cursorIndexOfAccessCode));
        _result.setIsbnSeed(_cursor.isNull(_cursorIndexOfIsbnSeed) ? null : _cursor.getString(_cursorIndexOfIsbnSeed));
        final Long _tmp_14;
        if (_cursor.isNull(_cursorIndexOfIsbnSeedLastUpdate)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getLong(_cursorIndexOfIsbnSeedLastUpdate);
        }
        // The converted isbnSeedLastUpdate is passed straight to the setter, without a DateTime
        // local.
        _result.setIsbnSeedLastUpdate(DateTypeConverter.toDate(_tmp_14));
        _result.setMagazinesAccessToken(_cursor.isNull(_cursorIndexOfMagazinesAccessToken) ? null : _cursor.getString(_cursorIndexOfMagazinesAccessToken));
        _result.setLastReadBook(_cursor.isNull(_cursorIndexOfLastReadBook) ? null : _cursor.getString(_cursorIndexOfLastReadBook));
      } else {
        // An id with no row returns null rather than throwing, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds the card whose token column equals the argument. A null token is bound as NULL, and
  // token = NULL is never true in SQL, so a null argument always returns null, even when cards
  // with NULL tokens exist; if two cards share a token, LIMIT 1 returns whichever row SQLite
  // yields first.
  @Override
  public LibraryCard getLibraryCardByToken(final String token) {
    final String _sql = "SELECT * FROM library_cards WHERE token = (?) LIMIT 1";
    // Sizes the pooled query for one bound value; the binding below fills index 1.
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null token must be bound with bindNull, since bindString does not take null.
    if (token == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, token);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      if(_cursor.moveToFirst()) {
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
        final boolean _tmpIsCurrentCard;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsCurrentCard);
        _tmpIsCurrentCard = _tmp != 0;
        // In this reader the nullable Long is named _tmpLastUpdated and the converted DateTime
        // _tmpLastUpdated_1; the constructor receives _tmpLastUpdated_1.
        final Long _tmpLastUpdated;
        if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
          _tmpLastUpdated = null;
        } else {
          _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
        }
        final DateTime _tmpLastUpdated_1;
        _tmpLastUpdated_1 = DateTypeConverter.toDate(_tmpLastUpdated);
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
        final boolean _tmpSendAnonymousUsageStatEnabled;
        // The flag temporaries here are numbered _tmp_1 to _tmp_12, one lower than in the other
        // readers. Each still decodes with the non-zero test.
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSendAnonymousUsageStatEnabled);
        _tmpSendAnonymousUsageStatEnabled = _tmp_1 != 0;
        final boolean _tmpPushNotificationsEnabled;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfPushNotificationsEnabled);
        _tmpPushNotificationsEnabled = _tmp_2 != 0;
        final boolean _tmpPushNotificationsItemsBorrowed;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfPushNotificationsItemsBorrowed);
        _tmpPushNotificationsItemsBorrowed = _tmp_3 != 0;
        final boolean _tmpPushNotificationsItemsDueSoon;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfPushNotificationsItemsDueSoon);
        _tmpPushNotificationsItemsDueSoon = _tmp_4 != 0;
        final boolean _tmpPushNotificationsItemsHoldPickup;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfPushNotificationsItemsHoldPickup);
        _tmpPushNotificationsItemsHoldPickup = _tmp_5 != 0;
        final boolean _tmpPushNotificationsCheckoutComplete;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfPushNotificationsCheckoutComplete);
        _tmpPushNotificationsCheckoutComplete = _tmp_6 != 0;
        final boolean _tmpEmailNotifications;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfEmailNotifications);
        _tmpEmailNotifications = _tmp_7 != 0;
        final boolean _tmpDisableDeviceLockWhenReading;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfDisableDeviceLockWhenReading);
        _tmpDisableDeviceLockWhenReading = _tmp_8 != 0;
        final boolean _tmpAutomaticallyOpenBorrowedBooks;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfAutomaticallyOpenBorrowedBooks);
        _tmpAutomaticallyOpenBorrowedBooks = _tmp_9 != 0;
        final boolean _tmpGeoLocationEnabled;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfGeoLocationEnabled);
        _tmpGeoLocationEnabled = _tmp_10 != 0;
        final boolean _tmpAllowStreamingOverCellNetwork;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfAllowStreamingOverCellNetwork);
        _tmpAllowStreamingOverCellNetwork = _tmp_11 != 0;
        final boolean _tmpAllowDownloadOverCellNetwork;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfAllowDownloadOverCellNetwork);
        _tmpAllowDownloadOverCellNetwork = _tmp_12 != 0;
        final String _tmpBrowseFilters;
        if (_cursor.isNull(_cursorIndexOfBrowseFilters)) {
          _tmpBrowseFilters = null;
        } else {
          _tmpBrowseFilters = _cursor.getString(_cursorIndexOfBrowseFilters);
        }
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
        // The card has no address when every address column is null.
        final LibraryAddress _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfSubdivision) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfCountryCode) && _cursor.isNull(_cursorIndexOfPostalCode) && _cursor.isNull(_cursorIndexOfLine2) && _cursor.isNull(_cursorIndexOfLine1)) {
          _tmpAddress = null;
        } else {
          // Once any address column holds a value, each of the six is read on its own, so the
          // parts that are missing stay null inside the address.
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
          _tmpAddress = new LibraryAddress(_tmpSubdivision,_tmpCity,_tmpCountryCode,_tmpPostalCode,_tmpLine2,_tmpLine1);
        }
        // The constructor gets _tmpLastUpdated_1, the DateTime, in the lastUpdated slot, not the
        // raw Long read above.
        _result = new LibraryCard(_tmpId,_tmpName,_tmpNickName,_tmpPatronId,_tmpReaktorToken,_tmpReaktorPatronId,_tmpLibraryId,_tmpBarcodeNumber,_tmpLibraryLogoUrl,_tmpAvatarUrl,_tmpLibraryName,_tmpToken,_tmpPin,_tmpIsCurrentCard,_tmpLastUpdated_1,_tmpAddress,_tmpLocale,_tmpExternalToken,_tmpExternalTokenType,_tmpSendAnonymousUsageStatEnabled,_tmpPushNotificationsEnabled,_tmpPushNotificationsItemsBorrowed,_tmpPushNotificationsItemsDueSoon,_tmpPushNotificationsItemsHoldPickup,_tmpPushNotificationsCheckoutComplete,_tmpEmailNotifications,_tmpEmailAddress,_tmpAgeClassification,_tmpAllowedAgeClassifications,_tmpDisableDeviceLockWhenReading,_tmpAutomaticallyOpenBorrowedBooks,_tmpGeoLocationEnabled,_tmpBrowseFilters,_tmpEnvironmentName,_tmpLatestEulaVersion,_tmpSearchToken,_tmpAdobeDeviceId,_tmpAdobeUserId,_tmpAllowStreamingOverCellNetwork,_tmpAllowDownloadOverCellNetwork,_tmpMoviesAccessToken,_tmpMoviesRefreshToken,_tmpComicsAccessToken);
        _result.setAvatarId(_cursor.isNull(_cursorIndexOfAvatarId) ? null : _cursor.getString(_cursorIndexOfAvatarId));
        _result.setThemeId(_cursor.isNull(_cursorIndexOfThemeId) ? null : _cursor.getString(_cursorIndexOfThemeId));
        _result.setAccessCode(_cursor.isNull(_cursorIndexOfAccessCode) ? null : _cursor.getString(_cursorIndexOfAccessCode));
        _result.setIsbnSeed(_cursor.isNull(_cursorIndexOfIsbnSeed) ? null : _cursor.getString(_cursorIndexOfIsbnSeed));
        // Written as one expression: a NULL column gives a null Long, otherwise the value is boxed
        // with Long.valueOf, and either one goes to DateTypeConverter.toDate.
        _result.setIsbnSeedLastUpdate(DateTypeConverter.toDate(_cursor.isNull(_cursorIndexOfIsbnSeedLastUpdate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfIsbnSeedLastUpdate))));
        _result.setMagazinesAccessToken(_cursor.isNull(_cursorIndexOfMagazinesAccessToken) ? null : _cursor.getString(_cursorIndexOfMagazinesAccessToken));
        _result.setLastReadBook(_cursor.isNull(_cursorIndexOfLastReadBook) ? null : _cursor.getString(_cursorIndexOfLastReadBook));
      } else {
        // No card with this token, or a null token, ends here with a null result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

    // Same lookup as by token but on the externalToken column. A null argument is bound as NULL
    // and so never matches, returning null.
    @Override
    public LibraryCard getLibraryCardByExternalToken(String externalToken) {
        final String _sql = "SELECT * FROM library_cards WHERE externalToken = (?) LIMIT 1";
        // One placeholder; the value or NULL goes into index 1 before the query runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (externalToken == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, externalToken);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
            // An empty result, including every call with a null externalToken, skips decoding and
            // returns null.
            if(_cursor.moveToFirst()) {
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
                // _tmpPhysicalAddress holds the flattened address under another name and is passed
                // in the constructor's address slot.
                final LibraryAddress _tmpPhysicalAddress;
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
                    _tmpPhysicalAddress = new LibraryAddress(_tmpSubdivision,_tmpCity,_tmpCountryCode,_tmpPostalCode,_tmpLine2,_tmpLine1);
                } else {
                    _tmpPhysicalAddress = null;
                }
                // The only difference from the other single-card constructor calls is the name of
                // the address local; the argument order is unchanged.
                _result = new LibraryCard(_tmpId,_tmpName,_tmpNickName,_tmpPatronId,_tmpReaktorToken,_tmpReaktorPatronId,_tmpLibraryId,_tmpBarcodeNumber,_tmpLibraryLogoUrl,_tmpAvatarUrl,_tmpLibraryName,_tmpToken,_tmpPin,_tmpIsCurrentCard,_tmpLastUpdated,_tmpPhysicalAddress,_tmpLocale,_tmpExternalToken,_tmpExternalTokenType,_tmpSendAnonymousUsageStatEnabled,_tmpPushNotificationsEnabled,_tmpPushNotificationsItemsBorrowed,_tmpPushNotificationsItemsDueSoon,_tmpPushNotificationsItemsHoldPickup,_tmpPushNotificationsCheckoutComplete,_tmpEmailNotifications,_tmpEmailAddress,_tmpAgeClassification,_tmpAllowedAgeClassifications,_tmpDisableDeviceLockWhenReading,_tmpAutomaticallyOpenBorrowedBooks,_tmpGeoLocationEnabled,_tmpBrowseFilters,_tmpEnvironmentName,_tmpLatestEulaVersion,_tmpSearchToken,_tmpAdobeDeviceId,_tmpAdobeUserId,_tmpAllowStreamingOverCellNetwork,_tmpAllowDownloadOverCellNetwork,_tmpMoviesAccessToken,_tmpMoviesRefreshToken,_tmpComicsAccessToken);
                _result.setAvatarId(_cursor.isNull(_cursorIndexOfAvatarId) ? null : _cursor.getString(_cursorIndexOfAvatarId));
                _result.setThemeId(_cursor.isNull(_cursorIndexOfThemeId) ? null : _cursor.getString(_cursorIndexOfThemeId));
                _result.setAccessCode(_cursor.isNull(_cursorIndexOfAccessCode) ? null : _cursor.getString(_cursorIndexOfAccessCode));
                _result.setIsbnSeed(_cursor.isNull(_cursorIndexOfIsbnSeed) ? null : _cursor.getString(_cursorIndexOfIsbnSeed));
                final Long _tmp_14;
                // A conditional that mixes null with a primitive long has type Long, so the null
                // branch stays null instead of being unboxed, and toDate receives null for a NULL
                // column.
                _tmp_14 = _cursor.isNull(_cursorIndexOfIsbnSeedLastUpdate) ? null : _cursor.getLong(_cursorIndexOfIsbnSeedLastUpdate);
                _result.setIsbnSeedLastUpdate(DateTypeConverter.toDate(_tmp_14));
                _result.setMagazinesAccessToken(_cursor.isNull(_cursorIndexOfMagazinesAccessToken) ? null : _cursor.getString(_cursorIndexOfMagazinesAccessToken));
                _result.setLastReadBook(_cursor.isNull(_cursorIndexOfLastReadBook) ? null : _cursor.getString(_cursorIndexOfLastReadBook));
            } else {
                // No card with this externalToken leaves the result null.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Finds a card by barcode within one library: barcodeNumber and libraryId must both equal the
    // arguments. If either argument is null it is bound as NULL, and that comparison is never
    // true, so ("123", null) finds nothing, even for a card whose libraryId is NULL.
    @Override
    public LibraryCard getLibraryCardByBarcodeValue(final String identifier, final String libraryId) {
        final String _sql = "SELECT * FROM library_cards WHERE barcodeNumber = (?) AND libraryId = (?) LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // The barcode goes into placeholder 1, as NULL when the argument is null.
        if (identifier == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, identifier);
        }
        // The index is set to 2 explicitly before libraryId is bound, so the two arguments cannot
        // trade places.
        _argIndex = 2;
        if (libraryId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, libraryId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
            if (_cursor.moveToFirst()) {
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
                // _tmpBarcode holds barcodeNumber and is passed in the eighth constructor slot,
                // after libraryId.
                final String _tmpBarcode;
                if (_cursor.isNull(_cursorIndexOfBarcodeNumber)) {
                    _tmpBarcode = null;
                } else {
                    _tmpBarcode = _cursor.getString(_cursorIndexOfBarcodeNumber);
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
                _tmp = _cursor.getInt(_cursorIndexOfIsCurrentCard);
                _tmpIsCurrentCard = _tmp != 0;
                final DateTime _tmpLastUpdated;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfLastUpdated);
                }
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
                final LibraryAddress _tmpAddress;
                // The address rule is unchanged: the address object exists unless all six columns
                // are NULL.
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
                    _tmpAddress = new LibraryAddress(_tmpSubdivision,_tmpCity,_tmpCountryCode,_tmpPostalCode,_tmpLine2,_tmpLine1);
                } else {
                    _tmpAddress = null;
                }
                // _tmpBarcode and _tmpAddress fill the barcode and address slots; every other
                // argument matches the other readers.
                _result = new LibraryCard(_tmpId,_tmpName,_tmpNickName,_tmpPatronId,_tmpReaktorToken,_tmpReaktorPatronId,_tmpLibraryId,_tmpBarcode,_tmpLibraryLogoUrl,_tmpAvatarUrl,_tmpLibraryName,_tmpToken,_tmpPin,_tmpIsCurrentCard,_tmpLastUpdated,_tmpAddress,_tmpLocale,_tmpExternalToken,_tmpExternalTokenType,_tmpSendAnonymousUsageStatEnabled,_tmpPushNotificationsEnabled,_tmpPushNotificationsItemsBorrowed,_tmpPushNotificationsItemsDueSoon,_tmpPushNotificationsItemsHoldPickup,_tmpPushNotificationsCheckoutComplete,_tmpEmailNotifications,_tmpEmailAddress,_tmpAgeClassification,_tmpAllowedAgeClassifications,_tmpDisableDeviceLockWhenReading,_tmpAutomaticallyOpenBorrowedBooks,_tmpGeoLocationEnabled,_tmpBrowseFilters,_tmpEnvironmentName,_tmpLatestEulaVersion,_tmpSearchToken,_tmpAdobeDeviceId,_tmpAdobeUserId,_tmpAllowStreamingOverCellNetwork,_tmpAllowDownloadOverCellNetwork,_tmpMoviesAccessToken,_tmpMoviesRefreshToken,_tmpComicsAccessToken);
                _result.setAvatarId(_cursor.isNull(_cursorIndexOfAvatarId) ? null : _cursor.getString(_cursorIndexOfAvatarId));
                _result.setThemeId(_cursor.isNull(_cursorIndexOfThemeId) ? null : _cursor.getString(_cursorIndexOfThemeId));
                _result.setAccessCode(_cursor.isNull(_cursorIndexOfAccessCode) ? null : _cursor.getString(_cursorIndexOfAccessCode));
                _result.setIsbnSeed(_cursor.isNull(_cursorIndexOfIsbnSeed) ? null : _cursor.getString(_cursorIndexOfIsbnSeed));
                final Long _tmp_14;
                // Same Long-typed conditional as in the external-token reader, so a NULL
                // isbnSeedLastUpdate reaches toDate as null.
                _tmp_14 = _cursor.isNull(_cursorIndexOfIsbnSeedLastUpdate) ? null : _cursor.getLong(_cursorIndexOfIsbnSeedLastUpdate);
                _result.setIsbnSeedLastUpdate(DateTypeConverter.toDate(_tmp_14));
                _result.setMagazinesAccessToken(_cursor.isNull(_cursorIndexOfMagazinesAccessToken) ? null : _cursor.getString(_cursorIndexOfMagazinesAccessToken));
                _result.setLastReadBook(_cursor.isNull(_cursorIndexOfLastReadBook) ? null : _cursor.getString(_cursorIndexOfLastReadBook));
            } else {
                // When no card has both this barcode and this library id, the result is null.
                _result = null;
            }
            return _result;
        } finally {
            // Closes the cursor and returns the pooled two-argument query on every path.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns an empty list, so no converter instances are requested for this class. Its date
    // conversions are made through static calls on DateTypeConverter.
    public static List<java.lang.Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
