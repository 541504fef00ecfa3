/*
 * Sets the tracker's package-private db field from a Provider, calling get on the provider each
 * time it injects. injectMembers throws NullPointerException for a null target. The static
 * injectDb makes the same assignment without that check. create wraps a provider in a new
 * injector.
 */
package io.audioengine.listening;

import com.squareup.sqlbrite.BriteDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListeningTracker_MembersInjector implements MembersInjector<ListeningTracker> {
  private final Provider<BriteDatabase> dbProvider;

  public ListeningTracker_MembersInjector(Provider<BriteDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static MembersInjector<ListeningTracker> create(Provider<BriteDatabase> dbProvider) {
    return new ListeningTracker_MembersInjector(dbProvider);
  }

  @Override
  public void injectMembers(ListeningTracker instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.db = dbProvider.get();
  }

  public static void injectDb(ListeningTracker instance, Provider<BriteDatabase> dbProvider) {
    instance.db = dbProvider.get();
  }
}
