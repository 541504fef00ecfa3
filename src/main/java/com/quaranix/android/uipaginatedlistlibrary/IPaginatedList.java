package com.quaranix.android.uipaginatedlistlibrary;

import java.util.ArrayList;

/**
 * The rows of a paginated list, in order.
 */
public class IPaginatedList extends ArrayList<IPaginatedBusinessObject> {

    private static final long serialVersionUID = 1L;
}
