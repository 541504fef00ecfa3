/*
 * Builds request URLs for the Biblio+ movies service from the endpoints stored for the current
 * library card, makes sure a JWT access token is available, and passes each URL with the caller's
 * callback to a request object. Each public call fills the braced placeholders of an endpoint
 * template, then calls getAccessToken. That method tries the stored unexpired token, then a
 * refresh through API_URL, and then a login through the proxy URL. Tokens that are refreshed or
 * obtained by login are written back to the library card in the database. The shared state is
 * libraryCard, which is re-read from its DAO, and reaktorPatronId, which getUserProfile sets and
 * the login URL and analytics account use. Failures are recorded in Crashlytics under the domain
 * and code pairs declared below.
 */
package com.gallevex.cloudlibrary.ui.movies.utils

import android.net.Uri
import android.os.Bundle
import com.auth0.android.jwt.JWT
import com.gallevex.cloudlibrary.CloudLibraryApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import timber.log.Timber
import java.io.IOException
import java.util.concurrent.atomic.AtomicReference

/**
 * Service client for the Biblio+ movies service.
 * Once a token is retrieved, service calls are made to get movies, series and documentaries.
 */

class MovieServiceClient() {

    /**
     * Opens the app database through CloudLibraryApp.initDatabase, and every DAO below comes from
     * this one instance.
     */
    private val dbInstance = CloudLibraryApp.initDatabase(CloudLibraryApp())
    private val libraryCardDao = dbInstance.libraryCardsDao()
    private val serviceEndPointDao = dbInstance.serviceEndPointDao()
    private val libraryCardConfigurationDao = dbInstance.libraryConfigurationDao()
    /**
     * Read once at construction, then reloaded from the DAO by getUserAccount, getDrm,
     * getAccessToken and getAccessTokenFromLogin, so a token another instance saved to the
     * database is seen.
     */
    internal var libraryCard = libraryCardDao.getCurrentLibraryCard()
    /**
     * Fixed at construction and keyed by the library id of the card that was current then; later
     * card reloads do not change it.
     */
    private val libraryConfiguration =
        libraryCardConfigurationDao.getLibraryConfiguration(libraryCard?.libraryId)
    private val crashlytics = FirebaseCrashlytics.getInstance()
    var API_URL: String = "https://${
        serviceEndPointDao.getEndpointByLibraryIdAndName(
            libraryCard?.libraryId,
            "MoviesAPI"
        ).server
    }"
    /**
     * The login endpoint is resolved the same way from the "MoviesProxyService" entry, and only
     * getAccessTokenFromLogin uses it.
     */
    private var PROXY_TOKEN_URL: String = "https://" + serviceEndPointDao.getEndpointByLibraryIdAndName(
        libraryCard?.libraryId,
        "MoviesProxyService"
    ).server
    /**
     * Placeholders in braces are filled with String.replace, so for example ENDPOINT_CATEGORY with
     * slug "drama" and page 2 becomes "/pages/category/drama/more?page=2&drm=" followed by the
     * getDrm value.
     */
    private val ENDPOINT_HOME =
        "/pages/home?limit=10&drm={drm}"
    private val ENDPOINT_MOVIES =
        "/pages/page/movies?limit=10&drm={drm}"
    private val ENDPOINT_SERIES =
        "/pages/page/series?limit=10&drm={drm}"
    private val ENDPOINT_DOCUMENTARIES =
        "/pages/page/documentaries?limit=10&drm={drm}"
    private val ENDPOINT_CATEGORY =
        "/pages/category/{slug}/more?page={page}&drm={drm}"
    private val ENDPOINT_MOVIE_DETAILS =
        "/pages/content/{slug}?drm={drm}"
    private val ENDPOINT_MOVIE_DETAILS_STREAM =
        "/pages/content/{slug}/stream?drm={drm}"
    private val ENDPOINT_SEARCH =
        "/pages/search"
    /**
     * Its placeholders take reaktorPatronId and the configuration's biblioPlusLibraryId.
     */
    private val ENDPOINT_USER_TOKEN =
        "/auth/cllogin?cl_user_id={cl_barcode}&library_id={biblio_library_id}"
    private val ENDPOINT_REFRESH_USER_TOKEN =
        "/auth/refresh"
    private val ENDPOINT_USER_PROFILE =
        "/auth/user?drm={drm}"
    private val ENDPOINT_WATCHING =
        "/actions/watching/{id}?device={device}&profile={profile}&time={time}&drm={drm}"
    private val ENDPOINT_CONTINUE_WATCHING =
        "/pages/contents?ids={ids}&drm={drm}"
    /**
     * Each pair is a Crashlytics domain and error code given to logMoviesError; the codes run from
     * -1002 to -1012, one for each kind of call.
     */
    private val BIBLIO_PLUS_PROXY_SERVICE_ERROR = Pair("Biblio+ Movies Proxy API", -1002)
    private val BIBLIO_PLUS_REFRESH_TOKEN_ERROR = Pair("Biblio+ Refresh Token", -1003)
    internal val BIBLIO_PLUS_USER_PROFILE_ERROR = Pair("Biblio+ User Profile", -1004)
    internal val BIBLIO_PLUS_STREAM_LINK_ERROR = Pair("Biblio+ Stream Link", -1005)
    internal val BIBLIO_PLUS_POST_WATCHING_ERROR = Pair("Biblio+ POST Watching", -1006)
    internal val BIBLIO_PLUS_GET_WATCHING_ERROR = Pair("Biblio+ GET Watching", -1007)
    internal val BIBLIO_PLUS_GET_MOVIES_ERROR = Pair("Biblio+ Get Movies", -1008)
    private val BIBLIO_PLUS_GET_IMAGE_ERROR = Pair("Biblio+ Get Image", -1009)
    internal val BIBLIO_PLUS_SEARCH_ERROR = Pair("Biblio+ Search", -1010)
    internal val BIBLIO_PLUS_GET_DETAIL_ERROR = Pair("Biblio+ Get Detail", -1011)
    internal val BIBLIO_PLUS_GET_CATEGORY_MORE_ERROR = Pair("Biblio+ Get Category More", -1012)
    private var firebaseAnalytics: FirebaseAnalytics = Firebase.analytics
    /**
     * Starts at 0 and only changes when getUserProfile receives a non-null patron id, so a login
     * before that call sends 0 as cl_user_id.
     */
    private var reaktorPatronId: Long? = 0

    /**
     * toString of these values gives the method string ("GET" or "POST") that
     * MovieServiceNetworkRequest receives.
     */
    enum class Method {
        GET, POST
    }

    /**
     * Picks which feed template getMovies uses.
     */
    enum class Top {
        HOME, MOVIES, SERIES, DOCUMENTARIES
    }

    /**
     * Decodes the BToken bodies of the login and refresh responses, with MovieJsonSettings
     * applied.
     */
    internal val json = Json(builderAction = MovieJsonSettings)

    /**
     * Builds the account label sent with watch analytics; with patron id 1234 and
     * biblioPlusLibraryId 56 the result is "1234@56".
     */
    private fun getUserAccount(): String {
        libraryCard = libraryCardDao.getCurrentLibraryCard()
        return "$reaktorPatronId@${libraryConfiguration.biblioPlusLibraryId}"
    }

    /**
     * Returns the string form of the configuration's isBiblioPlusDRM value, which fills every
     * {drm} placeholder.
     */
    private fun getDrm(): String {
        libraryCard = libraryCardDao.getCurrentLibraryCard()
        return "${libraryConfiguration.isBiblioPlusDRM}"
    }

    /**
     * Ensure that we have an access token. If we have a valid one stored use it otherwise refresh
     * if we can or get a new one from the service
     */
    private fun getAccessToken(completion: (String?) -> Unit) {
        // The card is reloaded before checking so that tokens stored by an earlier refresh or
        // login are used.
        libraryCard = libraryCardDao.getCurrentLibraryCard()
        val localToken = getLocalAccessToken()
        if (localToken != null) {
            completion(localToken)
        } else {
            // Runs only when no unexpired token is stored; if the refresh yields null, a login
            // through the proxy is the last step.
            getRefreshedAccessToken { refreshedToken ->
                if (refreshedToken != null) {
                    completion(refreshedToken)
                } else {
                    getAccessTokenFromLogin(
                        LoginAccessTokenCallback(
                            this,
                            completion
                        )
                    )
                }
            }
        }
    }

    /*
        Return the stored access token if it has not expired yet
     */
    private fun getLocalAccessToken(): String? {
        // The stored token is decoded as a JWT, and its exp claim (in seconds) is compared with
        // the current time in seconds.
        val storedToken = libraryCard?.moviesAccessToken
        if (storedToken != null) {
            val jwt = JWT(storedToken)
            val expClaim = jwt.getClaim("exp").asInt()
            val now = System.currentTimeMillis() / 1000
            // A token is returned only while exp is strictly in the future: exp 1000 at now 999
            // returns it, and exp 1000 at now 1000 returns null; a token with no exp claim also
            // returns null.
            if (expClaim != null && expClaim > now) {
                return storedToken
            }
        }
        return null
    }

    private fun getRefreshedAccessToken(completion: (String?) -> Unit) {
        // refreshAccessToken writes the new tokens onto libraryCard before it reports success, so
        // the access token read here is the fresh one.
        refreshAccessToken { success, error ->
            completion(
                if (success) libraryCard?.moviesAccessToken else null
            )
        }
    }

    /*
        Get a new access token from the proxy service by logging in the current library card
     */
    private fun getAccessTokenFromLogin(completion: (Boolean, String?) -> Unit) {
        // The login goes to the proxy host and not to API_URL.
        val urlString = PROXY_TOKEN_URL + ENDPOINT_USER_TOKEN
        libraryCard = libraryCardDao.getCurrentLibraryCard()
        val url = urlString.replace("{cl_barcode}", "$reaktorPatronId").replace(
            "{biblio_library_id}", "${libraryConfiguration.biblioPlusLibraryId}"
        )
        // The card's token field is given to the login request together with the URL.
        val cardPin = libraryCard?.token
        MovieServiceNetworkRequest(
            url, Method.GET.toString(), null, cardPin
        ) { data: String?, httpResponse: Int?, error: IOException? ->
            try {
                if (httpResponse != null) {
                    // On each failure path the completion is called first so the caller gets the
                    // outcome, and then the thrown exception is caught by the outer catch, which
                    // logs it under the proxy-service domain.
                    if (httpResponse != 200) {
                        completion(false, "Network status not 200 in getAccessTokenFromLogin")
                        throw MovieServiceClientException("Network status not 200 in getAccessTokenFromLogin")
                    }
                    if (data != null) {
                        try {

                            val bToken = json.decodeFromString<BToken>(data)
                            // The refresh and access tokens are both stored on the card and saved
                            // through the DAO before success is reported, so getLocalAccessToken
                            // can find them on later calls.
                            libraryCard?.moviesRefreshToken = bToken.refreshToken
                            libraryCard?.moviesAccessToken = bToken.token
                            libraryCardDao.update(libraryCard)
                            completion(true, null)
                        } catch (e: Exception) {
                            completion(false, e.localizedMessage)
                            throw MovieServiceClientException("JSON decoding error in getAccessTokenFromLogin")
                        }
                    } else {
                        completion(false, "Error unwrapping response body in getAccessTokenFromLogin")
                        throw MovieServiceClientException("Error unwrapping response body in getAccessTokenFromLogin")
                    }
                } else {
                    // A null status means no HTTP response was received, so the IOException's
                    // message goes into the error text.
                    completion(false, "Error in getAccessTokenFromLogin" + error?.localizedMessage)
                    throw MovieServiceClientException("Error in getAccessTokenFromLogin" + error?.localizedMessage)
                }
            } catch (e: MovieServiceClientException) {
                logMoviesError(
                    e.localizedMessage, BIBLIO_PLUS_PROXY_SERVICE_ERROR.first,
                    BIBLIO_PLUS_PROXY_SERVICE_ERROR.second, e
                )
            }
        }
    }

    private fun refreshAccessToken(completion: (Boolean, String?) -> Unit) {
        // Without a stored refresh token the method reports failure at once and makes no request,
        // which sends getAccessToken straight on to login.
        if (libraryCard?.moviesRefreshToken == null) {
            completion(false, null)
            return
        }
        val refreshToken = libraryCard?.moviesRefreshToken!!
        val url = API_URL + ENDPOINT_REFRESH_USER_TOKEN
        // The refresh token is posted as the single refresh_token parameter to API_URL.
        val parameters = Pair("refresh_token", refreshToken)
        MovieServiceNetworkRequest(
            url, Method.POST.toString(), parameters, null
        ) { data: String?, httpResponse: Int?, error: IOException? ->
            try {
                if (httpResponse != null) {
                    if (httpResponse != 200) {
                        completion(false, "Network status not in 200 in refreshAccessToken")
                        throw MovieServiceClientException("Network status not in 200 in refreshAccessToken")
                    }
                    if (data != null) {
                        try {
                            val bToken = json.decodeFromString<BToken>(data)
                            libraryCard?.moviesRefreshToken = bToken.refreshToken
                            libraryCard?.moviesAccessToken = bToken.token
                            libraryCardDao.update(libraryCard)
                            completion(true, null)
                        } catch (e: Exception) {
                            completion(false, e.localizedMessage)
                            throw MovieServiceClientException("JSON decoding error in refreshAccessToken")
                        }
                    } else {
                        completion(false, "Error unwrapping response body in refreshAccessToken")
                        throw MovieServiceClientException("Error unwrapping response body in refreshAccessToken")
                    }
                } else {
                    completion(false, "Error in refreshAccessToken" + error?.localizedMessage)
                    throw MovieServiceClientException("Error in refreshAccessToken" + error?.localizedMessage)
                }
            } catch (e: MovieServiceClientException) {
                logMoviesError(
                    e.localizedMessage, BIBLIO_PLUS_REFRESH_TOKEN_ERROR.first,
                    BIBLIO_PLUS_REFRESH_TOKEN_ERROR.second, e
                )
            }
        }
    }

    /*
        Get the user profile
     */
    fun getUserProfile(patronId: Long?, callback: (BProfile?, String?) -> Unit) {
        // A null patronId keeps the id set by an earlier call.
        if (patronId != null){
            this.reaktorPatronId = patronId
        }
        val url = API_URL + ENDPOINT_USER_PROFILE.replace("{drm}", getDrm())
        // Like every public call, the request object is handed to getAccessToken, which invokes it
        // with the token it finds, or with null if none is found.
        getAccessToken(GetUserProfileRequest(url, this, callback))
    }

    /*
        Get the stream link for a video
     */
    fun getStreamLink(url: String, callback: (String?, String?) -> Unit) {
        // Appends "&mode=link", so the given URL is expected to already contain a query string.
        val urlString = url + "&mode=link"
        getAccessToken(GetStreamLinkRequest(urlString, this, callback))
    }

    fun getDetailStream(slug: String, callback: (Stream?, String?) -> Unit) {
        // The URL is passed wrapped in an AtomicReference here and in the other detail, watching,
        // feed and category calls, and as a plain String in getStreamLink and search.
        val urlString = AtomicReference<String?>(
            (API_URL + ENDPOINT_MOVIE_DETAILS_STREAM).replace("{slug}", slug)
                .replace("{drm}", getDrm())
        )
        getAccessToken(GetDetailStreamRequest(urlString, this, callback))
    }

    /*
        Save watching progress to server
     */
    fun watching(
        id: Int, device: String, profile: Int, time: Int, callback: (Boolean, String?) -> Unit
    ) {
        // With id 7, device "tv", profile 2 and time 120 the path becomes
        // "/actions/watching/7?device=tv&profile=2&time=120&drm=" followed by the getDrm value.
        val url = AtomicReference<String?>(
            (API_URL + ENDPOINT_WATCHING).replace("{id}", id.toString())
                .replace("{device}", device)
                .replace("{profile}", profile.toString())
                .replace("{time}", time.toString())
                .replace("{drm}", getDrm())
        )

        // Save parameters in firebase analytics
        val parameters = Bundle()
        parameters.putInt("movieId", id)
        parameters.putString("deviceId", device)
        parameters.putInt("profileId", profile)
        parameters.putInt("time", time)
        parameters.putString("userAccount", getUserAccount())
        Timber.tag("Movies").d("parameters $parameters")
        // The analytics event is logged before the token is fetched, so it is recorded whether or
        // not the save request later succeeds.
        firebaseAnalytics.logEvent("Biblio_Plus_Watch_Event", parameters)
        getAccessToken(PostWatchingRequest(url, this, callback))
    }

    /*
        Get the user's watching list
     */
    fun getWatching(ids: String, callback: (List<Movie>?, String?) -> Unit) {
        // ids is inserted into the query exactly as given.
        val url = AtomicReference<String?>(
            (API_URL + ENDPOINT_CONTINUE_WATCHING)
                .replace("{ids}", ids)
                .replace("{drm}", getDrm())
        )
        getAccessToken(GetWatchingRequest(url, this, callback))
    }

    /*
        Get the feed content for Home, Movies, Series or Documentaries
     */
    fun getMovies(top: Top, callback: (MovieResults?, String?) -> Unit) {
        // The when covers every Top value, so each feed gets a template, and every feed asks for
        // 10 items.
        val url = AtomicReference<String?>((API_URL + when (top) {
            Top.HOME -> ENDPOINT_HOME
            Top.MOVIES -> ENDPOINT_MOVIES
            Top.SERIES -> ENDPOINT_SERIES
            Top.DOCUMENTARIES -> ENDPOINT_DOCUMENTARIES
        }).replace("{drm}", getDrm()))
        getAccessToken(GetMoviesRequest(url, this, callback))
    }

    /*
        Search titles, series and documentaries
     */
    fun search(searchTerm: String, page: Int, callback: (Contents?, String?) -> Unit) {
        var urlString = API_URL + ENDPOINT_SEARCH
        // The search term is URL encoded, so spaces or "&" in it stay part of the filter.
        urlString += "?filter=${Uri.encode(searchTerm)}&page=$page&drm=${getDrm()}"
        getAccessToken(SearchRequest(urlString, this, callback))
    }

    /*
        Get the detail metadata for a movie
     */
    fun getDetail(slug: String, callback: (Movie?, String?) -> Unit) {
        val url = AtomicReference<String?>(
            (API_URL + ENDPOINT_MOVIE_DETAILS).replace("{slug}", slug)
                .replace("{drm}", getDrm())
        )
        getAccessToken(GetDetailRequest(url, this, callback))
    }

    /*
        Get the next page of tiles for a category
     */
    fun getCategoryMore(slug: String, page: Int, callback: (Contents?, String?) -> Unit) {
        val urlString = AtomicReference<String?>(
            (API_URL + ENDPOINT_CATEGORY).replace("{slug}", slug)
                .replace("{page}", page.toString())
                .replace("{drm}", getDrm())
        )
        // The result comes back through the callback once GetCategoryMoreRequest has run with the
        // token.
        getAccessToken(GetCategoryMoreRequest(urlString, this, callback))
    }

    /*
        Created this method for tracking/logging errors in Firebase Crashlytics
     */
    internal fun logMoviesError(
        errorMessage: String, domain: String, errorCode: Int, exception: MovieServiceClientException
    ) {
        // The three custom keys are overwritten on each call, so the values set last are the ones
        // attached to the exception recorded next.
        crashlytics.setCustomKey("message", errorMessage)
        crashlytics.setCustomKey("domain", domain)
        crashlytics.setCustomKey("code", errorCode)
        crashlytics.recordException(exception)
    }
}

/**
 * The one client of the movie screens, made when first asked for (Java: MovieServiceClientKt.getClient()).
 */
val client: MovieServiceClient by lazy { MovieServiceClient() }

/**
 * The property client already gives Java a getClient() getter, so this function takes the JVM name
 * client to avoid a clash; both return the same lazily created instance.
 */
@JvmName("client")
fun getClient(): MovieServiceClient = client

/**
 * Json of the movie screens' intent extras, with the client's settings.
 */
val json: Json = Json(builderAction = MovieJsonSettings)

/**
 * Renamed for the JVM for the same reason as getClient; it returns the top-level Json, which is
 * built with the same settings as the client's json but is a separate instance.
 */
@JvmName("json")
fun getJson(): Json = json
