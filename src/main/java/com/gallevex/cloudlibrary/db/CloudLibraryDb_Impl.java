/*
 * Defines the app's concrete Room database over one SQLite file. It creates, drops, validates and
 * clears nineteen tables, and it hands out eighteen data-access objects that are built lazily.
 * createOpenHelper wraps a RoomOpenHelper delegate around these steps: createAllTables runs on a
 * new file, dropAllTables runs on a destructive rebuild, onValidateSchema checks the schema after
 * migrations, and onOpen runs on every open, where it switches foreign keys on and prepares change
 * tracking. The same table list appears in the create, drop, validate, tracker and clear code, and
 * these copies have to agree. Each DAO accessor caches its instance in a volatile field and locks
 * on the database object.
 */
package com.gallevex.cloudlibrary.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.gallevex.cloudlibrary.db.dao.AvatarDao;
import com.gallevex.cloudlibrary.db.dao.AvatarDao_Impl;
import com.gallevex.cloudlibrary.db.dao.BasicSearchDao;
import com.gallevex.cloudlibrary.db.dao.BasicSearchDao_Impl;
import com.gallevex.cloudlibrary.db.dao.BrowsePreferencesDao;
import com.gallevex.cloudlibrary.db.dao.BrowsePreferencesDao_Impl;
import com.gallevex.cloudlibrary.db.dao.ContributorsDao;
import com.gallevex.cloudlibrary.db.dao.ContributorsDao_Impl;
import com.gallevex.cloudlibrary.db.dao.CurrentBooksDao;
import com.gallevex.cloudlibrary.db.dao.CurrentBooksDao_Impl;
import com.gallevex.cloudlibrary.db.dao.DocumentBookmarksDao;
import com.gallevex.cloudlibrary.db.dao.DocumentBookmarksDao_Impl;
import com.gallevex.cloudlibrary.db.dao.DocumentHighlightsDao;
import com.gallevex.cloudlibrary.db.dao.DocumentHighlightsDao_Impl;
import com.gallevex.cloudlibrary.db.dao.FavoriteCategoryDao;
import com.gallevex.cloudlibrary.db.dao.FavoriteCategoryDao_Impl;
import com.gallevex.cloudlibrary.db.dao.FeatureDao;
import com.gallevex.cloudlibrary.db.dao.FeatureDao_Impl;
import com.gallevex.cloudlibrary.db.dao.HomeNotificationDao;
import com.gallevex.cloudlibrary.db.dao.HomeNotificationDao_Impl;
import com.gallevex.cloudlibrary.db.dao.LibraryCardDao;
import com.gallevex.cloudlibrary.db.dao.LibraryCardDao_Impl;
import com.gallevex.cloudlibrary.db.dao.LibraryConfigurationBranchDao;
import com.gallevex.cloudlibrary.db.dao.LibraryConfigurationBranchDao_Impl;
import com.gallevex.cloudlibrary.db.dao.LibraryConfigurationDao;
import com.gallevex.cloudlibrary.db.dao.LibraryConfigurationDao_Impl;
import com.gallevex.cloudlibrary.db.dao.ReadingPositionDao;
import com.gallevex.cloudlibrary.db.dao.ReadingPositionDao_Impl;
import com.gallevex.cloudlibrary.db.dao.RecommendationDao;
import com.gallevex.cloudlibrary.db.dao.RecommendationDao_Impl;
import com.gallevex.cloudlibrary.db.dao.RootCategoryDao;
import com.gallevex.cloudlibrary.db.dao.RootCategoryDao_Impl;
import com.gallevex.cloudlibrary.db.dao.ScannedBookDao;
import com.gallevex.cloudlibrary.db.dao.ScannedBookDao_Impl;
import com.gallevex.cloudlibrary.db.dao.ServiceEndPointDao;
import com.gallevex.cloudlibrary.db.dao.ServiceEndPointDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database behind the abstract CloudLibraryDb. It supplies the open helper, the
 * invalidation tracker, table clearing and the converter map, plus one cached accessor for each
 * DAO interface that the superclass declares abstract. Each accessor overrides a superclass
 * method, so its name is fixed there and the matching field is only the cache.
 */
@SuppressWarnings("unchecked")
public final class CloudLibraryDb_Impl extends CloudLibraryDb {
  /**
   * Holds the cached notifications DAO and stays null until homeNotificationDao() first runs. It
   * is volatile so that a thread reading it outside the lock sees a fully constructed instance
   * once another thread has published it.
   */
  private volatile HomeNotificationDao _homeNotificationDao;

  /**
   * Set once by currentBooksDao() and never reassigned anywhere in this class, so every caller on
   * this database object shares one instance.
   */
  private volatile CurrentBooksDao _currentBooksDao;

  /**
   * Cache for the card DAO. Its accessor is named libraryCardsDao (plural) while the field and
   * type use the singular form.
   */
  private volatile LibraryCardDao _libraryCardDao;

  /**
   * Starts null and is filled inside the synchronized block of scannedBookDao(). After that,
   * readers take the lock-free path.
   */
  private volatile ScannedBookDao _scannedBookDao;

  /**
   * Cached avatar DAO. Without volatile, the unlocked null test in avatarDao() could see a
   * reference before the object behind it is visible to that thread.
   */
  private volatile AvatarDao _avatarDao;

  /**
   * Lazily filled cache for the library configuration DAO. The instance lives as long as this
   * database object.
   */
  private volatile LibraryConfigurationDao _libraryConfigurationDao;

  /**
   * Cache for the branch DAO. Branch rows depend on configuration rows through a cascading foreign
   * key, but the two DAOs are cached and created independently.
   */
  private volatile LibraryConfigurationBranchDao _libraryConfigurationBranchDao;

  /**
   * Endpoint DAO cache, written only under the lock on this database object.
   */
  private volatile ServiceEndPointDao _serviceEndPointDao;

  /**
   * Cache for the DAO over the library_feature table, created on first use of featureDao().
   */
  private volatile FeatureDao _featureDao;

  /**
   * Contributors DAO cache. Contributor rows are also removed by cascade when their book row goes,
   * without any call through this DAO.
   */
  private volatile ContributorsDao _contributorsDao;

  /**
   * Saved-search DAO cache, null until basicSearchDao() is first called.
   */
  private volatile BasicSearchDao _basicSearchDao;

  /**
   * Browse preferences DAO cache, published through the same double-checked pattern as the other
   * fields.
   */
  private volatile BrowsePreferencesDao _browsePreferencesDao;

  /**
   * Cache for the root category DAO. The instance is created with a reference back to this
   * database.
   */
  private volatile RootCategoryDao _rootCategoryDao;

  /**
   * Favorite category DAO cache, filled on first request and then reused.
   */
  private volatile FavoriteCategoryDao _favoriteCategoryDao;

  /**
   * Recommendation DAO cache. Once set it does not change for the life of this object.
   */
  private volatile RecommendationDao _recommendationDao;

  /**
   * Reading position DAO cache, created lazily by readingPositionDao().
   */
  private volatile ReadingPositionDao _readingPositionDao;

  /**
   * Bookmarks DAO cache, null until documentBookmarksDao() first runs.
   */
  private volatile DocumentBookmarksDao _documentBookmarksDao;

  /**
   * Highlights DAO cache. Its table has the same shape as the bookmarks table, but the two have
   * separate DAOs and separate caches.
   */
  private volatile DocumentHighlightsDao _documentHighlightsDao;

