/*
 * Lets a License travel through an Android Parcel. writeToParcel writes the twelve values in one
 * fixed order, and CREATOR reads them back in that same order to build a new instance. Each
 * nullable value is preceded by an int marker: 1 means null and nothing follows, 0 means the value
 * follows.
 */
package io.audioengine.mobile;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoValue_License extends $AutoValue_License {

  AutoValue_License(
      String id,
      String modifiedDate,
      String productId,
      @Nullable String accountId,
      @Nullable Double invoiceCost,
      @Nullable String extPurchaseId,
      @Nullable String purchaseDate,
      @Nullable String promotionCode,
      @Nullable Double purchasePrice,
      @Nullable Double quantity,
      String contentId,
      String businessModel) {
    super(
        id,
        modifiedDate,
        productId,
        accountId,
        invoiceCost,
        extPurchaseId,
        purchaseDate,
        promotionCode,
        purchasePrice,
        quantity,
        contentId,
        businessModel);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The three required strings go first with no marker, since writeString also accepts null and
    // readString returns it.
    dest.writeString(id());
    dest.writeString(modifiedDate());
    dest.writeString(productId());
    // Example: a null accountId writes just the int 1, while an accountId of "A" writes 0 and then
    // "A"; the reader's readInt() == 0 test then decides whether to consume a string.
    if (accountId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(accountId());
    }
    if (invoiceCost() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // invoiceCost() is unboxed here, and the null check above keeps writeDouble from receiving
      // null.
      dest.writeDouble(invoiceCost());
    }
    if (extPurchaseId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(extPurchaseId());
    }
    if (purchaseDate() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(purchaseDate());
    }
    if (promotionCode() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(promotionCode());
    }
    if (purchasePrice() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeDouble(purchasePrice());
    }
    if (quantity() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeDouble(quantity());
    }
    dest.writeString(contentId());
    dest.writeString(businessModel());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AutoValue_License> CREATOR
      = new Parcelable.Creator<AutoValue_License>() {
    @Override
    public AutoValue_License createFromParcel(Parcel in) {
      // Arguments are evaluated left to right, so each read lines up with the matching write
      // above; reordering either side would shift every later value and corrupt the instance.
      return new AutoValue_License(
          in.readString(),
          in.readString(),
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? Double.valueOf(in.readDouble()) : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? Double.valueOf(in.readDouble()) : null,
          in.readInt() == 0 ? Double.valueOf(in.readDouble()) : null,
          in.readString(),
          in.readString()
          );
    }

    @Override
    public AutoValue_License[] newArray(int size) {
      return new AutoValue_License[size];
    }
  };

}
