/*
 * Wires the networking stack for dependency injection: one OkHttpClient that stamps each request
 * with a session key and a request id and can log traffic, a Retrofit built on that client with
 * Gson and RxJava adapters, and the AudioEngineService proxy that Retrofit creates. The endpoint,
 * session source and log level are fixed when the module is constructed, so changing any of them
 * needs a new module.
 */
package io.audioengine.mobile;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import dagger.Provides;

import io.audioengine.mobile.config.LogLevel;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.Executors;

import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Audio Engine Module for Dagger 2
 * Responsible for initializing retrofit.
 * Also responsible for initializing okHttpClient because the client contains network interceptor
 * to add the session key for
 * api calls.
 * Also setup logger to print http logs.
 */
@dagger.Module @Singleton public class AudioEngineModule {

  private final SessionProvider sessionProvider;
  private final String endPoint;
  private final LogLevel logLevel;

  public AudioEngineModule(String endPoint, SessionProvider sessionProvider,
      LogLevel logLevel) {
    this.endPoint = endPoint;
    this.sessionProvider =  sessionProvider;
    this.logLevel = logLevel;
  }

  @Provides @Singleton SessionProvider provideSessionProvider() {
    return sessionProvider;
  }

  @Provides @Singleton OkHttpClient provideOkHttpClient() {

    OkHttpClient.Builder builder = new OkHttpClient.Builder();

    // INFO logs request and response lines only, and VERBOSE adds headers; any other level adds no
    // logging interceptor. These run as application interceptors, before the network interceptor
    // below, so the logged headers never include Session-Key or X-Request-Id.
    if (logLevel == LogLevel.INFO) {
      HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
      interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
      builder.addInterceptor(interceptor);
    } else if (logLevel == LogLevel.VERBOSE) {
      HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
      interceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
      builder.addInterceptor(interceptor);
    }

    // Runs for every network request, so the session id is read at send time rather than when the
    // client is built. Each attempt, including a followed redirect, gets its own random
    // X-Request-Id.
    builder.networkInterceptors().add(new Interceptor() {
      @Override public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestBuilder =
            request.newBuilder().addHeader("Session-Key", sessionProvider.getSessionId()).addHeader("X-Request-Id",
                UUID.randomUUID().toString());
        // requestBuilder is a non-null Request.Builder, so the instanceof test always holds and the
        // request is always built through OkHttp3Instrumentation.build.
        return chain.proceed(!(requestBuilder instanceof Request.Builder) ? requestBuilder.build() : OkHttp3Instrumentation.build(requestBuilder));
      }
    });

    return builder.build();
  }

  @Provides @Singleton Retrofit provideRetrofit(OkHttpClient okClient, Gson gson) {
    Retrofit.Builder builder = new Retrofit.Builder();
    // Service paths are relative, so they resolve beneath endPoint; Retrofit rejects a base URL
    // whose path lacks a trailing slash.
    builder.client(okClient)
        .baseUrl(endPoint)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .callbackExecutor(Executors.newCachedThreadPool());

    return builder.build();
  }

  @Provides @Singleton AudioEngineService provideAudioEngineService(Retrofit retrofit) {
    System.out.println("provideAudioEngineService !!!");
    return retrofit.create(AudioEngineService.class);
  }

}
