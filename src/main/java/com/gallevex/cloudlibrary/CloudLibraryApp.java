/*
 * Acts as the Android Application object: it opens the single local Room database, prepares
 * app-wide services and serves as the Dagger source for activity and service injection. onCreate
 * runs in a fixed order: base setup, injection, logging, locale cleanup, database open and startup
 * cleanup, theme, audio engine, bookmark services, preferences, crash-report consent, a background
 * library-configuration refresh, account sync and finally Adobe DRM. State shared across the app
 * lives in the static database singleton, the static adobeDrm handle, the lazily created audio
 * engine and the in-memory open-book request. The audio engine is created at startup from a stored
 * session id, or later once setAudioEngineSessionId supplies one.
 */
package com.gallevex.cloudlibrary;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.core.os.UserManagerCompat;
import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.gallevex.cloudlibrary.api.Environment;
import com.gallevex.cloudlibrary.db.CloudLibraryDb;
import com.gallevex.cloudlibrary.db.dao.DocumentBookmarksDao;
import com.gallevex.cloudlibrary.db.dao.DocumentHighlightsDao;
import com.gallevex.cloudlibrary.db.dao.LibraryCardDao;
import com.gallevex.cloudlibrary.db.dao.LibraryConfigurationDao;
import com.gallevex.cloudlibrary.db.dao.ReadingPositionDao;
import com.gallevex.cloudlibrary.db.model.FeaturesItem;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.db.model.LibraryConfiguration;
import com.gallevex.cloudlibrary.di.AppInjector;
import com.gallevex.cloudlibrary.model.OpenBookRequest;
import com.gallevex.cloudlibrary.repository.books.BooksApiRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardApiRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardRepository;
import com.gallevex.cloudlibrary.repository.mads.MobileAppDocServiceApiRepository;
import com.gallevex.cloudlibrary.services.BookmarksService;
import com.gallevex.cloudlibrary.services.MigrateBookmarksService;
import com.gallevex.cloudlibrary.services.ReadingPositionService;
import com.gallevex.cloudlibrary.utils.BookStatus;
import com.gallevex.cloudlibrary.utils.Prefs;
import com.gallevex.cloudlibrary.utils.Themes;
import com.gallevex.cloudlibrary.utils.strings.LocaleManager;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.quaranix.android.cloudlibrary.util.AppConfig;
import com.utility.android.base.UtilityApplication;
import com.utility.android.base.config.BaseAppConfig;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasServiceInjector;

import io.audioengine.mobile.AudioEngine;
import io.audioengine.mobile.AudioEngineException;
import io.audioengine.mobile.DownloadEngine;
import io.audioengine.mobile.LogLevel;
import io.audioengine.mobile.PlaybackEngine;
import io.multimoon.colorful.ColorfulKt;

import java.util.Objects;

import javax.inject.Inject;

import org.nypl.drm.core.AdobeAdeptExecutorType;
import org.belrato.simplified.AdobeDRMServices;

import timber.log.Timber;

/**
 * Implementing HasActivityInjector and HasServiceInjector lets dagger.android find the injectors
 * for activities and services through this Application via activityInjector and serviceInjector.
 */
public class CloudLibraryApp extends UtilityApplication implements HasActivityInjector, HasServiceInjector {

    /**
     * Stays null until initAudioEngine succeeds with a non-empty session id, so the engine getters
     * below must be allowed to return null.
     */
    private AudioEngine audioEngine;
    /**
     * Held only in memory through the accessors below, so it does not survive the process being
     * killed.
     */
    private OpenBookRequest openBookRequestInProgress;

    /**
     * These fields are read by initBookmarksServices, fetchLatestLibraryConfiguration and
     * synchronizePatronAccountItems, so onCreate calls AppInjector.init before any of those steps.
     */
    @Inject
    DispatchingAndroidInjector<Activity> dispatchingAndroidInjector;
    @Inject
    DispatchingAndroidInjector<Service> serviceDispatchingAndroidInjector;
    @Inject
    MobileAppDocServiceApiRepository mobileAppDocServiceApiRepository;
    @Inject
    BooksApiRepository booksApiRepository;
    @Inject LibraryCardApiRepository libraryCardApiRepository;
    @Inject LibraryCardDbRepository libraryCardDbRepository;

    /**
     * Assigned as the last step of onCreate, so any code that reads it earlier in startup sees
     * null.
     */
    public static AdobeAdeptExecutorType adobeDrm;

