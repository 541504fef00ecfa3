/*
 * Requests a page of MovieResults with a GET once an access token is supplied and reports the
 * decoded results, or an error text, to the callback. The class is itself the function value that
 * a token provider invokes. The response closure sorts the outcome by status and body and notifies
 * the callback. For failures it then throws, so that the catch logs the failure under the movies
 * error codes.
 */
package com.gallevex.cloudlibrary.ui.movies.utils

import java.util.concurrent.atomic.AtomicReference
import kotlinx.serialization.decodeFromString

internal class GetMoviesRequest(private val path: AtomicReference<String?>, private val client: MovieServiceClient, private val callback: (MovieResults?, String?) -> Unit) : (String?) -> Unit {
    override fun invoke(accessToken: String?) {
        MovieServiceNetworkRequest(path.get(), MovieServiceClient.Method.GET.toString(), null, accessToken) { body, status, error ->
            try {
                when {
                    // No status means the request itself failed
                    status == null -> {
                        // A null status means no response arrived, and the underlying error's
                        // message is appended to the callback text.
                        callback(null, "Error in getMovies" + error?.localizedMessage)
                        throw MovieServiceClientException("Error in getMovies" + error?.localizedMessage)
                    }
                    status == 200 -> {
                        if (body != null) {
                            val results = try { client.json.decodeFromString<MovieResults>(body) }
                            catch (e: Exception) {
                                callback(null, e.localizedMessage)
                                throw MovieServiceClientException("JSON decoding error in getMovies")
                            }
                            callback(results, null)
                        } else {
                            callback(null, "Error unwrapping response body in getMovies")
                            throw MovieServiceClientException("Error unwrapping response body in getMovies")
                        }
                    }
                    else -> {
                        // Worked case: a 404 that carries a body lands here, and that body is
                        // never read.
                        callback(null, "Network status not 200 in getMovies")
                        throw MovieServiceClientException("Network status not 200 in getMovies")
                    }
                }
            } catch (e: MovieServiceClientException) {
                client.logMoviesError(e.localizedMessage, client.BIBLIO_PLUS_GET_MOVIES_ERROR.first, client.BIBLIO_PLUS_GET_MOVIES_ERROR.second, e)
            }
        }
    }
}
