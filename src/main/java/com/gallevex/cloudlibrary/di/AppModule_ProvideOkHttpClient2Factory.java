/*
 * Supplies OkHttpClient through AppModule.provideOkHttpClient2; the constructor only stores the
 * providers, and get() resolves them and calls the module. The static proxy takes ready instances.
 */
package com.gallevex.cloudlibrary.di;

import android.app.Application;

import com.gallevex.cloudlibrary.db.dao.LibraryCardDao;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class AppModule_ProvideOkHttpClient2Factory implements Factory<OkHttpClient> {
  /**
   * The module whose provideOkHttpClient2 method builds the client; it is held for the life of
   * this factory and used by each get().
   */
  private final AppModule module;

  /**
   * First of four providers, resolved on every get(); the order is interceptor, card DAO, Gson,
   * then application, following Java's left-to-right argument evaluation.
   */
  private final Provider<HttpLoggingInterceptor> interceptorProvider;

  /**
   * Resolved second; if the interceptor provider throws, this one is never called.
   */
  private final Provider<LibraryCardDao> libraryCardDaoProvider;

  /**
   * Resolved third, after the DAO is in hand.
   */
  private final Provider<Gson> gsonProvider;

  /**
   * Resolved last, so it is reached only when the three providers before it return without
   * throwing.
   */
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideOkHttpClient2Factory(AppModule module, Provider<HttpLoggingInterceptor> interceptorProvider, Provider<LibraryCardDao> libraryCardDaoProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.libraryCardDaoProvider = libraryCardDaoProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Builds a client on every call, since nothing is stored; a null from the module throws a
   * NullPointerException with the message below.
   */
  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.provideOkHttpClient2(interceptorProvider.get(), libraryCardDaoProvider.get(), gsonProvider.get(), applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; no provider is checked for null until get() runs.
   */
  public static AppModule_ProvideOkHttpClient2Factory create(AppModule module, Provider<HttpLoggingInterceptor> interceptorProvider, Provider<LibraryCardDao> libraryCardDaoProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AppModule_ProvideOkHttpClient2Factory(module, interceptorProvider, libraryCardDaoProvider, gsonProvider, applicationProvider);
  }

  /**
   * Hands the four ready instances straight to the module, skipping all providers, with the same
   * null check.
   */
  public static OkHttpClient proxyProvideOkHttpClient2(AppModule instance, HttpLoggingInterceptor interceptor, LibraryCardDao libraryCardDao, Gson gson, Application application) {
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient2(interceptor, libraryCardDao, gson, application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
