/*
 * Dagger factory for ErrorParser that holds providers for the Context and Gson. Every get() builds
 * a new ErrorParser from fresh provider values, so nothing is cached here.
 */
package com.gallevex.cloudlibrary.utils;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorParser_Factory implements Factory<ErrorParser> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public ErrorParser_Factory(Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ErrorParser get() {
    return new ErrorParser(contextProvider.get(), gsonProvider.get());
  }

  /**
   * Wraps the two providers without reading them.
   */
  public static ErrorParser_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new ErrorParser_Factory(contextProvider, gsonProvider);
  }
}
