/*
 * Singleton-scoped Dagger component over five modules; inject fills AudioEngine's @Inject members.
 */
package io.audioengine.mobile;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AudioEngineModule.class, ParsingModule.class, ApplicationModule.class, DatabaseModule.class, PlaybackModule.class})
interface MobileEngineComponent {

  void inject(AudioEngine audioEngine);
}
