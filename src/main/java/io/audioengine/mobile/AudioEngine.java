/*
 * Keeps one process-wide audio engine that wires the download, playback, persistence and storage
 * engines through a Dagger component. init creates it on the first call, runs start-up
 * housekeeping and stores it in _instance. Later calls only refresh the context, session id and
 * log level on the stored instance. getInstance and the engine getters throw until init has
 * succeeded. reset clears the instance and its logging tree so that init can build a fresh one.
 * The instance also serves as the AudioEngineConfig, supplying its version, context, session id
 * and log level to the modules it builds.
 */
package io.audioengine.mobile;

import android.app.Application;
import android.content.Context;

import javax.inject.Inject;

import timber.log.Timber;

public class AudioEngine implements AudioEngineConfig {

  @Inject DownloadEngine downloadEngine;
  @Inject PlaybackEngine playbackEngine;
  @Inject PersistenceEngine persistenceEngine;
  @Inject StorageManager storageManager;

  private static AudioEngine _instance;
  private MobileEngineComponent mobileEngineComponent;

  private Context context;
  private String sessionId;
  private LogLevel logLevel;
  private FindawayDebugTree debugTree;

  private AudioEngine(Context context, String sessionId, LogLevel logLevel) {
    // Only the application context is kept, which outlives any single activity that is passed in.
    this.context = context.getApplicationContext();
    this.sessionId = sessionId;
    this.logLevel = logLevel;

    // The logging tree is planted before the engines are injected, so each new instance adds one
    // more tree until reset() removes it.
    LoggingConfig loggingConfig = new LoggingConfig("AudioEngineSDK", version(), this);
    debugTree = new FindawayDebugTree(loggingConfig);
    Timber.plant(debugTree);

    // The endpoint is a setting of the app: its string resource audio_engine_url.
    AudioEngineModule audioEngineModule =
        new AudioEngineModule(endpoint(context), this);

    // The module receives this object as its config, and inject fills the four @Inject fields
    // before init uses them.
    mobileEngineComponent = DaggerMobileEngineComponent.builder()
        .applicationModule(new ApplicationModule((Application) context.getApplicationContext()))
        .audioEngineModule(audioEngineModule)
        .build();

    mobileEngineComponent.inject(this);
  }

  public static AudioEngine init(Context context, String sessionId, LogLevel logLevel)
      throws AudioEngineException {
    try {
      if (_instance == null) {
        // The new engine is not published until the set-up below succeeds, so a failure leaves
        // initialized() false.
        AudioEngine engine = new AudioEngine(context, sessionId, logLevel);
        try {
          engine.persistenceEngine.resetAllDownloadStatus();
          engine.storageManager.convertOldChapterUrls();
          engine.storageManager.syncAudioLocations();
        } catch (Exception e) {
          // A failed setup leaves no instance, so its logging tree is uprooted for the next init.
          engine.reset();
          throw e;
        }
        _instance = engine;
      } else {
        _instance.setContext(context.getApplicationContext());
        _instance.setSessionId(sessionId);
        _instance.setLogLevel(logLevel);
      }

      return _instance;
    } catch (Exception e) {
      // Any failure, including a missing audio_engine_url resource, is rethrown as an
      // AudioEngineException that carries only the original message.
      throw new AudioEngineException(e.getMessage());
    }
  }

  public static AudioEngine getInstance() throws AudioEngineException {
    if (!AudioEngine.initialized()) {
      throw new AudioEngineException("Audio Engine has not been initialized.");
    }

    return _instance;
  }

  public DownloadEngine getDownloadEngine() throws AudioEngineException {
    if (!AudioEngine.initialized()) {
      throw new AudioEngineException("Audio Engine has not been initialized.");
    }

    // Reads the static instance rather than this object, so an engine kept after reset throws
    // here.
    return _instance.downloadEngine;
  }

  public PlaybackEngine getPlaybackEngine() throws AudioEngineException {
    if (!AudioEngine.initialized()) {
      throw new AudioEngineException("Audio Engine has not been initialized.");
    }

    return _instance.playbackEngine;
  }

  static String endpoint(Context context) {
    return context.getString(context.getResources()
        .getIdentifier("audio_engine_url", "string", context.getPackageName()));
  }

  public static boolean initialized() {
    return (_instance != null);
  }

  @Override
  public String version() {
    return "8.1.4";
  }

  @Override
  public Context context() {
    return context;
  }

  @Override
  public LogLevel logLevel() {
    return logLevel;
  }

  /**
   * Also clears the static instance, so initialized() becomes false; the injected engine fields
   * are left as they were.
   */
  public void reset() {
    if (debugTree != null) {
      Timber.uproot(debugTree);
      debugTree = null;
    }
    context = null;
    sessionId = null;
    _instance = null;
    mobileEngineComponent = null;
  }

  @Override
  public String sessionId() {
    return sessionId;
  }

  public void setContext(Context context) {
    this.context = context;
  }

  public void setLogLevel(LogLevel logLevel) {
    this.logLevel = logLevel;
  }

  public void setSessionId(String sessionId) {
    this.sessionId = sessionId;
  }
}
