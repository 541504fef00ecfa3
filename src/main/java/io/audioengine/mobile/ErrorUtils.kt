/*
 * Turns the error body of a Retrofit response into an AudioEngineException using the injected
 * Moshi; a failed parse or a missing error body is logged at debug level and gives null.
 */
package io.audioengine.mobile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import retrofit2.Response
import timber.log.Timber
import javax.inject.Inject

internal class ErrorUtils
@Inject
constructor(private val moshi: Moshi) {

    fun getAudioEngineException(response: Response<*>): AudioEngineException? {
        try {
            val adapter: JsonAdapter<AudioEngineException> = moshi.adapter(AudioEngineException::class.java)
            return adapter.fromJson(response.errorBody()!!.source())
        } catch (e: Exception) {
            Timber.d("Exception: %s", e.message)
        }

        return null
    }
}
