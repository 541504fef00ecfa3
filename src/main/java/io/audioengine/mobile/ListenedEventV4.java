/*
 * Stored listening event keyed by a playlist token, kept in listenedEventsv4 and uploaded to the
 * analytics endpoint. Besides the base span, it records the playback speed at the moment the event
 * ends. MAPPER reads a cursor row by column name, Builder writes the same columns into
 * ContentValues, and canExtendWith decides whether a new position continues the span.
 */
package io.audioengine.mobile;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;


import rx.functions.Func1;

public class ListenedEventV4 extends BaseListenedEvent {
  public static final String TABLE = "listenedEventsv4";
  /**
   * Must use the same column names as Builder, speedControl included. Each row yields a new event
   * carrying its database id, which purge later uses to delete that row.
   */
  public static final Func1<Cursor, ListenedEventV4> MAPPER = new Func1<Cursor, ListenedEventV4>() {
    @Override public ListenedEventV4 call(Cursor cursor) {
      final ListenedEventV4 listenedEvent = new ListenedEventV4();
      listenedEvent.id = Db.getInt(cursor, "id");
      listenedEvent.mPlaylistToken = Db.getString(cursor, "playlistToken");
      listenedEvent.mPartNumber = Db.getInt(cursor, "partNumber");
      listenedEvent.mChapterNumber = Db.getInt(cursor, "chapterNumber");
      listenedEvent.mStartPosition = Db.getLong(cursor, "startPosition");
      listenedEvent.mEndPosition = Db.getLong(cursor, "endPosition");
      listenedEvent.mTimestamp = Db.getString(cursor, "timestamp");
      listenedEvent.mPathToEar = Db.getString(cursor, "pathToEar");
      listenedEvent.mScreenState = Db.getString(cursor, "screenState");
      listenedEvent.mSpeedControl = Db.getFloat(cursor, "speedControl");

      return listenedEvent;
    }
  };
  /**
   * Unfiltered and unordered, so each upload sends every stored V4 row at once.
   */
  static final String EVENT_LIST_QUERY = "SELECT * FROM listenedEventsv4";
  private static final String TAG = "ListenedEventV4";
  @SerializedName("playlist_token")
  public String mPlaylistToken;
  @SerializedName("speed_control")
  public Float mSpeedControl;

  /**
   * Used by MAPPER, which fills each field after construction.
   */
  public ListenedEventV4() {}

  /**
   * Speed, timestamp, ear path and screen state stay null until end is called.
   */
  public ListenedEventV4(String playlistToken, int partNumber, int chapterNumber, long startPosition) {
    super(partNumber, chapterNumber, startPosition);
    this.mPlaylistToken = playlistToken;
  }

    /**
     * Playlist token, part, chapter and an end position 0 to 2 seconds behind the new one decide
     * extension. For example, end 10 accepts 10, 11 or 12.
     */
    @Override
    public boolean canExtendWith(String playlistToken,
                                 int partNumber, int chapterNumber, long newEndPosition) {
        // The argument token is compared with this event's playlist token; either may be null.
        return Objects.equals(playlistToken, this.mPlaylistToken)
            && this.mPartNumber == partNumber
            && this.mChapterNumber == chapterNumber
            && (this.mEndPosition == newEndPosition - 1
            || this.mEndPosition == newEndPosition - 2
            || this.mEndPosition == newEndPosition);
    }

  /**
   * Shows only id, token, part and chapter; positions, timestamp and speed are left out.
   */
  @Override public String toString() {
      return "id: " + id + " playlist token: " + mPlaylistToken + " part " + mPartNumber + " chapter " + mChapterNumber;
  }

    /**
     * Runs the base stamping first, then records the speed; ListeningTracker calls this overload,
     * so saved rows carry speedControl.
     */
    public void end(String pathToEar, String screenState, Float speed) {
        super.end(pathToEar, screenState);
        this.mSpeedControl = speed;
    }

    /**
     * Same chaining pattern as the V3 builder. A null argument is stored as a null column value.
     */
    public static final class Builder {
    private final ContentValues values = new ContentValues();

    public Builder id(Integer id) {
      values.put("id", id);
      return this;
    }

    public Builder playlistToken(String playlistToken) {
      values.put("playlistToken", playlistToken);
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

    public Builder speedControl(Float speedControl) {
        values.put("speedControl", speedControl);
        return this;
    }

    /**
     * Returns the live ContentValues, not a copy.
     */
    public ContentValues build() {
      return values;
    }
  }
}