    /**
     * Moves a version-58 database straight to 62 in one step, so Room uses it as the whole path
     * across those versions. It rebuilds current_books, service_end_points and recommendations
     * from nothing, which discards their rows, and adds columns to library_cards,
     * library_configurations and library_feature. Room checks the resulting schema against the
     * entities after migrating and throws on a mismatch, so these statements must match the
     * version-62 entity definitions exactly.
     */
    private static final Migration MIGRATION_58_62 = new Migration(58, 62) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Dropping first makes the table take exactly the layout below. CREATE TABLE IF NOT
            // EXISTS on its own would keep an older layout that is already present.
            database.execSQL("DROP TABLE IF EXISTS `current_books`");
            // Rows are keyed by instanceId. The card_id foreign key declares ON DELETE CASCADE, so
            // removing a library_cards row is meant to remove that card's books too.
            database.execSQL("CREATE TABLE IF NOT EXISTS `current_books` (`bookId` TEXT, `author` TEXT, `title` TEXT, `coverUrl` TEXT, `canSuggest` INTEGER NOT NULL, `canListen` INTEGER NOT NULL, `canHold` INTEGER NOT NULL, `canBorrow` INTEGER NOT NULL, `canMarkRead` INTEGER NOT NULL, `canRead` INTEGER NOT NULL, `canReturn` INTEGER NOT NULL, `canFavorite` INTEGER NOT NULL, `canRenew` INTEGER NOT NULL, `canSave` INTEGER NOT NULL, `isRead` INTEGER NOT NULL, `isSaved` INTEGER NOT NULL, `isSuggested` INTEGER NOT NULL, `isHeld` INTEGER NOT NULL, `bookType` INTEGER, `borrowedDate` INTEGER, `dueDate` INTEGER, `isbn` TEXT, `bibliographicId` TEXT, `instanceId` TEXT NOT NULL, `catalogItemId` TEXT, `card_id` INTEGER NOT NULL, `format` TEXT, `favourite` INTEGER NOT NULL, `packed` INTEGER NOT NULL, `subTitle` TEXT, `category` TEXT, `description` TEXT, `language` TEXT, `pages` TEXT, `size` TEXT, `publisher` TEXT, `audiobookCheckoutId` TEXT, `audiobookFulfillmentId` TEXT, `audiobookItemsJSON` TEXT, `audiobookLicenseId` TEXT, `audiobookSessionId` TEXT, `audioPlayTime` TEXT, `localFilePath` TEXT, `lastPositionEbookPosition` TEXT, `lagacyDocumentId` TEXT, `loanID` TEXT, `lastPositionAudiobookChapter` INTEGER NOT NULL, `lastPositionAudiobookPart` INTEGER NOT NULL, `lastPositionAudiobookPosition` INTEGER NOT NULL, `readingProgress` INTEGER NOT NULL, `lastPositionTimestamp` INTEGER NOT NULL, `ageClassification` INTEGER NOT NULL, `rating` INTEGER NOT NULL, `returnDate` INTEGER, `holdAvailableDate` INTEGER, PRIMARY KEY(`instanceId`), FOREIGN KEY(`card_id`) REFERENCES `library_cards`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            // The index names follow Room's index_<table>_<column> naming, and Room compares them
            // during schema validation.
            database.execSQL("CREATE  INDEX `index_current_books_instanceId` ON `current_books` (`instanceId`)");
            database.execSQL("CREATE  INDEX `index_current_books_card_id` ON `current_books` (`card_id`)");
            // Columns added with ALTER TABLE and no default start as NULL in every existing row.
            database.execSQL("ALTER TABLE `library_cards` ADD COLUMN `searchToken` TEXT");
            database.execSQL("ALTER TABLE `library_cards` ADD COLUMN `isbnSeed` TEXT");
            database.execSQL("ALTER TABLE `library_cards` ADD COLUMN `isbnSeedLastUpdate` INTEGER");
            database.execSQL("ALTER TABLE `library_configurations` ADD COLUMN `libraryCatalogUrl` TEXT");
            database.execSQL("DROP TABLE IF EXISTS `service_end_points`");
            // id is autoincrement, so ids from deleted rows are not reused.
            database.execSQL("CREATE TABLE IF NOT EXISTS `service_end_points` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `libraryId` TEXT NOT NULL, `server` TEXT, `service` TEXT NOT NULL)");
            database.execSQL("ALTER TABLE `library_feature` ADD COLUMN `libraryAuthId` TEXT");
            database.execSQL("ALTER TABLE `library_feature` ADD COLUMN `authKey` TEXT");
            database.execSQL("ALTER TABLE `library_feature` ADD COLUMN `authUrl` TEXT");
            database.execSQL("ALTER TABLE `library_feature` ADD COLUMN `serviceUrl` TEXT");
            database.execSQL("ALTER TABLE `library_feature` ADD COLUMN `subscriptionEndpoint` TEXT");
            database.execSQL("ALTER TABLE `library_feature` ADD COLUMN `key` TEXT");
            database.execSQL("DROP TABLE IF EXISTS `recommendations`");
            // The composite key (card_id, document_id) lets the same document appear once for each
            // card.
            database.execSQL("CREATE TABLE IF NOT EXISTS `recommendations` (`card_id` INTEGER NOT NULL, `document_id` TEXT NOT NULL, `catalogItemId` TEXT, `isbn` TEXT, `title` TEXT, `authors` TEXT, `rating` INTEGER NOT NULL, `isOwned` INTEGER NOT NULL, `summary` TEXT, `includeReason` TEXT, `imageLinkThumbnail` TEXT, `imageLink` TEXT, `trackbackCode` TEXT, `format` TEXT, `language` TEXT, `deliverySource` TEXT, `bibliographicId` TEXT, `bibliographicTitle` TEXT, `callNumber` TEXT, `totalCopies` INTEGER NOT NULL, `currentlyAvailable` INTEGER NOT NULL, `currentlyLoaned` INTEGER NOT NULL, `currentlyReserved` INTEGER NOT NULL, `weighting` INTEGER NOT NULL, `groupingKey` TEXT, `lastUpdated` INTEGER, PRIMARY KEY(`card_id`, `document_id`))");
        }
    };

    private static final Migration MIGRATION_62_63 = new Migration(62, 63) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE `library_feature` ADD COLUMN `libraryCheckoutMessage` TEXT");
        }
    };

    private static final Migration MIGRATION_63_64 = new Migration(63, 64) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE `library_cards` ADD COLUMN `emailAddress` TEXT");
        }
    };

    private static final Migration MIGRATION_64_65 = new Migration(64, 65) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // SQLite requires a DEFAULT when adding a NOT NULL column, because existing rows need
            // a value. Here every existing book gets 0 for both flags.
            database.execSQL("ALTER TABLE `current_books` ADD COLUMN `presale` INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE `current_books` ADD COLUMN `isHoldAvailable` INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE `current_books` ADD COLUMN `holdExpiresDate` INTEGER");
            database.execSQL("ALTER TABLE `current_books` ADD COLUMN `publishedDate` INTEGER");
        }
    };

    private static final Migration MIGRATION_65_66 = new Migration(65, 66) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Every existing recommendation gets sequence 0, so they all tie on this column until
            // they are refreshed.
            database.execSQL("ALTER TABLE `recommendations` ADD COLUMN `sequence` INTEGER NOT NULL DEFAULT 0");
        }
    };

    private static final Migration MIGRATION_66_67 = new Migration(66, 67) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE `library_configurations` ADD COLUMN `defaultAvailabilityFilter` TEXT");

            // Resets the flag to 0 on every existing card, whatever value it held before.
            database.execSQL("UPDATE `library_cards` SET `disableDeviceLockWhenReading` = 0");

            database.execSQL("ALTER TABLE `library_cards` ADD COLUMN `ageClassification` TEXT");
            database.execSQL("ALTER TABLE `library_cards` ADD COLUMN `allowedAgeClassifications` TEXT");

            // Branches belong to a library configuration, and cascade on delete follows the parent
            // libraryId.
            database.execSQL("CREATE TABLE IF NOT EXISTS `library_configuration_branches` (`libraryId` TEXT NOT NULL, `branchId` TEXT NOT NULL, `reaktorBranchId` TEXT, `branchName` TEXT, `geoshapeType` TEXT, `latitude` REAL, `longitude` REAL, PRIMARY KEY(`libraryId`, `branchId`), FOREIGN KEY(`libraryId`) REFERENCES `library_configurations`(`libraryId`) ON UPDATE NO ACTION ON DELETE CASCADE )");

            // SQLite's ALTER TABLE cannot change a primary key, so basic_search is rebuilt through
            // a temporary copy. The key moves from keyword alone to (libraryCardId, displayTitle).
            database.execSQL("CREATE TEMPORARY TABLE `t_basic_search` (`libraryCardId` INTEGER NOT NULL, `keyword` TEXT NOT NULL, `dateCreated` INTEGER, PRIMARY KEY(`keyword`))"); //backup
            database.execSQL("INSERT INTO `t_basic_search` SELECT `libraryCardId`, `keyword`, `dateCreated` FROM `basic_search`"); //copy data to backup
            database.execSQL("DROP TABLE `basic_search`"); //drop the existing basic_search table
            database.execSQL("CREATE TABLE `basic_search` (`libraryCardId` INTEGER NOT NULL, `displayTitle` TEXT NOT NULL, `keyword` TEXT, `dateCreated` INTEGER, `title` TEXT, `authorNarratorEditor` TEXT, `series` TEXT, `isbn` TEXT, `bookType` TEXT, `language` TEXT, `category` TEXT, `availability` INTEGER, `datePublished` TEXT, `sortOptions` TEXT, `subject` TEXT, PRIMARY KEY(`libraryCardId`, `displayTitle`))"); //re-create basic_search
            // Each old keyword fills both displayTitle and keyword, and the eleven filter columns
            // are left NULL. For example, (5, 'dragons', t) becomes (5, 'dragons', 'dragons', t,
            // NULL…). Old keywords were unique, so the new composite key cannot collide.
            database.execSQL("INSERT INTO `basic_search` SELECT `libraryCardId`, `keyword`, `keyword`, `dateCreated`, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL FROM `t_basic_search`"); //copy data to new basic_search table and set keyword to displayTitle
            database.execSQL("DROP TABLE `t_basic_search`"); //drop t_basic_search
        }
    };

    private static final Migration MIGRATION_67_68 = new Migration(67, 68) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Single-row table: the migration writes only id 0, and currentId points at the
            // current card.
            database.execSQL("CREATE TABLE `library_cards_current` (`id` INTEGER NOT NULL, `currentId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            // Every card with isCurrentCard = 1 is written to id 0 in ascending lastUpdated order,
            // and each write replaces the previous one. The most recently updated of those cards
            // is left as current. With no flagged card the table stays empty.
            database.execSQL("REPLACE INTO `library_cards_current` (`id`, `currentId`) SELECT 0, id FROM `library_cards` WHERE `isCurrentCard` == 1 ORDER BY `lastUpdated`");
        }
    };

    private static final Migration MIGRATION_68_69 = new Migration(68, 69) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE `current_books` ADD COLUMN `mediaType` TEXT");
        }
    };

    private static final Migration MIGRATION_69_70 = new Migration(69, 70) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // New nullable column, so existing cards start with NULL here.
            database.execSQL("ALTER TABLE `library_cards` ADD COLUMN `adobeDeviceId` TEXT");
        }
    };

    private static final Migration MIGRATION_70_71 = new Migration(70, 71) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // New nullable column, so existing books start with NULL here.
            database.execSQL("ALTER TABLE `current_books` ADD COLUMN `pdfBookPassword` TEXT");
        }
    };

    private static final Migration MIGRATION_71_72 = new Migration(71, 72) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Dropping and recreating discards any stored positions. This version keys them by
            // (patronId, documentId).
            database.execSQL("DROP TABLE IF EXISTS `reading_position`");
            database.execSQL("CREATE TABLE IF NOT EXISTS `reading_position` (`patronId` TEXT NOT NULL, `documentId` TEXT NOT NULL, `libraryId` TEXT, `lastUpdated` INTEGER, `positionType` TEXT, `position` TEXT, `serverId` INTEGER, `serverLastUpdated` INTEGER, PRIMARY KEY(`patronId`, `documentId`))");

            // New nullable column on library_cards.
            database.execSQL("ALTER TABLE `library_cards` ADD COLUMN `adobeUserId` TEXT");

            database.execSQL("DROP TABLE IF EXISTS `document_bookmarks`");
            // Bookmarks use the same key and position columns as reading_position, but libraryId
            // and lastUpdated are NOT NULL here.
            database.execSQL("CREATE TABLE IF NOT EXISTS `document_bookmarks` (`patronId` TEXT NOT NULL, `documentId` TEXT NOT NULL, `libraryId` TEXT NOT NULL, `lastUpdated` INTEGER NOT NULL, `positionType` TEXT, `position` TEXT, `serverId` INTEGER, `serverLastUpdated` INTEGER, PRIMARY KEY(`patronId`, `documentId`))");

            database.execSQL("DROP TABLE IF EXISTS `document_highlights`");
            database.execSQL("CREATE TABLE IF NOT EXISTS `document_highlights` (`patronId` TEXT NOT NULL, `documentId` TEXT NOT NULL, `libraryId` TEXT NOT NULL, `lastUpdated` INTEGER NOT NULL, `positionType` TEXT, `position` TEXT, `serverId` INTEGER, `serverLastUpdated` INTEGER, PRIMARY KEY(`patronId`, `documentId`))");
        }
    };

    private static final Migration MIGRATION_72_73 = new Migration(72, 73) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Existing cards default to allowing streaming over a cell network (1) and blocking
            // downloads over a cell network (0).
            database.execSQL("ALTER TABLE `library_cards` ADD COLUMN `allowStreamingOverCellNetwork` INTEGER NOT NULL DEFAULT 1");
            database.execSQL("ALTER TABLE `library_cards` ADD COLUMN `allowDownloadOverCellNetwork` INTEGER NOT NULL DEFAULT 0");
        }
    };

    private static final Migration MIGRATION_73_74 = new Migration(73, 74) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Rebuilds the three tables from version 72, now keyed by (card_id, document_id)
            // instead of patronId. Their rows are discarded again, so a device going from 71 to 74
            // creates these tables and then drops them.
            database.execSQL("DROP TABLE IF EXISTS `reading_position`");
            database.execSQL("CREATE TABLE IF NOT EXISTS `reading_position` (`card_id` INTEGER NOT NULL, `document_id` TEXT NOT NULL, `libraryId` TEXT, `lastUpdated` INTEGER, `positionType` TEXT, `position` TEXT, `serverId` INTEGER, `serverLastUpdated` INTEGER, PRIMARY KEY(`card_id`, `document_id`))");

            database.execSQL("DROP TABLE IF EXISTS `document_bookmarks`");
            database.execSQL("CREATE TABLE IF NOT EXISTS `document_bookmarks` (`card_id` INTEGER NOT NULL, `document_id` TEXT NOT NULL, `libraryId` TEXT NOT NULL, `lastUpdated` INTEGER NOT NULL, `positionType` TEXT, `position` TEXT, `serverId` INTEGER, `serverLastUpdated` INTEGER, PRIMARY KEY(`card_id`, `document_id`))");

            database.execSQL("DROP TABLE IF EXISTS `document_highlights`");
            database.execSQL("CREATE TABLE IF NOT EXISTS `document_highlights` (`card_id` INTEGER NOT NULL, `document_id` TEXT NOT NULL, `libraryId` TEXT NOT NULL, `lastUpdated` INTEGER NOT NULL, `positionType` TEXT, `position` TEXT, `serverId` INTEGER, `serverLastUpdated` INTEGER, PRIMARY KEY(`card_id`, `document_id`))");
        }
    };

    private static final Migration MIGRATION_74_75 = new Migration(74, 75) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // All three shelf flags start disabled (0) for existing configurations.
            database.execSQL("ALTER TABLE `library_configurations` ADD COLUMN `isTrendingShelfEnabled` INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE `library_configurations` ADD COLUMN `isEbookTrendingShelfEnabled` INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE `library_configurations` ADD COLUMN `isAudioBookTrendingShelfEnabled` INTEGER NOT NULL DEFAULT 0");
        }
    };

    private static final Migration MIGRATION_75_76 = new Migration(75, 76) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // All three flags start disabled (0) for existing configurations.
            database.execSQL("ALTER TABLE `library_configurations` ADD COLUMN `isComicsPlus` INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE `library_configurations` ADD COLUMN `isBiblioPlus` INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE `library_configurations` ADD COLUMN `isNewsStand` INTEGER NOT NULL DEFAULT 0");
        }
    };

    private static final Migration MIGRATION_76_77 = new Migration(76, 77) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // New nullable token columns, NULL for existing cards.
            database.execSQL("ALTER TABLE `library_cards` ADD COLUMN `moviesAccessToken` TEXT");
            database.execSQL("ALTER TABLE `library_cards` ADD COLUMN `moviesRefreshToken` TEXT");
        }
    };

    private static final Migration MIGRATION_77_78 = new Migration(77, 78) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Existing rows get 0 until a configuration fetch supplies a real id.
            database.execSQL("ALTER TABLE `library_configurations` ADD COLUMN `biblioPlusLibraryId` INTEGER NOT NULL DEFAULT 0");
        }
    };

    private static final Migration MIGRATION_78_79 = new Migration(78, 79) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Existing cards get 0 until another value is stored.
            database.execSQL("ALTER TABLE `library_cards` ADD COLUMN `reaktorPatronId` INTEGER NOT NULL DEFAULT 0");
        }
    };

    private static final Migration MIGRATION_79_80 = new Migration(79, 80) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // The two statements change different tables. Existing configuration rows get 0 for
            // the new id column.
            database.execSQL("ALTER TABLE `library_cards` ADD COLUMN `magazinesAccessToken` TEXT");
            database.execSQL("ALTER TABLE `library_configurations` ADD COLUMN `newsStandLibraryId` INTEGER NOT NULL DEFAULT 0");
        }
    };

    private static final Migration MIGRATION_80_81 = new Migration(80, 81) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Unlike most flags added here, this one defaults to 1 for existing configurations.
            database.execSQL("ALTER TABLE `library_configurations` ADD COLUMN `isBiblioPlusDRM` INTEGER NOT NULL DEFAULT 1");
        }
    };

    private static final Migration MIGRATION_81_82 = new Migration(81, 82) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Both kids-mode flags default to 1 (on) for existing configurations.
            database.execSQL("ALTER TABLE `library_configurations` ADD COLUMN `isKidsModeEnabled` INTEGER NOT NULL DEFAULT 1");
            database.execSQL("ALTER TABLE `library_configurations` ADD COLUMN `isKidsModeTileEnabled` INTEGER NOT NULL DEFAULT 1");
        }
    };

    private static final Migration MIGRATION_82_83 = new Migration(82, 83) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Adds a nullable token column to cards and an id column to configurations that
            // defaults to 0.
            database.execSQL("ALTER TABLE `library_cards` ADD COLUMN `comicsAccessToken` TEXT");
            database.execSQL("ALTER TABLE `library_configurations` ADD COLUMN `comicsPlusLibraryId` INTEGER NOT NULL DEFAULT 0");
        }
    };

    private static final Migration MIGRATION_83_84 = new Migration(83, 84) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Both new columns are nullable and start as NULL.
            database.execSQL("ALTER TABLE `current_books` ADD COLUMN `lastReadDate` INTEGER");
            database.execSQL("ALTER TABLE `library_cards` ADD COLUMN `lastReadBook` TEXT");
        }
    };

    private static final Migration MIGRATION_84_85 = new Migration(84, 85) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Existing rows get 0 for the new id column.
            database.execSQL("ALTER TABLE `library_configurations` ADD COLUMN `kidsModeComicsPlusLibraryId` INTEGER NOT NULL DEFAULT 0");
        }
    };

    private static final Migration MIGRATION_85_86 = new Migration(85, 86) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // The flag starts disabled (0) for existing configurations.
            database.execSQL("ALTER TABLE `library_configurations` ADD COLUMN `isProjectGutenbergEnabled` INTEGER NOT NULL DEFAULT 0");
        }
    };


    /**
     * Process-wide database instance, created by the first initDatabase call and returned by every
     * later call.
     */
    private static CloudLibraryDb cloudLibraryDb;

    /**
     * Builds the database on the first call only. Room links the registered steps from the stored
     * version up to the version declared on CloudLibraryDb. For example, a database stored at
     * version 64 runs 64_65, then 65_66, and so on. If no chain exists, such as from versions
     * below 58 or from 59–61, fallbackToDestructiveMigration recreates every table and loses local
     * data. An exception thrown inside a migrate method is not covered by that fallback.
     * allowMainThreadQueries is what permits the synchronous DAO calls made in onCreate.
     */
    public static CloudLibraryDb initDatabase(CloudLibraryApp context) {
        // The idea of the `Singleton` is that there is only one instance
        if (cloudLibraryDb == null) {
            cloudLibraryDb = Room.databaseBuilder(context,
                    CloudLibraryDb.class, "cloudlibrary.db")
                    .allowMainThreadQueries()
                    .addMigrations(MIGRATION_58_62)
                    .addMigrations(MIGRATION_62_63)
                    .addMigrations(MIGRATION_63_64)
                    .addMigrations(MIGRATION_64_65)
                    .addMigrations(MIGRATION_65_66)
                    .addMigrations(MIGRATION_66_67)
                    .addMigrations(MIGRATION_67_68)
                    .addMigrations(MIGRATION_68_69)
                    .addMigrations(MIGRATION_69_70)
                    .addMigrations(MIGRATION_70_71)
                    .addMigrations(MIGRATION_71_72)
                    .addMigrations(MIGRATION_72_73)
                    .addMigrations(MIGRATION_73_74)
                    .addMigrations(MIGRATION_74_75)
                    .addMigrations(MIGRATION_75_76)
                    .addMigrations(MIGRATION_76_77)
                    .addMigrations(MIGRATION_77_78)
                    .addMigrations(MIGRATION_78_79)
                    .addMigrations(MIGRATION_79_80)
                    .addMigrations(MIGRATION_80_81)
                    .addMigrations(MIGRATION_81_82)
                    .addMigrations(MIGRATION_82_83)
                    .addMigrations(MIGRATION_83_84)
                    .addMigrations(MIGRATION_84_85)
                    .addMigrations(MIGRATION_85_86)
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return cloudLibraryDb;
    }

    public static void clearTheWholeDatabase(CloudLibraryApp context) {
        // Goes through initDatabase, so it also works before onCreate has opened the database.
        // clearAllTables empties the rows but keeps the schema and version.
        initDatabase(context).clearAllTables();
    }

    public OpenBookRequest getOpenBookRequestInProgress() {
        return openBookRequestInProgress;
    }

    public void setOpenBookRequestInProgress(OpenBookRequest openBookRequest) {
        // Passing null clears the pending request.
        this.openBookRequestInProgress = openBookRequest;
    }

    /**
     * Configuration of the older classes (Prefs, AudioUtil) that UtilityApplication.onCreate puts
     * into Globals.
     */
    @Override
    protected BaseAppConfig getConfig() {
        return new AppConfig();
    }

    @Override
    public void onCreate() {
        // Runs first so the base class setup, which uses getConfig, is complete before the steps
        // that follow.
        super.onCreate();
        // Must stay ahead of the steps that read the @Inject fields: initBookmarksServices,
        // fetchLatestLibraryConfiguration and synchronizePatronAccountItems.
        AppInjector.init(this);
        // Planted before the other startup steps so their Timber calls reach this tree.
        Timber.plant(new ReleaseTree());
        // attachBaseContext runs before onCreate, so the base context has already taken whatever
        // temporary language was stored. Clearing it here means later locale calls in this process
        // fall back to the persisted choice.
        LocaleManager.clearPersistedTemporaryLanguage(getApplicationContext());
        // Room opens the file lazily, so the first DAO call, in initDbInformation, is what
        // triggers any migration.
        final CloudLibraryDb dbInstance = initDatabase(this);
        // Startup cleanup runs before the theme and other services read from the database.
        initDbInformation(dbInstance);
        setupTheme(dbInstance);
        initAudioEngine();
        initBookmarksServices(dbInstance);

        Prefs.getInstance().init(getApplicationContext());
        configureUsageStatistics(dbInstance);
        // Asynchronous: the callback may update the current card after onCreate has returned.
        fetchLatestLibraryConfiguration(dbInstance);
        synchronizePatronAccountItems();

        // Initialise the Adobe DRM API.
        CloudLibraryApp.adobeDrm =
                AdobeDRMServices.newAdobeDRMOrNull(
                        this,
                        AdobeDRMServices.getPackageOverride(this.getResources()));
    }

    /**
     * Ensure patron account items (loans, holds, etc) are up to date
     */
    private void synchronizePatronAccountItems() {
        booksApiRepository.synchronizeAccountItems();
    }

    /**
     * Resolves the theme in two fallback steps. With no current card, or with a card whose themeId
     * is null, BLUE is used. Otherwise the card's own id is passed to Themes.getThemeById.
     */
    private void setupTheme(CloudLibraryDb dbInstance) {
        LibraryCard currentLibraryCard = dbInstance.libraryCardsDao().getCurrentLibraryCard();
        String themeId;
        if(currentLibraryCard != null) {
            themeId = currentLibraryCard.getThemeId();
        } else {
            themeId = Themes.BLUE.getThemeId();
        }

        if (themeId == null) {
            themeId = Themes.BLUE.getThemeId();
        }

        ColorfulKt.initColorful(this, Themes.getThemeById(themeId, this));
    }

    /**
     * Initialize/Update values here that are required on application startup
     */
    private void initDbInformation(CloudLibraryDb dbInstance) {
        // Runs at each start and removes only scanned books whose status equals NOT_CHECKED_OUT's
        // value. Scanned books with any other status are kept.
        dbInstance.scannedBookDao().deleteAllScannedBooksByStatus(BookStatus.NOT_CHECKED_OUT.getStatusValue());
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Wraps the context with the temporary-language locale before super stores it, so
        // resources resolved through the Application use that locale.
        base = LocaleManager.onAttach(base, LocaleManager.getTemporaryLanguage(base), true);
        super.attachBaseContext(base);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Calls super first and then reapplies the temporary language, so the incoming
        // configuration does not leave the app on the system locale.
        LocaleManager.setLocale(getApplicationContext(), LocaleManager.getTemporaryLanguage(getApplicationContext()), true);
    }

    /**
     * Crash collection follows the current card's anonymous-usage setting. With no current card,
     * the Crashlytics setting is not touched, and Crashlytics keeps the value from earlier
     * launches.
     */
    private void configureUsageStatistics(CloudLibraryDb dbInstance) {
        LibraryCard currentLibraryCard = dbInstance.libraryCardsDao().getCurrentLibraryCard();
        if (currentLibraryCard != null) {
            boolean anonymousUsageStatEnabled = currentLibraryCard.isSendAnonymousUsageStatEnabled();
            //Firebase crash logs
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(anonymousUsageStatEnabled);
        }
    }

    /**
     * Does nothing without a current card. Otherwise it asks the configuration service chosen by
     * the card's environment name to load that library's configuration, using the card's auth
     * token.
     */
    private void fetchLatestLibraryConfiguration(CloudLibraryDb dbInstance) {
        final LibraryCard libraryCard = dbInstance.libraryCardsDao().getCurrentLibraryCard();
        if (libraryCard != null) {
            Environment.Environments environment = Environment.getEnvironment(libraryCard.getEnvironmentName());
            libraryCardApiRepository.loadLibraryConfiguration(
                    environment.getConfigurationBaseUrl(),
                    libraryCard.getLibraryId(),
                    "",
                    true,
                    libraryCard.getAuthToken(),
                    new LibraryCardRepository.LibraryConfigurationCallback() {
                        @Override
                        public void onConfigurationLoaded(LibraryConfiguration libraryConfiguration) {
                            if (libraryConfiguration != null) {
                                // Re-reads the current card because the request may finish after
                                // the user has switched cards. The update goes ahead only if the
                                // current card still has the library id captured when the request
                                // started; for example, if the user switched from library A to
                                // library B in the meantime, nothing is written.
                                LibraryCard cardToUpdate = dbInstance.libraryCardsDao().getCurrentLibraryCard();
                                if (cardToUpdate != null && Objects.equals(cardToUpdate.getLibraryId(), libraryCard.getLibraryId())) {
                                    // The library id, logo, name and address on the card are
                                    // replaced with the server's values.
                                    cardToUpdate.setLibraryId(libraryConfiguration.getLibraryId());
                                    cardToUpdate.setLibraryLogoUrl(libraryConfiguration.getLibraryImageUrl());
                                    cardToUpdate.setLibraryName(libraryConfiguration.getName());
                                    cardToUpdate.setLibraryAddress(libraryConfiguration.getAddress());

                                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                                    // This only ever turns the stored kids-mode preference off
                                    // when the library disables it. It never turns it on.
                                    if(!libraryConfiguration.isKidsModeEnabled()){
                                        preferences.edit().putBoolean("kidsModeEnabled", false).apply();
                                    }
                                    // Persists the refreshed card through the repository. Neither
                                    // outcome callback does anything further.
                                    libraryCardDbRepository.updateCard(cardToUpdate, new LibraryCardRepository.UpdateLibraryCardsCallback() {
                                        @Override
                                        public void onCardsUpdated() {
                                        }

                                        @Override
                                        public void onCardsNotUpdated(String errorMessage) {
                                        }
                                    });

                                    // A null or empty feature list skips the loop. Otherwise the
                                    // loop stops at the first feature named DigitalContent.
                                    if (libraryConfiguration.getFeaturesItems() != null && libraryConfiguration.getFeaturesItems().size() > 0) {
                                        for (FeaturesItem featuresItem : libraryConfiguration.getFeaturesItems()) {
                                            if ("DigitalContent".equals(featuresItem.getFeatureName())) {
                                                String patronToken = cardToUpdate.getReaktorToken();
                                                String libToken = libraryConfiguration.getReaktorId();
                                                if (patronToken == null || patronToken.isEmpty()) {
                                                } else if (libToken == null || libToken.isEmpty()) {
                                                }
                                                break;
                                            }
                                        }
                                    }
                                }

                            }
                        }

                        @Override
                        public void onConfigurationNotLoaded(String errorMessage) {
                        }
                    });
        }
    }

    /**
     * Null or empty ids are ignored. A valid id is written to preferences so that
     * initAudioEngine() picks it up on the next launch. It then creates the engine if none exists
     * yet, or updates the session on the existing one.
     */
    public void setAudioEngineSessionId(String audioEngineSessionId) {
        if (audioEngineSessionId != null && !audioEngineSessionId.isEmpty()) {
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
            editor.putString("audioEngineSessionId", audioEngineSessionId).apply();

            AudioEngine audioEngine = getAudioEngine();
            if (audioEngine == null) {
                initAudioEngine(audioEngineSessionId);
            } else {
                audioEngine.setSessionId(audioEngineSessionId);
            }
        }
    }

    /**
     * Returns null when the engine was never created or when asking it for the download engine
     * throws.
     */
    public DownloadEngine getDownloadEngine() {
        try {
            AudioEngine audioEngine = getAudioEngine();
            return audioEngine != null ? audioEngine.getDownloadEngine() : null;
        } catch (AudioEngineException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same null rules as getDownloadEngine, applied to the playback engine.
     */
    public PlaybackEngine getPlaybackEngine() {
        try {
            AudioEngine audioEngine = getAudioEngine();
            return audioEngine != null ? audioEngine.getPlaybackEngine() : null;
        } catch (AudioEngineException e) {
            e.printStackTrace();
            return null;
        }
    }

    private AudioEngine getAudioEngine() {
        return this.audioEngine;
    }

    private void initAudioEngine() {
        // Default SharedPreferences live in credential-protected storage, which cannot be read
        // before the user unlocks the device. Until then the engine stays null, unless
        // setAudioEngineSessionId creates it later.
        if (UserManagerCompat.isUserUnlocked(this.getApplicationContext())) {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
            // An empty default means a first launch with no stored id leaves the engine null,
            // because the overload ignores empty ids.
            String sessionId = preferences.getString("audioEngineSessionId", "");
            this.initAudioEngine(sessionId);
        }
    }

    /**
     * On an AudioEngineException the stack trace is printed and the field keeps its previous
     * value, which is null at startup.
     */
    private void initAudioEngine(String audioEngineSessionId) {
        if (audioEngineSessionId != null && !audioEngineSessionId.isEmpty()) {
            try {
                audioEngine = AudioEngine.init(this, audioEngineSessionId, LogLevel.ERROR);
            } catch (AudioEngineException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Initializes three singleton services with DAOs taken from the same database instance and
     * with injected repositories. They share the library card and configuration DAOs, and
     * MigrateBookmarksService also receives the library card API repository.
     */
    private void initBookmarksServices(CloudLibraryDb dbInstance){
        LibraryCardDao libraryCardDao = dbInstance.libraryCardsDao();
        LibraryConfigurationDao libraryConfigurationDao = dbInstance.libraryConfigurationDao();

        // Reading Position Service
        ReadingPositionDao readingPositionDao = dbInstance.readingPositionDao();

        ReadingPositionService.getInstance().init(
                getApplicationContext(),
                libraryCardDao,
                libraryConfigurationDao,
                readingPositionDao,
                mobileAppDocServiceApiRepository
        );

        // Bookmarks and highlights
        DocumentBookmarksDao documentBookmarksDao = dbInstance.documentBookmarksDao();
        DocumentHighlightsDao documentHighlightsDao = dbInstance.documentHighlightsDao();

        BookmarksService.getInstance().init(
                getApplicationContext(),
                libraryCardDao,
                libraryConfigurationDao,
                documentBookmarksDao,
                documentHighlightsDao,
                mobileAppDocServiceApiRepository
        );

        MigrateBookmarksService.getInstance().init(
                getApplicationContext(),
                libraryCardDao,
                libraryConfigurationDao,
                mobileAppDocServiceApiRepository,
                libraryCardApiRepository);
    }

    @Override
    public DispatchingAndroidInjector<Activity> activityInjector() {
        // Returns the injected dispatcher that dagger.android uses when activities request
        // injection.
        return dispatchingAndroidInjector;
    }

    @Override
    public AndroidInjector<Service> serviceInjector() {
        // Returns the injected dispatcher that dagger.android uses when services request
        // injection.
        return serviceDispatchingAndroidInjector;
    }
}
