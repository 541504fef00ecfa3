/*
 * Turns a Context provider into DatabaseHelper values by delegating to
 * ListeningModule.provideDatabaseHelper. The static methods let component code build the factory
 * or invoke the binding without an instance.
 */
package io.audioengine.mobile;

import android.content.Context;

import io.audioengine.listening.db.DatabaseHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the DatabaseHelper binding, resolving the Context from its provider
 * on each get.
 */
public final class ListeningModule_ProvideDatabaseHelperFactory implements Factory<DatabaseHelper> {
    private final ListeningModule module;
    private final Provider<Context> contextProvider;

    public ListeningModule_ProvideDatabaseHelperFactory(ListeningModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public DatabaseHelper get() {
        // Nothing is stored between calls, so every get() resolves a Context and reaches
        // DatabaseHelper.getInstance again.
        return provideDatabaseHelper(module, contextProvider.get());
    }

    public static ListeningModule_ProvideDatabaseHelperFactory create(ListeningModule module, Provider<Context> contextProvider) {
        return new ListeningModule_ProvideDatabaseHelperFactory(module, contextProvider);
    }

    public static DatabaseHelper provideDatabaseHelper(ListeningModule instance, Context context) {
        // A null from the module method becomes a NullPointerException with this message, because
        // the binding is not declared @Nullable.
        return Preconditions.checkNotNull(instance.provideDatabaseHelper(context),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
