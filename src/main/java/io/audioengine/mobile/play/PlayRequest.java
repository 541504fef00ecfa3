/*
 * Immutable value describing what to play: a chapter, its content, a license and a start position,
 * assembled through the AutoValue builder below.
 */
package io.audioengine.mobile.play;

import com.google.auto.value.AutoValue;

import io.audioengine.mobile.Chapter;
import io.audioengine.mobile.Content;

/**
 * A request to play
 */
@AutoValue
public abstract class PlayRequest {

  /**
   * Position defaults to 0, so playback starts at the beginning unless the caller sets it.
   * Chapter, content and license have no default, and build fails if any of them is left unset.
   */
  public static Builder builder() {
    return new AutoValue_PlayRequest.Builder()
        .position(0);
  }

  /**
   * @return {@link Chapter}
   */
  abstract Chapter chapter();

  /**
   * @return {@link Content}
   */
  abstract Content content();

  /**
   * @return {@link String} license
   */
  abstract String license();

  /**
   * @return position
   */
  abstract Integer position();

  /**
   * {@link AutoValue} compliant builder
   */
  @AutoValue.Builder public abstract static class Builder {
    /**
     * @param chapter {@link Chapter}
     * @return {@link Builder}
     */
    public abstract Builder chapter(Chapter chapter);

    /**
     * @param content {@link Content}
     * @return {@link Builder}
     */
    public abstract Builder content(Content content);

    /**
     * @param license {@link String}
     * @return {@link Builder}
     */
    public abstract Builder license(String license);

    /**
     * @param position position
     * @return {@link Builder}
     */
    public abstract Builder position(Integer position);

    /**
     * @return {@link PlayRequest}
     */
    public abstract PlayRequest build();
  }

}
