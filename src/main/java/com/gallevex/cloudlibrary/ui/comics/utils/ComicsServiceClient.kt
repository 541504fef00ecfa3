/*
 * Logs the current library card in to the comics service and hands back the single sign-on URL.
 * getSsoUrlFromLogin reads the card, its library configuration and the service endpoint from the
 * local database. It then sends one asynchronous GET and, on a 200 answer, stores the returned
 * token on the card before calling back. The shared client object holds reaktorPatronId, which
 * callers set before the call because it goes into the URL as it stands.
 */
package com.gallevex.cloudlibrary.ui.comics.utils

import com.gallevex.cloudlibrary.CloudLibraryApp
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * Service client for the comics service: the "ComicsProxyService" endpoint of the library's
 * configuration logs the current card in (patron id and the comics library id, the kids-mode one
 * in kids mode; the card's token as credential) and answers a token and the single sign-on URL the
 * Home tile opens in the browser.
 */
class ComicsServiceClient {

    private val dbInstance = CloudLibraryApp.initDatabase(CloudLibraryApp())
    private val libraryCardDao = dbInstance.libraryCardsDao()
    private val serviceEndPointDao = dbInstance.serviceEndPointDao()
    private val libraryConfigurationDao = dbInstance.libraryConfigurationDao()
    private val json = Json { ignoreUnknownKeys = true }
    private val ENDPOINT_SSO = "/api/sso?user_id={user_id}&library_id={library_id}"

    /**
     * Put into the URL as text as it stands: the default gives user_id=0, and a null gives
     * user_id=null.
     */
    var reaktorPatronId: Long? = 0

    @Serializable
    data class ComicsLogin(val token: String? = null, val ssoUrl: String? = null)

    /**
     * The callback gets (url, null) after a parsed answer, where url can still be null, or (null,
     * message) on any failure; network outcomes arrive on an OkHttp worker thread.
     */
    fun getSsoUrlFromLogin(isKidsMode: Boolean, callback: (String?, String?) -> Unit) {
        val libraryCard = libraryCardDao.getCurrentLibraryCard()
        val configuration = libraryConfigurationDao.getLibraryConfiguration(libraryCard?.libraryId)
        val server = serviceEndPointDao.getEndpointByLibraryIdAndName(libraryCard?.libraryId, "ComicsProxyService")?.server
        if (libraryCard == null || server == null) {
            callback(null, "No comics service")
            return
        }
        val libraryId = if (isKidsMode) configuration.kidsModeComicsPlusLibraryId else configuration.comicsPlusLibraryId
        /**
         * For example, patron id 42 and library id 7 give the path
         * /api/sso?user_id=42&library_id=7 on the endpoint's server.
         */
        val url = "https://$server$ENDPOINT_SSO".replace("{user_id}", "$reaktorPatronId").replace("{library_id}", "$libraryId")
        val request = Request.Builder().url(url).header("Authorization", libraryCard.token ?: "").build()
        OkHttpClient().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                callback(null, e.localizedMessage)
            }

            override fun onResponse(call: Call, response: Response) {
                val body = response.body()?.string()
                if (response.code() != 200 || body == null) {
                    callback(null, "Network status not 200 in getSsoUrlFromLogin")
                    return
                }
                try {
                    val login = json.decodeFromString<ComicsLogin>(body)
                    // Missing JSON fields decode to null, so a reply without a token clears the
                    // stored comics token.
                    libraryCard.comicsAccessToken = login.token
                    libraryCardDao.update(libraryCard)
                    callback(login.ssoUrl, null)
                } catch (e: Exception) {
                    callback(null, e.localizedMessage)
                }
            }
        })
    }
}

/**
 * The one comics client (Java: ComicsServiceClientKt.getClient()).
 */
val client: ComicsServiceClient by lazy { ComicsServiceClient() }
