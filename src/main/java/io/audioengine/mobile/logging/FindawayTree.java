/*
 * Forwards Timber log calls to Android's Log under one fixed tag, letting through only the
 * priorities allowed by the engine's current log level. The tag passed in is ignored and the
 * Throwable is never printed.
 */
package io.audioengine.mobile.logging;

import android.util.Log;

import io.audioengine.mobile.AudioEngine;
import io.audioengine.mobile.AudioEngineException;
import io.audioengine.mobile.config.LogLevel;

import timber.log.Timber;

public class FindawayTree extends Timber.Tree {

  /**
   * At VERBOSE every priority passes; at INFO, WARNING and ERROR each level passes itself and the
   * more severe ones. For example, at WARNING a WARN message prints and an INFO message is
   * dropped. A level other than these four prints nothing.
   */
  @Override protected void log(int priority, String tag, String message, Throwable t) {
    try {
      if (AudioEngine.getInstance().getLogLevel() == LogLevel.VERBOSE) {
        Log.println(priority, "AudioEngine/7.2.12", message);
      } else if (AudioEngine.getInstance()
          .getLogLevel() == LogLevel.INFO) {
        if (priority == Log.ERROR || priority == Log.WARN || priority == Log.INFO) {
          Log.println(priority, "AudioEngine/7.2.12", message);
        }
      } else if (AudioEngine.getInstance().getLogLevel() == LogLevel.WARNING) {
        if (priority == Log.ERROR || priority == Log.WARN) {
          Log.println(priority, "AudioEngine/7.2.12", message);
        }
      } else if (AudioEngine.getInstance().getLogLevel() == LogLevel.ERROR) {
        if (priority == Log.ERROR) {
          Log.println(priority, "AudioEngine/7.2.12", message);
        }
      }
    } catch (AudioEngineException e) {
      // If reading the level throws, only the exception's message is logged, at error priority,
      // and the original message is lost.
      Log.e("AudioEngine/7.2.12", e.getMessage());
    }
  }
}
