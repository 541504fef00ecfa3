/*
 * Fetches a Stream with a GET for the given access token and delivers the decoded value or an
 * error text to the callback. It follows the same branch order as the other request classes:
 * missing status first, then 200 with a body, then any other status. Its messages read getDetail,
 * and it logs under the detail error codes.
 */
package com.gallevex.cloudlibrary.ui.movies.utils

import java.util.concurrent.atomic.AtomicReference
import kotlinx.serialization.decodeFromString

internal class GetDetailStreamRequest(private val path: AtomicReference<String?>, private val client: MovieServiceClient, private val callback: (Stream?, String?) -> Unit) : (String?) -> Unit {
    override fun invoke(accessToken: String?) {
        MovieServiceNetworkRequest(path.get(), MovieServiceClient.Method.GET.toString(), null, accessToken) { body, status, error ->
            try {
                when {
                    // No status means the request itself failed
                    status == null -> {
                        callback(null, "Error in getDetail" + error?.localizedMessage)
                        throw MovieServiceClientException("Error in getDetail" + error?.localizedMessage)
                    }
                    status == 200 -> {
                        if (body != null) {
                            // If decoding throws, the assignment never completes and the callback
                            // below is skipped, so the callback is not called twice.
                            val stream = try { client.json.decodeFromString<Stream>(body) }
                            catch (e: Exception) {
                                callback(null, e.localizedMessage)
                                throw MovieServiceClientException("JSON decoding error in getDetail")
                            }
                            callback(stream, null)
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
                // Only MovieServiceClientException is caught here, so any other exception, such as
                // one thrown by the callback itself, is not handled by this closure.
                client.logMoviesError(e.localizedMessage, client.BIBLIO_PLUS_GET_DETAIL_ERROR.first, client.BIBLIO_PLUS_GET_DETAIL_ERROR.second, e)
            }
        }
    }
}
