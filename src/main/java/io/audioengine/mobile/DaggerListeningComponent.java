/*
 * Dagger component that gives ListeningTracker its BriteDatabase. initialize chains providers so
 * that the database is made from SqlBrite and an SQLiteOpenHelper, and the helper in turn needs
 * the application context. The builder must receive both modules before build. inject then sets
 * the tracker's db from the shared database provider.
 */
package io.audioengine.mobile;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerListeningComponent implements ListeningComponent {
  private Provider<SqlBrite> provideSqlBriteProvider;

  private Provider<Context> provideContextProvider;

  private Provider<SQLiteOpenHelper> provideSQLiteOpenHelperProvider;

  private Provider<BriteDatabase> provideDatabaseProvider;

  private DaggerListeningComponent(ListeningModule listeningModuleParam, ApplicationModule applicationModuleParam) {
    initialize(listeningModuleParam, applicationModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order, because each factory takes the providers built
   * before it.
   */
  private void initialize(final ListeningModule listeningModuleParam, final ApplicationModule applicationModuleParam) {
    // DoubleCheck caches the first value, so SqlBrite, the helper and the database are each made
    // once per component and reused by every inject. The context provider is not wrapped and asks
    // the module on each use.
    this.provideSqlBriteProvider = DoubleCheck.provider(ListeningModule_ProvideSqlBriteFactory.create(listeningModuleParam));
    this.provideContextProvider = ApplicationModule_ProvideContextFactory.create(applicationModuleParam);
    this.provideSQLiteOpenHelperProvider = DoubleCheck.provider(ListeningModule_ProvideSQLiteOpenHelperFactory.create(listeningModuleParam, provideContextProvider));
    this.provideDatabaseProvider = DoubleCheck.provider(ListeningModule_ProvideDatabaseFactory.create(listeningModuleParam, provideSqlBriteProvider, provideSQLiteOpenHelperProvider));
  }

  @Override
  public void inject(ListeningTracker listeningTracker) {
    injectListeningTracker(listeningTracker);
  }

  private ListeningTracker injectListeningTracker(ListeningTracker instance) {
    ListeningTracker_MembersInjector.injectDb(instance, provideDatabaseProvider.get());
    return instance;
  }

  public static final class Builder {
    private ListeningModule listeningModule;

    private ApplicationModule applicationModule;

    private Builder() {
    }

    public Builder listeningModule(ListeningModule listeningModule) {
      this.listeningModule = Preconditions.checkNotNull(listeningModule);
      return this;
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public ListeningComponent build() {
      // A missing module throws IllegalStateException naming its class, instead of failing later
      // inside a provider.
      Preconditions.checkBuilderRequirement(listeningModule, ListeningModule.class);
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      return new DaggerListeningComponent(listeningModule, applicationModule);
    }
  }
}
