/*
 * Requests Contents with a GET once given an access token and reports the decoded result, or an
 * error text, to the callback. Every failure branch notifies the callback and then throws, and the
 * catch at the end turns that throw into one log entry under the category-more error codes.
 * Callers therefore get one answer per response, and logging stays in one place.
 */
package com.gallevex.cloudlibrary.ui.movies.utils

import java.util.concurrent.atomic.AtomicReference
import kotlinx.serialization.decodeFromString

internal class GetCategoryMoreRequest(private val path: AtomicReference<String?>, private val client: MovieServiceClient, private val callback: (Contents?, String?) -> Unit) : (String?) -> Unit {
    override fun invoke(accessToken: String?) {
        // The path is read when the token arrives, not at construction, so whatever was last
        // stored in the AtomicReference is what gets requested.
        MovieServiceNetworkRequest(path.get(), MovieServiceClient.Method.GET.toString(), null, accessToken) { body, status, error ->
            try {
                when {
                    // No status means the request itself failed
                    status == null -> {
                        callback(null, "Error in getCategoryMore" + error?.localizedMessage)
                        throw MovieServiceClientException("Error in getCategoryMore" + error?.localizedMessage)
                    }
                    status == 200 -> {
                        if (body != null) {
                            // A decode failure passes the decoder's own message to the callback
                            // but logs a fixed text.
                            val contents = try { client.json.decodeFromString<Contents>(body) }
                            catch (e: Exception) {
                                callback(null, e.localizedMessage)
                                throw MovieServiceClientException("JSON decoding error in getCategoryMore")
                            }
                            callback(contents, null)
                        } else {
                            callback(null, "Error unwrapping response body in getCategoryMore")
                            throw MovieServiceClientException("Error unwrapping response body in getCategoryMore")
                        }
                    }
                    else -> {
                        callback(null, "Network status not 200 in getCategoryMore")
                        throw MovieServiceClientException("Network status not 200 in getCategoryMore")
                    }
                }
            } catch (e: MovieServiceClientException) {
                client.logMoviesError(e.localizedMessage, client.BIBLIO_PLUS_GET_CATEGORY_MORE_ERROR.first, client.BIBLIO_PLUS_GET_CATEGORY_MORE_ERROR.second, e)
            }
        }
    }
}
