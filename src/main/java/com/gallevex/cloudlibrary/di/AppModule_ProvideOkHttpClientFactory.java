/*
 * Supplies an OkHttpClient by resolving five providers and passing the results to
 * AppModule.provideOkHttpClient: a logging interceptor, the card, endpoint and configuration DAOs,
 * and a Gson instance. The constructor only stores the providers, so no DAO or interceptor is
 * obtained until get() runs. The static proxy accepts instances already resolved. A null client
 * from the module throws NullPointerException on either path.
 */
package com.gallevex.cloudlibrary.di;

import com.gallevex.cloudlibrary.db.dao.LibraryCardDao;
import com.gallevex.cloudlibrary.db.dao.LibraryConfigurationDao;
import com.gallevex.cloudlibrary.db.dao.ServiceEndPointDao;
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

  private final Provider<ServiceEndPointDao> serviceEndPointDaoProvider;

  private final Provider<LibraryConfigurationDao> libraryConfigurationDaoProvider;

  public AppModule_ProvideOkHttpClientFactory(AppModule module,
      Provider<HttpLoggingInterceptor> interceptorProvider,
      Provider<LibraryCardDao> libraryCardDaoProvider, Provider<Gson> gsonProvider,
      Provider<ServiceEndPointDao> serviceEndPointDaoProvider,
      Provider<LibraryConfigurationDao> libraryConfigurationDaoProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.libraryCardDaoProvider = libraryCardDaoProvider;
    this.gsonProvider = gsonProvider;
    this.serviceEndPointDaoProvider = serviceEndPointDaoProvider;
    this.libraryConfigurationDaoProvider = libraryConfigurationDaoProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments go in the module's parameter order interceptor, card DAO, Gson, endpoint DAO,
    // configuration DAO; all five types differ, so a misordering would not compile.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(interceptorProvider.get(), libraryCardDaoProvider.get(), gsonProvider.get(), serviceEndPointDaoProvider.get(), libraryConfigurationDaoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static constructor with the same five providers in constructor order.
   */
  public static AppModule_ProvideOkHttpClientFactory create(AppModule module,
      Provider<HttpLoggingInterceptor> interceptorProvider,
      Provider<LibraryCardDao> libraryCardDaoProvider, Provider<Gson> gsonProvider,
      Provider<ServiceEndPointDao> serviceEndPointDaoProvider,
      Provider<LibraryConfigurationDao> libraryConfigurationDaoProvider) {
    return new AppModule_ProvideOkHttpClientFactory(module, interceptorProvider, libraryCardDaoProvider, gsonProvider, serviceEndPointDaoProvider, libraryConfigurationDaoProvider);
  }

  /**
   * Skips the providers and calls the module with ready instances, with the same null check.
   */
  public static OkHttpClient proxyProvideOkHttpClient(AppModule instance,
      HttpLoggingInterceptor interceptor, LibraryCardDao libraryCardDao, Gson gson,
      ServiceEndPointDao serviceEndPointDao, LibraryConfigurationDao libraryConfigurationDao) {
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(interceptor, libraryCardDao, gson, serviceEndPointDao, libraryConfigurationDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
