/*
 * The file format of a catalogue document (EPUB, EPUB3, PDF, MP3, or a print format), with the
 * shelf format it belongs to: "audiobook" for MP3, "ebook" for the digital reading formats and
 * "print" otherwise.
 */
package com.gallevex.cloudlibrary.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Format implements Serializable {
    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }

    public boolean isMediaTypePdf() {
        return "PDF".equalsIgnoreCase(name);
    }

    public boolean isMediaTypeMp3() {
        return "MP3".equalsIgnoreCase(name);
    }

    public boolean isMediaTypeEpub3() {
        return "EPUB3".equalsIgnoreCase(name);
    }

    public String getShelfFormat() {
        if (isMediaTypeMp3()) {
            return "audiobook";
        }
        if (isMediaTypePdf() || "EPUB".equalsIgnoreCase(name) || isMediaTypeEpub3()) {
            return "ebook";
        }
        return "print";
    }
}
