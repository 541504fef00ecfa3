/*
 * Makes Content values Parcelable by writing all 25 properties to a Parcel in a fixed order and
 * reading them back through CREATOR in that same order. id is written bare. Every other property
 * is preceded by a marker int: 0 when a value follows, and 1 when it is null and nothing else is
 * written. Strings go through writeString, lists through writeList and dates as Serializable. size
 * is written as a long and the two flags as ints.
 */
package io.audioengine.mobile;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

/**
 * AUTO GENERATED FILE. DO NOT MODIFY.
 * Parcelable implementation of a value class.
 */
final class AutoValue_Content extends $AutoValue_Content {

public static final Parcelable.Creator<AutoValue_Content> CREATOR = new Parcelable.Creator<AutoValue_Content>() {
    @Override
    public AutoValue_Content createFromParcel(Parcel in) {
        // Arguments are evaluated left to right, so each marker readInt is consumed just before
        // its value. This sequence must mirror writeToParcel exactly, since one skipped or extra
        // read shifts every following field. Lists come back as the ArrayList instances returned
        // by readArrayList, whatever List type was written.
        return new AutoValue_Content(
        in.readString(), in.readInt() == 0 ? in.readString() : null, in.readInt() == 0 ? in.readString() : null, in.readInt() == 0 ? in.readArrayList(String.class.getClassLoader()) : null, in.readInt() == 0 ? in.readArrayList(Chapter.class.getClassLoader()) : null, in.readInt() == 0 ? in.readString() : null, in.readInt() == 0 ? in.readString() : null, in.readInt() == 0 ? in.readArrayList(String.class.getClassLoader()) : null, in.readInt() == 0 ? in.readString() : null, in.readInt() == 0 ? in.readString() : null, in.readInt() == 0 ? Long.valueOf(in.readLong()) : null, in.readInt() == 0 ? in.readArrayList(String.class.getClassLoader()) : null, in.readInt() == 0 ? in.readString() : null, in.readInt() == 0 ? in.readString() : null, in.readInt() == 0 ? in.readArrayList(String.class.getClassLoader()) : null, in.readInt() == 0 ? in.readString() : null, in.readInt() == 0 ? in.readArrayList(String.class.getClassLoader()) : null, in.readInt() == 0 ? in.readString() : null, in.readInt() == 0 ? (Date) in.readSerializable() : null, in.readInt() == 0 ? in.readString() : null, in.readInt() == 0 ? (Date) in.readSerializable() : null, in.readInt() == 0 ? Boolean.valueOf(in.readInt() == 1) : null, in.readInt() == 0 ? Boolean.valueOf(in.readInt() == 1) : null, in.readInt() == 0 ? in.readString() : null, in.readInt() == 0 ? in.readString() : null        );
    }

    @Override
    public AutoValue_Content[] newArray(int size) {
      return new AutoValue_Content[size];
    }
    };

