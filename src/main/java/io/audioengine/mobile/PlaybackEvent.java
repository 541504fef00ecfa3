/*
 * Carries one playback notification: the AudioEngineEvent id, code and success flag, plus optional
 * content and chapter, and the position, duration and buffered percentage that the longest
 * constructor supplies.
 */
package io.audioengine.mobile;

public class PlaybackEvent extends AudioEngineEvent {

  /**
   * Status codes run from 50000 and errors from 51000, so codes at or above 51000 mark failures.
   */
  public static final Integer PLAYBACK_STARTED = 50000;
  public static final Integer CHAPTER_PLAYBACK_COMPLETED = 50001;
  public static final Integer PLAYBACK_ENDED = 50002;
  public static final Integer PLAYBACK_PAUSED = 50003;
  public static final Integer PLAYBACK_STOPPED = 50004;
  public static final Integer PLAYBACK_PREPARING = 50005;
  public static final Integer PLAYBACK_BUFFERING_STARTED = 50006;
  public static final Integer PLAYBACK_BUFFERING_ENDED = 50007;
  public static final Integer SEEK_COMPLETE = 50008;

  public static final Integer PLAYBACK_PROGRESS_UPDATE = 50009;
  public static final Integer UNKNOWN_PLAYBACK_ERROR = 51000;

  public static final Integer UNABLE_TO_AQUIRE_AUDIO_FOCUS = 51015;
  public static final Integer ERROR_PREPARING_PLAYER = 51018;
  public static final Integer NO_CURRENT_CONTENT = 51030;
  public static final Integer NO_CURRENT_CHAPTER = 51031;

  /**
   * Primitive, so events made with the shorter constructors report 0 for these instead of null.
   */
  public long position;
  public long duration;
  public int bufferedPercentage;

  public Content content;
  public Chapter chapter;

  /**
   * Reports only the code, unlike DownloadEvent, which also includes the id.
   */
  @Override public String toString() {
    return "PlaybackEvent " + this.code;
  }

  public PlaybackEvent(String id, Integer code, boolean success) {
    super(id, code, success);
  }

  public PlaybackEvent(String id, Integer code, boolean success, String message) {
    super(id, code, success, message);
  }

  public PlaybackEvent(String id, Integer code, boolean success, String message, Content content) {
    super(id, code, success, message);
    this.content = content;
  }

  public PlaybackEvent(String id, Integer code, boolean success, String message, Content content, Chapter chapter) {
    super(id, code, success, message);
    this.content = content;
    this.chapter = chapter;
  }

  /**
   * Takes duration before position, the reverse of the field order, so callers must pass them in
   * this order.
   */
  public PlaybackEvent(String id, Integer code, boolean success, String message, Content content, Chapter chapter, long duration, long position, int bufferedPercentage) {

    super(id, code, success, message);
    this.content = content;
    this.chapter = chapter;
    this.duration = duration;
    this.position = position;
    this.bufferedPercentage = bufferedPercentage;
  }
}
