/*
 * Turns a failed Retrofit response's error body into an AudioEngineException, using the Retrofit
 * instance's own converter for that class, and logs the code and message.
 */
package io.audioengine.mobile.util;

import io.audioengine.mobile.AudioEngineException;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

import timber.log.Timber;

public class ErrorUtils {

  public static AudioEngineException getAudioEngineException(Retrofit retrofit, Response response)
      throws IOException {
    Timber.d("Converting error body to NookError...");
    Converter<ResponseBody, AudioEngineException> converter =
        retrofit.responseBodyConverter(AudioEngineException.class, new Annotation[0]);
    // Failures while converting the body propagate to the caller as IOException.
    AudioEngineException error = converter.convert(response.errorBody());
    Timber.e("Got AudioEngineException. Code: %s. Message: %s.", error.code, error.message);
    return error;
  }

}
