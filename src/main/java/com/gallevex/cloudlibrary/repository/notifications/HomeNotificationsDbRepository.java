/*
 * Stores and keeps up the home-screen notifications for each library card, on top of
 * HomeNotificationDao. Every DAO access except the LiveData query runs on the disk-I/O executor.
 * Any non-null callback is then posted to the main-thread executor, so callers get results later,
 * on the main thread, and never synchronously. createOrRemoveNotifications matches the stored
 * notifications to a patron summary, keeping one each for borrowed items, items due soon and
 * available holds. It loads the rows of each type, drops duplicates, then updates, inserts or
 * deletes a row, carrying over its seen, dismissed and snoozed state under day-based expiry rules.
 */
package com.gallevex.cloudlibrary.repository.notifications;

import androidx.lifecycle.LiveData;

import com.gallevex.cloudlibrary.AppExecutors;
import com.gallevex.cloudlibrary.api.model.PatronSummaryResponse;
import com.gallevex.cloudlibrary.db.dao.HomeNotificationDao;
import com.gallevex.cloudlibrary.db.model.HomeNotification;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.utils.strings.StringsProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;

@Singleton
public class HomeNotificationsDbRepository implements HomeNotificationsRepository {

    /**
     * Gives the disk-I/O executor for DAO work and the main-thread executor on which every
     * callback is delivered.
     */
    private final AppExecutors appExecutors;
    private final HomeNotificationDao notificationDao;
    /**
     * Resolves notification titles from resource keys, including plural forms chosen by a count.
     */
    private final StringsProvider stringsProvider;

    @Inject
    public HomeNotificationsDbRepository(AppExecutors executors,
                                         HomeNotificationDao notificationDao,
                                         StringsProvider stringsProvider) {
        this.appExecutors = executors;
        this.notificationDao = notificationDao;
        this.stringsProvider = stringsProvider;
    }

    @Override
    public LiveData<List<HomeNotification>> getAllNotificationsByCardId(int cardId) {
        // Returns the DAO's LiveData as it is, without the executor hop the callback methods use,
        // and it queries a different DAO method than the callback overload below.
        return notificationDao.getAllNotSnoozedAndNotDissmissedHomeNotificationsByCardId(cardId);
    }

    @Override
    public void getAllNotificationsByCardId(int cardId, GetAllNotificationsCallback callback) {
        appExecutors.diskIO().execute(() -> {
            // The list goes to onNotificationsLoaded whatever it holds, even when empty, so
            // onNotificationsNotLoaded is never called by this method.
            List<HomeNotification> notifications = notificationDao.getHomeNotificationsListByCardId(cardId);
            if (callback != null) {
                appExecutors.mainThread().execute(() -> callback.onNotificationsLoaded(notifications));
            }
        });
    }

    @Override
    public void getNotificationById(int notificationId, GetNotificationCallback callback) {
        appExecutors.diskIO().execute(() -> {
            HomeNotification notification = notificationDao.getHomeNotificationById(notificationId);
            if (callback != null) {
                appExecutors.mainThread().execute(() -> {
                    // A missing row maps to onNotificationNotLoaded rather than passing null to
                    // the success method.
                    if (notification != null) {
                        callback.onNotificationLoaded(notification);
                    } else {
                        callback.onNotificationNotLoaded();
                    }
                });
            }
        });
    }

    @Override
    public void getAllNotifications(GetAllNotificationsCallback callback) {
        appExecutors.diskIO().execute(() -> {
            List<HomeNotification> notifications = notificationDao.getAllHomeNotifications();
            if (callback != null) {
                // Only a null list counts as not loaded, and an empty list is delivered as loaded,
                // unlike getNotificationByCardIdAndStatus.
                if (notifications != null) {
                    appExecutors.mainThread().execute(() -> callback.onNotificationsLoaded(notifications));
                } else {
                    appExecutors.mainThread().execute(callback::onNotificationsNotLoaded);
                }
            }
        });
    }

