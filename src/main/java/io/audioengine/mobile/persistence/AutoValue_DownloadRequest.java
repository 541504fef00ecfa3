/*
 * Adds Parcelable support to $AutoValue_DownloadRequest. writeToParcel writes the six fields in a
 * fixed order, and CREATOR reads them back in the same order to rebuild the request.
 */
package io.audioengine.mobile.persistence;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_DownloadRequest extends $AutoValue_DownloadRequest {

  public static final Parcelable.Creator<AutoValue_DownloadRequest> CREATOR =
      new Parcelable.Creator<AutoValue_DownloadRequest>() {
        @Override
        public AutoValue_DownloadRequest createFromParcel(Parcel in) {
          // The reads must match writeToParcel's write order exactly. The type is restored by enum
          // constant name through valueOf, so a renamed constant fails to unparcel.
          return new AutoValue_DownloadRequest(
              in.readString(),
              in.readString(),
              in.readInt(),
              in.readInt(),
              in.readString(),
              DownloadType.valueOf(in.readString()));
        }

        @Override
        public AutoValue_DownloadRequest[] newArray(int size) {
          return new AutoValue_DownloadRequest[size];
        }
      };

  AutoValue_DownloadRequest(
      String id,
      String contentId,
      Integer part,
      Integer chapter,
      String licenseId,
      DownloadType downloadType) {
    super(id, contentId, part, chapter, licenseId, downloadType);
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id());
    dest.writeString(contentId());
    dest.writeInt(part());
    dest.writeInt(chapter());
    dest.writeString(licenseId());
    dest.writeString(type().name());
  }

  @Override public int describeContents() {
    // Zero declares that the parcel carries no special objects such as file descriptors.
    return 0;
  }
}
