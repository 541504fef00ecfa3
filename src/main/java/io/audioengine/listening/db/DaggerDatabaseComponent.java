/*
 * Builds the object graph that hands a ListeningTracker its database: the Builder requires a
 * DatabaseModule, the constructor wires the module's factories into providers, and inject pushes
 * the resulting BriteDatabase into the tracker. Every provider is wrapped by DoubleCheck. As a
 * result, each of SqlBrite, Context, SQLiteOpenHelper and BriteDatabase is created once per
 * component on first request and then reused.
 */
package io.audioengine.listening.db;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.audioengine.listening.ListeningTracker;
import io.audioengine.listening.ListeningTracker_MembersInjector;

import javax.inject.Provider;

public final class DaggerDatabaseComponent implements DatabaseComponent {
  private Provider<SqlBrite> provideSqlBriteProvider;
  private Provider<Context> provideContextProvider;
  private Provider<SQLiteOpenHelper> provideSQLiteOpenHelperProvider;
  private Provider<BriteDatabase> provideDatabaseProvider;
  private MembersInjector<ListeningTracker> listeningTrackerMembersInjector;

  private DaggerDatabaseComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each factory captures the provider fields it is given at this
   * moment. The Context provider must exist before the helper factory, and both the SqlBrite and
   * helper providers before the database factory; swapping these lines would pass null into a
   * factory.
   */
  private void initialize(final Builder builder) {

    this.provideSqlBriteProvider = DoubleCheck.provider(DatabaseModule_ProvideSqlBriteFactory.create(builder.databaseModule));

    this.provideContextProvider = DoubleCheck.provider(DatabaseModule_ProvideContextFactory.create(builder.databaseModule));

    this.provideSQLiteOpenHelperProvider = DoubleCheck.provider(DatabaseModule_ProvideSQLiteOpenHelperFactory.create(builder.databaseModule, provideContextProvider));

    this.provideDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideDatabaseFactory.create(builder.databaseModule, provideSqlBriteProvider, provideSQLiteOpenHelperProvider));

    this.listeningTrackerMembersInjector = ListeningTracker_MembersInjector.create(provideDatabaseProvider);
  }

  @Override
  public void inject(ListeningTracker listeningTracker) {
    // Every tracker injected through this component receives the same BriteDatabase, which is
    // built lazily the first time it is requested.
    listeningTrackerMembersInjector.injectMembers(listeningTracker);
  }

  public static final class Builder {
    private DatabaseModule databaseModule;

    private Builder() {
    }

    public DatabaseComponent build() {
      // A builder with no module is rejected here with an IllegalStateException whose message
      // names DatabaseModule.
      if (databaseModule == null) {
        throw new IllegalStateException(DatabaseModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerDatabaseComponent(this);
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      // Passing null throws at once via Preconditions.checkNotNull, so build only ever sees a
      // non-null module or none at all.
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }
  }
}
