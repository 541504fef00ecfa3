/*
 * Dagger factory for the SQLiteOpenHelper binding, the type the BriteDatabase factory takes as its
 * helper. get() resolves a Context and hands it to ListeningModule.provideSQLiteOpenHelper.
 */
package io.audioengine.mobile;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListeningModule_ProvideSQLiteOpenHelperFactory implements Factory<SQLiteOpenHelper> {
    private final ListeningModule module;
    private final Provider<Context> contextProvider;

    public ListeningModule_ProvideSQLiteOpenHelperFactory(ListeningModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public SQLiteOpenHelper get() {
        // No result is cached here; each call runs the module method anew.
        return provideSQLiteOpenHelper(module, contextProvider.get());
    }

    public static ListeningModule_ProvideSQLiteOpenHelperFactory create(ListeningModule module, Provider<Context> contextProvider) {
        return new ListeningModule_ProvideSQLiteOpenHelperFactory(module, contextProvider);
    }

    public static SQLiteOpenHelper provideSQLiteOpenHelper(ListeningModule instance, Context context) {
        // A null result fails here with this message instead of reaching a dependent, since the
        // binding is non-@Nullable.
        return Preconditions.checkNotNull(instance.provideSQLiteOpenHelper(context),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
