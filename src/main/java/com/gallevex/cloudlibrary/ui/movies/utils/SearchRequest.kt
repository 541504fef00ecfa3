/*
 * Runs one GET search against the movie service once an access token is at hand; the instance is
 * itself a function of that token, so it can be handed to whatever supplies one. The response's
 * status and body decide the outcome. A 200 with a body is decoded through the client's JSON
 * instance into Contents and passed to the callback. Every other case reports a message to the
 * callback and is then logged through the client under its search error code.
 */
package com.gallevex.cloudlibrary.ui.movies.utils

import kotlinx.serialization.decodeFromString

/**
 * Callback contract: one page of search results on HTTP 200 with a decodable body, otherwise null plus an error text.
 */
internal class SearchRequest(private val path: String, private val client: MovieServiceClient, private val callback: (Contents?, String?) -> Unit) : (String?) -> Unit {
    override fun invoke(accessToken: String?) {
        // The token goes in as the fourth argument; the lambda receives the body text, the HTTP
        // status and any transport error.
        MovieServiceNetworkRequest(path, MovieServiceClient.Method.GET.toString(), null, accessToken) { body, status, error ->
            try {
                when {
                    // No status means the request itself failed
                    status == null -> {
                        callback(null, "Error in search" + error?.localizedMessage)
                        // The throw only carries the failure to the catch below, which logs it.
                        // The callback has already been told, and the exception never leaves this
                        // lambda.
                        throw MovieServiceClientException("Error in search" + error?.localizedMessage)
                    }
                    status == 200 -> {
                        if (body != null) {
                            val contents = try { client.json.decodeFromString<Contents>(body) }
                            catch (e: Exception) {
                                // Any decoding exception reaches the callback with its own
                                // message, then is rethrown as a client exception so the outer
                                // catch logs it too.
                                callback(null, e.localizedMessage)
                                throw MovieServiceClientException("JSON decoding error in search")
                            }
                            callback(contents, null)
                        } else {
                            callback(null, "Error unwrapping response body in search")
                            throw MovieServiceClientException("Error unwrapping response body in search")
                        }
                    }
                    else -> {
                        callback(null, "Network status not 200 in search")
                        throw MovieServiceClientException("Network status not 200 in search")
                    }
                }
            } catch (e: MovieServiceClientException) {
                client.logMoviesError(e.localizedMessage, client.BIBLIO_PLUS_SEARCH_ERROR.first, client.BIBLIO_PLUS_SEARCH_ERROR.second, e)
            }
        }
    }
}
