/*
 * Builds the dependency graph for the audio engine and assigns its parts onto an AudioEngine. A
 * nested builder collects five modules: the audio engine and application modules must be supplied,
 * and the parsing, database and playback modules fall back to default instances. initialize then
 * chains factory providers, each receiving the providers it depends on. Providers wrapped in
 * DoubleCheck create their object once per component and return it on every later get. Unwrapped
 * ones call their factory again on each get. inject pulls the download, playback, persistence and
 * storage objects from these cached providers and sets them on the target.
 */
package io.audioengine.mobile;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.PowerManager;

import com.squareup.moshi.Moshi;
import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

final class DaggerMobileEngineComponent implements MobileEngineComponent {
  /**
   * Every provider field is assigned exactly once, inside initialize, and is never reassigned
   * afterwards.
   */
  private Provider<PersistenceEngine> persistenceEngineProvider;

  private Provider<DownloadRequestManager> downloadRequestManagerProvider;

  private Provider<DownloadEngine> downloadEngineProvider;

  private Provider<FindawayMediaPlayer> findawayMediaPlayerProvider;

  private Provider<PlaybackRequestManager> playbackRequestManagerProvider;

  private Provider<PlaybackEngine> playbackEngineProvider;

  private Provider<Context> provideContextProvider;

  private Provider<SqlBrite> provideSqlBriteProvider;

  private Provider<DatabaseHelper> provideDatabaseHelperProvider;

  private Provider<BriteDatabase> provideDatabaseProvider;

  private Provider<Moshi.Builder> provideMoshiBuilderProvider;

  private Provider<Moshi> provideMoshiProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<AudioEngineService> provideAudioEngineServiceProvider;

  private Provider<DownloadEventBus> downloadEventBusProvider;

  private Provider<StorageManager> storageManagerProvider;

  private Provider<Application> providesApplicationProvider;

  private Provider<SharedPreferences> providesSharedPreferencesProvider;

  private Provider<AudioEngineConfig> provideEngineConfigProvider;

  private Provider<AudioManager> provideAudioManagerProvider;

  private Provider<PowerManager> providePowerManagerProvider;

  private Provider<PlayerEventBus> playerEventBusProvider;

  private Provider<PlayerStateBus> playerStateBusProvider;

  private DaggerMobileEngineComponent(
      AudioEngineModule audioEngineModuleParam,
      ParsingModule parsingModuleParam,
      ApplicationModule applicationModuleParam,
      DatabaseModule databaseModuleParam,
      PlaybackModule playbackModuleParam) {
    // All wiring happens here, so a component is fully usable as soon as build returns it.
    initialize(
        audioEngineModuleParam,
        parsingModuleParam,
        applicationModuleParam,
        databaseModuleParam,
        playbackModuleParam);
  }

