/*
 * Room entity for a notification tied to one library card, holding seen, dismissed and snoozed
 * state and their dates. Each constructor stores the type as its int code from NotificationType
 * and computes priority from it once. A later setNotificationType call leaves priority unchanged
 * unless setPriority is also called. Room uses the one constructor without @Ignore, so id is
 * generated on insert and the remaining fields are filled through setters.
 */
package com.gallevex.cloudlibrary.db.model;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.quaranix.android.cloudlibrary.util.Prefs;

import java.util.Objects;

import org.joda.time.DateTime;

@Entity(tableName = "home_notification")
public class HomeNotification {

    /**
     * Codes 1 to 9 are what notificationType stores. valueOf(int) maps a code back to its type and
     * returns null for any other value, such as 0 or 10.
     */
    public enum NotificationType {
        TO_DEACTIVATE(1), BORROWED(2), DUE_FOR_RETURN(3),
        OVERDUE_FOR_RETURN(4), ACCOUNT_BALANCE(5),
        WEEKLY_RECOMMENDATION(6), HOLDS_AVAILABLE(7),
        LIBRARY_EVENT(8), LIBRARY_MESSAGES(9), TWITTER_MESSAGES(10);

        private final int typeValue;

        NotificationType(int typeValue) {
            this.typeValue = typeValue;
        }

        public static NotificationType valueOf(int typeValue) {
            for (NotificationType type : NotificationType.values()) {
                if (type.getTypeValue() == typeValue) {
                    return type;
                }
            }

            return null;
        }

        public int getTypeValue() {
            return typeValue;
        }
    }

    /**
     * The value 100 of PRIORITY_UNKNOWN is the fallback returned by
     * calculatePriorityForNotificationType, well above the 0 to 9 it assigns to known types.
     */
    public enum NotificationPriority {
        PRIORITY_TOP(1), PRIORITY_UNDER_TOP(2), PRIORITY_AVERAGE(3),
        PRIORITY_ABOVE_BOTTOM(4), PRIORITY_BOTTOM(5), PRIORITY_UNKNOWN(100);

        private final int priority;

        NotificationPriority(int priority) {
            this.priority = priority;
        }

        public int getPriority() {
            return priority;
        }
    }

    /**
     * Zero until Room assigns a value on insert, unless the id constructor or setId sets one;
     * autoGenerate treats 0 as unset.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String title;
    private String extraInfo;
    private DateTime date;
    private DateTime snoozedDate;
    private DateTime dismissedDate;
    private int notificationType;
    private boolean seen;
    private boolean isDismissed = false;
    private boolean isSnoozed = false;
    private int libraryCardId;
    /**
     * Derived from notificationType by calculatePriorityForNotificationType rather than passed in;
     * only setPriority can set it directly.
     */
    private int priority;

    /**
     * Dismissed and snoozed start false, and extraInfo starts null.
     */
    public HomeNotification(String title, DateTime date, int notificationType, int libraryCardId, boolean isSeen) {
        this.title = title;
        this.date = date;
        this.notificationType = notificationType;
        this.libraryCardId = libraryCardId;
        this.seen = isSeen;
        this.priority = calculatePriorityForNotificationType(notificationType);
    }

    /**
     * Takes an explicit id, so inserting this object with a nonzero id writes that key instead of
     * generating one.
     */
    @Ignore
    public HomeNotification(int id, String title, DateTime date, int notificationType, int libraryCardId, boolean isSeen) {
        this.id = id;
        this.title = title;
        this.date = date;
        this.notificationType = notificationType;
        this.libraryCardId = libraryCardId;
        this.seen = isSeen;
        this.priority = calculatePriorityForNotificationType(notificationType);
    }

    @Ignore
    public HomeNotification(String title, DateTime date, int notificationType, int libraryCardId, boolean isSeen, String extraInfo) {
        this.title = title;
        this.date = date;
        this.notificationType = notificationType;
        this.libraryCardId = libraryCardId;
        this.seen = isSeen;
        this.priority = calculatePriorityForNotificationType(notificationType);
        this.extraInfo = extraInfo;
    }

