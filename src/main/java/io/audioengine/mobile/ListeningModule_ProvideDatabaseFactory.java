/*
 * Dagger factory for the BriteDatabase binding: get() resolves a SqlBrite and an SQLiteOpenHelper
 * from their providers and passes both to ListeningModule.provideDatabase. The static create and
 * provideDatabase methods let component code either build the factory or call the binding
 * directly.
 */
package io.audioengine.mobile;

import android.database.sqlite.SQLiteOpenHelper;

import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListeningModule_ProvideDatabaseFactory implements Factory<BriteDatabase> {
  private final ListeningModule module;
  private final Provider<SqlBrite> sqlBriteProvider;
  private final Provider<SQLiteOpenHelper> helperProvider;

  public ListeningModule_ProvideDatabaseFactory(ListeningModule module, Provider<SqlBrite> sqlBriteProvider,
                                                Provider<SQLiteOpenHelper> helperProvider) {
    this.module = module;
    this.sqlBriteProvider = sqlBriteProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public BriteDatabase get() {
    // The factory keeps no cached value, so each call runs the module method again with freshly
    // resolved arguments.
    return provideDatabase(module, sqlBriteProvider.get(), helperProvider.get());
  }

  public static ListeningModule_ProvideDatabaseFactory create(ListeningModule module,
                                                              Provider<SqlBrite> sqlBriteProvider, Provider<SQLiteOpenHelper> helperProvider) {
    return new ListeningModule_ProvideDatabaseFactory(module, sqlBriteProvider, helperProvider);
  }

  public static BriteDatabase provideDatabase(ListeningModule instance, SqlBrite sqlBrite, SQLiteOpenHelper helper) {
    // The binding is not marked @Nullable, so a null from the module is turned into a
    // NullPointerException carrying this message rather than being handed to dependents.
    return Preconditions.checkNotNull(instance.provideDatabase(sqlBrite, helper),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
