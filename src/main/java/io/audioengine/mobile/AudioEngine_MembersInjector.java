/*
 * Fills the four @Inject fields of AudioEngine from providers. injectMembers takes one value from
 * each provider per call, in the order download, playback, persistence, storage, and assigns it
 * through the static inject methods. Those public static methods write AudioEngine's
 * package-private fields directly, so a caller can set one field with a ready value without any
 * provider.
 */
package io.audioengine.mobile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AudioEngine_MembersInjector implements MembersInjector<AudioEngine> {
  private final Provider<DownloadEngine> downloadEngineProvider;

  private final Provider<PlaybackEngine> playbackEngineProvider;

  private final Provider<PersistenceEngine> persistenceEngineProvider;

  private final Provider<StorageManager> storageManagerProvider;

  /**
   * Providers are stored, not resolved, so nothing is built until injectMembers runs.
   */
  public AudioEngine_MembersInjector(
      Provider<DownloadEngine> downloadEngineProvider,
      Provider<PlaybackEngine> playbackEngineProvider,
      Provider<PersistenceEngine> persistenceEngineProvider,
      Provider<StorageManager> storageManagerProvider) {
    this.downloadEngineProvider = downloadEngineProvider;
    this.playbackEngineProvider = playbackEngineProvider;
    this.persistenceEngineProvider = persistenceEngineProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  public static MembersInjector<AudioEngine> create(
      Provider<DownloadEngine> downloadEngineProvider,
      Provider<PlaybackEngine> playbackEngineProvider,
      Provider<PersistenceEngine> persistenceEngineProvider,
      Provider<StorageManager> storageManagerProvider) {
    return new AudioEngine_MembersInjector(
        downloadEngineProvider,
        playbackEngineProvider,
        persistenceEngineProvider,
        storageManagerProvider);
  }

  @Override
  public void injectMembers(AudioEngine instance) {
    // Each provider is asked once per injection, so whether two injected engines share these
    // objects depends on the providers' scoping.
    injectDownloadEngine(instance, downloadEngineProvider.get());
    injectPlaybackEngine(instance, playbackEngineProvider.get());
    injectPersistenceEngine(instance, persistenceEngineProvider.get());
    injectStorageManager(instance, storageManagerProvider.get());
  }

  public static void injectDownloadEngine(AudioEngine instance, DownloadEngine downloadEngine) {
    instance.downloadEngine = downloadEngine;
  }

  public static void injectPlaybackEngine(AudioEngine instance, PlaybackEngine playbackEngine) {
    instance.playbackEngine = playbackEngine;
  }

  public static void injectPersistenceEngine(
      AudioEngine instance, PersistenceEngine persistenceEngine) {
    instance.persistenceEngine = persistenceEngine;
  }

  public static void injectStorageManager(AudioEngine instance, StorageManager storageManager) {
    instance.storageManager = storageManager;
  }
}
