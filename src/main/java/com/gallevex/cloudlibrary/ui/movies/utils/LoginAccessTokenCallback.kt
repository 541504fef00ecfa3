/*
 * Maps a login result to a token: the library card's movies token on success, else null; the error
 * text is ignored.
 */
package com.gallevex.cloudlibrary.ui.movies.utils

internal class LoginAccessTokenCallback(private val client: MovieServiceClient, private val callback: (String?) -> Unit) : (Boolean, String?) -> Unit {
    override fun invoke(success: Boolean, error: String?) {
        if (success) { callback(client.libraryCard?.moviesAccessToken) }
        else { callback(null) }
    }
}
