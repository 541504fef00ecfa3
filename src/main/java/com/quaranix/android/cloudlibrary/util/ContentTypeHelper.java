/*
 * Classifies documents and formats by content type, and formats file sizes for display. A type
 * matches when the format's name equals, ignoring case, one of the names the ContentType constant
 * lists. A null document, format or type never matches. Each Document overload only unwraps the
 * format and defers to the Format overload.
 */
package com.quaranix.android.cloudlibrary.util;

import com.utility.android.base.datacontract.shared.ContentType;
import com.utility.android.base.datacontract.shared.Document;
import com.utility.android.base.datacontract.shared.Format;

import java.util.ArrayList;

public class ContentTypeHelper {

	public static boolean isAudiobook(Document document) {
		return isContentType(document, ContentType.AUDIOBOOK);
	}
	
	public static boolean isAudiobook(Format format) {
		return isContentType(format, ContentType.AUDIOBOOK);
	}
	
	public static boolean isEbook(Document document) {
		return isContentType(document, ContentType.EBOOK);
	}
	
	public static boolean isEbook(Format format) {
		return isContentType(format, ContentType.EBOOK);
	}
	
	public static boolean isEpub(Document document) {
		return isContentType(document, ContentType.EPUB);
	}
	
	public static boolean isEpub(Format format) {
		return isContentType(format, ContentType.EPUB);
	}
	
	public static boolean isEpub3(Document document) {
		return isContentType(document, ContentType.EPUB3);
	}
	
	public static boolean isEpub3(Format format) {
		return isContentType(format, ContentType.EPUB3);
	}
	
	public static boolean isPDF(Document document) {
		return isContentType(document, ContentType.PDF);
	}
	
	public static boolean isPDF(Format format) {
		return isContentType(format, ContentType.PDF);
	}

	public static boolean isContentType(Document document, ContentType contentType) {
		if(contentType == null || document == null)
			return false;

		return isContentType(document.getFormat(), contentType);
	}
	
	/**
	 * A null format name matches nothing, since equalsIgnoreCase returns false for null.
	 */
	public static boolean isContentType(Format format, ContentType contentType) {
		if (contentType == null || format == null)
			return false;

		String formatName = format.getName();

		for (String currentFormat : contentType.getFormats())
			if (currentFormat.equalsIgnoreCase(formatName))
				return true;

		return false;
	}
	
	/**
	 * Checks run in the order audiobook, PDF, EPUB3. Anything else, including a null document or
	 * an unknown format, is reported as EPUB.
	 */
	public static String convertContentType(Document document) {
		if(ContentTypeHelper.isAudiobook(document))
			return "MP3";
		
		if(ContentTypeHelper.isPDF(document))
			return "PDF";
		
		if(ContentTypeHelper.isEpub3(document))
			return "EPUB3";
		
		return "EPUB";
	}

    public static String convertFileSize(Long fileSizeBytes) {
        return convertFileSizeWithFormat(fileSizeBytes, "(%4.2f %s)");
    }

    public static String convertFileSizeNoParenthesis(Long fileSizeBytes) {
        return convertFileSizeWithFormat(fileSizeBytes, "%4.2f %s");
    }

    /**
     * Divides by 1024 while the value is above 1024 and picks the suffix by the number of
     * divisions. Example: 1,536,000 bytes becomes 1500 KB, then 1.46 MB. Exactly 1024 stays
     * "1024.00 bytes". Null, zero or negative sizes, or an empty format, give an empty string.
     */
    private static String convertFileSizeWithFormat(Long fileSizeBytes, String formatString) {

        if(fileSizeBytes!=null && fileSizeBytes>0 && formatString!=null && !formatString.isEmpty()) {

            ArrayList<String> sizeSuffixes = new ArrayList<String>();
            sizeSuffixes.add("bytes");
            sizeSuffixes.add("KB");
            sizeSuffixes.add("MB");
            sizeSuffixes.add("GB");
            sizeSuffixes.add("TB");

            double doubleFileSize = (double) fileSizeBytes;
            int i = 0;
            while (doubleFileSize > 1024) {
                doubleFileSize /= 1024;
                i++;
            }
            return String.format(formatString, doubleFileSize, sizeSuffixes.get(i));
        }
        return "";
    }

}
