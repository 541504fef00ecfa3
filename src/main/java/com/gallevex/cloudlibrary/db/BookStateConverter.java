/*
 * Stores a BookState in Room as its state string and rebuilds it on read through
 * BookState.getBookState.
 */
package com.gallevex.cloudlibrary.db;

import androidx.room.TypeConverter;

import com.gallevex.cloudlibrary.utils.BookState;

public class BookStateConverter {
    @TypeConverter
    static public BookState toBookState(String state) {
        return BookState.getBookState(state);
    }

    @TypeConverter
    static public String toString(BookState bookState) {
        return bookState.getState();
    }
}
