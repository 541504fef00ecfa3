/*
 * Maps a BookType to its integer type value for Room storage and back. Reading compares the stored
 * int against AUDIO, eBOOK and PRINT in turn and returns null for any other number.
 */
package com.gallevex.cloudlibrary.db;

import androidx.room.TypeConverter;

import com.gallevex.cloudlibrary.utils.BookType;

public class BookTypeConverter {
    @TypeConverter
    static public BookType toBookType(int type) {
        if(type == BookType.AUDIO.getTypeValue())
            return BookType.AUDIO;
        else if(type == BookType.eBOOK.getTypeValue())
            return BookType.eBOOK;
        else if(type == BookType.PRINT.getTypeValue())
            return BookType.PRINT;
        else
            return null;
    }

    @TypeConverter
    static public int toInt(BookType type) {
        return type.getTypeValue() ;
    }
}
