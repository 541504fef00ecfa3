/*
 * Lets Chapter values be written to and rebuilt from an Android Parcel. writeToParcel writes part
 * and chapter as plain ints, then each of the six nullable fields as a marker int: 0 when a value
 * follows and 1 for null. CREATOR reads the same sequence back into a new instance.
 */
package io.audioengine.mobile;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * AUTO GENERATED FILE. DO NOT MODIFY.
 * Parcelable implementation of a value class.
 */
final class AutoValue_Chapter extends $AutoValue_Chapter {

public static final Parcelable.Creator<AutoValue_Chapter> CREATOR = new Parcelable.Creator<AutoValue_Chapter>() {
    @Override
    public AutoValue_Chapter createFromParcel(Parcel in) {
        // Java evaluates the arguments left to right, so each marker is read just before its
        // value. The read order must match writeToParcel field for field, or every later value
        // shifts.
        return new AutoValue_Chapter(
        in.readInt(), in.readInt(), in.readInt() == 0 ? Long.valueOf(in.readLong()) : null, in.readInt() == 0 ? DownloadStatus.valueOf(in.readString()) : null, in.readInt() == 0 ? Long.valueOf(in.readLong()) : null, in.readInt() == 0 ? in.readString() : null, in.readInt() == 0 ? in.readString() : null, in.readInt() == 0 ? in.readString() : null        );
    }

    @Override
    public AutoValue_Chapter[] newArray(int size) {
      return new AutoValue_Chapter[size];
    }
    };

  AutoValue_Chapter(
      Integer part, Integer chapter, Long duration, DownloadStatus downloadStatus, Long size, String key, String url, String playlistToken) {
    super(part, chapter, duration, downloadStatus, size, key, url, playlistToken);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // part and chapter are unboxed here, so both must be non-null when writing.
    dest.writeInt(part());
    dest.writeInt(chapter());
    // For example, a null duration writes only 1; the reader sees 1, skips readLong and passes
    // null.
    if (duration() == null) {
    dest.writeInt(1);
    } else {
    dest.writeInt(0);
    dest.writeLong(duration());
    }
    if (downloadStatus() == null) {
    dest.writeInt(1);
    } else {
    dest.writeInt(0);
    // The status travels as its enum name, so reading needs a constant with that exact name, or
    // valueOf throws.
    dest.writeString(downloadStatus().name());
    }
    if (size() == null) {
    dest.writeInt(1);
    } else {
    dest.writeInt(0);
    dest.writeLong(size());
    }
    if (key() == null) {
    dest.writeInt(1);
    } else {
    dest.writeInt(0);
    dest.writeString(key());
    }
    if (url() == null) {
    dest.writeInt(1);
    } else {
    dest.writeInt(0);
    dest.writeString(url());
    }
    if (playlistToken() == null) {
    dest.writeInt(1);
    } else {
    dest.writeInt(0);
    dest.writeString(playlistToken());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
