/*
 * Moves a Playlist through an Android Parcel. The chapter list is written with writeList, then the
 * optional expiration date and token, each behind an int marker where 1 means null and 0 means a
 * string follows. CREATOR reads in the same order to rebuild the instance.
 */
package io.audioengine.mobile;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.List;

final class AutoValue_Playlist extends $AutoValue_Playlist {

  AutoValue_Playlist(
      List<Chapter> chapters,
      @Nullable String expirationDate,
      @Nullable String token) {
    super(chapters, expirationDate, token);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeList(chapters());
    if (expirationDate() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(expirationDate());
    }
    if (token() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(token());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoValue_Playlist> CREATOR
      = new Parcelable.Creator<AutoValue_Playlist>() {
    @Override
    public AutoValue_Playlist createFromParcel(Parcel in) {
      return new AutoValue_Playlist(
          in.readArrayList(io.audioengine.mobile.Chapter.class.getClassLoader()),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null
          );
    }

    @Override
    public AutoValue_Playlist[] newArray(int size) {
      return new AutoValue_Playlist[size];
    }
  };

}
