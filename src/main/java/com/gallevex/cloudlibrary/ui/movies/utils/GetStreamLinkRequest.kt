/*
 * Requests a stream link with a GET and passes the raw response body to the callback as the link,
 * with no JSON decoding. Unlike the other requests, its path is a plain String fixed at
 * construction. Failures notify the callback and then throw, so that the catch logs them under the
 * stream-link error codes.
 */
package com.gallevex.cloudlibrary.ui.movies.utils

internal class GetStreamLinkRequest(private val path: String, private val client: MovieServiceClient, private val callback: (String?, String?) -> Unit) : (String?) -> Unit {
    override fun invoke(accessToken: String?) {
        MovieServiceNetworkRequest(path, MovieServiceClient.Method.GET.toString(), null, accessToken) { body, status, error ->
            try {
                when {
                    // No status means the request itself failed
                    status == null -> {
                        callback(null, "Error in getStreamLink" + error?.localizedMessage)
                        throw MovieServiceClientException("Error in getStreamLink" + error?.localizedMessage)
                    }
                    status == 200 -> {
                        // Any non-null body is passed through as it is.
                        if (body != null) { callback(body, null) }
                        else {
                            callback(null, "Error unwrapping response body in getStreamLink")
                            throw MovieServiceClientException("Error unwrapping response body in getStreamLink")
                        }
                    }
                    else -> {
                        callback(null, "Network status not 200 in getStreamLink")
                        throw MovieServiceClientException("Network status not 200 in getStreamLink")
                    }
                }
            } catch (e: MovieServiceClientException) {
                // This logging runs after the callback has already been told of the failure.
                client.logMoviesError(e.localizedMessage, client.BIBLIO_PLUS_STREAM_LINK_ERROR.first, client.BIBLIO_PLUS_STREAM_LINK_ERROR.second, e)
            }
        }
    }
}
