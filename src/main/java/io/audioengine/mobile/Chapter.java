/*
 * Describes one chapter of an audiobook, identified by its part and chapter numbers, with optional
 * duration, size, key, URL, download status and playlist token. New chapters are made through
 * Builder or from JSON with the Gson adapter. Both of these start the download status at
 * NOT_DOWNLOADED, so it is only null if a caller sets it so explicitly.
 */
package io.audioengine.mobile;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class Chapter implements Parcelable {

    public static final String PART_NUMBER_ATTR = "part_number";
    public static final String CHAPTER_NUMBER_ATTR = "chapter_number";

    @SerializedName(PART_NUMBER_ATTR)
    public abstract Integer part();

    @SerializedName(CHAPTER_NUMBER_ATTR)
    public abstract Integer chapter();

    @Nullable
    public abstract Long duration();

    @Nullable
    public abstract Long size();

    @Nullable
    public abstract String key();

    @Nullable
    public abstract String url();

    @Nullable
    public abstract DownloadStatus downloadStatus();
    
    @Nullable
    public abstract String playlistToken();

    /**
     * part and chapter are unboxed here, so both must be non-null or a NullPointerException is
     * thrown. For example, part 0 and chapter 0 give "Introduction", part 0 and chapter 3 give
     * "Chapter 3", and part 2 and chapter 5 give "Part 2, Chapter 5".
     */
    public String friendlyName() {
        if (part() == 0 && chapter() == 0) {
            return "Introduction";
        } else if (part() == 0) {
            return "Chapter " + chapter();
        } else {
            return "Part " + part() + ", Chapter " + chapter();
        }
    }
    
    /**
     * The default download status is set first, so a later downloadStatus call on the returned
     * builder replaces it.
     */
    public static Builder builder() {
        return new $$$AutoValue_Chapter.Builder()
                .downloadStatus(DownloadStatus.NOT_DOWNLOADED);
    }

    public abstract Builder toBuilder();

    /**
     * The default status applies when the JSON has no download status key.
     */
    public static TypeAdapter<Chapter> typeAdapter(Gson gson) {
        return new $AutoValue_Chapter.GsonTypeAdapter(gson)
                .setDefaultDownloadStatus(DownloadStatus.NOT_DOWNLOADED);
    }

    public static abstract class Builder {
        
        public abstract Builder part(Integer part);

        public abstract Builder chapter(Integer chapter);

        public abstract Builder duration(Long duration);

        public abstract Builder size(Long size);

        public abstract Builder key(String key);

        public abstract Builder url(String url);

        public abstract Builder downloadStatus(DownloadStatus downloadStatus);
        
        public abstract Builder playlistToken(String playlistToken);

        public abstract Chapter build();
    }
}
