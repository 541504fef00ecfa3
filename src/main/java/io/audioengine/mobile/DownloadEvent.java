/*
 * Carries one download notification: the AudioEngineEvent id, code and success flag, plus optional
 * content, chapter and progress fields that the longer constructors fill in; optional fields left
 * unset stay null.
 */
package io.audioengine.mobile;

public class DownloadEvent extends AudioEngineEvent {

  /**
   * Status codes sit in the 40000 range, errors in 41000 and progress in 42000, so the thousands
   * digit gives the kind of event; for example, 41021 is an error.
   */
  public static final Integer DOWNLOAD_STARTED = 40000;
  public static final Integer CONTENT_DOWNLOAD_COMPLETED = 40001;
  public static final Integer CHAPTER_DOWNLOAD_COMPLETED = 40002;
  public static final Integer DOWNLOAD_PAUSED = 40003;
  public static final Integer DOWNLOAD_CANCELLED = 40004;
  public static final Integer DELETE_COMPLETE = 40005;
  public static final Integer DELETE_ALL_CONTENT_COMPLETE = 40006;
  public static final Integer DOWNLOAD_PROGRESS_UPDATE = 42000;

  public static final Integer UNKNOWN_DOWNLOAD_ERROR = 41000;
  public static final Integer CHAPTER_ALREADY_DOWNLOADED = 41003;
  public static final Integer CHAPTER_ALREADY_DOWNLOADING = 41004;
  public static final Integer ERROR_DOWNLOADING_FILE = 41021;

  public Content content;
  public Chapter chapter;
  /**
   * Boxed, so they stay null on events that carry no progress instead of reading as 0.
   */
  public Integer chapterPercentage;
  public Integer contentPercentage;

  /**
   * Uses the id and code inherited from AudioEngineEvent; the message and payload are left out.
   */
  @Override public String toString() {
    return "Download Event " + id + ": " + this.code;
  }

  public DownloadEvent(String id, Integer code, boolean success) {
    super(id, code, success);
  }

  public DownloadEvent(String id, Integer code, boolean success, String message) {
    super(id, code, success, message);
  }

  public DownloadEvent(String id, Integer code, boolean success, String message, Content content) {
    super(id, code, success, message);
    this.content = content;
  }

  public DownloadEvent(String id, Integer code, boolean success, String message, Content content, Chapter chapter) {
    super(id, code, success, message);
    this.content = content;
    this.chapter = chapter;
  }

  public DownloadEvent(String id, Integer code, boolean success, String message, Content content, Chapter chapter,
      Integer chapterPercentage, Integer contentPercentage) {
    super(id, code, success, message);
    this.content = content;
    this.chapter = chapter;
    this.chapterPercentage = chapterPercentage;
    this.contentPercentage = contentPercentage;
  }

}
