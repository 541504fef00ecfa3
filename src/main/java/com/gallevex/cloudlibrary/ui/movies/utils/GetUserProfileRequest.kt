/*
 * Fetches the user's profile with a GET on a path fixed at construction, decodes a 200 body as
 * BProfile with the client's Json, and reports through the callback. Each failure path first hands
 * the callback null plus a message, then throws a MovieServiceClientException. The catch turns
 * that exception into one log entry under the user-profile error code, so it never leaves the
 * closure.
 */
package com.gallevex.cloudlibrary.ui.movies.utils

import kotlinx.serialization.decodeFromString

/**
 * Callback contract: the BProfile on HTTP 200 with a decodable body, otherwise null plus an error text.
 */
internal class GetUserProfileRequest(private val path: String, private val client: MovieServiceClient, private val callback: (BProfile?, String?) -> Unit) : (String?) -> Unit {
    /**
     * The token goes straight into the request, and a null token is passed on unchanged.
     */
    override fun invoke(accessToken: String?) {
        MovieServiceNetworkRequest(path, MovieServiceClient.Method.GET.toString(), null, accessToken) { body, status, error ->
            try {
                when {
                    // No status means the request itself failed
                    status == null -> {
                        callback(null, "Error in getUserProfile" + error?.localizedMessage)
                        // Thrown only so the catch below logs it; the caller has already been
                        // told.
                        throw MovieServiceClientException("Error in getUserProfile" + error?.localizedMessage)
                    }
                    status == 200 -> {
                        if (body != null) {
                            // Any exception from decoding yields a null profile and the decoder's
                            // own message.
                            val profile = try { client.json.decodeFromString<BProfile>(body) }
                            catch (e: Exception) {
                                callback(null, e.localizedMessage)
                                throw MovieServiceClientException("JSON decoding error in getUserProfile")
                            }
                            callback(profile, null)
                        } else {
                            callback(null, "Error unwrapping response body in getUserProfile")
                            throw MovieServiceClientException("Error unwrapping response body in getUserProfile")
                        }
                    }
                    else -> {
                        callback(null, "Network status not 200 in getUserProfile")
                        throw MovieServiceClientException("Network status not 200 in getUserProfile")
                    }
                }
            } catch (e: MovieServiceClientException) {
                // Logs the exception's text, which for a decode failure differs from what the
                // callback got.
                client.logMoviesError(e.localizedMessage, client.BIBLIO_PLUS_USER_PROFILE_ERROR.first, client.BIBLIO_PLUS_USER_PROFILE_ERROR.second, e)
            }
        }
    }
}
