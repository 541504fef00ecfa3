/*
 * Maps order-status strings to the four BookStatus constants and back. Each constant stores its
 * string from the nested Constants class, getStatusValue returns that string, and getBooksStatus
 * parses a string into a constant.
 */
package com.gallevex.cloudlibrary.utils;

public enum BookStatus {

    NOT_CHECKED_OUT(Constants.STATUS_NOT_CHECKED_OUT),
    PENDING(Constants.STATUS_PENDING),
    CLEARED(Constants.STATUS_CLEARED),
    ERROR(Constants.STATUS_ERROR);

    private String statusValue;

    private BookStatus(String statusValue) {
        this.statusValue = statusValue;
    }

    public String getStatusValue() {
        return statusValue;
    }

    /**
     * Matching is exact and case-sensitive against the Constants strings. Any other text, such as
     * "cleared" in lower case, falls to the default and yields PENDING rather than failing.
     */
    public static BookStatus getBooksStatus(String status) {
        BookStatus bookStatus;
        switch (status) {
            case Constants.STATUS_CLEARED:
                bookStatus = BookStatus.CLEARED;
                break;
            case Constants.STATUS_PENDING:
                bookStatus = BookStatus.PENDING;
                break;
            case Constants.STATUS_NOT_CHECKED_OUT:
                bookStatus = BookStatus.NOT_CHECKED_OUT;
                break;
            case Constants.STATUS_ERROR:
                bookStatus = BookStatus.ERROR;
                break;
            default:
                bookStatus = BookStatus.PENDING;
                break;
        }
        return bookStatus;
    }

    public static class Constants {
        public static final String STATUS_NOT_CHECKED_OUT = "NotCheckedOut";
        public static final String STATUS_PENDING = "Pending";
        public static final String STATUS_CLEARED = "Cleared";
        /**
         * ERROR is stored and matched as "Failed", not "Error".
         */
        public static final String STATUS_ERROR = "Failed";
    }
}
