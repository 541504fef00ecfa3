/*
 * Holds the state shared by one listened span: part, chapter, and start and end positions. When
 * the span closes, end adds the ear path, screen state and a UTC timestamp. Subclasses decide
 * through canExtendWith whether a newly reported position continues the span.
 */
package io.audioengine.listening;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public abstract class BaseListenedEvent {
  public static final String TABLE = "listenedEvents";

  private static final String TAG = "ListenedEvent";
  @SerializedName("path_to_ear")
  public String mPathToEar;
  @SerializedName("screen_state")
  public String mScreenState;
  @SerializedName("timestamp")
  public String mTimestamp;
  @SerializedName("part_number")
  public Integer mPartNumber;
  @SerializedName("chapter_number")
  public Integer mChapterNumber;
  @SerializedName("start_position")
  public Long mStartPosition;
  @SerializedName("end_position")
  public Long mEndPosition;
  /**
   * Marked transient so Gson leaves the database row id out of uploaded JSON; the subclass mappers
   * fill it when rows are read back.
   */
  transient Integer id;

  public BaseListenedEvent() {}

  /**
   * Start and end begin equal, so a fresh event spans zero until it is extended.
   */
  public BaseListenedEvent(int partNumber, int chapterNumber, long startPosition) {
    mPartNumber = partNumber;
    mChapterNumber = chapterNumber;
    mStartPosition = startPosition;
    mEndPosition = startPosition;
  }

  public abstract boolean canExtendWith(
      String contentId, int partNumber, int chapterNumber, long endPosition);

  /**
   * Builds a new formatter on each call, giving UTC time as yyyy-MM-dd'T'HH:mm:ss with no zone
   * suffix and no milliseconds.
   */
  public void end(String pathToEar, String screenState) {
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    String currentUTC = simpleDateFormat.format(new Date());
    mTimestamp = currentUTC;
    mScreenState = screenState;
    mPathToEar = pathToEar;
  }
}