    @Override
    public void getBalance(LibraryCard libraryCard, GetBalanceNotificationCallback callback) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void getNotificationByCardIdAndStatus(int cardId, int status, GetAllNotificationsCallback callback) {
        appExecutors.diskIO().execute(() -> {
            List<HomeNotification> notifications = notificationDao.getAllHomeNotificationsByCardIdAndStatus(cardId, status);
            if (callback != null) {
                // Null and empty both go to onNotificationsNotLoaded, so onNotificationsLoaded
                // always gets at least one element, and createOrRemoveNotifications relies on this
                // split to choose between update and insert.
                if (notifications != null && !notifications.isEmpty()) {
                    appExecutors.mainThread().execute(() -> callback.onNotificationsLoaded(notifications));
                } else {
                    appExecutors.mainThread().execute(callback::onNotificationsNotLoaded);
                }
            }
        });
    }


    @Override
    public void removeNotificationById(int id, RemoveNotificationByIdCallback callback) {
        appExecutors.diskIO().execute(() -> {
            int numRowsAffected = notificationDao.deleteNotificationById(id);
            if (callback != null) {
                appExecutors.mainThread().execute(() -> {
                    // Zero deleted rows means no stored notification had that id.
                    if (numRowsAffected != 0) {
                        callback.onNotificationRemoved();
                    } else {
                        callback.onNotificationNotRemoved();
                    }
                });
            }
        });
    }


    @Override
    public void updateNotification(HomeNotification notification, UpdateNotificationsCallback callback) {
        appExecutors.diskIO().execute(() -> {
            // createOrRemoveNotifications calls this with a fresh object onto which the stored
            // row's id has been copied.
            notificationDao.update(notification);
            if (callback != null) {
                appExecutors.mainThread().execute(callback::onNotificationsUpdated);
            }
        });
    }

    @Override
    public void removeAllNotificationsByCardId(int cardId, RemoveNotificationByIdCallback callback) {
        appExecutors.diskIO().execute(() -> {
            int numRowsAffected = notificationDao.deleteNotificationByCardId(cardId);
            if (callback != null) {
                appExecutors.mainThread().execute(() -> {
                    if (numRowsAffected != 0) {
                        callback.onNotificationRemoved();
                    } else {
                        callback.onNotificationNotRemoved();
                    }
                });
            }
        });
    }

    @Override
    public void dismissNotificationById(int id, DismissNotificationCallback callback) {
        appExecutors.diskIO().execute(() -> {
            // Marks the stored row dismissed with the current time, and that dismissal date later
            // decides, in the update helpers, whether the flag survives past that day.
            HomeNotification holdHomeNotification = notificationDao.getHomeNotificationById(id);
            if (holdHomeNotification != null) {
                holdHomeNotification.setDismissed(true);
                holdHomeNotification.setDismissedDate(DateTime.now());
                notificationDao.insert(holdHomeNotification);
            }
            if (callback != null) {
                appExecutors.mainThread().execute(callback::onNotificationsDismissed);
            }
        });
    }

    @Override
    public void removeAllNotifications(RemoveAllNotificationsCallback callback) {
        appExecutors.diskIO().execute(() -> {
            notificationDao.deleteAllNotifications();
            if (callback != null) {
                appExecutors.mainThread().execute(callback::onNotificationsRemoved);
            }
        });
    }

    @Override
    public void removeAllNotificationsByCardIdAndStatus(int cardId, int status, RemoveAllNotificationsCallback callback) {
        appExecutors.diskIO().execute(() -> {
            // Deletes only the rows of one type for one card, leaving that card's other types in
            // place.
            notificationDao.deleteAllNotificationsByCardIdAndStatus(cardId, status);
            if (callback != null) {
                appExecutors.mainThread().execute(callback::onNotificationsRemoved);
            }
        });
    }

    @Override
    public void addNotifications(List<HomeNotification> homeNotificationList, AddNotificationsCallback callback) {
        appExecutors.diskIO().execute(() -> {
            // The whole list goes to the DAO in one call, and the callback fires once after it.
            notificationDao.insert(homeNotificationList);
            if (callback != null) {
                appExecutors.mainThread().execute(callback::onNotificationsAdded);
            }
        });
    }

    @Override
    public void addNotification(HomeNotification notification, AddNotificationsCallback callback) {
        appExecutors.diskIO().execute(() -> {
            notificationDao.insert(notification);
            if (callback != null) {
                appExecutors.mainThread().execute(callback::onNotificationsAdded);
            }
        });
    }

