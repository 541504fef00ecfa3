/*
 * Classifies items as eBook, print or audio from a media string, either a PatronItemsItem's media
 * category or a raw media type. It also turns a BookType into a localized label. Each constant
 * carries an int code from the inner Constants class, read through getTypeValue.
 */
package com.gallevex.cloudlibrary.utils;

import android.content.Context;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.api.model.PatronItemsItem;

public enum BookType {

    eBOOK(Constants.TYPE_eBOOK),
    PRINT(Constants.TYPE_PRINT),
    AUDIO(Constants.TYPE_AUDIO);

    private int typeValue;

    private BookType(int typeValue) {
        this.typeValue = typeValue;
    }

    public int getTypeValue() {
        return typeValue;
    }

    /**
     * Only "audiobook" and "ebook" are recognised here, ignoring case; every other category, null
     * included, becomes PRINT.
     */
    public static BookType getBookType(PatronItemsItem bookData) {
        BookType bookType;
        String genre = bookData.getMediaCategory();
        if ("audiobook".equalsIgnoreCase(genre)) {
            bookType = BookType.AUDIO;
        } else if ("ebook".equalsIgnoreCase(genre)) {
            bookType = BookType.eBOOK;
        } else {
            bookType = BookType.PRINT;
        }
        return bookType;
    }

    /**
     * Accepts more spellings than the item overload: "audio" (exact case only) also means AUDIO
     * and "digital" (any case) also means eBOOK; anything else, null included, is PRINT.
     */
    public static BookType getBookType(String mediaType) {
        BookType bookType;
        if ("audiobook".equalsIgnoreCase(mediaType)
                || "audio".equals(mediaType)) {
            bookType = BookType.AUDIO;
        } else if ("ebook".equalsIgnoreCase(mediaType)) {
            bookType = BookType.eBOOK;
        } else if ("digital".equalsIgnoreCase(mediaType)) {
            bookType =  BookType.eBOOK;
        } else {
            bookType = BookType.PRINT;
        }
        return bookType;
    }

    /**
     * Labels come from string resources, so the text follows the device language.
     */
    public static String getBookTypeString(BookType type, Context context){
        switch(type){
            case eBOOK:
                return context.getString(R.string.e_book);
            case AUDIO:
                return context.getString(R.string.audio_book);
            case PRINT:
                return context.getString(R.string.print);
            default:
                return null;
        }
    }

    public class Constants {
        public static final int TYPE_eBOOK = 1;
        public static final int TYPE_PRINT = 2;
        public static final int TYPE_AUDIO = 3;
    }

}
