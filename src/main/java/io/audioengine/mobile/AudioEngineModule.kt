/*
 * Dagger module that builds the HTTP stack for the backend. It makes an OkHttpClient whose logging
 * depends on the configured log level and which stamps each request with session and request-id
 * headers. It then builds a Retrofit on that client and creates AudioEngineService from it, and it
 * hands back the config it was given.
 */
package io.audioengine.mobile

import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
class AudioEngineModule(private val endPoint: String, private val audioEngineConfig: AudioEngineConfig) {

    /**
     * Builds a new client on every call, with 30-second connect, read and write timeouts.
     */
    @Provides
    fun provideOkHttpClient() : OkHttpClient {
        val builder = OkHttpClient.Builder()

        //Sets up a 30 second timeout for interaction with Core Backend API Gateway
        builder.connectTimeout(30, TimeUnit.SECONDS)
        builder.readTimeout(30, TimeUnit.SECONDS)
        builder.writeTimeout(30, TimeUnit.SECONDS)

        //Sets up the request/response logging, depending on the log level.
        when {
            // Any log level other than INFO, DEBUG or VERBOSE adds no logging interceptor, so
            // traffic is not logged.
            audioEngineConfig.logLevel() == LogLevel.INFO -> {
                val loggingInterceptor = HttpLoggingInterceptor()
                @Suppress("DEPRECATION")
                loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
                builder.addInterceptor(loggingInterceptor)
            }
            audioEngineConfig.logLevel() == LogLevel.DEBUG -> {
                val loggingInterceptor = HttpLoggingInterceptor()
                @Suppress("DEPRECATION")
                loggingInterceptor.level = HttpLoggingInterceptor.Level.HEADERS
                builder.addInterceptor(loggingInterceptor)
            }
            audioEngineConfig.logLevel() == LogLevel.VERBOSE -> {
                val loggingInterceptor = HttpLoggingInterceptor()
                @Suppress("DEPRECATION")
                loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
                builder.addInterceptor(loggingInterceptor)
            }
        }

        // add the session key and a random GUID to each network request
        builder.networkInterceptors().add(Interceptor { chain ->
            val original = chain.request()

            // Request customization: add request headers
            val requestBuilder = original.newBuilder()
                    .addHeader("Session-Key", audioEngineConfig.sessionId())
                    .addHeader("X-Request-Id", UUID.randomUUID().toString())
            // Because these headers come from a network interceptor, which runs after the logging
            // interceptor above, they do not show in logs. The session id is fetched again for
            // every request.
            val request = requestBuilder.build()
            chain.proceed(request)
        })

        return builder.build()
    }

    @Provides
    fun provideRetrofit(okClient: OkHttpClient, moshi: Moshi): Retrofit {
        // Relative paths in AudioEngineService resolve against endPoint, and Retrofit rejects a
        // base URL that does not end in a slash.
        val retrofitBuilder = Retrofit.Builder()
        retrofitBuilder.client(okClient)
                .baseUrl(endPoint)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .callbackExecutor(Executors.newCachedThreadPool())

        // Each call creates a new cached thread pool, and callbacks are delivered on it.
        return retrofitBuilder.build()
    }


    @Provides
    fun provideAudioEngineService(retrofit : Retrofit): AudioEngineService {
        // Retrofit generates the implementation from the interface's annotations.
        return retrofit.create(AudioEngineService::class.java)
    }

    @Provides
    fun provideEngineConfig() : AudioEngineConfig {
        return audioEngineConfig
    }

}
