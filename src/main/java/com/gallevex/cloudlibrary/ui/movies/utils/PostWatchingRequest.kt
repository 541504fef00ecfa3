package com.gallevex.cloudlibrary.ui.movies.utils

import android.net.Uri
import java.util.concurrent.atomic.AtomicReference

/**
 * Callback contract: true with a null error on HTTP 200, otherwise false plus an error text. The
 * query already carries every value; the time is also sent as the form body a POST needs.
 */
internal class PostWatchingRequest(private val path: AtomicReference<String?>, private val client: MovieServiceClient, private val callback: (Boolean, String?) -> Unit) : (String?) -> Unit {
    override fun invoke(accessToken: String?) {
        val body = Pair("time", Uri.parse(path.get()).getQueryParameter("time") ?: "0")
        MovieServiceNetworkRequest(path.get(), MovieServiceClient.Method.POST.toString(), body, accessToken) { _, status, error ->
            try {
                when {
                    // No status means the request itself failed
                    status == null -> {
                        callback(false, "Error in watching" + error?.localizedMessage)
                        throw MovieServiceClientException("Error in watching" + error?.localizedMessage)
                    }
                    status == 200 -> callback(true, null)
                    else -> {
                        callback(false, "Network status not 200 in watching")
                        throw MovieServiceClientException("Network status not 200 in watching")
                    }
                }
            } catch (e: MovieServiceClientException) {
                client.logMoviesError(e.localizedMessage, client.BIBLIO_PLUS_POST_WATCHING_ERROR.first, client.BIBLIO_PLUS_POST_WATCHING_ERROR.second, e)
            }
        }
    }
}
