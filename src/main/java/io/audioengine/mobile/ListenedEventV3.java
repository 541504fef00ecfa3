/*
 * Stored V3 listening event tied to content, account and checkout ids, read back from the
 * listenedEvents table for the migrated upload. MAPPER turns one cursor row into an event by
 * column name. Builder writes the same columns into ContentValues. canExtendWith lets a span grow
 * by up to two positions per report.
 */
package io.audioengine.mobile;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.gson.annotations.SerializedName;


import rx.functions.Func1;

public class ListenedEventV3 extends BaseListenedEvent {
  public static final String TABLE = "listenedEvents";
  /**
   * Column names here must match those written by Builder; each call creates a new event and
   * includes the id that purgeV3 deletes by.
   */
  public static final Func1<Cursor, ListenedEventV3> MAPPER = new Func1<Cursor, ListenedEventV3>() {
    @Override public ListenedEventV3 call(Cursor cursor) {
      final ListenedEventV3 listenedEvent = new ListenedEventV3();
      listenedEvent.id = Db.getInt(cursor, "id");
      listenedEvent.mContentId = Db.getString(cursor, "contentId");
      listenedEvent.mAccountId = Db.getString(cursor, "accountId");
      listenedEvent.mCheckoutId = Db.getString(cursor, "checkoutId");
      listenedEvent.mPartNumber = Db.getInt(cursor, "partNumber");
      listenedEvent.mChapterNumber = Db.getInt(cursor, "chapterNumber");
      listenedEvent.mStartPosition = Db.getLong(cursor, "startPosition");
      listenedEvent.mEndPosition = Db.getLong(cursor, "endPosition");
      listenedEvent.mTimestamp = Db.getString(cursor, "timestamp");
      listenedEvent.mPathToEar = Db.getString(cursor, "pathToEar");
      listenedEvent.mScreenState = Db.getString(cursor, "screenState");
      return listenedEvent;
    }
  };
  /**
   * Has no WHERE or ORDER BY, so every stored row comes back and is sent in one bundle.
   */
  static final String EVENT_LIST_QUERY = "SELECT * FROM listenedEvents";
  private static final String TAG = "ListenedEventV3";
  @SerializedName("account_id")
  public String mAccountId;
  @SerializedName("audiobook_id")
  public String mContentId;
  @SerializedName("checkout_id")
  public String mCheckoutId;

  /**
   * Used by MAPPER, which then assigns the fields directly.
   */
  public ListenedEventV3() {}

  /**
   * Passes the span fields to the base constructor, so start and end both begin at startPosition.
   */
  public ListenedEventV3(String contentId, String accountId, String checkoutId, int partNumber,
      int chapterNumber, long startPosition) {
    super(partNumber, chapterNumber, startPosition);
    mContentId = contentId;
    mAccountId = accountId;
    mCheckoutId = checkoutId;
  }

  /**
   * Calls equals on this event's content id, so mContentId must be non-null. The new end may equal
   * the current end or be one or two past it: an end of 30 accepts 30, 31 and 32, and rejects 29
   * and 33.
   */
  @Override public boolean canExtendWith(
      String contentId, int partNumber, int chapterNumber, long newEndPosition) {
    return this.mContentId.equals(contentId)
        && this.mPartNumber == partNumber
        && this.mChapterNumber == chapterNumber
        && (this.mEndPosition == newEndPosition - 1
        || this.mEndPosition == newEndPosition - 2
        || this.mEndPosition == newEndPosition);
  }

  /**
   * Each setter adds one column and returns the builder for chaining.
   */
  public static final class Builder {
    private final ContentValues values = new ContentValues();

    public Builder id(Integer id) {
      values.put("id", id);
      return this;
    }

    public Builder contentId(String contentId) {
      values.put("contentId", contentId);
      return this;
    }

    public Builder accountId(String accountId) {
      values.put("accountId", accountId);
      return this;
    }

    public Builder checkoutId(String checkoutId) {
      values.put("checkoutId", checkoutId);
      return this;
    }

    public Builder partNumber(Integer partNumber) {
      values.put("partNumber", partNumber);
      return this;
    }

    public Builder chapterNumber(Integer chapterNumber) {
      values.put("chapterNumber", chapterNumber);
      return this;
    }

    public Builder startPosition(Long startPosition) {
      values.put("startPosition", startPosition);
      return this;
    }

    public Builder endPosition(Long endPosition) {
      values.put("endPosition", endPosition);
      return this;
    }

    public Builder timestamp(String timestamp) {
      values.put("timestamp", timestamp);
      return this;
    }

    public Builder pathToEar(String pathToEar) {
      values.put("pathToEar", pathToEar);
      return this;
    }

    public Builder screenState(String screenState) {
      values.put("screenState", screenState);
      return this;
    }

    /**
     * Hands back the builder's own ContentValues rather than a copy, so setter calls made after
     * build still change it.
     */
    public ContentValues build() {
      return values;
    }
  }
}
