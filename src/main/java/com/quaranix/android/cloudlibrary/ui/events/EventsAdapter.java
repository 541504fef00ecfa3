/*
 * Fills the two lines of the platform's two-line list item with each event. The title goes on the
 * first line. The second line holds the start date and time, then the location, leaving out
 * whichever part is missing.
 */
package com.quaranix.android.cloudlibrary.ui.events;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.gallevex.cloudlibrary.utils.DateUtil;
import com.utility.android.base.datacontract.shared.LibraryEvancedEntry;

import org.joda.time.DateTime;

import java.util.List;

/**
 * Lists the library's events: title, then start (the device's date and time formats, local time) and place.
 */
public class EventsAdapter extends ArrayAdapter<LibraryEvancedEntry> {

    public EventsAdapter(Context context, List<LibraryEvancedEntry> entries) {
        super(context, android.R.layout.simple_list_item_2, android.R.id.text1, entries);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when there is one; otherwise it inflates the same layout the
        // constructor names, so the text1 and text2 lookups below always find their views.
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        LibraryEvancedEntry entry = getItem(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText(entry.getTitle());
        String when = "";
        if (entry.getStartDate() != null) {
            // Joda's DateTime turns the entry's start date into epoch milliseconds, the input both
            // DateUtil formatters take.
            long start = new DateTime(entry.getStartDate()).getMillis();
            when = DateUtil.getDeviceFormattedDate(getContext(), start) + " " + DateUtil.getDeviceFormattedTime(getContext(), start);
        }
        if (entry.getLocation() != null && !entry.getLocation().isEmpty()) {
            // Example: a start and the place "Main Hall" give "date time - Main Hall"; no start
            // gives just "Main Hall"; neither gives an empty second line.
            when = when.isEmpty() ? entry.getLocation() : when + " - " + entry.getLocation();
        }
        ((TextView) view.findViewById(android.R.id.text2)).setText(when);
        return view;
    }
}
