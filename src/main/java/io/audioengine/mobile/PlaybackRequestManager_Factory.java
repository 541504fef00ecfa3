/*
 * Dagger factory for PlaybackRequestManager. It stores one provider each for the service,
 * persistence engine, download engine and media player, and resolves them only when get() runs.
 */
package io.audioengine.mobile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaybackRequestManager_Factory implements Factory<PlaybackRequestManager> {
  private final Provider<AudioEngineService> audioEngineServiceProvider;

  private final Provider<PersistenceEngine> persistenceEngineProvider;

  private final Provider<DownloadEngine> downloadEngineProvider;

  private final Provider<FindawayMediaPlayer> findawayMediaPlayerProvider;

  public PlaybackRequestManager_Factory(
      Provider<AudioEngineService> audioEngineServiceProvider,
      Provider<PersistenceEngine> persistenceEngineProvider,
      Provider<DownloadEngine> downloadEngineProvider,
      Provider<FindawayMediaPlayer> findawayMediaPlayerProvider) {
    this.audioEngineServiceProvider = audioEngineServiceProvider;
    this.persistenceEngineProvider = persistenceEngineProvider;
    this.downloadEngineProvider = downloadEngineProvider;
    this.findawayMediaPlayerProvider = findawayMediaPlayerProvider;
  }

  /**
   * Each call builds a new manager, and its constructor immediately subscribes to the download
   * engine's completed-chapter events, so every call adds one more such subscription.
   */
  @Override
  public PlaybackRequestManager get() {
    return new PlaybackRequestManager(
        audioEngineServiceProvider.get(),
        persistenceEngineProvider.get(),
        downloadEngineProvider.get(),
        findawayMediaPlayerProvider.get());
  }

  /**
   * Wraps the providers without resolving any of them.
   */
  public static PlaybackRequestManager_Factory create(
      Provider<AudioEngineService> audioEngineServiceProvider,
      Provider<PersistenceEngine> persistenceEngineProvider,
      Provider<DownloadEngine> downloadEngineProvider,
      Provider<FindawayMediaPlayer> findawayMediaPlayerProvider) {
    return new PlaybackRequestManager_Factory(
        audioEngineServiceProvider,
        persistenceEngineProvider,
        downloadEngineProvider,
        findawayMediaPlayerProvider);
  }

  /** Proxies {@link PlaybackRequestManager#PlaybackRequestManager(AudioEngineService,
      PersistenceEngine, DownloadEngine, FindawayMediaPlayer)}. */
  public static PlaybackRequestManager newInstance(
      AudioEngineService audioEngineService,
      PersistenceEngine persistenceEngine,
      DownloadEngine downloadEngine,
      Object findawayMediaPlayer) {
    // The media player is accepted as Object and cast here, so a value of another type throws
    // ClassCastException. The other three arguments pass through unchanged.
    return new PlaybackRequestManager(
        audioEngineService, persistenceEngine, downloadEngine, (FindawayMediaPlayer) findawayMediaPlayer);
  }
}
