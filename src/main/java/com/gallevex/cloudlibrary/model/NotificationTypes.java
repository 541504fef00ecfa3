/*
 * Lists the notification kinds, each with a display string and an integer id, and converts between
 * the constant, its string and its id. Each constant's id is computed in its constructor by
 * matching its lowercased string against the values in Constants, and the static lookups map a
 * string or an id back to a constant, falling back to UNKNOWN.
 */
package com.gallevex.cloudlibrary.model;

public enum NotificationTypes {
    UNKNOWN ("Unknown"),
    BORROWED ("Borrowed"),
    RETURNED ("Returned"),
    RENEWED ("Renewed"),
    HELD ("Held"),
    HELD_CANCELLED ("HeldCancelled"),
    HOLD_AVAILABLE ("HoldAvailable"),
    BOOK_DUE ("BookDue"),
    SECURITY_READY("SecurityReady"),
    HOME ("Home"),
    HOME_FLIPPED ("HomeFlipped");

    private String type;
    private int typeId;


    NotificationTypes(String type) {
        this.type = type;
        typeId = getTypeIdFromType(type);
    }

    /**
     * Compile-time int constants, which lets them serve as case labels in the switches below;
     * UNKNOWN is -1, and HOME_FLIPPED at 9001 is the only id that is not a multiple of 1000.
     */
    public class Constants {
        public static final int UNKNOWN = -1;
        public static final int SECURITY_READY = 1000;
        public static final int HOLD_AVAILABLE = 2000;
        public static final int BORROWED = 3000;
        public static final int BOOK_DUE = 4000;
        public static final int RETURNED = 5000;
        public static final int RENEWED = 6000;
        public static final int HELD_CANCELLED = 7000;
        public static final int HELD = 8000;
        public static final int HOME = 9000;
        public static final int HOME_FLIPPED = 9001;
    }

    /**
     * Matches ignoring letter case; UNKNOWN's own string "Unknown" matches no case, so its id
     * comes out as -1.
     */
    private int getTypeIdFromType(String type) {
        switch (type.toLowerCase()) {
            case "securityready":
                return Constants.SECURITY_READY;
            case "holdavailable":
                return Constants.HOLD_AVAILABLE;
            case "borrowed":
                return Constants.BORROWED;
            case "bookdue":
                return Constants.BOOK_DUE;
            case "returned":
                return Constants.RETURNED;
            case "renewed":
                return Constants.RENEWED;
            case "heldcancelled":
                return Constants.HELD_CANCELLED;
            case "held":
                return Constants.HELD;
            case "home":
                return Constants.HOME;
            case "homeflipped":
                return Constants.HOME_FLIPPED;
        }
        return Constants.UNKNOWN;
    }

    /**
     * Maps back only six ids; 5000, 6000, 7000 and 8000, the ids of RETURNED, RENEWED,
     * HELD_CANCELLED and HELD, return UNKNOWN, as does any other value.
     */
    public static NotificationTypes getNotificationByType(int type) {
        switch (type) {
            case Constants.SECURITY_READY:
                return SECURITY_READY;
            case Constants.HOLD_AVAILABLE:
                return HOLD_AVAILABLE;
            case Constants.BORROWED:
                return BORROWED;
            case Constants.BOOK_DUE:
                return BOOK_DUE;
            case Constants.HOME:
                return HOME;
            case Constants.HOME_FLIPPED:
                return HOME_FLIPPED;
        }
        return UNKNOWN;
    }

    /**
     * Accepts any letter case, so "HoldAvailable" and "holdavailable" both give HOLD_AVAILABLE;
     * null or an unmatched string gives UNKNOWN.
     */
    public static NotificationTypes getNotificationType(String type) {
        if (type == null) {
            return UNKNOWN;
        }
        switch (type.toLowerCase()) {
            case "securityready":
                return SECURITY_READY;
            case "holdavailable":
                return HOLD_AVAILABLE;
            case "borrowed":
                return BORROWED;
            case "bookdue":
                return BOOK_DUE;
            case "home":
                return HOME;
            case "returned":
                return RETURNED;
            case "renewed":
                return RENEWED;
            case "heldcancelled":
                return HELD_CANCELLED;
            case "held":
                return HELD;
            case "homeflipped":
                return HOME_FLIPPED;
            default:
                return UNKNOWN;
        }
    }

    /**
     * Returns the mixed-case string the constant was built with, for example "HeldCancelled".
     */
    public String getNotificationType() {
        return type;
    }

    public int getTypeId() {
        return typeId;
    }

}
