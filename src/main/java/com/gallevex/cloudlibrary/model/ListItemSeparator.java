/*
 * Models a separator row for receipt, book and shelf lists that holds a date with its locale, a
 * show-date flag or an item count, depending on which constructor built it.
 */
package com.gallevex.cloudlibrary.model;

import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class ListItemSeparator implements ReceiptListItem, BookListItem, ShelfListItem {
    private long count;
    private DateTime date;
    private String localeString;
    /**
     * Stays true unless the boolean constructor or setMessage clears it.
     */
    private boolean haveToShowDate = true;

    public ListItemSeparator(DateTime date, String localeString) {
        this.date = date;
        this.localeString = localeString;
    }

    public ListItemSeparator(boolean haveToShowDate) {
        this.haveToShowDate = haveToShowDate;
    }

    public ListItemSeparator(long itemsCount) {
        count = itemsCount;
    }

    /**
     * Builds a Locale by splitting on hyphens: "en-US" gives language en and country US, "fr"
     * gives fr alone, and "zh-Hant-TW" keeps only zh. Null or empty falls back to en, and the date
     * prints in Joda's medium date style.
     */
    public String getDateString() {
        String localeString = getLocaleString();
        if (localeString == null || localeString.isEmpty()) {
            localeString = "en";
        }
        String[] strings = localeString.split("-");
        Locale locale;
        if (strings.length == 2) {
            locale = new Locale(strings[0], strings[1]);
        } else {
            locale = new Locale(strings[0]);
        }
        return DateTimeFormat.mediumDate().withLocale(locale).print(getDate());
    }

    private String getLocaleString(){
        return localeString;
    }

    public long getCount() {
        return count;
    }

    public DateTime getDate() {
        return date;
    }

    public boolean getHaveToShowDate() {
        return haveToShowDate;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMessage(boolean haveToShowDate) {
        this.haveToShowDate = haveToShowDate;
    }
}