    /**
     * Issues three separate queries, one per type, and each one starts its own chain of disk and
     * main-thread tasks, so the three types are handled in no fixed order relative to each other.
     */
    @Override
    public void createOrRemoveNotifications(int cardId, PatronSummaryResponse patronSummaryResponse, boolean isAvailable, AddNotificationsCallback callback) {
        // Without the physical checkout modules the physical counts do not apply: an empty summary
        // removes the stored notifications.
        final PatronSummaryResponse patronSummary = isAvailable ? patronSummaryResponse : new PatronSummaryResponse();
        // Notifications to be updated: BORROWED, DUE_FOR_RETURN, HOLDS_AVAILABLE

        getNotificationByCardIdAndStatus(cardId, HomeNotification.NotificationType.BORROWED.getTypeValue(), new GetAllNotificationsCallback() {
            @Override
            public void onNotificationsLoaded(List<HomeNotification> notifications) {
                // Always true here, since empty results go to onNotificationsNotLoaded; the first
                // row is the one kept, and its state is passed on to the helper.
                if (notifications.size() >= 1) {
                    removeUnnecessaryNotification(notifications);
                    HomeNotification notification = notifications.get(0);
                    updateBorrowedNotification(patronSummary, cardId, notification, notification.isSeen(), notification.isDismissed(), notification.getDismissedDate(), notification.isSnoozed(), notification.getSnoozedDate());
                }
            }

            @Override
            public void onNotificationsNotLoaded() {
                // No stored row: null and cleared state are passed, so the helper inserts a new
                // notification only if the summary count is nonzero.
                updateBorrowedNotification(patronSummary, cardId, null, false, false, null, false, null);
            }
        });

        // Same load-then-reconcile flow as above, for the DUE_FOR_RETURN type.
        getNotificationByCardIdAndStatus(cardId, HomeNotification.NotificationType.DUE_FOR_RETURN.getTypeValue(), new GetAllNotificationsCallback() {
            @Override
            public void onNotificationsLoaded(List<HomeNotification> notifications) {
                if (notifications.size() >= 1) {
                    removeUnnecessaryNotification(notifications);
                    HomeNotification notification = notifications.get(0);
                    updateDueForReturnNotification(patronSummary, cardId, notification, notification.isSeen(), notification.isDismissed(), notification.getDismissedDate(), notification.isSnoozed(), notification.getSnoozedDate());
                }
            }

            @Override
            public void onNotificationsNotLoaded() {
                updateDueForReturnNotification(patronSummary, cardId, null, false, false, null, false, null);
            }
        });

        // Same load-then-reconcile flow, for the HOLDS_AVAILABLE type.
        getNotificationByCardIdAndStatus(cardId, HomeNotification.NotificationType.HOLDS_AVAILABLE.getTypeValue(), new GetAllNotificationsCallback() {
            @Override
            public void onNotificationsLoaded(List<HomeNotification> notifications) {
                if (notifications.size() >= 1) {
                    removeUnnecessaryNotification(notifications);
                    HomeNotification notification = notifications.get(0);
                    updateHoldsAvailableNotification(patronSummary, cardId, notification, notification.isSeen(), notification.isDismissed(), notification.getDismissedDate(), notification.isSnoozed(), notification.getSnoozedDate());
                }
            }

            @Override
            public void onNotificationsNotLoaded() {
                updateHoldsAvailableNotification(patronSummary, cardId, null, false, false, null, false, null);
            }
        });
    }

    /**
     * Keeps the first element and deletes the rest by id, each on its own disk-I/O task with no
     * callback; e.g. stored ids [4, 9, 12] delete 9 and 12. The list is copied, so the caller's
     * list, whose element 0 is used next, stays unchanged.
     */
    private void removeUnnecessaryNotification(List<HomeNotification> notifications) {
        if (notifications.size() > 1) {
            List<HomeNotification> notificationsToRemove = new ArrayList<>(notifications);
            notificationsToRemove.remove(0);
            removeNotifications(notificationsToRemove);
        }
    }

    private void removeNotifications(List<HomeNotification> notifications) {
        for (HomeNotification notification : notifications) {
            removeNotificationById(notification.getId(), null);
        }
    }