  /**
   * Entry point for callers, because the constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final AudioEngineModule audioEngineModuleParam,
      final ParsingModule parsingModuleParam,
      final ApplicationModule applicationModuleParam,
      final DatabaseModule databaseModuleParam,
      final PlaybackModule playbackModuleParam) {
    // Assignment order matters. Each create call receives the current value of a provider field,
    // so a field must be assigned before any later factory takes it. Moving a line below its
    // consumer would hand that factory null.
    this.provideContextProvider =
        ApplicationModule_ProvideContextFactory.create(applicationModuleParam);
    this.provideSqlBriteProvider = DatabaseModule_ProvideSqlBriteFactory.create(databaseModuleParam);
    this.provideDatabaseHelperProvider = DatabaseModule_ProvideDatabaseHelperFactory
        .create(databaseModuleParam, provideContextProvider);
    this.provideDatabaseProvider = DatabaseModule_ProvideDatabaseFactory.create(
        databaseModuleParam, provideSqlBriteProvider, provideDatabaseHelperProvider);
    // Only PersistenceEngine is cached here. The SqlBrite, helper and database providers are
    // unwrapped, so any other consumer calling them would invoke the module methods again.
    this.persistenceEngineProvider = DoubleCheck.provider(
        PersistenceEngine_Factory.create(provideDatabaseProvider));
    // The network chain runs OkHttpClient and Moshi into Retrofit, and Retrofit into
    // AudioEngineService. None of these are wrapped, so each get rebuilds its part of the chain.
    this.provideOkHttpClientProvider =
        AudioEngineModule_ProvideOkHttpClientFactory.create(audioEngineModuleParam);
    this.provideMoshiBuilderProvider = ParsingModule_ProvideMoshiBuilderFactory.create(parsingModuleParam);
    this.provideMoshiProvider =
        ParsingModule_ProvideMoshiFactory.create(parsingModuleParam, provideMoshiBuilderProvider);
    this.provideRetrofitProvider =
        AudioEngineModule_ProvideRetrofitFactory.create(
            audioEngineModuleParam, provideOkHttpClientProvider, provideMoshiProvider);
    this.provideAudioEngineServiceProvider =
        AudioEngineModule_ProvideAudioEngineServiceFactory.create(
            audioEngineModuleParam, provideRetrofitProvider);
    // The bus is cached, so StorageManager and DownloadRequestManager are given the same
    // DownloadEventBus instance.
    this.downloadEventBusProvider = DoubleCheck.provider(DownloadEventBus_Factory.create());
    this.storageManagerProvider =
        DoubleCheck.provider(
            StorageManager_Factory.create(
                provideContextProvider, downloadEventBusProvider, persistenceEngineProvider));
    // DownloadQueue's factory is passed without DoubleCheck, so each new request manager would get
    // its own queue. Because the request manager itself is cached, the component ends up holding a
    // single queue.
    this.downloadRequestManagerProvider =
        DoubleCheck.provider(
            DownloadRequestManager_Factory.create(
                provideContextProvider,
                persistenceEngineProvider,
                provideAudioEngineServiceProvider,
                storageManagerProvider,
                downloadEventBusProvider,
                DownloadQueue_Factory.create()));
    // DownloadRequestBus is handled the same way: uncached itself, but created only once, because
    // DownloadEngine is cached.
    this.downloadEngineProvider =
        DoubleCheck.provider(
            DownloadEngine_Factory.create(
                provideContextProvider,
                persistenceEngineProvider,
                downloadRequestManagerProvider,
                DownloadRequestBus_Factory.create(),
                storageManagerProvider));
    // SharedPreferences are derived from the Application provider, not from the Context provider
    // used elsewhere.
    this.providesApplicationProvider =
        ApplicationModule_ProvidesApplicationFactory.create(applicationModuleParam);
    this.providesSharedPreferencesProvider =
        ApplicationModule_ProvidesSharedPreferencesFactory.create(
            applicationModuleParam, providesApplicationProvider);
    this.provideEngineConfigProvider =
        AudioEngineModule_ProvideEngineConfigFactory.create(audioEngineModuleParam);
    this.provideAudioManagerProvider =
        PlaybackModule_ProvideAudioManagerFactory.create(playbackModuleParam, provideContextProvider);
    this.providePowerManagerProvider =
        PlaybackModule_ProvidePowerManagerFactory.create(
            playbackModuleParam, provideContextProvider);
    // Both player buses are cached, so repeated lookups within this component return the same bus
    // objects.
    this.playerEventBusProvider = DoubleCheck.provider(PlayerEventBus_Factory.create());
    this.playerStateBusProvider = DoubleCheck.provider(PlayerStateBus_Factory.create());
    this.findawayMediaPlayerProvider =
        DoubleCheck.provider(
            FindawayMediaPlayer_Factory.create(
                provideEngineConfigProvider,
                persistenceEngineProvider,
                providesSharedPreferencesProvider,
                provideAudioManagerProvider,
                providePowerManagerProvider,
                playerEventBusProvider,
                playerStateBusProvider));
    // The playback side takes the download engine provider, so resolving PlaybackEngine also
    // forces the whole download graph to be built.
    this.playbackRequestManagerProvider =
        DoubleCheck.provider(
            PlaybackRequestManager_Factory.create(
                provideAudioEngineServiceProvider,
                persistenceEngineProvider,
                downloadEngineProvider,
                findawayMediaPlayerProvider));
    // RequestBus follows the same pattern as DownloadQueue: one instance per PlaybackEngine, and
    // therefore one per component.
    this.playbackEngineProvider =
        DoubleCheck.provider(
            PlaybackEngine_Factory.create(
                provideContextProvider,
                providesSharedPreferencesProvider,
                playbackRequestManagerProvider,
                RequestBus_Factory.create()));
  }

  @Override
  public void inject(AudioEngine audioEngine) {
    // The first call does the real construction work, since each DoubleCheck creates its object on
    // first get. Later calls on other AudioEngine instances receive the same objects.
    injectAudioEngine(audioEngine);
  }

  /**
   * The download engine is fetched first, which builds the persistence engine and storage manager
   * it needs. The later gets for those two then return the already cached objects.
   */
  private AudioEngine injectAudioEngine(AudioEngine instance) {
    AudioEngine_MembersInjector.injectDownloadEngine(instance, downloadEngineProvider.get());
    AudioEngine_MembersInjector.injectPlaybackEngine(instance, playbackEngineProvider.get());
    AudioEngine_MembersInjector.injectPersistenceEngine(instance, persistenceEngineProvider.get());
    AudioEngine_MembersInjector.injectStorageManager(instance, storageManagerProvider.get());
    return instance;
  }

  /**
   * Collects the modules; each setter returns the builder so calls can be chained.
   */
  static final class Builder {
    private ApplicationModule applicationModule;

    private AudioEngineModule audioEngineModule;

    private ParsingModule parsingModule;

    private DatabaseModule databaseModule;

    private PlaybackModule playbackModule;

    /**
     * Private, so a builder can only be obtained through builder().
     */
    private Builder() {}

    public Builder audioEngineModule(AudioEngineModule audioEngineModule) {
      // A null argument is rejected at once with a NullPointerException, not later at build time.
      // Calling the setter twice keeps the last module.
      this.audioEngineModule = Preconditions.checkNotNull(audioEngineModule);
      return this;
    }

    public Builder parsingModule(ParsingModule parsingModule) {
      this.parsingModule = Preconditions.checkNotNull(parsingModule);
      return this;
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder playbackModule(PlaybackModule playbackModule) {
      this.playbackModule = Preconditions.checkNotNull(playbackModule);
      return this;
    }

    public MobileEngineComponent build() {
      // If no audio engine module was set, this throws IllegalStateException; the application
      // module is checked the same way below.
      Preconditions.checkBuilderRequirement(audioEngineModule, AudioEngineModule.class);
      // Defaults are created with no-argument constructors, and only when the caller did not
      // supply a module.
      if (parsingModule == null) {
        this.parsingModule = new ParsingModule();
      }
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (playbackModule == null) {
        this.playbackModule = new PlaybackModule();
      }
      // Every build call returns a separate component with its own cached instances, even when the
      // same module objects are reused.
      return new DaggerMobileEngineComponent(
          audioEngineModule, parsingModule, applicationModule, databaseModule, playbackModule);
    }
  }
}