  /**
   * Builds the SQLite open helper that Room uses for connections. The anonymous delegate holds the
   * schema steps, RoomOpenHelper wraps it with version and identity checks, and the factory taken
   * from the builder configuration produces the concrete helper.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper hands the delegate's version, 86, to the SQLite callback. When the stored
    // file version differs, Room runs migrations, or it drops and recreates every table when the
    // builder allows destructive fallback.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(86) {
      // Runs on a new, empty file before onCreate. Every statement uses IF NOT EXISTS, so a table
      // that already exists is left as it is. The master row is written last so that later opens
      // can check the schema identity against it.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Notification ids come from AUTOINCREMENT, so SQLite never hands a deleted id to a new
        // row. libraryCardId is a plain NOT NULL integer with no foreign key, so deleting a card
        // leaves its notifications in place unless other code removes them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `home_notification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `date` INTEGER, `notificationType` INTEGER NOT NULL, `libraryCardId` INTEGER NOT NULL, `seen` INTEGER NOT NULL, `isDismissed` INTEGER NOT NULL, `dismissedDate` INTEGER, `isSnoozed` INTEGER NOT NULL, `snoozedDate` INTEGER, `extraInfo` TEXT, `priority` INTEGER NOT NULL)");
        // Scanned books have their own AUTOINCREMENT id and hold the card as libraryCardId without
        // a foreign key. Every descriptive column, including title, status and isbn, may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `scanned_book` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `status` TEXT, `libraryCardId` INTEGER NOT NULL, `authors` TEXT, `itemId` TEXT, `isbn` TEXT, `mediaType` TEXT)");
        // Books are keyed by the text column instanceId rather than by a row number, so two books
        // with equal instanceId cannot both be stored. While foreign keys are on, card_id must
        // name an existing library_cards row. Deleting that card deletes its books, and that
        // delete continues into contributors. ON UPDATE NO ACTION means a changed card id is not
        // copied into the books that point at it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `current_books` (`bookId` TEXT, `author` TEXT, `title` TEXT, `coverUrl` TEXT, `canSuggest` INTEGER NOT NULL, `canListen` INTEGER NOT NULL, `canHold` INTEGER NOT NULL, `canBorrow` INTEGER NOT NULL, `canMarkRead` INTEGER NOT NULL, `canRead` INTEGER NOT NULL, `canReturn` INTEGER NOT NULL, `canFavorite` INTEGER NOT NULL, `canRenew` INTEGER NOT NULL, `canSave` INTEGER NOT NULL, `isRead` INTEGER NOT NULL, `isSaved` INTEGER NOT NULL, `isSuggested` INTEGER NOT NULL, `isHeld` INTEGER NOT NULL, `bookType` INTEGER, `borrowedDate` INTEGER, `dueDate` INTEGER, `isbn` TEXT, `bibliographicId` TEXT, `instanceId` TEXT NOT NULL, `catalogItemId` TEXT, `mediaType` TEXT, `card_id` INTEGER NOT NULL, `format` TEXT, `favourite` INTEGER NOT NULL, `packed` INTEGER NOT NULL, `presale` INTEGER NOT NULL, `isHoldAvailable` INTEGER NOT NULL, `subTitle` TEXT, `category` TEXT, `description` TEXT, `language` TEXT, `pages` TEXT, `size` TEXT, `publisher` TEXT, `audiobookCheckoutId` TEXT, `audiobookFulfillmentId` TEXT, `audiobookItemsJSON` TEXT, `audiobookLicenseId` TEXT, `audiobookSessionId` TEXT, `audioPlayTime` TEXT, `localFilePath` TEXT, `pdfBookPassword` TEXT, `lastPositionEbookPosition` TEXT, `lagacyDocumentId` TEXT, `loanID` TEXT, `lastPositionAudiobookChapter` INTEGER NOT NULL, `lastPositionAudiobookPart` INTEGER NOT NULL, `lastPositionAudiobookPosition` INTEGER NOT NULL, `readingProgress` INTEGER NOT NULL, `lastPositionTimestamp` INTEGER NOT NULL, `ageClassification` INTEGER NOT NULL, `rating` INTEGER NOT NULL, `returnDate` INTEGER, `holdAvailableDate` INTEGER, `holdExpiresDate` INTEGER, `publishedDate` INTEGER, `lastReadDate` INTEGER, PRIMARY KEY(`instanceId`), FOREIGN KEY(`card_id`) REFERENCES `library_cards`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Named, non-unique index on instanceId. Its name and column list must match the Index
        // built for current_books in onValidateSchema, or validation rejects the table.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_current_books_instanceId` ON `current_books` (`instanceId`)");
        // Indexes card_id so that looking up a card's books, including the lookup SQLite performs
        // for the cascade when a card is deleted, avoids a full table scan.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_current_books_card_id` ON `current_books` (`card_id`)");
        // Card ids come from AUTOINCREMENT, and current_books and Avatar both point at them with
        // cascading deletes. Every column declared INTEGER NOT NULL must receive a value on each
        // insert. The text columns and the nullable integers accept null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `library_cards` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `nickName` TEXT, `barcodeNumber` TEXT, `patronId` TEXT, `reaktorToken` TEXT, `reaktorPatronId` INTEGER NOT NULL, `libraryId` TEXT, `libraryLogoUrl` TEXT, `environmentName` TEXT, `avatarUrl` TEXT, `avatarId` TEXT, `libraryName` TEXT, `themeId` TEXT, `isCurrentCard` INTEGER NOT NULL, `lastUpdated` INTEGER, `accessCode` TEXT, `token` TEXT, `searchToken` TEXT, `externalToken` TEXT, `externalTokenType` TEXT, `pin` TEXT, `locale` TEXT, `isbnSeed` TEXT, `emailAddress` TEXT, `ageClassification` TEXT, `allowedAgeClassifications` TEXT, `isbnSeedLastUpdate` INTEGER, `sendAnonymousUsageStatEnabled` INTEGER NOT NULL, `pushNotificationsEnabled` INTEGER NOT NULL, `pushNotificationsItemsBorrowed` INTEGER NOT NULL, `pushNotificationsItemsDueSoon` INTEGER NOT NULL, `pushNotificationsItemsHoldPickup` INTEGER NOT NULL, `pushNotificationsCheckoutComplete` INTEGER NOT NULL, `emailNotifications` INTEGER NOT NULL, `disableDeviceLockWhenReading` INTEGER NOT NULL, `automaticallyOpenBorrowedBooks` INTEGER NOT NULL, `geoLocationEnabled` INTEGER NOT NULL, `allowStreamingOverCellNetwork` INTEGER NOT NULL, `allowDownloadOverCellNetwork` INTEGER NOT NULL, `browseFilters` TEXT, `latestEulaVersion` INTEGER NOT NULL, `adobeDeviceId` TEXT, `adobeUserId` TEXT, `moviesAccessToken` TEXT, `moviesRefreshToken` TEXT, `magazinesAccessToken` TEXT, `comicsAccessToken` TEXT, `lastReadBook` TEXT, `subdivision` TEXT, `city` TEXT, `countryCode` TEXT, `postalCode` TEXT, `line2` TEXT, `line1` TEXT)");
        // The id here is a plain INTEGER primary key that the caller supplies; nothing assigns it
        // automatically. There is no foreign key, so currentId is never checked against
        // library_cards and can refer to a card that no longer exists.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `library_cards_current` (`id` INTEGER NOT NULL, `currentId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Avatar rows belong to a card through card_id. Deleting the card cascades here, and with
        // foreign keys on, an avatar cannot be inserted for a card id that does not exist.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Avatar` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `card_id` INTEGER NOT NULL, `avatarId` TEXT, `name` TEXT, `avatarLink` TEXT, `lastUpdated` INTEGER, `libraryId` TEXT, FOREIGN KEY(`card_id`) REFERENCES `library_cards`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Non-unique index on id, listed in onValidateSchema as index_Avatar_id, so the two
        // definitions must stay the same.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Avatar_id` ON `Avatar` (`id`)");
        // Index on the foreign key column, so the cascade from library_cards finds a card's
        // avatars without scanning the table.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Avatar_card_id` ON `Avatar` (`card_id`)");
        // One row per library, keyed by the text column libraryId, which
        // library_configuration_branches references with a cascading delete. The maxima and enable
        // flags are NOT NULL integers, while latitude and longitude are nullable REAL values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `library_configurations` (`libraryId` TEXT NOT NULL, `name` TEXT, `defaultLocale` TEXT, `libraryImageUrl` TEXT, `supportEmail` TEXT, `supportUrl` TEXT, `twitterFeedId` TEXT, `externalLibraryIds` TEXT, `urlName` TEXT, `reaktorId` TEXT, `maxLoanTimeUnit` TEXT, `titleImageUrl` TEXT, `reaktorServiceUrl` TEXT, `libraryCatalogUrl` TEXT, `adobeVendorId` TEXT, `catalogName` TEXT, `eulaVersion` TEXT, `eulaUrl` TEXT, `defaultAvailabilityFilter` TEXT, `maxLoanTimes` INTEGER NOT NULL, `maxLoanedDocuments` INTEGER NOT NULL, `maxHeldDocuments` INTEGER NOT NULL, `maxPatronWishes` INTEGER NOT NULL, `isPinRequiredForAuth` INTEGER NOT NULL, `isTrendingShelfEnabled` INTEGER NOT NULL, `isEbookTrendingShelfEnabled` INTEGER NOT NULL, `isAudioBookTrendingShelfEnabled` INTEGER NOT NULL, `isNewsStand` INTEGER NOT NULL, `isBiblioPlus` INTEGER NOT NULL, `isBiblioPlusDRM` INTEGER NOT NULL, `biblioPlusLibraryId` INTEGER NOT NULL, `comicsPlusLibraryId` INTEGER NOT NULL, `newsStandLibraryId` INTEGER NOT NULL, `isComicsPlus` INTEGER NOT NULL, `isKidsModeEnabled` INTEGER NOT NULL, `isKidsModeTileEnabled` INTEGER NOT NULL, `kidsModeComicsPlusLibraryId` INTEGER NOT NULL, `isProjectGutenbergEnabled` INTEGER NOT NULL, `lastUpdated` INTEGER, `branchId` TEXT, `reaktorBranchId` TEXT, `branchName` TEXT, `geoshapeType` TEXT, `latitude` REAL, `longitude` REAL, `subdivision` TEXT, `city` TEXT, `countryCode` TEXT, `postalCode` TEXT, `line2` TEXT, `line1` TEXT, PRIMARY KEY(`libraryId`))");
        // A composite key on (libraryId, branchId) allows many branches per library but only one
        // row for each pair. For example, ("L1","B1") and ("L1","B2") can coexist, while a second
        // ("L1","B1") cannot. Deleting the library's configuration row removes all of its
        // branches.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `library_configuration_branches` (`libraryId` TEXT NOT NULL, `branchId` TEXT NOT NULL, `reaktorBranchId` TEXT, `branchName` TEXT, `geoshapeType` TEXT, `latitude` REAL, `longitude` REAL, PRIMARY KEY(`libraryId`, `branchId`), FOREIGN KEY(`libraryId`) REFERENCES `library_configurations`(`libraryId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Endpoint rows get AUTOINCREMENT ids, and the same (libraryId, service) pair may appear
        // more than once because no unique key covers it. libraryId has no foreign key, so these
        // rows outlive a deleted configuration.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `service_end_points` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `libraryId` TEXT NOT NULL, `server` TEXT, `service` TEXT NOT NULL)");
        // One row per library and feature name, through the key (library_id, feature_name). This
        // table uses snake_case for its key columns, unlike most other tables, so queries must use
        // those exact names.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `library_feature` (`library_id` TEXT NOT NULL, `isAvailable` INTEGER NOT NULL, `feature_name` TEXT NOT NULL, `patronBarcodeCodabarStartCharacter` TEXT, `patronBarcodeCodabarUseLeadingPadding` TEXT, `patronBarcodeCodabarStopCharacter` TEXT, `patronBarcodeUseCodabar` TEXT, `registrationMessage` TEXT, `registrationUrl` TEXT, `manageHoldsUrl` TEXT, `libraryAuthId` TEXT, `authKey` TEXT, `authUrl` TEXT, `serviceUrl` TEXT, `subscriptionEndpoint` TEXT, `libraryCheckoutMessage` TEXT, `key` TEXT, PRIMARY KEY(`library_id`, `feature_name`))");
        // Contributor rows hang off a book through book_id, which references
        // current_books.instanceId with a cascading delete. Removing a book, or the card that owns
        // it, removes its contributors.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contributors` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `book_id` INTEGER NOT NULL, `role` TEXT, `name` TEXT, FOREIGN KEY(`book_id`) REFERENCES `current_books`(`instanceId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Non-unique index on the contributor id. It must match index_contributors_id in
        // onValidateSchema.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_contributors_id` ON `contributors` (`id`)");
        // Index on book_id, which serves the cascade from current_books and per-book lookups.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_contributors_book_id` ON `contributors` (`book_id`)");
        // Saved searches are keyed by (libraryCardId, displayTitle), so each card holds at most
        // one search per display title. For example, two searches both titled "Mysteries" for card
        // 3 cannot be stored side by side.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `basic_search` (`libraryCardId` INTEGER NOT NULL, `displayTitle` TEXT NOT NULL, `keyword` TEXT, `dateCreated` INTEGER, `title` TEXT, `authorNarratorEditor` TEXT, `series` TEXT, `isbn` TEXT, `bookType` TEXT, `language` TEXT, `category` TEXT, `availability` INTEGER, `datePublished` TEXT, `sortOptions` TEXT, `subject` TEXT, PRIMARY KEY(`libraryCardId`, `displayTitle`))");
        // Keyed by a caller-chosen text id rather than a generated number. libraryCardId is NOT
        // NULL but has no foreign key to library_cards.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `browse_preferences` (`id` TEXT NOT NULL, `rootCategory` TEXT, `libraryCardId` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `selectedCategories` TEXT, PRIMARY KEY(`id`))");
        // The key spans all three text columns, so the same categoryId under two different names
        // produces two distinct rows. For example, ("L1","c7","Fiction") and ("L1","c7","Novels")
        // coexist.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `root_category` (`libraryId` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `categoryName` TEXT NOT NULL, `lastUpdated` INTEGER, PRIMARY KEY(`libraryId`, `categoryId`, `categoryName`))");
        // At most one row per card and category, through the key (cardId, categoryId). cardId is
        // not linked to library_cards by a foreign key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_categories` (`cardId` INTEGER NOT NULL, `categoryId` TEXT NOT NULL, `lastUpdated` INTEGER, PRIMARY KEY(`cardId`, `categoryId`))");
        // Recommendations are keyed per card and document. The NOT NULL integer columns, such as
        // sequence, rating and the copy counts, must be bound on every insert, while the other
        // descriptive text columns may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recommendations` (`card_id` INTEGER NOT NULL, `document_id` TEXT NOT NULL, `sequence` INTEGER NOT NULL, `catalogItemId` TEXT, `isbn` TEXT, `title` TEXT, `authors` TEXT, `rating` INTEGER NOT NULL, `isOwned` INTEGER NOT NULL, `summary` TEXT, `includeReason` TEXT, `imageLinkThumbnail` TEXT, `imageLink` TEXT, `trackbackCode` TEXT, `format` TEXT, `language` TEXT, `deliverySource` TEXT, `bibliographicId` TEXT, `bibliographicTitle` TEXT, `callNumber` TEXT, `totalCopies` INTEGER NOT NULL, `currentlyAvailable` INTEGER NOT NULL, `currentlyLoaned` INTEGER NOT NULL, `currentlyReserved` INTEGER NOT NULL, `weighting` INTEGER NOT NULL, `groupingKey` TEXT, `lastUpdated` INTEGER, PRIMARY KEY(`card_id`, `document_id`))");
        // At most one stored position per card and document. Here libraryId and lastUpdated may be
        // null, unlike in the bookmark and highlight tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reading_position` (`card_id` INTEGER NOT NULL, `document_id` TEXT NOT NULL, `libraryId` TEXT, `lastUpdated` INTEGER, `positionType` TEXT, `position` TEXT, `serverId` INTEGER, `serverLastUpdated` INTEGER, PRIMARY KEY(`card_id`, `document_id`))");
        // Uses the same key as reading_position, so each card and document pair has one row here.
        // In this table libraryId and lastUpdated are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `document_bookmarks` (`card_id` INTEGER NOT NULL, `document_id` TEXT NOT NULL, `libraryId` TEXT NOT NULL, `lastUpdated` INTEGER NOT NULL, `positionType` TEXT, `position` TEXT, `serverId` INTEGER, `serverLastUpdated` INTEGER, PRIMARY KEY(`card_id`, `document_id`))");
        // Same columns, key and nullability as document_bookmarks, stored separately so the two
        // sets of rows never share keys.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `document_highlights` (`card_id` INTEGER NOT NULL, `document_id` TEXT NOT NULL, `libraryId` TEXT NOT NULL, `lastUpdated` INTEGER NOT NULL, `positionType` TEXT, `position` TEXT, `serverId` INTEGER, `serverLastUpdated` INTEGER, PRIMARY KEY(`card_id`, `document_id`))");
        // Room's bookkeeping table, created here and not through an entity. It does not appear in
        // dropAllTables, clearAllTables or the tracker list, so clearing or rebuilding the data
        // leaves it in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the schema identity string into a fixed row. The same string is the first hash
        // passed to RoomOpenHelper below, and on later opens Room refuses a file whose stored
        // value matches neither passed hash. INSERT OR REPLACE lets a rebuild overwrite the row
        // that is already there.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '21c08a054f378dfd79324122e0c43414')");
      }

      // RoomOpenHelper calls this when it discards data instead of migrating, then calls
      // createAllTables to rebuild. The builder callbacks hear about it through
      // onDestructiveMigration only after all the drops have run.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS keeps a rebuild from failing on a file that lacks some of these tables, for
        // example one created before a table was added.
        _db.execSQL("DROP TABLE IF EXISTS `home_notification`");
        _db.execSQL("DROP TABLE IF EXISTS `scanned_book`");
        _db.execSQL("DROP TABLE IF EXISTS `current_books`");
        _db.execSQL("DROP TABLE IF EXISTS `library_cards`");
        _db.execSQL("DROP TABLE IF EXISTS `library_cards_current`");
        _db.execSQL("DROP TABLE IF EXISTS `Avatar`");
        _db.execSQL("DROP TABLE IF EXISTS `library_configurations`");
        _db.execSQL("DROP TABLE IF EXISTS `library_configuration_branches`");
        _db.execSQL("DROP TABLE IF EXISTS `service_end_points`");
        _db.execSQL("DROP TABLE IF EXISTS `library_feature`");
        _db.execSQL("DROP TABLE IF EXISTS `contributors`");
        _db.execSQL("DROP TABLE IF EXISTS `basic_search`");
        _db.execSQL("DROP TABLE IF EXISTS `browse_preferences`");
        _db.execSQL("DROP TABLE IF EXISTS `root_category`");
        _db.execSQL("DROP TABLE IF EXISTS `favorite_categories`");
        _db.execSQL("DROP TABLE IF EXISTS `recommendations`");
        _db.execSQL("DROP TABLE IF EXISTS `reading_position`");
        _db.execSQL("DROP TABLE IF EXISTS `document_bookmarks`");
        _db.execSQL("DROP TABLE IF EXISTS `document_highlights`");
        // mCallbacks is the list of callbacks registered on the builder and is null when none were
        // added, hence the check before iterating.
        if (mCallbacks != null) {
          // Iterates by index with the size read once, so callbacks are notified in the order they
          // were registered.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once after the tables of a new file are created and only forwards to the builder
      // callbacks. Their onCreate is where initial rows can be seeded.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after Room's identity check has passed. The order below matters: the
      // connection is recorded, foreign keys are enabled and tracking is prepared before any user
      // callback sees the database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection in the RoomDatabase field that the base class consults, for
        // example when reporting whether the database is open.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the invalidation tracker's state on this connection before the callbacks run, so
        // those callbacks get a database whose change tracking is already initialised.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before any migration step, removes the content-sync triggers that Room keeps for full-text
      // tables, so migration SQL runs without them. None of the tables created here is a full-text
      // table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Builds the expected TableInfo for each table and compares it with the one read from the
      // live file, in the same order as createAllTables. At the first mismatch it returns an
      // invalid result naming the table and entity class. RoomOpenHelper turns that result into an
      // exception, so a migration that leaves any column type, nullability, key position, foreign
      // key or index different stops the open.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column entry lists the name, the SQL type affinity, the NOT NULL flag, the position
        // in the primary key (0 when not in the key) and the default value. For example, id is
        // notNull true with key position 1, matching INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL.
        // The map is sized for the table's twelve columns.
        final HashMap<String, TableInfo.Column> _columnsHomeNotification = new HashMap<String, TableInfo.Column>(12);
        _columnsHomeNotification.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeNotification.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull false matches the missing NOT NULL on date. A migration that added NOT NULL to
        // this column would make the comparison fail here.
        _columnsHomeNotification.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeNotification.put("notificationType", new TableInfo.Column("notificationType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeNotification.put("libraryCardId", new TableInfo.Column("libraryCardId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeNotification.put("seen", new TableInfo.Column("seen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeNotification.put("isDismissed", new TableInfo.Column("isDismissed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeNotification.put("dismissedDate", new TableInfo.Column("dismissedDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeNotification.put("isSnoozed", new TableInfo.Column("isSnoozed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeNotification.put("snoozedDate", new TableInfo.Column("snoozedDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeNotification.put("extraInfo", new TableInfo.Column("extraInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeNotification.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the live table must have no foreign keys. A named index created on
        // home_notification outside these definitions would also make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeNotification = new TableInfo("home_notification", _columnsHomeNotification, _foreignKeysHomeNotification, _indicesHomeNotification);
        final TableInfo _existingHomeNotification = TableInfo.read(_db, "home_notification");
        if (! _infoHomeNotification.equals(_existingHomeNotification)) {
          // The message shows the entity class and then both descriptions, so the mismatching
          // column, key or index can be found by comparing the Expected and Found parts.
          return new RoomOpenHelper.ValidationResult(false, "home_notification(com.gallevex.cloudlibrary.db.model.HomeNotification).\n"
                  + " Expected:\n" + _infoHomeNotification + "\n"
                  + " Found:\n" + _existingHomeNotification);
        }
        // Expected shape of scanned_book: eight columns, with only id and libraryCardId non-null,
        // id as the sole key, and no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsScannedBook = new HashMap<String, TableInfo.Column>(8);
        _columnsScannedBook.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScannedBook.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScannedBook.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // libraryCardId is checked as NOT NULL even though nothing links it to library_cards. Only
        // the column definition is verified, not where its values point.
        _columnsScannedBook.put("libraryCardId", new TableInfo.Column("libraryCardId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScannedBook.put("authors", new TableInfo.Column("authors", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScannedBook.put("itemId", new TableInfo.Column("itemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScannedBook.put("isbn", new TableInfo.Column("isbn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScannedBook.put("mediaType", new TableInfo.Column("mediaType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScannedBook = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScannedBook = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScannedBook = new TableInfo("scanned_book", _columnsScannedBook, _foreignKeysScannedBook, _indicesScannedBook);
        final TableInfo _existingScannedBook = TableInfo.read(_db, "scanned_book");
        if (! _infoScannedBook.equals(_existingScannedBook)) {
          return new RoomOpenHelper.ValidationResult(false, "scanned_book(com.gallevex.cloudlibrary.db.model.ScannedBook).\n"
                  + " Expected:\n" + _infoScannedBook + "\n"
                  + " Found:\n" + _existingScannedBook);
        }
        // Largest table check, with the map sized for 62 columns. It is the only table checked
        // here that carries a foreign key to library_cards together with two named indices.
        final HashMap<String, TableInfo.Column> _columnsCurrentBooks = new HashMap<String, TableInfo.Column>(62);
        _columnsCurrentBooks.put("bookId", new TableInfo.Column("bookId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentBooks.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentBooks.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentBooks.put("coverUrl", new TableInfo.Column("coverUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentBooks.put("canSuggest", new TableInfo.Column("canSuggest", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentBooks.put("canListen", new TableInfo.Column("canListen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentBooks.put("canHold", new TableInfo.Column("canHold", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentBooks.put("canBorrow", new TableInfo.Column("canBorrow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentBooks.put("canMarkRead", new TableInfo.Column("canMarkRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentBooks.put("canRead", new TableInfo.Column("canRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentBooks.put("canReturn", new TableInfo.Column("canReturn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentBooks.put("canFavorite", new TableInfo.Column("canFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentBooks.put("canRenew", new TableInfo.Column("canRenew", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentBooks.put("canSave", new TableInfo.Column("canSave", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentBooks.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentBooks.put("isSaved", new TableInfo.Column("isSaved", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentBooks.put("isSuggested", new TableInfo.Column("isSuggested", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentBooks.put("isHeld", new TableInfo.Column("isHeld", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentBooks.put("bookType", new TableInfo.Column("bookType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentBooks.put("borrowedDate", new TableInfo.Column("borrowedDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentBooks.put("dueDate", new TableInfo.Column("dueDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentBooks.put("isbn", new TableInfo.Column("isbn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentBooks.put("bibliographicId", new TableInfo.Column("bibliographicId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // instanceId has key position 1 and is the only column with a nonzero position, which
        // matches PRIMARY KEY(`instanceId`) even though the column comes late in the table.
        _columnsCurrentBooks.put("instanceId", new TableInfo.Column("instanceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentBooks.put("catalogItemId", new TableInfo.Column("catalogItemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentBooks.put("mediaType", new TableInfo.Column("mediaType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentBooks.put("card_id", new TableInfo.Column("card_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentBooks.put("format", new TableInfo.Column("format", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentBooks.put("favourite", new TableInfo.Column("favourite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentBooks.put("packed", new TableInfo.Column("packed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentBooks.put("presale", new TableInfo.Column("presale", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentBooks.put("isHoldAvailable", new TableInfo.Column("isHoldAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentBooks.put("subTitle", new TableInfo.Column("subTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentBooks.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentBooks.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentBooks.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentBooks.put("pages", new TableInfo.Column("pages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentBooks.put("size", new TableInfo.Column("size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentBooks.put("publisher", new TableInfo.Column("publisher", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentBooks.put("audiobookCheckoutId", new TableInfo.Column("audiobookCheckoutId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentBooks.put("audiobookFulfillmentId", new TableInfo.Column("audiobookFulfillmentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentBooks.put("audiobookItemsJSON", new TableInfo.Column("audiobookItemsJSON", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentBooks.put("audiobookLicenseId", new TableInfo.Column("audiobookLicenseId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentBooks.put("audiobookSessionId", new TableInfo.Column("audiobookSessionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentBooks.put("audioPlayTime", new TableInfo.Column("audioPlayTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentBooks.put("localFilePath", new TableInfo.Column("localFilePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentBooks.put("pdfBookPassword", new TableInfo.Column("pdfBookPassword", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentBooks.put("lastPositionEbookPosition", new TableInfo.Column("lastPositionEbookPosition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentBooks.put("lagacyDocumentId", new TableInfo.Column("lagacyDocumentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentBooks.put("loanID", new TableInfo.Column("loanID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentBooks.put("lastPositionAudiobookChapter", new TableInfo.Column("lastPositionAudiobookChapter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentBooks.put("lastPositionAudiobookPart", new TableInfo.Column("lastPositionAudiobookPart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentBooks.put("lastPositionAudiobookPosition", new TableInfo.Column("lastPositionAudiobookPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentBooks.put("readingProgress", new TableInfo.Column("readingProgress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentBooks.put("lastPositionTimestamp", new TableInfo.Column("lastPositionTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentBooks.put("ageClassification", new TableInfo.Column("ageClassification", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentBooks.put("rating", new TableInfo.Column("rating", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentBooks.put("returnDate", new TableInfo.Column("returnDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentBooks.put("holdAvailableDate", new TableInfo.Column("holdAvailableDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentBooks.put("holdExpiresDate", new TableInfo.Column("holdExpiresDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentBooks.put("publishedDate", new TableInfo.Column("publishedDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrentBooks.put("lastReadDate", new TableInfo.Column("lastReadDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCurrentBooks = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are the referenced table, the ON DELETE action, the ON UPDATE
        // action, the local columns and the referenced columns. Here card_id maps to
        // library_cards.id with CASCADE on delete and NO ACTION on update, as declared in
        // createAllTables.
        _foreignKeysCurrentBooks.add(new TableInfo.ForeignKey("library_cards", "CASCADE", "NO ACTION", Arrays.asList("card_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesCurrentBooks = new HashSet<TableInfo.Index>(2);
        // Index arguments are the name, the unique flag and the columns. false here matches the
        // plain CREATE INDEX, not CREATE UNIQUE INDEX.
        _indicesCurrentBooks.add(new TableInfo.Index("index_current_books_instanceId", false, Arrays.asList("instanceId")));
        _indicesCurrentBooks.add(new TableInfo.Index("index_current_books_card_id", false, Arrays.asList("card_id")));
        final TableInfo _infoCurrentBooks = new TableInfo("current_books", _columnsCurrentBooks, _foreignKeysCurrentBooks, _indicesCurrentBooks);
        final TableInfo _existingCurrentBooks = TableInfo.read(_db, "current_books");
        if (! _infoCurrentBooks.equals(_existingCurrentBooks)) {
          return new RoomOpenHelper.ValidationResult(false, "current_books(com.gallevex.cloudlibrary.db.model.Book).\n"
                  + " Expected:\n" + _infoCurrentBooks + "\n"
                  + " Found:\n" + _existingCurrentBooks);
        }
        // Expected shape of library_cards: id is the only key column, and there are no foreign
        // keys or indices on this table itself, although two other tables reference it.
        final HashMap<String, TableInfo.Column> _columnsLibraryCards = new HashMap<String, TableInfo.Column>(55);
        _columnsLibraryCards.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryCards.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryCards.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryCards.put("barcodeNumber", new TableInfo.Column("barcodeNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryCards.put("patronId", new TableInfo.Column("patronId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryCards.put("reaktorToken", new TableInfo.Column("reaktorToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryCards.put("reaktorPatronId", new TableInfo.Column("reaktorPatronId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryCards.put("libraryId", new TableInfo.Column("libraryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryCards.put("libraryLogoUrl", new TableInfo.Column("libraryLogoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryCards.put("environmentName", new TableInfo.Column("environmentName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryCards.put("avatarUrl", new TableInfo.Column("avatarUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryCards.put("avatarId", new TableInfo.Column("avatarId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryCards.put("libraryName", new TableInfo.Column("libraryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryCards.put("themeId", new TableInfo.Column("themeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // One of the integer columns checked as NOT NULL. A row inserted without a value for any
        // such column is rejected by SQLite, not defaulted.
        _columnsLibraryCards.put("isCurrentCard", new TableInfo.Column("isCurrentCard", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryCards.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryCards.put("accessCode", new TableInfo.Column("accessCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryCards.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryCards.put("searchToken", new TableInfo.Column("searchToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryCards.put("externalToken", new TableInfo.Column("externalToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryCards.put("externalTokenType", new TableInfo.Column("externalTokenType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryCards.put("pin", new TableInfo.Column("pin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryCards.put("locale", new TableInfo.Column("locale", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryCards.put("isbnSeed", new TableInfo.Column("isbnSeed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryCards.put("emailAddress", new TableInfo.Column("emailAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // ageClassification is TEXT in this table but INTEGER in current_books. Each table is
        // checked against its own definition, so the two are not interchangeable in migrations.
        _columnsLibraryCards.put("ageClassification", new TableInfo.Column("ageClassification", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryCards.put("allowedAgeClassifications", new TableInfo.Column("allowedAgeClassifications", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryCards.put("isbnSeedLastUpdate", new TableInfo.Column("isbnSeedLastUpdate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryCards.put("sendAnonymousUsageStatEnabled", new TableInfo.Column("sendAnonymousUsageStatEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryCards.put("pushNotificationsEnabled", new TableInfo.Column("pushNotificationsEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryCards.put("pushNotificationsItemsBorrowed", new TableInfo.Column("pushNotificationsItemsBorrowed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryCards.put("pushNotificationsItemsDueSoon", new TableInfo.Column("pushNotificationsItemsDueSoon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryCards.put("pushNotificationsItemsHoldPickup", new TableInfo.Column("pushNotificationsItemsHoldPickup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryCards.put("pushNotificationsCheckoutComplete", new TableInfo.Column("pushNotificationsCheckoutComplete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryCards.put("emailNotifications", new TableInfo.Column("emailNotifications", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryCards.put("disableDeviceLockWhenReading", new TableInfo.Column("disableDeviceLockWhenReading", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryCards.put("automaticallyOpenBorrowedBooks", new TableInfo.Column("automaticallyOpenBorrowedBooks", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryCards.put("geoLocationEnabled", new TableInfo.Column("geoLocationEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryCards.put("allowStreamingOverCellNetwork", new TableInfo.Column("allowStreamingOverCellNetwork", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryCards.put("allowDownloadOverCellNetwork", new TableInfo.Column("allowDownloadOverCellNetwork", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryCards.put("browseFilters", new TableInfo.Column("browseFilters", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryCards.put("latestEulaVersion", new TableInfo.Column("latestEulaVersion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryCards.put("adobeDeviceId", new TableInfo.Column("adobeDeviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryCards.put("adobeUserId", new TableInfo.Column("adobeUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryCards.put("moviesAccessToken", new TableInfo.Column("moviesAccessToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryCards.put("moviesRefreshToken", new TableInfo.Column("moviesRefreshToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryCards.put("magazinesAccessToken", new TableInfo.Column("magazinesAccessToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryCards.put("comicsAccessToken", new TableInfo.Column("comicsAccessToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryCards.put("lastReadBook", new TableInfo.Column("lastReadBook", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryCards.put("subdivision", new TableInfo.Column("subdivision", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryCards.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryCards.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryCards.put("postalCode", new TableInfo.Column("postalCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryCards.put("line2", new TableInfo.Column("line2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryCards.put("line1", new TableInfo.Column("line1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLibraryCards = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLibraryCards = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLibraryCards = new TableInfo("library_cards", _columnsLibraryCards, _foreignKeysLibraryCards, _indicesLibraryCards);
        final TableInfo _existingLibraryCards = TableInfo.read(_db, "library_cards");
        if (! _infoLibraryCards.equals(_existingLibraryCards)) {
          return new RoomOpenHelper.ValidationResult(false, "library_cards(com.gallevex.cloudlibrary.db.model.LibraryCard).\n"
                  + " Expected:\n" + _infoLibraryCards + "\n"
                  + " Found:\n" + _existingLibraryCards);
        }
        // library_cards_current expects exactly two non-null integer columns, with id at key
        // position 1 and currentId outside the key.
        final HashMap<String, TableInfo.Column> _columnsLibraryCardsCurrent = new HashMap<String, TableInfo.Column>(2);
        _columnsLibraryCardsCurrent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryCardsCurrent.put("currentId", new TableInfo.Column("currentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLibraryCardsCurrent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLibraryCardsCurrent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLibraryCardsCurrent = new TableInfo("library_cards_current", _columnsLibraryCardsCurrent, _foreignKeysLibraryCardsCurrent, _indicesLibraryCardsCurrent);
        final TableInfo _existingLibraryCardsCurrent = TableInfo.read(_db, "library_cards_current");
        if (! _infoLibraryCardsCurrent.equals(_existingLibraryCardsCurrent)) {
          return new RoomOpenHelper.ValidationResult(false, "library_cards_current(com.gallevex.cloudlibrary.db.model.LibraryCardCurrent).\n"
                  + " Expected:\n" + _infoLibraryCardsCurrent + "\n"
                  + " Found:\n" + _existingLibraryCardsCurrent);
        }
        // Avatar is checked for its foreign key to library_cards and for both named indices, so
        // dropping either index in a migration fails validation.
        final HashMap<String, TableInfo.Column> _columnsAvatar = new HashMap<String, TableInfo.Column>(7);
        _columnsAvatar.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvatar.put("card_id", new TableInfo.Column("card_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvatar.put("avatarId", new TableInfo.Column("avatarId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvatar.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvatar.put("avatarLink", new TableInfo.Column("avatarLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvatar.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAvatar.put("libraryId", new TableInfo.Column("libraryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAvatar = new HashSet<TableInfo.ForeignKey>(1);
        // Same cascade definition as for current_books: card_id maps to library_cards.id, deletes
        // cascade and updates are not propagated.
        _foreignKeysAvatar.add(new TableInfo.ForeignKey("library_cards", "CASCADE", "NO ACTION", Arrays.asList("card_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesAvatar = new HashSet<TableInfo.Index>(2);
        _indicesAvatar.add(new TableInfo.Index("index_Avatar_id", false, Arrays.asList("id")));
        _indicesAvatar.add(new TableInfo.Index("index_Avatar_card_id", false, Arrays.asList("card_id")));
        final TableInfo _infoAvatar = new TableInfo("Avatar", _columnsAvatar, _foreignKeysAvatar, _indicesAvatar);
        final TableInfo _existingAvatar = TableInfo.read(_db, "Avatar");
        if (! _infoAvatar.equals(_existingAvatar)) {
          return new RoomOpenHelper.ValidationResult(false, "Avatar(com.gallevex.cloudlibrary.db.model.Avatar).\n"
                  + " Expected:\n" + _infoAvatar + "\n"
                  + " Found:\n" + _existingAvatar);
        }
        // library_configurations is keyed only by libraryId. Its integer maxima and flags are
        // checked as NOT NULL, while latitude and longitude are nullable REAL columns.
        final HashMap<String, TableInfo.Column> _columnsLibraryConfigurations = new HashMap<String, TableInfo.Column>(51);
        _columnsLibraryConfigurations.put("libraryId", new TableInfo.Column("libraryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryConfigurations.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryConfigurations.put("defaultLocale", new TableInfo.Column("defaultLocale", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryConfigurations.put("libraryImageUrl", new TableInfo.Column("libraryImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryConfigurations.put("supportEmail", new TableInfo.Column("supportEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryConfigurations.put("supportUrl", new TableInfo.Column("supportUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryConfigurations.put("twitterFeedId", new TableInfo.Column("twitterFeedId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryConfigurations.put("externalLibraryIds", new TableInfo.Column("externalLibraryIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryConfigurations.put("urlName", new TableInfo.Column("urlName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryConfigurations.put("reaktorId", new TableInfo.Column("reaktorId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryConfigurations.put("maxLoanTimeUnit", new TableInfo.Column("maxLoanTimeUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryConfigurations.put("titleImageUrl", new TableInfo.Column("titleImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryConfigurations.put("reaktorServiceUrl", new TableInfo.Column("reaktorServiceUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryConfigurations.put("libraryCatalogUrl", new TableInfo.Column("libraryCatalogUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryConfigurations.put("adobeVendorId", new TableInfo.Column("adobeVendorId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryConfigurations.put("catalogName", new TableInfo.Column("catalogName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryConfigurations.put("eulaVersion", new TableInfo.Column("eulaVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryConfigurations.put("eulaUrl", new TableInfo.Column("eulaUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryConfigurations.put("defaultAvailabilityFilter", new TableInfo.Column("defaultAvailabilityFilter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryConfigurations.put("maxLoanTimes", new TableInfo.Column("maxLoanTimes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryConfigurations.put("maxLoanedDocuments", new TableInfo.Column("maxLoanedDocuments", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryConfigurations.put("maxHeldDocuments", new TableInfo.Column("maxHeldDocuments", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryConfigurations.put("maxPatronWishes", new TableInfo.Column("maxPatronWishes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryConfigurations.put("isPinRequiredForAuth", new TableInfo.Column("isPinRequiredForAuth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryConfigurations.put("isTrendingShelfEnabled", new TableInfo.Column("isTrendingShelfEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryConfigurations.put("isEbookTrendingShelfEnabled", new TableInfo.Column("isEbookTrendingShelfEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryConfigurations.put("isAudioBookTrendingShelfEnabled", new TableInfo.Column("isAudioBookTrendingShelfEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryConfigurations.put("isNewsStand", new TableInfo.Column("isNewsStand", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryConfigurations.put("isBiblioPlus", new TableInfo.Column("isBiblioPlus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryConfigurations.put("isBiblioPlusDRM", new TableInfo.Column("isBiblioPlusDRM", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryConfigurations.put("biblioPlusLibraryId", new TableInfo.Column("biblioPlusLibraryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryConfigurations.put("comicsPlusLibraryId", new TableInfo.Column("comicsPlusLibraryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryConfigurations.put("newsStandLibraryId", new TableInfo.Column("newsStandLibraryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryConfigurations.put("isComicsPlus", new TableInfo.Column("isComicsPlus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryConfigurations.put("isKidsModeEnabled", new TableInfo.Column("isKidsModeEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryConfigurations.put("isKidsModeTileEnabled", new TableInfo.Column("isKidsModeTileEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryConfigurations.put("kidsModeComicsPlusLibraryId", new TableInfo.Column("kidsModeComicsPlusLibraryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryConfigurations.put("isProjectGutenbergEnabled", new TableInfo.Column("isProjectGutenbergEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryConfigurations.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryConfigurations.put("branchId", new TableInfo.Column("branchId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryConfigurations.put("reaktorBranchId", new TableInfo.Column("reaktorBranchId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryConfigurations.put("branchName", new TableInfo.Column("branchName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryConfigurations.put("geoshapeType", new TableInfo.Column("geoshapeType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Coordinates are expected with REAL affinity. A migration that recreated them as TEXT or
        // INTEGER would fail this check even if the stored values looked the same.
        _columnsLibraryConfigurations.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryConfigurations.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryConfigurations.put("subdivision", new TableInfo.Column("subdivision", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryConfigurations.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryConfigurations.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryConfigurations.put("postalCode", new TableInfo.Column("postalCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryConfigurations.put("line2", new TableInfo.Column("line2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryConfigurations.put("line1", new TableInfo.Column("line1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLibraryConfigurations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLibraryConfigurations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLibraryConfigurations = new TableInfo("library_configurations", _columnsLibraryConfigurations, _foreignKeysLibraryConfigurations, _indicesLibraryConfigurations);
        final TableInfo _existingLibraryConfigurations = TableInfo.read(_db, "library_configurations");
        if (! _infoLibraryConfigurations.equals(_existingLibraryConfigurations)) {
          return new RoomOpenHelper.ValidationResult(false, "library_configurations(com.gallevex.cloudlibrary.db.model.LibraryConfiguration).\n"
                  + " Expected:\n" + _infoLibraryConfigurations + "\n"
                  + " Found:\n" + _existingLibraryConfigurations);
        }
        // Branches are checked as a composite key whose order is significant, with libraryId at
        // position 1 and branchId at position 2, as in PRIMARY KEY(`libraryId`, `branchId`).
        final HashMap<String, TableInfo.Column> _columnsLibraryConfigurationBranches = new HashMap<String, TableInfo.Column>(7);
        _columnsLibraryConfigurationBranches.put("libraryId", new TableInfo.Column("libraryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Key position 2 makes branchId the second part of the key. A table whose key was only
        // (branchId) would read back with different positions and fail.
        _columnsLibraryConfigurationBranches.put("branchId", new TableInfo.Column("branchId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryConfigurationBranches.put("reaktorBranchId", new TableInfo.Column("reaktorBranchId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryConfigurationBranches.put("branchName", new TableInfo.Column("branchName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryConfigurationBranches.put("geoshapeType", new TableInfo.Column("geoshapeType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryConfigurationBranches.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryConfigurationBranches.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLibraryConfigurationBranches = new HashSet<TableInfo.ForeignKey>(1);
        // The reference uses the same column name on both sides. libraryId here points at the
        // libraryId key of library_configurations, with deletes cascading.
        _foreignKeysLibraryConfigurationBranches.add(new TableInfo.ForeignKey("library_configurations", "CASCADE", "NO ACTION", Arrays.asList("libraryId"), Arrays.asList("libraryId")));
        final HashSet<TableInfo.Index> _indicesLibraryConfigurationBranches = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLibraryConfigurationBranches = new TableInfo("library_configuration_branches", _columnsLibraryConfigurationBranches, _foreignKeysLibraryConfigurationBranches, _indicesLibraryConfigurationBranches);
        final TableInfo _existingLibraryConfigurationBranches = TableInfo.read(_db, "library_configuration_branches");
        if (! _infoLibraryConfigurationBranches.equals(_existingLibraryConfigurationBranches)) {
          return new RoomOpenHelper.ValidationResult(false, "library_configuration_branches(com.gallevex.cloudlibrary.db.model.LibraryConfigurationBranch).\n"
                  + " Expected:\n" + _infoLibraryConfigurationBranches + "\n"
                  + " Found:\n" + _existingLibraryConfigurationBranches);
        }
        // service_end_points expects an AUTOINCREMENT id at key position 1, with libraryId and
        // service required and server optional.
        final HashMap<String, TableInfo.Column> _columnsServiceEndPoints = new HashMap<String, TableInfo.Column>(4);
        _columnsServiceEndPoints.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceEndPoints.put("libraryId", new TableInfo.Column("libraryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceEndPoints.put("server", new TableInfo.Column("server", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceEndPoints.put("service", new TableInfo.Column("service", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServiceEndPoints = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServiceEndPoints = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServiceEndPoints = new TableInfo("service_end_points", _columnsServiceEndPoints, _foreignKeysServiceEndPoints, _indicesServiceEndPoints);
        final TableInfo _existingServiceEndPoints = TableInfo.read(_db, "service_end_points");
        if (! _infoServiceEndPoints.equals(_existingServiceEndPoints)) {
          // The entity class named in this message sits in an api model package rather than
          // db.model, which helps when tracing where the table's fields are defined.
          return new RoomOpenHelper.ValidationResult(false, "service_end_points(com.gallevex.cloudlibrary.api.model.ServiceEndPointsItem).\n"
                  + " Expected:\n" + _infoServiceEndPoints + "\n"
                  + " Found:\n" + _existingServiceEndPoints);
        }
        // library_feature has a two-part key. The remaining fifteen columns are nullable TEXT,
        // apart from isAvailable, which is a required integer.
        final HashMap<String, TableInfo.Column> _columnsLibraryFeature = new HashMap<String, TableInfo.Column>(17);
        _columnsLibraryFeature.put("library_id", new TableInfo.Column("library_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryFeature.put("isAvailable", new TableInfo.Column("isAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // feature_name is the third column but has key position 2, because positions follow the
        // PRIMARY KEY clause, not the column order.
        _columnsLibraryFeature.put("feature_name", new TableInfo.Column("feature_name", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryFeature.put("patronBarcodeCodabarStartCharacter", new TableInfo.Column("patronBarcodeCodabarStartCharacter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryFeature.put("patronBarcodeCodabarUseLeadingPadding", new TableInfo.Column("patronBarcodeCodabarUseLeadingPadding", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryFeature.put("patronBarcodeCodabarStopCharacter", new TableInfo.Column("patronBarcodeCodabarStopCharacter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryFeature.put("patronBarcodeUseCodabar", new TableInfo.Column("patronBarcodeUseCodabar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryFeature.put("registrationMessage", new TableInfo.Column("registrationMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryFeature.put("registrationUrl", new TableInfo.Column("registrationUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryFeature.put("manageHoldsUrl", new TableInfo.Column("manageHoldsUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryFeature.put("libraryAuthId", new TableInfo.Column("libraryAuthId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryFeature.put("authKey", new TableInfo.Column("authKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryFeature.put("authUrl", new TableInfo.Column("authUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryFeature.put("serviceUrl", new TableInfo.Column("serviceUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryFeature.put("subscriptionEndpoint", new TableInfo.Column("subscriptionEndpoint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryFeature.put("libraryCheckoutMessage", new TableInfo.Column("libraryCheckoutMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryFeature.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLibraryFeature = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLibraryFeature = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLibraryFeature = new TableInfo("library_feature", _columnsLibraryFeature, _foreignKeysLibraryFeature, _indicesLibraryFeature);
        final TableInfo _existingLibraryFeature = TableInfo.read(_db, "library_feature");
        if (! _infoLibraryFeature.equals(_existingLibraryFeature)) {
          return new RoomOpenHelper.ValidationResult(false, "library_feature(com.gallevex.cloudlibrary.db.model.FeaturesItem).\n"
                  + " Expected:\n" + _infoLibraryFeature + "\n"
                  + " Found:\n" + _existingLibraryFeature);
        }
        // contributors is checked for its cascade to current_books and for indices on both id and
        // book_id.
        final HashMap<String, TableInfo.Column> _columnsContributors = new HashMap<String, TableInfo.Column>(4);
        _columnsContributors.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContributors.put("book_id", new TableInfo.Column("book_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContributors.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContributors.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContributors = new HashSet<TableInfo.ForeignKey>(1);
        // The foreign key runs from book_id to current_books.instanceId, so deleting a book row
        // also deletes the contributor rows that point at it.
        _foreignKeysContributors.add(new TableInfo.ForeignKey("current_books", "CASCADE", "NO ACTION", Arrays.asList("book_id"), Arrays.asList("instanceId")));
        final HashSet<TableInfo.Index> _indicesContributors = new HashSet<TableInfo.Index>(2);
        _indicesContributors.add(new TableInfo.Index("index_contributors_id", false, Arrays.asList("id")));
        _indicesContributors.add(new TableInfo.Index("index_contributors_book_id", false, Arrays.asList("book_id")));
        final TableInfo _infoContributors = new TableInfo("contributors", _columnsContributors, _foreignKeysContributors, _indicesContributors);
        final TableInfo _existingContributors = TableInfo.read(_db, "contributors");
        if (! _infoContributors.equals(_existingContributors)) {
          return new RoomOpenHelper.ValidationResult(false, "contributors(com.gallevex.cloudlibrary.db.model.Contributor).\n"
                  + " Expected:\n" + _infoContributors + "\n"
                  + " Found:\n" + _existingContributors);
        }
        // basic_search requires libraryCardId at position 1 and displayTitle at position 2 of the
        // key. The filter columns may all be null.
        final HashMap<String, TableInfo.Column> _columnsBasicSearch = new HashMap<String, TableInfo.Column>(15);
        _columnsBasicSearch.put("libraryCardId", new TableInfo.Column("libraryCardId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicSearch.put("displayTitle", new TableInfo.Column("displayTitle", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicSearch.put("keyword", new TableInfo.Column("keyword", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicSearch.put("dateCreated", new TableInfo.Column("dateCreated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicSearch.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicSearch.put("authorNarratorEditor", new TableInfo.Column("authorNarratorEditor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicSearch.put("series", new TableInfo.Column("series", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicSearch.put("isbn", new TableInfo.Column("isbn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicSearch.put("bookType", new TableInfo.Column("bookType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicSearch.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicSearch.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // availability is a nullable INTEGER, while most other filters here are TEXT. A migration
        // has to keep that affinity.
        _columnsBasicSearch.put("availability", new TableInfo.Column("availability", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicSearch.put("datePublished", new TableInfo.Column("datePublished", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicSearch.put("sortOptions", new TableInfo.Column("sortOptions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasicSearch.put("subject", new TableInfo.Column("subject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBasicSearch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBasicSearch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBasicSearch = new TableInfo("basic_search", _columnsBasicSearch, _foreignKeysBasicSearch, _indicesBasicSearch);
        final TableInfo _existingBasicSearch = TableInfo.read(_db, "basic_search");
        if (! _infoBasicSearch.equals(_existingBasicSearch)) {
          return new RoomOpenHelper.ValidationResult(false, "basic_search(com.gallevex.cloudlibrary.db.model.BasicSearch).\n"
                  + " Expected:\n" + _infoBasicSearch + "\n"
                  + " Found:\n" + _existingBasicSearch);
        }
        // browse_preferences has a TEXT primary key at position 1, with two required integer
        // columns and two optional text columns.
        final HashMap<String, TableInfo.Column> _columnsBrowsePreferences = new HashMap<String, TableInfo.Column>(5);
        _columnsBrowsePreferences.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowsePreferences.put("rootCategory", new TableInfo.Column("rootCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowsePreferences.put("libraryCardId", new TableInfo.Column("libraryCardId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowsePreferences.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrowsePreferences.put("selectedCategories", new TableInfo.Column("selectedCategories", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBrowsePreferences = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBrowsePreferences = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBrowsePreferences = new TableInfo("browse_preferences", _columnsBrowsePreferences, _foreignKeysBrowsePreferences, _indicesBrowsePreferences);
        final TableInfo _existingBrowsePreferences = TableInfo.read(_db, "browse_preferences");
        if (! _infoBrowsePreferences.equals(_existingBrowsePreferences)) {
          return new RoomOpenHelper.ValidationResult(false, "browse_preferences(com.gallevex.cloudlibrary.db.model.BrowsePreferences).\n"
                  + " Expected:\n" + _infoBrowsePreferences + "\n"
                  + " Found:\n" + _existingBrowsePreferences);
        }
        // root_category checks a three-part key in the order libraryId, categoryId, categoryName,
        // with only lastUpdated outside the key.
        final HashMap<String, TableInfo.Column> _columnsRootCategory = new HashMap<String, TableInfo.Column>(4);
        _columnsRootCategory.put("libraryId", new TableInfo.Column("libraryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRootCategory.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // Key position 3 makes categoryName part of the row's identity. Renaming a category
        // therefore produces a new row rather than updating the old one.
        _columnsRootCategory.put("categoryName", new TableInfo.Column("categoryName", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRootCategory.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRootCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRootCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRootCategory = new TableInfo("root_category", _columnsRootCategory, _foreignKeysRootCategory, _indicesRootCategory);
        final TableInfo _existingRootCategory = TableInfo.read(_db, "root_category");
        if (! _infoRootCategory.equals(_existingRootCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "root_category(com.gallevex.cloudlibrary.db.model.RootCategory).\n"
                  + " Expected:\n" + _infoRootCategory + "\n"
                  + " Found:\n" + _existingRootCategory);
        }
        // favorite_categories expects the key (cardId, categoryId) plus an optional lastUpdated
        // column.
        final HashMap<String, TableInfo.Column> _columnsFavoriteCategories = new HashMap<String, TableInfo.Column>(3);
        _columnsFavoriteCategories.put("cardId", new TableInfo.Column("cardId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteCategories.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteCategories.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteCategories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteCategories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteCategories = new TableInfo("favorite_categories", _columnsFavoriteCategories, _foreignKeysFavoriteCategories, _indicesFavoriteCategories);
        final TableInfo _existingFavoriteCategories = TableInfo.read(_db, "favorite_categories");
        if (! _infoFavoriteCategories.equals(_existingFavoriteCategories)) {
          return new RoomOpenHelper.ValidationResult(false, "favorite_categories(com.gallevex.cloudlibrary.db.model.FavoriteCategory).\n"
                  + " Expected:\n" + _infoFavoriteCategories + "\n"
                  + " Found:\n" + _existingFavoriteCategories);
        }
        // recommendations is keyed per card and document. Its copy counts, weighting, rating and
        // isOwned columns are checked as non-null.
        final HashMap<String, TableInfo.Column> _columnsRecommendations = new HashMap<String, TableInfo.Column>(27);
        _columnsRecommendations.put("card_id", new TableInfo.Column("card_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendations.put("document_id", new TableInfo.Column("document_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendations.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendations.put("catalogItemId", new TableInfo.Column("catalogItemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendations.put("isbn", new TableInfo.Column("isbn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendations.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendations.put("authors", new TableInfo.Column("authors", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendations.put("rating", new TableInfo.Column("rating", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendations.put("isOwned", new TableInfo.Column("isOwned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendations.put("summary", new TableInfo.Column("summary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendations.put("includeReason", new TableInfo.Column("includeReason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendations.put("imageLinkThumbnail", new TableInfo.Column("imageLinkThumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendations.put("imageLink", new TableInfo.Column("imageLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendations.put("trackbackCode", new TableInfo.Column("trackbackCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendations.put("format", new TableInfo.Column("format", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendations.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendations.put("deliverySource", new TableInfo.Column("deliverySource", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendations.put("bibliographicId", new TableInfo.Column("bibliographicId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendations.put("bibliographicTitle", new TableInfo.Column("bibliographicTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendations.put("callNumber", new TableInfo.Column("callNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendations.put("totalCopies", new TableInfo.Column("totalCopies", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendations.put("currentlyAvailable", new TableInfo.Column("currentlyAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendations.put("currentlyLoaned", new TableInfo.Column("currentlyLoaned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendations.put("currentlyReserved", new TableInfo.Column("currentlyReserved", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendations.put("weighting", new TableInfo.Column("weighting", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendations.put("groupingKey", new TableInfo.Column("groupingKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecommendations.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecommendations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecommendations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecommendations = new TableInfo("recommendations", _columnsRecommendations, _foreignKeysRecommendations, _indicesRecommendations);
        final TableInfo _existingRecommendations = TableInfo.read(_db, "recommendations");
        if (! _infoRecommendations.equals(_existingRecommendations)) {
          return new RoomOpenHelper.ValidationResult(false, "recommendations(com.gallevex.cloudlibrary.db.model.Recommendation).\n"
                  + " Expected:\n" + _infoRecommendations + "\n"
                  + " Found:\n" + _existingRecommendations);
        }
        // reading_position uses the (card_id, document_id) key. Apart from the key, all its
        // columns may be null.
        final HashMap<String, TableInfo.Column> _columnsReadingPosition = new HashMap<String, TableInfo.Column>(8);
        _columnsReadingPosition.put("card_id", new TableInfo.Column("card_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingPosition.put("document_id", new TableInfo.Column("document_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // libraryId may be null here, whereas the bookmark and highlight tables below require it.
        // The three tables are not identical despite sharing columns.
        _columnsReadingPosition.put("libraryId", new TableInfo.Column("libraryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingPosition.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingPosition.put("positionType", new TableInfo.Column("positionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingPosition.put("position", new TableInfo.Column("position", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingPosition.put("serverId", new TableInfo.Column("serverId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadingPosition.put("serverLastUpdated", new TableInfo.Column("serverLastUpdated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReadingPosition = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReadingPosition = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReadingPosition = new TableInfo("reading_position", _columnsReadingPosition, _foreignKeysReadingPosition, _indicesReadingPosition);
        final TableInfo _existingReadingPosition = TableInfo.read(_db, "reading_position");
        if (! _infoReadingPosition.equals(_existingReadingPosition)) {
          return new RoomOpenHelper.ValidationResult(false, "reading_position(com.gallevex.cloudlibrary.db.model.ReadingPosition).\n"
                  + " Expected:\n" + _infoReadingPosition + "\n"
                  + " Found:\n" + _existingReadingPosition);
        }
        // document_bookmarks has the same key as reading_position but requires libraryId and
        // lastUpdated.
        final HashMap<String, TableInfo.Column> _columnsDocumentBookmarks = new HashMap<String, TableInfo.Column>(8);
        _columnsDocumentBookmarks.put("card_id", new TableInfo.Column("card_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentBookmarks.put("document_id", new TableInfo.Column("document_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentBookmarks.put("libraryId", new TableInfo.Column("libraryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentBookmarks.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentBookmarks.put("positionType", new TableInfo.Column("positionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentBookmarks.put("position", new TableInfo.Column("position", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentBookmarks.put("serverId", new TableInfo.Column("serverId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentBookmarks.put("serverLastUpdated", new TableInfo.Column("serverLastUpdated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDocumentBookmarks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDocumentBookmarks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDocumentBookmarks = new TableInfo("document_bookmarks", _columnsDocumentBookmarks, _foreignKeysDocumentBookmarks, _indicesDocumentBookmarks);
        final TableInfo _existingDocumentBookmarks = TableInfo.read(_db, "document_bookmarks");
        if (! _infoDocumentBookmarks.equals(_existingDocumentBookmarks)) {
          return new RoomOpenHelper.ValidationResult(false, "document_bookmarks(com.gallevex.cloudlibrary.db.model.DocumentBookmarks).\n"
                  + " Expected:\n" + _infoDocumentBookmarks + "\n"
                  + " Found:\n" + _existingDocumentBookmarks);
        }
        // document_highlights matches document_bookmarks column for column. It is the last table
        // checked before the method reports success.
        final HashMap<String, TableInfo.Column> _columnsDocumentHighlights = new HashMap<String, TableInfo.Column>(8);
        _columnsDocumentHighlights.put("card_id", new TableInfo.Column("card_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentHighlights.put("document_id", new TableInfo.Column("document_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentHighlights.put("libraryId", new TableInfo.Column("libraryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentHighlights.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentHighlights.put("positionType", new TableInfo.Column("positionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentHighlights.put("position", new TableInfo.Column("position", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentHighlights.put("serverId", new TableInfo.Column("serverId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDocumentHighlights.put("serverLastUpdated", new TableInfo.Column("serverLastUpdated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDocumentHighlights = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDocumentHighlights = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDocumentHighlights = new TableInfo("document_highlights", _columnsDocumentHighlights, _foreignKeysDocumentHighlights, _indicesDocumentHighlights);
        final TableInfo _existingDocumentHighlights = TableInfo.read(_db, "document_highlights");
        if (! _infoDocumentHighlights.equals(_existingDocumentHighlights)) {
          return new RoomOpenHelper.ValidationResult(false, "document_highlights(com.gallevex.cloudlibrary.db.model.DocumentHighlights).\n"
                  + " Expected:\n" + _infoDocumentHighlights + "\n"
                  + " Found:\n" + _existingDocumentHighlights);
        }
        // Reached only when all nineteen tables match their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Left empty. onPreMigrate only removes full-text sync triggers, and this schema has no
      // full-text tables whose triggers would need recreating after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "21c08a054f378dfd79324122e0c43414", "2b7e8fc0313b253d585e4fdc3006ad32");
    // configuration.name is passed through unchanged. With a null name, the helper opens an
    // in-memory database that is lost when it is closed.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, so the choice of SQLite implementation is
    // made there. This method only supplies the name and the callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Registers all nineteen tables with the tracker that notifies observers of DAO queries when
   * data changes. A table missing from this list would change without those observers being told.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no full-text shadow tables and no database views,
    // so every observed name is a plain table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "home_notification","scanned_book","current_books","library_cards","library_cards_current","Avatar","library_configurations","library_configuration_branches","service_end_points","library_feature","contributors","basic_search","browse_preferences","root_category","favorite_categories","recommendations","reading_position","document_bookmarks","document_highlights");
  }

  /**
   * Empties every listed table in one transaction while keeping the schema and room_master_table,
   * then checkpoints and compacts the file.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because the deletes and the VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses RoomDatabase's transaction methods rather than the raw connection. endTransaction
      // then lets the invalidation tracker refresh, so observers of these tables learn about the
      // clear.
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `home_notification`");
      _db.execSQL("DELETE FROM `scanned_book`");
      _db.execSQL("DELETE FROM `current_books`");
      // Deleting the cards also cascades into any Avatar rows still present. current_books rows
      // were already cleared at the line above, and their contributors went with them.
      _db.execSQL("DELETE FROM `library_cards`");
      _db.execSQL("DELETE FROM `library_cards_current`");
      _db.execSQL("DELETE FROM `Avatar`");
      _db.execSQL("DELETE FROM `library_configurations`");
      _db.execSQL("DELETE FROM `library_configuration_branches`");
      _db.execSQL("DELETE FROM `service_end_points`");
      _db.execSQL("DELETE FROM `library_feature`");
      _db.execSQL("DELETE FROM `contributors`");
      _db.execSQL("DELETE FROM `basic_search`");
      _db.execSQL("DELETE FROM `browse_preferences`");
      _db.execSQL("DELETE FROM `root_category`");
      _db.execSQL("DELETE FROM `favorite_categories`");
      _db.execSQL("DELETE FROM `recommendations`");
      _db.execSQL("DELETE FROM `reading_position`");
      _db.execSQL("DELETE FROM `document_bookmarks`");
      _db.execSQL("DELETE FROM `document_highlights`");
      // Without this flag, endTransaction rolls back and every delete above is undone.
      super.setTransactionSuccessful();
    } finally {
      // In finally, so the transaction level opened above is closed even when a delete throws.
      // When this call was nested in a caller's transaction, only the inner level ends here.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When this clear was nested in a caller's
      // transaction, compaction is skipped and the file keeps its size.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes that its implementation declares. Room checks
   * these against the converters supplied to the builder and fails at setup when a required one is
   * missing.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Holds one entry per DAO, eighteen in all. A DAO left out here would escape the
    // missing-converter check.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(HomeNotificationDao.class, HomeNotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CurrentBooksDao.class, CurrentBooksDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LibraryCardDao.class, LibraryCardDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScannedBookDao.class, ScannedBookDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AvatarDao.class, AvatarDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LibraryConfigurationDao.class, LibraryConfigurationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LibraryConfigurationBranchDao.class, LibraryConfigurationBranchDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ServiceEndPointDao.class, ServiceEndPointDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FeatureDao.class, FeatureDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContributorsDao.class, ContributorsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BasicSearchDao.class, BasicSearchDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BrowsePreferencesDao.class, BrowsePreferencesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RootCategoryDao.class, RootCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavoriteCategoryDao.class, FavoriteCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecommendationDao.class, RecommendationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReadingPositionDao.class, ReadingPositionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DocumentBookmarksDao.class, DocumentBookmarksDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DocumentHighlightsDao.class, DocumentHighlightsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Double-checked lazy getter. The unlocked read returns the cached instance, and only callers
   * that find null take the lock. The null test is repeated inside so that two threads racing here
   * still produce a single HomeNotificationDao_Impl.
   */
  @Override
  public HomeNotificationDao homeNotificationDao() {
    if (_homeNotificationDao != null) {
      return _homeNotificationDao;
    } else {
      // Locks on the database object itself, the same monitor that every DAO getter in this class
      // uses. First-time creation of different DAOs is therefore serialised, though it is brief.
      synchronized(this) {
        if(_homeNotificationDao == null) {
          // The implementation receives this database, through which it runs its statements and
          // transactions.
          _homeNotificationDao = new HomeNotificationDao_Impl(this);
        }
        return _homeNotificationDao;
      }
    }
  }

