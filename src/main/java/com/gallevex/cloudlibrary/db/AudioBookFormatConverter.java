/*
 * Lets Room store an AudioBookFormat as its format string and read it back through
 * AudioBookFormat.getBookFormat; a null format is stored as null.
 */
package com.gallevex.cloudlibrary.db;

import androidx.room.TypeConverter;

import com.gallevex.cloudlibrary.utils.AudioBookFormat;

public class AudioBookFormatConverter {

    @TypeConverter
    static public AudioBookFormat toBookFormat(String value) {
        return AudioBookFormat.getBookFormat(value) ;
    }

    @TypeConverter
    static public String toString(AudioBookFormat format) {
        return (format == null ? null : format.getFormat());
    }
}