    /**
     * Rebuilds the BORROWED notification from the summary. A nonzero borrowed count gives a fresh
     * HomeNotification that takes the stored row's id (update) or none (insert), and a zero count
     * deletes the stored row if there is one. The flags are passed separately so the insert path
     * can pass cleared values.
     */
    private void updateBorrowedNotification(PatronSummaryResponse patronSummary, int cardId, HomeNotification notification, boolean isSeen, boolean isDismissed, DateTime dismissedDate, boolean isSnoozed, DateTime snoozedDate) {
        if (patronSummary.getItemsBorrowed() != 0) {
            // The quantity string is picked by the count, so the title changes whenever the number
            // of borrowed items changes, which the date check below detects.
            String title = stringsProvider.getQuantityString("you_borrowed_books", patronSummary.getItemsBorrowed());
            DateTime date;
            date = DateTime.now();
            // Keeps the stored date only if the title is unchanged and the date falls after
            // midnight today. E.g. the same title stored at 08:00 today keeps 08:00, while the
            // same title stored yesterday, or a title for another count, takes the current time.
            if (notification != null && notification.getTitle().equals(title) && notification.getDate().isAfter(DateTime.now().withTimeAtStartOfDay())) {
                date = notification.getDate();
            }
            HomeNotification borrowedNotification = new HomeNotification(title, date, HomeNotification.NotificationType.BORROWED.getTypeValue(), cardId, isSeen, isDismissed, isSnoozed);

            // A dismissal lasts until the end of the day it was made: one made yesterday at 23:00
            // is cleared today, and one made today at 09:00 is kept with its date.
            if (dismissedDate != null && isDismissed) {
                if (dismissedDate.isBefore(DateTime.now().withTimeAtStartOfDay())) {
                    borrowedNotification.setDismissedDate(null);
                    borrowedNotification.setDismissed(false);
                } else {
                    borrowedNotification.setDismissedDate(dismissedDate);
                }
            }

            if (snoozedDate != null && isSnoozed) {
                // A snooze ends at 07:00. One set at or before 07:00 today ends at 07:00 today,
                // and one set after it ends at 07:00 tomorrow.
                DateTime snoozeLimit = DateTime.now().withTimeAtStartOfDay().plusHours(7);
                if (snoozedDate.isAfter(snoozeLimit)) {
                    snoozeLimit = snoozeLimit.plusDays(1);
                }
                // Clears the snooze once the current time reaches the limit. E.g. snoozed
                // yesterday at 22:00 gives a limit of 07:00 today, so at 07:30 the notification
                // shows again, while one snoozed today at 10:00 stays hidden until 07:00 tomorrow.
                if (!DateTime.now().isBefore(snoozeLimit)) {
                    borrowedNotification.setSnoozedDate(null);
                    borrowedNotification.setSnoozed(false);
                } else {
                    borrowedNotification.setSnoozedDate(snoozedDate);
                }
            }

            // Copying the stored id makes this an update of that row. With no stored row, the new
            // notification is inserted.
            if (notification != null) {
                borrowedNotification.setId(notification.getId());
                updateNotification(borrowedNotification, null);
            } else {
                addNotification(borrowedNotification, null);
            }
        } else {
            // The count is zero, so any stored row of this type is deleted and nothing is
            // inserted.
            if (notification != null) {
                removeNotificationById(notification.getId(), null);
            }
        }
    }

