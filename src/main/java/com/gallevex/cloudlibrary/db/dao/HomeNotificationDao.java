/*
 * Declares the Room queries over the home_notification table: lookups by notification id, filters
 * and deletes by libraryCardId, and sorting by priority. The last query feeds a LiveData list of
 * the notifications still visible for one card.
 */
package com.gallevex.cloudlibrary.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.gallevex.cloudlibrary.db.model.HomeNotification;

import java.util.List;

@Dao
public interface HomeNotificationDao {

    /**
     * REPLACE: a notification that conflicts with a stored row overwrites it instead of failing,
     * for single items and lists alike.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(HomeNotification homeNotification);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<HomeNotification> homeNotification);

    @Update
    void update(HomeNotification homeNotification);

    /**
     * Returns null when no notification has that id.
     */
    @Query("SELECT * FROM home_notification WHERE id = (:notificationId) LIMIT 1")
    HomeNotification getHomeNotificationById(int notificationId);

    @Query("SELECT * FROM home_notification ORDER BY priority ASC")
    List<HomeNotification> getAllHomeNotifications();

    /**
     * Each delete returns the number of rows removed, which is 0 when nothing matched.
     */
    @Query("DELETE FROM home_notification")
    int deleteAllNotifications();

    @Query("DELETE FROM home_notification WHERE libraryCardId = (:cardId) ")
    int deleteNotificationByCardId(int cardId);

    @Query("DELETE FROM home_notification WHERE id = (:notificationId)")
    int deleteNotificationById(int notificationId);
    
    /**
     * The type argument is matched against the notificationType column.
     */
    @Query("DELETE FROM home_notification WHERE libraryCardId = (:cardId) AND notificationType = (:type)")
    int deleteAllNotificationsByCardIdAndStatus(int cardId, int type);

    @Query("SELECT * FROM home_notification WHERE libraryCardId = (:cardId) ORDER BY priority ASC")
    List<HomeNotification> getHomeNotificationsListByCardId(int cardId);

    @Query("SELECT * FROM home_notification WHERE libraryCardId = (:cardId) AND notificationType = (:type)")
    List<HomeNotification> getAllHomeNotificationsByCardIdAndStatus(int cardId, int type);

    /**
     * Keeps rows where both isDismissed and isSnoozed are 0, then returns one row per
     * notificationType. ORDER BY applies after grouping, sorting those rows by ascending priority
     * and, on ties, newest date first. The LiveData emits again when the table changes.
     */
    @Query("SELECT * FROM home_notification WHERE libraryCardId = (:cardId) AND isDismissed = 0 AND isSnoozed = 0 GROUP BY notificationType ORDER BY priority ASC, date DESC")
    LiveData<List<HomeNotification>> getAllNotSnoozedAndNotDissmissedHomeNotificationsByCardId(int cardId);
}
