package com.quaranix.android.cloudlibrary.util;

/**
 * This class is a temporary thing
 */
public class TODOConstants {

    //TODO what are these?
    public static final int LOANED_DOCUMENTS_COUNT = 1;
    /**
     * Fixed values that do not come from any server data.
     */
    public static final int QUEUED_DOCUMENTS_COUNT = 1;
    public static final int DOCUMENTS_IN_HOLD_QUEUE_COUNT = 2;

    //The total max items that can be loaned (including queued items)
    public static final int MAXIMUM_LOAN_DOCUMENTS = 6;

    //Maximum items in hold queue
    public static final int MAXIMUM_QUEUED_DOCUMENTS = 3;
}
