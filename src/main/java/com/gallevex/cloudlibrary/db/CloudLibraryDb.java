/*
 * Defines the app's Room database. The @Database annotation lists every table entity and the
 * schema version. @TypeConverters registers the converter classes used to store dates, book types
 * and states, audio formats and advanced-search enums. Each abstract accessor returns the DAO for
 * one area of data. Room supplies the implementation of this class, so callers get an instance
 * through Room's builder and then reach the tables only through these DAOs.
 */
package com.gallevex.cloudlibrary.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.gallevex.cloudlibrary.api.model.ServiceEndPointsItem;
import com.gallevex.cloudlibrary.db.dao.AvatarDao;
import com.gallevex.cloudlibrary.db.dao.BasicSearchDao;
import com.gallevex.cloudlibrary.db.dao.BrowsePreferencesDao;
import com.gallevex.cloudlibrary.db.dao.ContributorsDao;
import com.gallevex.cloudlibrary.db.dao.CurrentBooksDao;
import com.gallevex.cloudlibrary.db.dao.DocumentBookmarksDao;
import com.gallevex.cloudlibrary.db.dao.DocumentHighlightsDao;
import com.gallevex.cloudlibrary.db.dao.FavoriteCategoryDao;
import com.gallevex.cloudlibrary.db.dao.FeatureDao;
import com.gallevex.cloudlibrary.db.dao.HomeNotificationDao;
import com.gallevex.cloudlibrary.db.dao.LibraryCardDao;
import com.gallevex.cloudlibrary.db.dao.LibraryConfigurationBranchDao;
import com.gallevex.cloudlibrary.db.dao.LibraryConfigurationDao;
import com.gallevex.cloudlibrary.db.dao.ReadingPositionDao;
import com.gallevex.cloudlibrary.db.dao.RecommendationDao;
import com.gallevex.cloudlibrary.db.dao.RootCategoryDao;
import com.gallevex.cloudlibrary.db.dao.ScannedBookDao;
import com.gallevex.cloudlibrary.db.dao.ServiceEndPointDao;
import com.gallevex.cloudlibrary.db.model.Avatar;
import com.gallevex.cloudlibrary.db.model.BasicSearch;
import com.gallevex.cloudlibrary.db.model.Book;
import com.gallevex.cloudlibrary.db.model.BrowsePreferences;
import com.gallevex.cloudlibrary.db.model.Contributor;
import com.gallevex.cloudlibrary.db.model.DocumentBookmarks;
import com.gallevex.cloudlibrary.db.model.DocumentHighlights;
import com.gallevex.cloudlibrary.db.model.FavoriteCategory;
import com.gallevex.cloudlibrary.db.model.FeaturesItem;
import com.gallevex.cloudlibrary.db.model.HomeNotification;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.db.model.LibraryCardCurrent;
import com.gallevex.cloudlibrary.db.model.LibraryConfiguration;
import com.gallevex.cloudlibrary.db.model.LibraryConfigurationBranch;
import com.gallevex.cloudlibrary.db.model.ReadingPosition;
import com.gallevex.cloudlibrary.db.model.Recommendation;
import com.gallevex.cloudlibrary.db.model.RootCategory;
import com.gallevex.cloudlibrary.db.model.ScannedBook;

/**
 * Room checks the stored schema against this entity list and version when it opens the database.
 * Adding, removing or changing an entity therefore needs the version raised from 86, along with a
 * migration or a destructive fallback set where the database is built. The converters named here
 * apply to every entity and DAO in this database.
 */
@Database(entities = {HomeNotification.class, ScannedBook.class, Book.class,
        LibraryCard.class, LibraryCardCurrent.class, Avatar.class, LibraryConfiguration.class, LibraryConfigurationBranch.class, ServiceEndPointsItem.class, FeaturesItem.class,
        Contributor.class, BasicSearch.class, BrowsePreferences.class, RootCategory.class, FavoriteCategory.class, Recommendation.class,
        ReadingPosition.class, DocumentBookmarks.class, DocumentHighlights.class},
        version = 86)
@TypeConverters({DateTypeConverter.class, BookTypeConverter.class, BookStateConverter.class, AudioBookFormatConverter.class, AdvanceSearchTypeConverter.class})
public abstract class CloudLibraryDb extends RoomDatabase {
    // Room implements each accessor, returning a DAO whose queries and writes go through this
    // database instance.
    public abstract HomeNotificationDao homeNotificationDao();
    public abstract ScannedBookDao scannedBookDao();
    public abstract CurrentBooksDao currentBooksDao();
    public abstract LibraryCardDao libraryCardsDao();
    public abstract AvatarDao avatarDao();
    public abstract LibraryConfigurationDao libraryConfigurationDao();
    public abstract LibraryConfigurationBranchDao libraryConfigurationBranchDao();
    public abstract  ServiceEndPointDao serviceEndPointDao();
    public abstract FeatureDao featureDao();
    public abstract BasicSearchDao basicSearchDao();
    public abstract ContributorsDao contributorsDao();
    public abstract BrowsePreferencesDao browsePreferencesDao();
    public abstract RootCategoryDao rootCategoryDao();
    public abstract FavoriteCategoryDao favoriteCategoryDao();
    public abstract RecommendationDao recommendationDao();
    public abstract ReadingPositionDao readingPositionDao();
    public abstract DocumentBookmarksDao documentBookmarksDao();
    public abstract DocumentHighlightsDao documentHighlightsDao();
}