    /**
     * Same flow as updateBorrowedNotification, for the DUE_FOR_RETURN type, driven by the
     * return-due count and its own plural title.
     */
    private void updateDueForReturnNotification(PatronSummaryResponse patronSummary, int cardId, HomeNotification notification, boolean isSeen, boolean isDismissed, DateTime dismissedDate, boolean isSnoozed, DateTime snoozedDate) {
        if (patronSummary.getReturnItemsDue() != 0) {
            String title = stringsProvider.getQuantityString("books_due_soon", patronSummary.getReturnItemsDue());
            DateTime date;
            date = DateTime.now();
            if (notification != null && notification.getTitle().equals(title) && notification.getDate().isAfter(DateTime.now().withTimeAtStartOfDay())) {
                date = notification.getDate();
            }
            HomeNotification dueForReturnNotification = new HomeNotification(title, date, HomeNotification.NotificationType.DUE_FOR_RETURN.getTypeValue(), cardId, isSeen, isDismissed, isSnoozed);

            if (dismissedDate != null && isDismissed) {
                if (dismissedDate.isBefore(DateTime.now().withTimeAtStartOfDay())) {
                    dueForReturnNotification.setDismissedDate(null);
                    dueForReturnNotification.setDismissed(false);
                } else {
                    dueForReturnNotification.setDismissedDate(dismissedDate);
                }
            }

            if (snoozedDate != null && isSnoozed) {
                DateTime snoozeLimit = DateTime.now().withTimeAtStartOfDay().plusHours(7);
                if (snoozedDate.isAfter(snoozeLimit)) {
                    snoozeLimit = snoozeLimit.plusDays(1);
                }
                if (!DateTime.now().isBefore(snoozeLimit)) {
                    dueForReturnNotification.setSnoozedDate(null);
                    dueForReturnNotification.setSnoozed(false);
                } else {
                    dueForReturnNotification.setSnoozedDate(snoozedDate);
                }
            }

            if (notification != null) {
                dueForReturnNotification.setId(notification.getId());
                updateNotification(dueForReturnNotification, null);
            } else {
                addNotification(dueForReturnNotification, null);
            }
        } else {
            if (notification != null) {
                removeNotificationById(notification.getId(), null);
            }
        }
    }

    private void updateHoldsAvailableNotification(PatronSummaryResponse patronSummary, int cardId, HomeNotification notification, boolean isSeen, boolean isDismissed, DateTime dismissedDate, boolean isSnoozed, DateTime snoozedDate) {
        // Digital and print holds are summed into one count; e.g. 2 digital and 1 print give 3.
        int itemsAvailable = patronSummary.getDigitalHoldsAvailable() + patronSummary.getPrintHoldsAvailable();
        if (itemsAvailable != 0) {
            // The title is a fixed string, so it can't show a changed count, and the count is kept
            // in extraInfo instead.
            String title = stringsProvider.getString("HoldsAvailable");
            DateTime date;
            date = DateTime.now();
            // Keeps the stored date only if the stored extraInfo equals the current count and the
            // date is after midnight today. Going from 3 to 4 available holds takes the current
            // time.
            if (notification != null && String.valueOf(itemsAvailable).equals(notification.getExtraInfo()) && notification.getDate().isAfter(DateTime.now().withTimeAtStartOfDay())) {
                date = notification.getDate();
            }
            HomeNotification holdsAvailableNotification = new HomeNotification(title, date, HomeNotification.NotificationType.HOLDS_AVAILABLE.getTypeValue(), cardId, isSeen, isDismissed, isSnoozed);
            // Storing the count here is what the extraInfo comparison reads on the next run.
            holdsAvailableNotification.setExtraInfo(String.valueOf(itemsAvailable));

            if (dismissedDate != null && isDismissed) {
                if (dismissedDate.isBefore(DateTime.now().withTimeAtStartOfDay())) {
                    holdsAvailableNotification.setDismissedDate(null);
                    holdsAvailableNotification.setDismissed(false);
                } else {
                    holdsAvailableNotification.setDismissedDate(dismissedDate);
                }
            }

            if (snoozedDate != null && isSnoozed) {
                DateTime snoozeLimit = DateTime.now().withTimeAtStartOfDay().plusHours(7);
                if (snoozedDate.isAfter(snoozeLimit)) {
                    snoozeLimit = snoozeLimit.plusDays(1);
                }
                if (!DateTime.now().isBefore(snoozeLimit)) {
                    holdsAvailableNotification.setSnoozedDate(null);
                    holdsAvailableNotification.setSnoozed(false);
                } else {
                    holdsAvailableNotification.setSnoozedDate(snoozedDate);
                }
            }

            if (notification != null) {
                holdsAvailableNotification.setId(notification.getId());
                updateNotification(holdsAvailableNotification, null);
            } else {
                addNotification(holdsAvailableNotification, null);
            }
        } else {
            if (notification != null) {
                removeNotificationById(notification.getId(), null);
            }
        }
    }

}
