/*
 * Supplies OkHttpClient through AppModule.provideOkHttpClient; the constructor only stores the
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

public final class AppModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  private final Provider<HttpLoggingInterceptor> interceptorProvider;

  private final Provider<LibraryCardDao> libraryCardDaoProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvideOkHttpClientFactory(AppModule module, Provider<HttpLoggingInterceptor> interceptorProvider, Provider<LibraryCardDao> libraryCardDaoProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
    this.libraryCardDaoProvider = libraryCardDaoProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(interceptorProvider.get(), libraryCardDaoProvider.get(), gsonProvider.get(), applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideOkHttpClientFactory create(AppModule module, Provider<HttpLoggingInterceptor> interceptorProvider, Provider<LibraryCardDao> libraryCardDaoProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new AppModule_ProvideOkHttpClientFactory(module, interceptorProvider, libraryCardDaoProvider, gsonProvider, applicationProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClient(AppModule instance, HttpLoggingInterceptor interceptor, LibraryCardDao libraryCardDao, Gson gson, Application application) {
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(interceptor, libraryCardDao, gson, application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
