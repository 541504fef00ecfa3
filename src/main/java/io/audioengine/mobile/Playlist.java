/*
 * Immutable, Parcelable list of chapters with an optional expiration date and token, parsed from
 * JSON through typeAdapter. The lookups find a chapter by its part and chapter numbers with a
 * linear scan in list order, and getNextChapter and getPreviousChapter step one place from the
 * first match. isLastChapter is built on getNextChapter. Misses are reported as
 * ChapterNotFoundException and null numbers as AudioEngineException.
 */
package io.audioengine.mobile;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class Playlist implements Parcelable {

  public abstract static class Builder {

    public abstract Builder chapters(List<Chapter> chapters);

    public abstract Builder expirationDate(String expirationDate);

    public abstract Builder token(String token);

    public abstract Playlist build();
  }

  public static Builder builder() {
    // Presets chapters to an empty list, so build succeeds even if chapters is never set on the
    // builder.
    return new $$AutoValue_Playlist.Builder().chapters(new ArrayList<Chapter>());
  }

  /**
   * Find the chapter that exactly matches the part and chapter number given. If there is none, an exception is thrown.
   *
   * @param part The part number
   * @param chapter The chapter number
   */
  public Chapter getChapter(Integer part, Integer chapter) throws AudioEngineException {
    if (part == null) {
      throw new AudioEngineException("Part number cannot be null.");
    }

    if (chapter == null) {
      throw new AudioEngineException("Chapter number cannot be null.");
    }

    // Compares with equals, so boxed numbers match by value; if two chapters share the same
    // numbers, the first one wins.
    for (Chapter c : chapters()) {
      if (c.part().equals(part) && c.chapter().equals(chapter)) {
        return c;
      } 
    }
    throw new ChapterNotFoundException("No chapter found for Part " + part + ", Chapter " + chapter);
  }

  /**
   * Return the first chapter of the playlist, or null if the playlist is empty.
   */
  public Chapter getFirstChapter() {
    // Returns null instead of throwing for an empty playlist, unlike the other lookups.
    if(chapters().size() > 0) {
      return chapters().get(0);
    }
    return null;
  }

  /**
   * Return the chapter directly next in the list of chapters.
   *
   * @param part The part number of the current chapter
   * @param chapter The chapter number of the current chapter
   */
  public Chapter getNextChapter(Integer part, Integer chapter) throws AudioEngineException {
    // Copies the list into an array for index access; the copy happens before the null checks, so
    // it runs even when an argument is rejected.
    Chapter[] chapterArray = chapters().toArray(new Chapter[chapters().size()]);

    if (part == null) {
      throw new AudioEngineException("Part number cannot be null.");
    }

    if (chapter == null) {
      throw new AudioEngineException("Chapter number cannot be null.");
    }

    for (int i = 0; i < chapterArray.length; i++) {
      if (chapterArray[i].part().equals(part) && chapterArray[i].chapter().equals(chapter)) {
        // Example: with chapters (1,1), (1,2), (2,1), asking after (1,2) matches at index 1, moves
        // to 2 and returns (2,1); asking after (2,1) moves past the end and throws.
        i++; //Remember to move to the next item in the array
        if (i >= chapterArray.length) {
          // The chapter is the last one in the array, so there is no next chapter
          throw new ChapterNotFoundException("No next chapter found for Part " + part + ", Chapter " + chapter);
        }
        return chapterArray[i];
      }
    }
    throw new ChapterNotFoundException("No chapter found for Part " + part + ", Chapter " + chapter);
  }

  /**
   * Return the chapter directly previous in the array of chapters.
   *
   * @param part The part number of the current chapter
   * @param chapter The chapter number of the current chapter
   */
  public Chapter getPreviousChapter(Integer part, Integer chapter) throws AudioEngineException {
    Chapter[] chapterArray = chapters().toArray(new Chapter[chapters().size()]);

    if (part == null) {
      throw new AudioEngineException("Part number cannot be null.");
    }

    if (chapter == null) {
      throw new AudioEngineException("Chapter number cannot be null.");
    }

    for (int i = 0; i < chapterArray.length; i++) {
      if (chapterArray[i].part().equals(part) && chapterArray[i].chapter().equals(chapter)) {
        // Example: with (1,1), (1,2), (2,1), asking before (2,1) steps to index 1 and returns
        // (1,2); asking before (1,1) gives -1 and throws.
        i--; //Remember to move to the previous item in the array
        if (i < 0 || i >= chapterArray.length) {
          // There is no item previous in the array, so there is no previous chapter
          throw new ChapterNotFoundException("No previous chapter found for Part " + part + ", Chapter " + chapter);
        }
        return chapterArray[i];
      }
    }
    throw new ChapterNotFoundException("No chapter found for Part " + part + ", Chapter " + chapter);
  }

  /**
   * Checks to see if a given chapter is the last one in the playlist. This is determined by seeing if there is a next chapter immediately following this given one.
   */
  public boolean isLastChapter(Chapter chapter) throws AudioEngineException {
    // Returns true both when the chapter is last and when it is not in the playlist at all,
    // because getNextChapter throws ChapterNotFoundException in either case.
    try {
      getNextChapter(chapter.part(), chapter.chapter());
      return false;
    } catch (ChapterNotFoundException e) {
      return true;
    }
  }

  @SerializedName("playlist")
  public abstract List<Chapter> chapters();

  @SerializedName("expires")
  @Nullable
  public abstract String expirationDate();

  @SerializedName("playlist_token")
  @Nullable
  public abstract String token();

  public static TypeAdapter<Playlist> typeAdapter(Gson gson) {
    return new $AutoValue_Playlist.GsonTypeAdapter(gson);
  }

}
