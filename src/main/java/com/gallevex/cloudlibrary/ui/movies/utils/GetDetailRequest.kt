/*
 * Fetches one Movie with a GET for the supplied access token and passes the decoded value, or an
 * error text, to the callback. Each branch calls the callback exactly once. The failure branches
 * then throw a MovieServiceClientException, which is caught in the same closure only so that it
 * can be logged under the detail error codes.
 */
package com.gallevex.cloudlibrary.ui.movies.utils

import java.util.concurrent.atomic.AtomicReference
import kotlinx.serialization.decodeFromString

internal class GetDetailRequest(private val path: AtomicReference<String?>, private val client: MovieServiceClient, private val callback: (Movie?, String?) -> Unit) : (String?) -> Unit {
    override fun invoke(accessToken: String?) {
        // No request body is sent, and the path comes from the AtomicReference at the moment the
        // token is delivered.
        MovieServiceNetworkRequest(path.get(), MovieServiceClient.Method.GET.toString(), null, accessToken) { body, status, error ->
            try {
                when {
                    // No status means the request itself failed
                    status == null -> {
                        callback(null, "Error in getDetail" + error?.localizedMessage)
                        throw MovieServiceClientException("Error in getDetail" + error?.localizedMessage)
                    }
                    // Success means exactly 200, so a 201 or a 204 takes the else branch and is
                    // reported as a failure.
                    status == 200 -> {
                        if (body != null) {
                            val movie = try { client.json.decodeFromString<Movie>(body) }
                            catch (e: Exception) {
                                callback(null, e.localizedMessage)
                                throw MovieServiceClientException("JSON decoding error in getDetail")
                            }
                            callback(movie, null)
                        } else {
                            callback(null, "Error unwrapping response body in getDetail")
                            throw MovieServiceClientException("Error unwrapping response body in getDetail")
                        }
                    }
                    else -> {
                        callback(null, "Network status not 200 in getDetail")
                        throw MovieServiceClientException("Network status not 200 in getDetail")
                    }
                }
            } catch (e: MovieServiceClientException) {
                client.logMoviesError(e.localizedMessage, client.BIBLIO_PLUS_GET_DETAIL_ERROR.first, client.BIBLIO_PLUS_GET_DETAIL_ERROR.second, e)
            }
        }
    }
}
