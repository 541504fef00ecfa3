/*
 * Supplies an OkHttpClient by resolving four providers and passing the results to
 * AppModule.provideOkHttpClient: a logging interceptor, the card DAO, a Gson instance and the
 * application. The constructor only stores the providers, so no DAO or interceptor is
 * obtained until get() runs. The static proxy accepts instances already resolved. A null client
 * from the module throws NullPointerException on either path.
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

public final class AppModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Module that builds the client; the factory holds no client, so each get() asks the module
   * again.
   */
  private final AppModule module;

  private final Provider<HttpLoggingInterceptor> interceptorProvider;

  private final Provider<LibraryCardDao> libraryCardDaoProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideOkHttpClientFactory(AppModule module,
      Provider<HttpLoggingInterceptor> interceptorProvider,
      Provider<LibraryCardDao> libraryCardDaoProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.libraryCardDaoProvider = libraryCardDaoProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments go in the module's parameter order interceptor, card DAO, Gson,
    // application; all four types differ, so a misordering would not compile.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(interceptorProvider.get(), libraryCardDaoProvider.get(), gsonProvider.get(), applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static constructor with the same four providers in constructor order.
   */
  public static AppModule_ProvideOkHttpClientFactory create(AppModule module,
      Provider<HttpLoggingInterceptor> interceptorProvider,
      Provider<LibraryCardDao> libraryCardDaoProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvideOkHttpClientFactory(module, interceptorProvider, libraryCardDaoProvider, gsonProvider, applicationProvider);
  }

  /**
   * Skips the providers and calls the module with ready instances, with the same null check.
   */
  public static OkHttpClient proxyProvideOkHttpClient(AppModule instance,
      HttpLoggingInterceptor interceptor, LibraryCardDao libraryCardDao, Gson gson,
      Application application) {
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(interceptor, libraryCardDao, gson, application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
