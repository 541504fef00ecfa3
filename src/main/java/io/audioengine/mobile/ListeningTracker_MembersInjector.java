/*
 * Dagger members injector for ListeningTracker: injectMembers resolves a BriteDatabase from its
 * provider and assigns it to the tracker's package-visible db field. The static injectDb sets that
 * field directly from a value already in hand.
 */
package io.audioengine.mobile;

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
    injectDb(instance, dbProvider.get());
  }

  public static void injectDb(ListeningTracker instance, BriteDatabase db) {
    instance.db = db;
  }
}
