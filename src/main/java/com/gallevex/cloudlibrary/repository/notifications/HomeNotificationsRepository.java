/*
 * Declares the operations for reading, writing and matching home-screen notifications to a patron
 * summary, plus the callback interfaces through which asynchronous results are reported. The
 * callback-based methods return nothing and report later, while the one LiveData method gives an
 * observable list instead. Most callbacks pair a success method with a failure one, and the
 * implementation decides which of the two an empty or null result reaches.
 */
package com.gallevex.cloudlibrary.repository.notifications;

import androidx.lifecycle.LiveData;

import com.gallevex.cloudlibrary.api.model.BalanceResponse;
import com.gallevex.cloudlibrary.api.model.PatronSummaryResponse;
import com.gallevex.cloudlibrary.db.model.HomeNotification;
import com.gallevex.cloudlibrary.db.model.LibraryCard;

import java.util.List;

public interface HomeNotificationsRepository {

    LiveData<List<HomeNotification>> getAllNotificationsByCardId(int cardId);

    void getAllNotificationsByCardId(int cardId, GetAllNotificationsCallback callback);

    void getNotificationById(int notificationId, GetNotificationCallback callback);

    void getAllNotifications(GetAllNotificationsCallback callback);

    void getBalance(LibraryCard libraryCard, GetBalanceNotificationCallback callback);

    /**
     * status is matched against a notification type value, as createOrRemoveNotifications passes
     * NotificationType values here.
     */
    void getNotificationByCardIdAndStatus(int cardId, int status, GetAllNotificationsCallback callback);

    void removeNotificationById(int id, RemoveNotificationByIdCallback callback);

    void updateNotification(HomeNotification notification, UpdateNotificationsCallback callback);

    void removeAllNotificationsByCardId(int cardId, RemoveNotificationByIdCallback callback);

    void dismissNotificationById(int id, DismissNotificationCallback callback);

    void removeAllNotifications(RemoveAllNotificationsCallback callback);

    void removeAllNotificationsByCardIdAndStatus(int cardId, int status, RemoveAllNotificationsCallback callback);

    void addNotifications(List<HomeNotification> homeNotificationList, AddNotificationsCallback callback);

    void addNotification(HomeNotification notification, AddNotificationsCallback callback);

    /**
     * Updates, creates or deletes the stored notifications of one card, one per notification type,
     * to match the counts in a patron summary.
     */
    void createOrRemoveNotifications(int cardId, PatronSummaryResponse patronSummary, boolean isAvailable, AddNotificationsCallback callback);

    /**
     * Shared by the list queries. In HomeNotificationsDbRepository an empty list counts as not
     * loaded for the status query but as loaded for the others.
     */
    interface GetAllNotificationsCallback {

        void onNotificationsLoaded(List<HomeNotification> notifications);

        void onNotificationsNotLoaded();
    }

    interface GetNotificationCallback {

        void onNotificationLoaded(HomeNotification notification);

        void onNotificationNotLoaded();
    }

    interface GetBalanceNotificationCallback {

        void onBalanceLoaded(BalanceResponse balance);

        void onBalanceNotLoaded(String error);

    }

    interface UpdateNotificationsCallback {

        void onNotificationsUpdated();

    }

    /**
     * Also used when removing all notifications of a card, where not removed means no row matched.
     */
    interface RemoveNotificationByIdCallback {

        void onNotificationRemoved();

        void onNotificationNotRemoved();
    }

    interface DismissNotificationCallback {

        void onNotificationsDismissed();

    }

    interface RemoveAllNotificationsCallback {

        void onNotificationsRemoved();

        void onNotificationsNotRemoved();

    }

    interface AddNotificationsCallback {

        void onNotificationsAdded();

        void onNotificationNotAdded();

    }

}
