package io.audioengine.mobile;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Component of the listening tracker's own database graph, built apart from MobileEngineComponent.
 */
@Singleton
@Component(modules = {ListeningModule.class, ApplicationModule.class})
interface ListeningComponent {

  void inject(ListeningTracker listeningTracker);
}
