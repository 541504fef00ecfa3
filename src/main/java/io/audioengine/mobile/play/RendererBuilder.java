package io.audioengine.mobile.play;

/**
 * A builder for audio renderers.
 */
public interface RendererBuilder {

  /**
   * Builds the renderers for the given player.
   * */
  void buildRenderers(FindawayMediaPlayer mediaPlayer);

  /**
   * Cancels the build operation.
   */
  void cancel();

}