  AutoValue_Content(
      String id, String title, String subTitle, List<String> bisacCodes, List<Chapter> chapters, String description, String abridgement, List<String> authors, String coverUrl, String sampleUrl, Long size, List<String> awards, String publisher, String runtime, List<String> narrators, String copyright, List<String> series, String gradeLevel, Date streetDate, String language, Date timesBestSellerDate, Boolean commonCore, Boolean chapterized, String titleAcquisitionStastus, String metadataSignature) {
    super(id, title, subTitle, bisacCodes, chapters, description, abridgement, authors, coverUrl, sampleUrl, size, awards, publisher, runtime, narrators, copyright, series, gradeLevel, streetDate, language, timesBestSellerDate, commonCore, chapterized, titleAcquisitionStastus, metadataSignature);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // id has no null marker, unlike every other property; a null id relies on writeString and
    // readString carrying null themselves.
    dest.writeString(id());
    if (title() == null) {
    dest.writeInt(1);
    } else {
    dest.writeInt(0);
    dest.writeString(title());
    }
    if (subTitle() == null) {
    dest.writeInt(1);
    } else {
    dest.writeInt(0);
    dest.writeString(subTitle());
    }
    if (bisacCodes() == null) {
    dest.writeInt(1);
    } else {
    dest.writeInt(0);
    dest.writeList(bisacCodes());
    }
    if (chapters() == null) {
    dest.writeInt(1);
    } else {
    dest.writeInt(0);
    // Chapters go through writeList, the Parcel's generic list encoding, and are read back with
    // Chapter's class loader.
    dest.writeList(chapters());
    }
    if (description() == null) {
    dest.writeInt(1);
    } else {
    dest.writeInt(0);
    dest.writeString(description());
    }
    if (abridgement() == null) {
    dest.writeInt(1);
    } else {
    dest.writeInt(0);
    dest.writeString(abridgement());
    }
    if (authors() == null) {
    dest.writeInt(1);
    } else {
    dest.writeInt(0);
    dest.writeList(authors());
    }
    if (coverUrl() == null) {
    dest.writeInt(1);
    } else {
    dest.writeInt(0);
    dest.writeString(coverUrl());
    }
    if (sampleUrl() == null) {
    dest.writeInt(1);
    } else {
    dest.writeInt(0);
    dest.writeString(sampleUrl());
    }
    // size is a boxed Long, and the marker decides whether a readLong follows. For example, a
    // one-megabyte size writes 0 then 1048576, and a null size writes just 1.
    if (size() == null) {
    dest.writeInt(1);
    } else {
    dest.writeInt(0);
    dest.writeLong(size());
    }
    if (awards() == null) {
    dest.writeInt(1);
    } else {
    dest.writeInt(0);
    dest.writeList(awards());
    }
    if (publisher() == null) {
    dest.writeInt(1);
    } else {
    dest.writeInt(0);
    dest.writeString(publisher());
    }
    if (runtime() == null) {
    dest.writeInt(1);
    } else {
    dest.writeInt(0);
    dest.writeString(runtime());
    }
    if (narrators() == null) {
    dest.writeInt(1);
    } else {
    dest.writeInt(0);
    dest.writeList(narrators());
    }
    if (copyright() == null) {
    dest.writeInt(1);
    } else {
    dest.writeInt(0);
    dest.writeString(copyright());
    }
    if (series() == null) {
    dest.writeInt(1);
    } else {
    dest.writeInt(0);
    dest.writeList(series());
    }
    if (gradeLevel() == null) {
    dest.writeInt(1);
    } else {
    dest.writeInt(0);
    dest.writeString(gradeLevel());
    }
    if (streetDate() == null) {
    dest.writeInt(1);
    } else {
    dest.writeInt(0);
    // Dates are written with writeSerializable and cast back to Date on read, so the object read
    // must be a Date or the cast fails.
    dest.writeSerializable(streetDate());
    }
    if (language() == null) {
    dest.writeInt(1);
    } else {
    dest.writeInt(0);
    dest.writeString(language());
    }
    if (timesBestSellerDate() == null) {
    dest.writeInt(1);
    } else {
    dest.writeInt(0);
    dest.writeSerializable(timesBestSellerDate());
    }
    if (commonCore() == null) {
    dest.writeInt(1);
    } else {
    dest.writeInt(0);
    // Booleans take two ints. A true commonCore writes 0 then 1, a false one writes 0 then 0, and
    // null writes only 1. The reader maps 1 to true and any other value to false.
    dest.writeInt(commonCore() ? 1 : 0);
    }
    if (chapterized() == null) {
    dest.writeInt(1);
    } else {
    dest.writeInt(0);
    dest.writeInt(chapterized() ? 1 : 0);
    }
    if (titleAcquisitionStastus() == null) {
    dest.writeInt(1);
    } else {
    dest.writeInt(0);
    dest.writeString(titleAcquisitionStastus());
    }
    if (metadataSignature() == null) {
    dest.writeInt(1);
    } else {
    dest.writeInt(0);
    // metadataSignature is the last value written and the last argument read. Any property added
    // must sit at the same position in both the write sequence and the CREATOR argument list.
    dest.writeString(metadataSignature());
    }
  }

  @Override
  public int describeContents() {
    // Returning 0 declares that no file descriptors are among the contents.
    return 0;
  }
}
