/*
 * Gson fills events from the feed's events array, parsing each entry into LibraryEvancedEntry; the
 * list is null when the key is absent.
 */
package com.gallevex.cloudlibrary.api.model;

import com.google.gson.annotations.SerializedName;
import com.utility.android.base.datacontract.shared.LibraryEvancedEntry;

import java.util.List;

/**
 * Events feed of the shared services.
 */
public class LibraryEventsResponse {

    @SerializedName("events")
    private List<LibraryEvancedEntry> events;

    public List<LibraryEvancedEntry> getEvents() {
        return events;
    }
}
