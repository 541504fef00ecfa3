/*
 * Fetches the titles being watched with a GET, decodes a 200 body as a JSON array of Movie, and
 * reports through the callback. The path comes from an AtomicReference, read each time invoke
 * builds a request. Every failure path calls the callback with null and a message, then throws a
 * MovieServiceClientException that the catch logs under the watching error code. A body of []
 * decodes to an empty list and counts as success.
 */
package com.gallevex.cloudlibrary.ui.movies.utils

import java.util.concurrent.atomic.AtomicReference
import kotlinx.serialization.decodeFromString

/**
 * Callback contract: the titles being watched on HTTP 200 with a decodable body, otherwise null plus an error text.
 */
internal class GetWatchingRequest(private val path: AtomicReference<String?>, private val client: MovieServiceClient, private val callback: (List<Movie>?, String?) -> Unit) : (String?) -> Unit {
    override fun invoke(accessToken: String?) {
        // A null path in the reference is passed to the request as is.
        MovieServiceNetworkRequest(path.get(), MovieServiceClient.Method.GET.toString(), null, accessToken) { body, status, error ->
            try {
                when {
                    // No status means the request itself failed
                    status == null -> {
                        callback(null, "Error in getWatching" + error?.localizedMessage)
                        throw MovieServiceClientException("Error in getWatching" + error?.localizedMessage)
                    }
                    status == 200 -> {
                        if (body != null) {
                            // The body must be a top-level array, so an object body fails
                            // decoding.
                            val movies = try { client.json.decodeFromString<List<Movie>>(body) }
                            catch (e: Exception) {
                                callback(null, e.localizedMessage)
                                throw MovieServiceClientException("JSON decoding error in getWatching")
                            }
                            callback(movies, null)
                        } else {
                            callback(null, "Error unwrapping response body in getWatching")
                            throw MovieServiceClientException("Error unwrapping response body in getWatching")
                        }
                    }
                    else -> {
                        callback(null, "Network status not 200 in getWatching")
                        // The callback's text doesn't carry the status code, so a 401 and a 500
                        // look the same.
                        throw MovieServiceClientException("Network status not 200 in getWatching")
                    }
                }
            } catch (e: MovieServiceClientException) {
                client.logMoviesError(e.localizedMessage, client.BIBLIO_PLUS_GET_WATCHING_ERROR.first, client.BIBLIO_PLUS_GET_WATCHING_ERROR.second, e)
            }
        }
    }
}
