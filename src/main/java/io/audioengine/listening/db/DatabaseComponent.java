/*
 * Declares the singleton-scoped graph, backed by DatabaseModule, whose one job is injecting a
 * ListeningTracker.
 */
package io.audioengine.listening.db;

import dagger.Component;

import io.audioengine.listening.ListeningTracker;

import javax.inject.Singleton;

@Singleton
@Component(modules = DatabaseModule.class)
public interface DatabaseComponent {
  void inject(ListeningTracker listeningTracker);
}