    @Ignore
    public HomeNotification(String title, DateTime date, int notificationType, int libraryCardId, boolean isSeen, boolean isDismissed, boolean isSnoozed) {
        this.title = title;
        this.date = date;
        this.notificationType = notificationType;
        this.libraryCardId = libraryCardId;
        this.seen = isSeen;
        this.isDismissed = isDismissed;
        this.isSnoozed = isSnoozed;
        this.priority = calculatePriorityForNotificationType(notificationType);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public DateTime getDate() {
        return date;
    }

    public void setDate(DateTime date) {
        this.date = date;
    }

    public int getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(int notificationType) {
        this.notificationType = notificationType;
    }

    public boolean isSeen() {
        return seen;
    }

    public void setSeen(boolean seen) {
        this.seen = seen;
    }

    public int getLibraryCardId() {
        return libraryCardId;
    }

    public void setLibraryCardId(int libraryCardId) {
        this.libraryCardId = libraryCardId;
    }

    public boolean isDismissed() {
        return isDismissed;
    }

    public void setDismissed(boolean dismissed) {
        isDismissed = dismissed;
    }

    public DateTime getDismissedDate() {
        return dismissedDate;
    }

    public void setDismissedDate(DateTime dismissedDate) {
        this.dismissedDate = dismissedDate;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    /**
     * Compares id, type, card, the three flags, title and the three dates. Priority and extraInfo
     * are left out, so two objects that differ only in those are equal.
     */
    @Ignore
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        HomeNotification that = (HomeNotification) o;
        return id == that.id &&
                notificationType == that.notificationType &&
                libraryCardId == that.libraryCardId &&
                seen == that.seen &&
                isDismissed == that.isDismissed &&
                isSnoozed == that.isSnoozed &&
                Objects.equals(title, that.title) &&
                Objects.equals(date, that.date) &&
                Objects.equals(dismissedDate, that.dismissedDate) &&
                Objects.equals(snoozedDate, that.snoozedDate);
    }

    /**
     * Hashes a subset of the fields that equals compares, leaving out isSnoozed and snoozedDate,
     * which keeps equal objects on equal hashes.
     */
    @Ignore
    @Override
    public int hashCode() {
        return Objects.hash(id, title, date, notificationType, libraryCardId, seen, isDismissed, dismissedDate);
    }

    /**
     * Returns a separate rank from 0 to 9 for each type: for example, TO_DEACTIVATE gets 0,
     * HOLDS_AVAILABLE 1 and ACCOUNT_BALANCE 9. An int that matches no NotificationType makes
     * valueOf return null and requireNonNull throw NullPointerException, so every constructor
     * fails for such a type.
     */
    private int calculatePriorityForNotificationType(int notificationTypeValue) {

        NotificationType type = Objects.requireNonNull(NotificationType.valueOf(notificationTypeValue));
        switch (type) {
            case BORROWED:
                return 4;
            case HOLDS_AVAILABLE:
                return 1;
            case OVERDUE_FOR_RETURN:
                return 3;
            case DUE_FOR_RETURN:
                return 2;
            case TO_DEACTIVATE:
                return 0;
            case ACCOUNT_BALANCE:
                return 9;
            case LIBRARY_EVENT:
                return 7;
            case WEEKLY_RECOMMENDATION:
                return 6;
            case LIBRARY_MESSAGES:
                // LIBRARY_MESSAGES is the only type whose rank depends on stored state. It
                // compares the two long timestamps read from Prefs and returns 5 while the
                // server's latest message is newer than the last one viewed, and 8 otherwise,
                // including when the two are equal. The rank is fixed when the object is built and
                // is not recomputed later.
                long serverDate = Prefs.getLastServerLibraryMessageCreationDateTime();
                long localDate = Prefs.getLastViewedLibraryMessageCreationDateTime();
                int priority = localDate < serverDate ? 5 : 8; // lower the priority once the latest message was viewed
                return priority;
            default:
                return NotificationPriority.PRIORITY_UNKNOWN.getPriority();
        }
    }

    public boolean isSnoozed() {
        return isSnoozed;
    }

    public void setSnoozed(boolean snoozed) {
        isSnoozed = snoozed;
    }

    public DateTime getSnoozedDate() {
        return snoozedDate;
    }

    public void setSnoozedDate(DateTime snoozedDate) {
        this.snoozedDate = snoozedDate;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }
}
