/*
 * Mutable record of a spot in one piece of content, identified by part and chapter numbers plus a
 * position, with a flag marking the last location.
 */
package io.audioengine.model;

public class Bookmark {

  public Long id;
  public String contentId;
  public String date;

  public Integer partNumber;
  public Integer chapterNumber;
  public Integer position;
  public boolean lastLocation = false;

  public Bookmark() {}

  public Bookmark(String contentId, Integer partNumber, Integer chapterNumber, int locationMs,
                  boolean lastLocation) {

    this.contentId = contentId;
    this.partNumber = partNumber;
    this.chapterNumber = chapterNumber;
    this.position = locationMs;
    this.lastLocation = lastLocation;

  }

}
