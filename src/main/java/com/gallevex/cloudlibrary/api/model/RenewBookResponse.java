/*
 * Renewal reply holding only the new due date, typed as a Joda DateTime.
 */
package com.gallevex.cloudlibrary.api.model;

import com.google.gson.annotations.SerializedName;
import org.joda.time.DateTime;

public class RenewBookResponse {

    @SerializedName("dueDate")
    private DateTime dueDate;

    public DateTime getDueDate() {
        return dueDate;
    }
}
