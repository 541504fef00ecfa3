/*
 * Makes a ContentWrapper transferable through an Android Parcel by writing its single Content
 * value as a nested Parcelable and rebuilding a new instance from it through CREATOR.
 */
package io.audioengine.mobile;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ContentWrapper extends $AutoValue_ContentWrapper {

  AutoValue_ContentWrapper(
      Content content) {
    super(content);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(content(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoValue_ContentWrapper> CREATOR
      = new Parcelable.Creator<AutoValue_ContentWrapper>() {
    @Override
    public AutoValue_ContentWrapper createFromParcel(Parcel in) {
      // Reads with Content's class loader so the nested Parcelable can be rebuilt, then casts the
      // result to Content.
      return new AutoValue_ContentWrapper(
          (io.audioengine.mobile.Content) in.readParcelable(io.audioengine.mobile.Content.class.getClassLoader())
          );
    }

    @Override
    public AutoValue_ContentWrapper[] newArray(int size) {
      return new AutoValue_ContentWrapper[size];
    }
  };

}