  /**
   * Returns the single CurrentBooksDao_Impl for this database object. Another instance of the
   * database class would hold its own, because the cache is an instance field.
   */
  @Override
  public CurrentBooksDao currentBooksDao() {
    if (_currentBooksDao != null) {
      return _currentBooksDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have filled the field between
        // the unlocked read and acquiring the monitor.
        if(_currentBooksDao == null) {
          _currentBooksDao = new CurrentBooksDao_Impl(this);
        }
        return _currentBooksDao;
      }
    }
  }

  /**
   * Overrides the superclass method libraryCardsDao and caches the result in _libraryCardDao. The
   * differing plural and singular names refer to the same DAO.
   */
  @Override
  public LibraryCardDao libraryCardsDao() {
    if (_libraryCardDao != null) {
      return _libraryCardDao;
    } else {
      synchronized(this) {
        // Only the first thread to get here with a null field constructs the implementation. Later
        // ones return what it stored.
        if(_libraryCardDao == null) {
          _libraryCardDao = new LibraryCardDao_Impl(this);
        }
        return _libraryCardDao;
      }
    }
  }

  /**
   * After the first call, each later call costs one volatile read and takes no lock.
   */
  @Override
  public ScannedBookDao scannedBookDao() {
    if (_scannedBookDao != null) {
      return _scannedBookDao;
    } else {
      synchronized(this) {
        if(_scannedBookDao == null) {
          // Constructed with this database and stored before the lock is released, so the volatile
          // write makes it visible to all threads.
          _scannedBookDao = new ScannedBookDao_Impl(this);
        }
        return _scannedBookDao;
      }
    }
  }

  /**
   * Same lazy pattern as the other getters. The avatar DAO is created on first request, not when
   * the database is built.
   */
  @Override
  public AvatarDao avatarDao() {
    if (_avatarDao != null) {
      return _avatarDao;
    } else {
      synchronized(this) {
        // The repeated check keeps two AvatarDao_Impl instances from existing if two threads call
        // this concurrently on first use.
        if(_avatarDao == null) {
          _avatarDao = new AvatarDao_Impl(this);
        }
        return _avatarDao;
      }
    }
  }

  /**
   * Returns the cached configuration DAO, creating it on first use under the shared lock.
   */
  @Override
  public LibraryConfigurationDao libraryConfigurationDao() {
    if (_libraryConfigurationDao != null) {
      return _libraryConfigurationDao;
    } else {
      synchronized(this) {
        if(_libraryConfigurationDao == null) {
          // Created once. Later calls on any thread get this same object through the volatile
          // field.
          _libraryConfigurationDao = new LibraryConfigurationDao_Impl(this);
        }
        return _libraryConfigurationDao;
      }
    }
  }

  /**
   * Branch DAO getter. Its cache and lock handling are independent of the configuration DAO, even
   * though their tables are linked by a cascading foreign key.
   */
  @Override
  public LibraryConfigurationBranchDao libraryConfigurationBranchDao() {
    if (_libraryConfigurationBranchDao != null) {
      return _libraryConfigurationBranchDao;
    } else {
      synchronized(this) {
        if(_libraryConfigurationBranchDao == null) {
          // The constructor runs while the monitor on this database is held, so other first-time
          // DAO requests wait until it returns.
          _libraryConfigurationBranchDao = new LibraryConfigurationBranchDao_Impl(this);
        }
        return _libraryConfigurationBranchDao;
      }
    }
  }

  /**
   * Endpoint DAO getter. The fast path returns without synchronisation once the field is set.
   */
  @Override
  public ServiceEndPointDao serviceEndPointDao() {
    if (_serviceEndPointDao != null) {
      return _serviceEndPointDao;
    } else {
      synchronized(this) {
        if(_serviceEndPointDao == null) {
          // Stored in the volatile field before returning, so the next caller takes the lock-free
          // branch.
          _serviceEndPointDao = new ServiceEndPointDao_Impl(this);
        }
        return _serviceEndPointDao;
      }
    }
  }

  /**
   * Returns the DAO for the library_feature table, building it lazily on the first call.
   */
  @Override
  public FeatureDao featureDao() {
    if (_featureDao != null) {
      return _featureDao;
    } else {
      synchronized(this) {
        if(_featureDao == null) {
          // Built only when no other thread has already published an instance inside the same
          // lock.
          _featureDao = new FeatureDao_Impl(this);
        }
        return _featureDao;
      }
    }
  }

  /**
   * Contributors DAO getter. Its table is also emptied indirectly when books or cards are deleted,
   * without this DAO being involved.
   */
  @Override
  public ContributorsDao contributorsDao() {
    if (_contributorsDao != null) {
      return _contributorsDao;
    } else {
      synchronized(this) {
        if(_contributorsDao == null) {
          // Single construction point for this DAO. Nothing else in this class assigns
          // _contributorsDao.
          _contributorsDao = new ContributorsDao_Impl(this);
        }
        return _contributorsDao;
      }
    }
  }

  /**
   * Saved-search DAO getter, following the same volatile read, lock and second null check as the
   * others.
   */
  @Override
  public BasicSearchDao basicSearchDao() {
    if (_basicSearchDao != null) {
      return _basicSearchDao;
    } else {
      synchronized(this) {
        if(_basicSearchDao == null) {
          // The implementation is tied to this database object and is reused for every later call.
          _basicSearchDao = new BasicSearchDao_Impl(this);
        }
        return _basicSearchDao;
      }
    }
  }

  /**
   * Browse preferences DAO getter. The first call takes the lock, and later calls return the
   * cached instance directly.
   */
  @Override
  public BrowsePreferencesDao browsePreferencesDao() {
    if (_browsePreferencesDao != null) {
      return _browsePreferencesDao;
    } else {
      synchronized(this) {
        if(_browsePreferencesDao == null) {
          // Assigned under the shared monitor, so concurrent first calls observe one instance.
          _browsePreferencesDao = new BrowsePreferencesDao_Impl(this);
        }
        return _browsePreferencesDao;
      }
    }
  }

  /**
   * Root category DAO getter, created on demand and cached for the life of this database object.
   */
  @Override
  public RootCategoryDao rootCategoryDao() {
    if (_rootCategoryDao != null) {
      return _rootCategoryDao;
    } else {
      synchronized(this) {
        if(_rootCategoryDao == null) {
          // Reached only when the field is still null after the lock is acquired.
          _rootCategoryDao = new RootCategoryDao_Impl(this);
        }
        return _rootCategoryDao;
      }
    }
  }

  /**
   * Favorite category DAO getter. It uses the same monitor as the other accessors, so it may
   * briefly wait on another DAO's first creation.
   */
  @Override
  public FavoriteCategoryDao favoriteCategoryDao() {
    if (_favoriteCategoryDao != null) {
      return _favoriteCategoryDao;
    } else {
      synchronized(this) {
        if(_favoriteCategoryDao == null) {
          // The second null test inside the lock is what keeps construction to a single instance
          // under contention.
          _favoriteCategoryDao = new FavoriteCategoryDao_Impl(this);
        }
        return _favoriteCategoryDao;
      }
    }
  }

  /**
   * Recommendation DAO getter, lazily built and then served from the volatile cache.
   */
  @Override
  public RecommendationDao recommendationDao() {
    if (_recommendationDao != null) {
      return _recommendationDao;
    } else {
      synchronized(this) {
        if(_recommendationDao == null) {
          // Constructed with this database. The fresh instance is published through the volatile
          // field before the method returns.
          _recommendationDao = new RecommendationDao_Impl(this);
        }
        return _recommendationDao;
      }
    }
  }

  /**
   * Reading position DAO getter, built on first demand.
   */
  @Override
  public ReadingPositionDao readingPositionDao() {
    if (_readingPositionDao != null) {
      return _readingPositionDao;
    } else {
      synchronized(this) {
        if(_readingPositionDao == null) {
          // Once assigned, this field is not cleared by clearAllTables or anything else in this
          // class, so the DAO survives a data clear.
          _readingPositionDao = new ReadingPositionDao_Impl(this);
        }
        return _readingPositionDao;
      }
    }
  }

  /**
   * Bookmarks DAO getter. Its cache is kept apart from the highlights DAO even though the two
   * tables share a layout.
   */
  @Override
  public DocumentBookmarksDao documentBookmarksDao() {
    if (_documentBookmarksDao != null) {
      return _documentBookmarksDao;
    } else {
      synchronized(this) {
        if(_documentBookmarksDao == null) {
          // Only created while holding the lock, and only if no earlier caller has already stored
          // one.
          _documentBookmarksDao = new DocumentBookmarksDao_Impl(this);
        }
        return _documentBookmarksDao;
      }
    }
  }

  /**
   * Highlights DAO getter, the last of the eighteen lazily cached accessors, using the same
   * double-checked pattern.
   */
  @Override
  public DocumentHighlightsDao documentHighlightsDao() {
    if (_documentHighlightsDao != null) {
      return _documentHighlightsDao;
    } else {
      synchronized(this) {
        if(_documentHighlightsDao == null) {
          // Constructed once per database object. Every later call returns this instance from the
          // volatile field.
          _documentHighlightsDao = new DocumentHighlightsDao_Impl(this);
        }
        return _documentHighlightsDao;
      }
    }
  }
}
