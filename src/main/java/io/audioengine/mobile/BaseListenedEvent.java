/*
 * Base record of one stretch of listening, serialized by Gson under snake_case keys and stored in
 * the listenedEvents table. A new event starts with its end equal to its start. end() stamps the
 * finishing time and device state, and subclasses decide through canExtendWith whether a later
 * position continues the same event.
 */
package io.audioengine.mobile;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

abstract class BaseListenedEvent {
  private static final String TAG = "ListenedEvent";

  @SerializedName("timestamp")
  public String mTimestamp;

  @SerializedName("start_position")
  public Long mStartPosition;

  @SerializedName("end_position")
  public Long mEndPosition;

  @SerializedName("path_to_ear")
  public String mPathToEar;

  @SerializedName("screen_state")
  public String mScreenState;

  @SerializedName("part_number")
  public Integer mPartNumber;

  @SerializedName("chapter_number")
  public Integer mChapterNumber;

  public static final String TABLE = "listenedEvents";

  /**
   * transient keeps the row id out of Gson output.
   */
  transient Integer id;

  public BaseListenedEvent() {}

  BaseListenedEvent(int partNumber, int chapterNumber, long startPosition) {
    this.mPartNumber = partNumber;
    this.mChapterNumber = chapterNumber;
    this.mStartPosition = startPosition;
    this.mEndPosition = startPosition;
  }

  void end(String pathToEar, String screenState) {
    // Set timestamp to now
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

    mTimestamp = sdf.format(new Date());
    mScreenState = screenState;
    mPathToEar = pathToEar;
  }

  abstract boolean canExtendWith(String pathToEar, int partNumber, int chapterNumber, long position);
}
