/*
 * Fetches magazine catalogue data for the current library card and manages the card's magazine
 * access token. Each public request first re-reads the card, its library configuration and the two
 * stored endpoints. It then fills a path template, sends it through MagazinesServiceNetworkRequest
 * and decodes the JSON reply into a model for the caller's callback. Tokens come from the card's
 * stored JWT while it is unexpired, otherwise from a refresh call, and only then from a full
 * login. Every new token is written back to the card row. Failures reach the callback as a message
 * and are recorded in Crashlytics under a domain and code pair. Top-level declarations hold the
 * Context used for device-id preferences, one lazily built shared client, a Json instance, and
 * conversions of SDK favourites and shelf issues into ContinueReadingIssue rows.
 */
package com.gallevex.cloudlibrary.ui.magazines.utils

import android.content.Context
import android.os.Bundle
import com.auth0.android.jwt.JWT
import com.gallevex.cloudlibrary.CloudLibraryApp
import com.gallevex.cloudlibrary.api.Environment
import com.gallevex.cloudlibrary.db.CloudLibraryDb
import com.gallevex.cloudlibrary.db.dao.LibraryCardDao
import com.gallevex.cloudlibrary.db.dao.LibraryConfigurationDao
import com.gallevex.cloudlibrary.db.dao.ServiceEndPointDao
import com.gallevex.cloudlibrary.db.model.LibraryCard
import com.gallevex.cloudlibrary.db.model.LibraryConfiguration
import com.evrorex.gallevex.models.Favourite
import com.evrorex.gallevex.models.Shelf
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import timber.log.Timber
import java.net.URLEncoder
import java.util.UUID

// Magazine application functions
class MagazinesServiceClient {
    /**
     * Unknown keys are ignored, so fields the service sends beyond those declared in
     * MagazineDetail, MagazineIssue, MagazinesContents, MagazineCategory or MToken do not make
     * decoding fail.
     */
    private val json: Json = Json { ignoreUnknownKeys = true }
    /**
     * The database comes from CloudLibraryApp.initDatabase, given a newly constructed
     * CloudLibraryApp. The three DAOs below are taken from it once and reused for every lookup and
     * token write.
     */
    private val dbInstance: CloudLibraryDb = CloudLibraryApp.initDatabase(CloudLibraryApp())
    private val libraryCardDao: LibraryCardDao = dbInstance.libraryCardsDao()
    private val serviceEndPointDao: ServiceEndPointDao = dbInstance.serviceEndPointDao()
    private val libraryCardConfigurationDao: LibraryConfigurationDao = dbInstance.libraryConfigurationDao()

    /**
     * These values are read once at construction and then re-read by refreshLibraryCard before
     * each request. When no current card exists, libraryCard is null and the lookups below receive
     * a null library id and environment name.
     */
    internal var libraryCard: LibraryCard? = libraryCardDao.getCurrentLibraryCard()
    /**
     * The configuration's newsStandLibraryId is the library id sent as lib_id in catalogue queries
     * and token posts, and it forms the second half of the user account string.
     */
    private var libraryConfiguration: LibraryConfiguration = libraryCardConfigurationDao.getLibraryConfiguration(libraryCard?.libraryId)
    /**
     * Kept in step with the card's environmentName whenever refreshLibraryCard runs.
     */
    private var environment = Environment.getEnvironment(libraryCard?.environmentName)

    var API_URL: String = "https://${serviceEndPointDao.getEndpointByLibraryIdAndName(libraryCard?.libraryId, "MagazinesAPI").server}"
    /**
     * The token base URL comes from the endpoint named "MagazinesProxyService". Only the login and
     * refresh POSTs append their paths to it.
     */
    private var PROXY_TOKEN_URL: String = "https://${serviceEndPointDao.getEndpointByLibraryIdAndName(libraryCard?.libraryId, "MagazinesProxyService").server}"
    private val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    /**
     * Templates carry {name} placeholders filled by String.replace, which swaps every occurrence,
     * so each placeholder appears once per template. Any placeholder left unfilled would stay in
     * the URL literally.
     */
    private val ENDPOINT_CONTENT_CATEGORIES = "/magservices/prod/getCategories?lang={lang}"
    /**
     * This is the category listing. For example, libID 42, categoryID "7", page 1, hitsPerPage 20
     * and ageRate 2 give magazine-filter?lib_id=42&categoryID=7&page=1&hitsPerPage=20&age_rate=2.
     */
    private val ENDPOINT_PRODUCTS = "/maglists/prod/cloudlibrary/magazine-filter?lib_id={libID}&categoryID={categoryID}&page={page}&hitsPerPage={hitsPerPage}&age_rate={ageRate}"
    /**
     * This is the same filter without a category and with featured=true fixed in the template.
     */
    private val ENDPOINT_PRODUCTS_FEATURED = "/maglists/prod/cloudlibrary/magazine-filter?lib_id={libID}&page={page}&hitsPerPage={hitsPerPage}&age_rate={ageRate}&featured=true"
    /**
     * The search variant takes {query}, which search fills with the URL-encoded term, so reserved
     * characters in the term cannot break the query string.
     */
    private val ENDPOINT_SEARCH = "/maglists/prod/cloudlibrary/magazine-filter?lib_id={libID}&page={page}&query={query}&hitsPerPage={hitsPerPage}&age_rate={ageRate}"
    /**
     * The {mid} placeholder here and in the issues path is filled with the raw magazine id,
     * without URL encoding.
     */
    private val ENDPOINT_MAGAZINE = "/magservices/prod/magMeta?mid={mid}"
    private val ENDPOINT_MAGAZINE_ISSUES = "/magservices/prod/getIssuesByMag?mid={mid}"
    /**
     * These token paths are appended to PROXY_TOKEN_URL, not API_URL.
     */
    private val ENDPOINT_USER_TOKEN = "/api/token"
    private val ENDPOINT_REFRESH_TOKEN = "/api/refresh"

    // Errors
    private val MAGAZINES_USER_TOKEN_ERROR = Pair("Magazines User Token", -1101)
    /**
     * As with the user-token pair above, each Pair gives a domain as first and a numeric code as
     * second. The matching catch block passes them to logMagazinesError, which writes them as
     * Crashlytics custom keys.
     */
    private val MAGAZINES_REFRESH_TOKEN_ERROR = Pair("Magazines Refresh Token", -1102)
    private val MAGAZINES_GET_FEATURED_ERROR = Pair("Magazines Get Featured", -1103)
    private val MAGAZINES_SEARCH_ERROR = Pair("Magazines Search", -1106)
    private val MAGAZINES_GET_DETAIL_ERROR = Pair("Magazines Get Detail", -1107)
    private val MAGAZINES_GET_CATEGORY_ERROR = Pair("Magazines Get Category", -1108)
    private val MAGAZINES_GET_CATEGORY_MORE_ERROR = Pair("Magazines Get Category More", -1109)
    private val MAGAZINES_GET_ISSUES_ERROR = Pair("Magazines Get Issues", -1110)

    /**
     * This id is set from outside the class. It is sent as usr_id in both token posts and forms
     * the first half of getUserAccount. If it is null, toString() sends the text "null".
     */
    var reaktorPatronId: Long?  = 0

    /**
     * Requests pass the method as Method.X.toString(), which is the enum constant's name, "GET" or
     * "POST".
     */
    enum class Method { GET, POST }
    private var firebaseAnalytics: FirebaseAnalytics = Firebase.analytics

    /**
     * The card is read first because the configuration and both endpoint lookups key off its
     * libraryId, and the environment keys off its environmentName. This keeps all five values tied
     * to whichever card is current at call time.
     */
    private fun refreshLibraryCard() {
        libraryCard = libraryCardDao.getCurrentLibraryCard()
        libraryConfiguration = libraryCardConfigurationDao.getLibraryConfiguration(libraryCard?.libraryId)
        environment = Environment.getEnvironment(libraryCard?.environmentName)
        API_URL = "https://${serviceEndPointDao.getEndpointByLibraryIdAndName(libraryCard?.libraryId, "MagazinesAPI").server}"
        PROXY_TOKEN_URL = "https://${serviceEndPointDao.getEndpointByLibraryIdAndName(libraryCard?.libraryId, "MagazinesProxyService").server}"
    }

    /**
     * The language code is the card's locale, falling back to "en" when there is no current card
     * or its locale is null.
     */
    private fun getLanguageCode(): String {
        refreshLibraryCard()
        return libraryCard?.locale ?: "en"
    }

    // Map the library card's age classification to the service's age rate
    private fun getAgeRate(): Int? {
        refreshLibraryCard()

        var ageRate: Int? = null

        // Examples of the mapping: "Children" gives 1, "Juvenile" 2 and "YoungAdult" 3. "Adult", a
        // null classification or any unlisted value leaves null. Callers then put an empty value
        // in age_rate=.
        if (libraryCard?.ageClassification != null) {
            when (libraryCard?.ageClassification) {
                "Children" ->
                    ageRate = 1
                "Juvenile" ->
                    ageRate = 2
                "YoungAdult" ->
                    ageRate = 3
                "Adult" ->
                    ageRate = null
            }
        }

        return ageRate
    }

    /**
     * For example, patron id 123 with newsStandLibraryId 42 gives "123@42".
     */
    private fun getUserAccount(): String {
        refreshLibraryCard()

        return "$reaktorPatronId@${libraryConfiguration.newsStandLibraryId.toString()}"
    }

    /**
     * The device id is kept in the private "magazines" preferences file. On the first call, or if
     * the stored value is empty, a random UUID is written and read back. apply() updates the
     * in-memory preferences at once, so the read-back sees the new value. magazinesContext must
     * have been set before this runs.
     */
    internal fun getDeviceId(): String {
        val sharedPref = getMagazinesContext().getSharedPreferences("magazines", Context.MODE_PRIVATE)
        var deviceId = sharedPref.getString("magazine-device-id", "")
        if (deviceId.isNullOrEmpty()) {
            sharedPref.edit().putString("magazine-device-id", UUID.randomUUID().toString()).apply()
            deviceId = sharedPref.getString("magazine-device-id", "")
        }

        // The assertion holds because a non-empty value was either found or just written.
        return deviceId!!
    }

    // Get the access token and pass it to the callback with the user id, uuid and device id
    fun getAccessToken(callback: (String, String?, String?, String) -> Unit) {
        // Tokens are tried in three tiers: the stored token if unexpired, then a refresh, then a
        // full login. Every branch reports the token, its "uid" and "uuid" claims and the device
        // id. The card is refreshed first so the local check and PROXY_TOKEN_URL reflect the
        // current card.
        refreshLibraryCard()

        // Return local access token if valid
        val localAccessToken = getLocalAccessToken()
        // The stored JWT's claims are decoded here without a network call.
        if (localAccessToken != null) {
            val resAccessToken = JWT(localAccessToken)
            callback (localAccessToken, resAccessToken.getClaim("uid").asString(), resAccessToken.getClaim("uuid").asString(), getDeviceId())
        }
        else {
            // Try to refresh the access token
            getRefreshedAccessToken { refreshedAccessToken ->
                if (refreshedAccessToken != null) {
                    // Success here means refreshAccessToken has already stored the new token on
                    // the card, which is where this value was read from.
                    val resAccessToken = JWT(refreshedAccessToken)
                    callback (refreshedAccessToken, resAccessToken.getClaim("uid").asString(), resAccessToken.getClaim("uuid").asString(), getDeviceId())
                }
                else {
                    // Perform complete token login
                    getAccessTokenFromLogin { success, message ->
                        if (success) {
                            // Return the refreshed token
                            val resAccessToken = JWT(libraryCard?.magazinesAccessToken ?: "")
                            // getAccessTokenFromLogin stored the new token on libraryCard before
                            // reporting success, so it is read back from that field. An empty
                            // string stands in if the field is null.
                            callback (libraryCard?.magazinesAccessToken ?: "", resAccessToken.getClaim("uid").asString(), resAccessToken.getClaim("uuid").asString(), getDeviceId())
                        }
                        else {
                            // The caller still receives an empty token and null ids.
                            // getAccessTokenFromLogin invokes this callback inside its try block,
                            // so the exception thrown next lands in that method's catch and is
                            // logged under the user-token error pair.
                            callback ("", null, null, getDeviceId())
                            throw MagazinesServiceClientException(message ?: "Magazine Token Expired")
                        }
                    }
                }
            }
        }
    }

    // Return a valid access token if it exists
    private fun getLocalAccessToken(): String? {
        // The stored token counts as valid only while its expiry_date claim, in epoch seconds, is
        // strictly later than now. A token expiring in the current second is treated as expired,
        // as is one without the claim.
        val magazinesAccessToken = libraryCard?.magazinesAccessToken
        if (magazinesAccessToken != null)
        {
            // The claim is read as an Int. If it is missing or not numeric, expiration is null and
            // the token is rejected.
            val expiration = JWT(magazinesAccessToken).getClaim("expiry_date").asInt()
            val currentDate: Long = System.currentTimeMillis() / 1000

            if (expiration != null && expiration > currentDate)
                return magazinesAccessToken
        }

        return null
    }

    // Return a refreshed access token, or null if it is not possible to refresh
    private fun getRefreshedAccessToken(callback: (String?) -> Unit) {
        // A failed refresh reports null rather than an error message, which tells getAccessToken
        // to fall through to a full login.
        refreshAccessToken {  success, message ->
            if (success)
                callback (libraryCard?.magazinesAccessToken)
            else
                callback (null)
        }
    }

    // Request a new access token
    private fun getAccessTokenFromLogin(callback: (Boolean, String?) -> Unit ) {
        // This uses the PROXY_TOKEN_URL that getAccessToken's own refresh has just set, since this
        // private method is only reached from there.
        val tokenUrl = "${PROXY_TOKEN_URL}${ENDPOINT_USER_TOKEN}"

        refreshLibraryCard()

        // Each form field is a map of key, value and type "text". The login identifies the user by
        // patron id and news-stand library id, and the device by the preferences-stored udid.
        val postData = listOf(
            mapOf("key" to "usr_id", "value" to reaktorPatronId.toString(), "type" to "text"),
            mapOf("key" to "lib_id", "value" to libraryConfiguration.newsStandLibraryId.toString(), "type" to "text"),
            mapOf("key" to "os", "value" to "android", "type" to "text"),
            mapOf("key" to "udid", "value" to getDeviceId(), "type" to "text"),
        )

        // The POST carries the form fields, and the card's own token is passed as the last
        // argument. The callback receives the response body, the HTTP status and any error.
        MagazinesServiceNetworkRequest (tokenUrl, Method.POST.toString(), null, postData, libraryCard?.token) { data, status, err ->
            try {
                // A null status means no HTTP response was obtained, so the error's message is
                // appended to the reported text. Only status 200 is treated as success.
                if (status != null) {
                    if (status != 200) {
                        callback (false, "Network status not 200 in getAccessTokenFromLogin")
                        throw MagazinesServiceClientException("Network status not 200 in getAccessTokenFromLogin")
                    }
                    if (data != null) {
                        try {
                            // The decoded token is stored on the card and persisted with update
                            // before the success callback. getAccessToken relies on this order,
                            // since it reads the token back from libraryCard inside that callback.
                            val mToken = json.decodeFromString<MToken>(data)
                            libraryCard?.magazinesAccessToken = mToken.token
                            libraryCardDao.update(libraryCard)

                            callback (true, null)
                        }
                        catch (ex: Exception) {
                            callback (false, ex.localizedMessage)
                            throw MagazinesServiceClientException("JSON decoding error in getAccessTokenFromLogin")
                        }
                    }
                    else {
                        callback (false, "Error unwrapping response body in getAccessTokenFromLogin")
                        throw MagazinesServiceClientException("Error unwrapping response body in getAccessTokenFromLogin")
                    }
                }
                else {
                    callback (false, "Error in getAccessTokenFromLogin" + err?.localizedMessage.toString())
                    throw MagazinesServiceClientException("Error in getAccessTokenFromLogin" + err?.localizedMessage.toString())
                }
            }
            catch (ex: MagazinesServiceClientException) {
                // Failures thrown in the branches above, including one thrown from the caller's
                // callback, end here. They are recorded in Crashlytics with the user-token domain
                // and code.
                logMagazinesError (ex.localizedMessage, MAGAZINES_USER_TOKEN_ERROR.first, MAGAZINES_USER_TOKEN_ERROR.second, ex)
            }
        }
    }

    // Refresh an existing access token
    private fun refreshAccessToken(callback: (Boolean, String?) -> Unit) {
        // A refresh needs an existing token. Without one, the callback gets false and no message,
        // and no request is sent.
        refreshLibraryCard()

        if (libraryCard?.magazinesAccessToken == null) {
            callback(false, null)
            return
        }

        val currentToken = libraryCard?.magazinesAccessToken
        val tokenUrl = "${PROXY_TOKEN_URL}${ENDPOINT_REFRESH_TOKEN}"

        // The refresh posts the current token in place of udid. Because currentToken is a nullable
        // String, the maps infer nullable values, which the cast treats as non-null strings. The
        // null check above makes this hold.
        val postData = listOf(
            mapOf("key" to "usr_id", "value" to reaktorPatronId.toString(), "type" to "text" ),
            mapOf("key" to "lib_id", "value" to libraryConfiguration.newsStandLibraryId.toString(), "type" to "text" ),
            mapOf("key" to "os", "value" to "android", "type" to "text" ),
            mapOf("key" to "token", "value" to currentToken, "type" to "text" ),
        ) as List<Map<String, String>>

        MagazinesServiceNetworkRequest (tokenUrl, Method.POST.toString(), null, postData, libraryCard?.token) { data, status, err ->
            try {
                if (status != null) {
                    if (status != 200) {
                        callback (false, "Network status not in 200 in refreshAccessToken")
                        throw MagazinesServiceClientException("Network status not in 200 in refreshAccessToken")
                    }
                    if (data != null) {
                        try {
                            val mToken = json.decodeFromString<MToken>(data)
                            libraryCard?.magazinesAccessToken = mToken.token
                            // Persisting the refreshed token means getRefreshedAccessToken and
                            // later local checks read the new value from libraryCard.
                            libraryCardDao.update(libraryCard)

                            callback (true, null)
                        }
                        catch (ex: Exception) {
                            callback (false, ex.localizedMessage)
                            throw MagazinesServiceClientException("JSON decoding error in refreshAccessToken")
                        }

                    }
                    else {
                        callback (false, "Error unwrapping response body in refreshAccessToken")
                        throw MagazinesServiceClientException("Error unwrapping response body in refreshAccessToken")
                    }
                }
                else {
                    callback (false, "Error in refreshAccessToken" + err?.localizedMessage.toString())
                    throw MagazinesServiceClientException("Error in refreshAccessToken" + err?.localizedMessage.toString())
                }
            }
            catch (ex: MagazinesServiceClientException) {
                logMagazinesError (ex.localizedMessage, MAGAZINES_REFRESH_TOKEN_ERROR.first, MAGAZINES_REFRESH_TOKEN_ERROR.second, ex)
            }
        }
    }

    /**
     * The magazine's metadata is fetched by a GET with no body and no token. One MagazineDetail is
     * decoded, or null with a message on any failure.
     */
    fun getDetail (magazine_id: String ,callback: (MagazineDetail?, String?) -> Unit) {
        refreshLibraryCard()
        val localUrl = "${API_URL}${ENDPOINT_MAGAZINE}".replace("{mid}", magazine_id)

        MagazinesServiceNetworkRequest (localUrl, Method.GET.toString(), null, null, null) { data, status, err ->
            try {
                if (status != null) {
                    if (status != 200) {
                        callback (null, "Network status not 200 in getDetail")
                        throw MagazinesServiceClientException("Network status not 200 in getDetail")
                    }
                    if (data != null) {
                        try {
                            // Decoding failures are reported to the callback with the decoder's
                            // own message before being logged.
                            val detail = json.decodeFromString<MagazineDetail>(data)
                            callback (detail, null)
                        }
                        catch (ex: Exception) {
                            callback (null, ex.localizedMessage)
                            throw MagazinesServiceClientException("JSON decoding error in getDetail")
                        }
                    }
                    else {
                        callback (null, "Error unwrapping response body in getDetail")
                        throw MagazinesServiceClientException("Error unwrapping response body in getDetail")
                    }
                }
                else {
                    callback (null, "Error in getDetail" + err?.localizedMessage.toString())
                    throw MagazinesServiceClientException("Error in getDetail" + err?.localizedMessage.toString())
                }
            }
            catch (ex: MagazinesServiceClientException) {
                logMagazinesError (ex.localizedMessage, MAGAZINES_GET_DETAIL_ERROR.first, MAGAZINES_GET_DETAIL_ERROR.second, ex)
            }
        }
    }

    /**
     * Same flow as getDetail against the issues path. The whole reply is decoded as a single
     * MagazineIssue.
     */
    fun getIssues (magazine_id: String, callback: (MagazineIssue?, String?) -> Unit) {
        refreshLibraryCard()
        val localUrl = "${API_URL}${ENDPOINT_MAGAZINE_ISSUES}".replace("{mid}", magazine_id)

        MagazinesServiceNetworkRequest (localUrl, Method.GET.toString(), null, null, null) { data, status, err ->
            try {
                if (status != null) {
                    if (status != 200) {
                        callback (null, "Network status not 200 in getIssues")
                        throw MagazinesServiceClientException("Network status not 200 in getIssues")
                    }
                    if (data != null) {
                        try {
                            val issue = json.decodeFromString<MagazineIssue>(data)
                            callback (issue, null)
                        }
                        catch (ex: Exception) {
                            callback (null, ex.localizedMessage)
                            throw MagazinesServiceClientException("JSON decoding error in getIssues")
                        }
                    }
                    else {
                        callback (null, "Error unwrapping response body in getIssues")
                        throw MagazinesServiceClientException("Error unwrapping response body in getIssues")
                    }
                }
                else {
                    callback (null, "Error in getIssues" + err?.localizedMessage.toString())
                    throw MagazinesServiceClientException("Error in getIssues" + err?.localizedMessage.toString())
                }
            }
            catch (ex: MagazinesServiceClientException) {
                logMagazinesError (ex.localizedMessage, MAGAZINES_GET_ISSUES_ERROR.first, MAGAZINES_GET_ISSUES_ERROR.second, ex)
            }
        }
    }

    /**
     * URLEncoder with "utf-8" produces form encoding, so a space becomes "+". For example, "home &
     * garden" becomes "home+%26+garden".
     */
    fun search (searchTerm: String, page: Int, hitsPerPage: Int, lang: String? = null, callback: (MagazinesContents?, String?) -> Unit) {
        // Encode the search term with URLEncoder using utf-8
        var searchTermEncoded = URLEncoder.encode(searchTerm,"utf-8")
        refreshLibraryCard()

        // The card is refreshed just above, so libID comes from the current card's configuration.
        var localUrl = "${API_URL}${ENDPOINT_SEARCH}"
            .replace("{libID}", libraryConfiguration.newsStandLibraryId.toString())
            .replace("{query}", searchTermEncoded)
            .replace("{page}", page.toString())
            .replace("{hitsPerPage}", hitsPerPage.toString())

        // The age rate is taken from the card's classification. A null result still removes the
        // placeholder, leaving "age_rate=" with no value.
        val ageRate = getAgeRate()
        localUrl = if (ageRate != null)
            localUrl.replace("{ageRate}", getAgeRate().toString())
        else
            localUrl.replace("{ageRate}", "")

        // Append language parameter
        if (lang != null)
            // The optional language is appended after the filled template without encoding. For
            // example, "de" adds "&lang=de".
            localUrl = "$localUrl&lang=$lang"

        MagazinesServiceNetworkRequest (localUrl, Method.GET.toString(), null, null, null) { data, status, err ->
            try {
                if (status != null) {
                    if (status != 200) {
                        callback (null, "Network status not 200 in search")
                        throw MagazinesServiceClientException("Network status not 200 in search")
                    }
                    if (data != null) {
                        try {
                            val contents = json.decodeFromString<MagazinesContents>(data)
                            callback (contents, null)
                        }
                        catch (ex: Exception) {
                            callback (null, ex.localizedMessage)
                            throw MagazinesServiceClientException("JSON decoding error in search")
                        }
                    }
                    else {
                        callback (null, "Error unwrapping response body in search")
                        throw MagazinesServiceClientException("Error unwrapping response body in search")
                    }
                }
                else {
                    callback (null, "Error in search" + err?.localizedMessage.toString())
                    throw MagazinesServiceClientException("Error in search" + err?.localizedMessage.toString())
                }
            }
            catch (ex: MagazinesServiceClientException) {
                logMagazinesError (ex.localizedMessage, MAGAZINES_SEARCH_ERROR.first, MAGAZINES_SEARCH_ERROR.second, ex)
            }
        }
    }

    /**
     * A null category leaves "categoryID=" empty. The async flag is passed to the request as
     * asyncExecution, and it is the only request here that sets it. The other parameters build the
     * URL the same way search does.
     */
    fun getCategoryMore (category: String?, page: Int, hitsPerPage: Int, async: Boolean = true, lang: String? = null, callback: (MagazinesContents?, String?) -> Unit) {
        refreshLibraryCard()
        var localUrl = "${API_URL}${ENDPOINT_PRODUCTS}"
            .replace("{page}", page.toString())
            .replace("{categoryID}", category ?: "")
            .replace("{hitsPerPage}", hitsPerPage.toString())
            .replace("{libID}", libraryConfiguration.newsStandLibraryId.toString())

        val ageRate = getAgeRate()
        localUrl = if (ageRate != null)
            localUrl.replace("{ageRate}", getAgeRate().toString())
        else
            localUrl.replace("{ageRate}", "")

        // Append language parameter
        if (lang != null)
            localUrl = "$localUrl&lang=$lang"

        MagazinesServiceNetworkRequest (localUrl, Method.GET.toString(), null, null, null, asyncExecution = async) { data, status, err ->
            try {
                if (status != null) {
                    if (status != 200) {
                        callback (null, "Network status not 200 in getCategoryMore")
                        throw MagazinesServiceClientException("Network status not 200 in getCategoryMore")
                    }
                    if (data != null) {
                        try {
                            val contents = json.decodeFromString<MagazinesContents>(data)
                            callback (contents, null)
                        }
                        catch (ex: Exception) {
                            callback (null, ex.localizedMessage)
                            throw MagazinesServiceClientException("JSON decoding error in getCategoryMore")
                        }

                    }
                    else {
                        callback (null, "Error unwrapping response body in getCategoryMore")
                        throw MagazinesServiceClientException("Error unwrapping response body in getCategoryMore")
                    }
                }
                else {
                    callback (null, "Error in getCategoryMore" + err?.localizedMessage.toString())
                    throw MagazinesServiceClientException("Error in getCategoryMore" + err?.localizedMessage.toString())
                }
            }
            catch (ex: MagazinesServiceClientException) {
                logMagazinesError (ex.localizedMessage, MAGAZINES_GET_CATEGORY_MORE_ERROR.first, MAGAZINES_GET_CATEGORY_MORE_ERROR.second, ex)
            }
        }
    }

    /**
     * The language comes from the current card's locale, falling back to "en", not from a
     * parameter. The reply is decoded as a JSON array of MagazineCategory.
     */
    fun categories (callback: (List<MagazineCategory>?, String?) -> Unit) {
        refreshLibraryCard()
        val localUrl = "${API_URL}${ENDPOINT_CONTENT_CATEGORIES}".replace("{lang}", getLanguageCode())

        MagazinesServiceNetworkRequest (localUrl, Method.GET.toString(), null, null, null) { data, status, err ->
            try {
                if (status != null) {
                    if (status != 200) {
                        callback (null, "Network status not 200 in categories")
                        throw MagazinesServiceClientException("Network status not 200 in categories")
                    }
                    if (data != null) {
                        try {
                            val contents = json.decodeFromString<List<MagazineCategory>>(data)
                            callback (contents, null)
                        }
                        catch (ex: Exception) {
                            callback (null, ex.localizedMessage)
                            throw MagazinesServiceClientException("JSON decoding error in categories")
                        }
                    }
                    else {
                        callback (null, "Error unwrapping response body in categories")
                        throw MagazinesServiceClientException("Error unwrapping response body in categories")
                    }
                }
                else {
                    callback (null, "Error in categories" + err?.localizedMessage.toString())
                    throw MagazinesServiceClientException("Error in categories" + err?.localizedMessage.toString())
                }
            }
            catch (ex: MagazinesServiceClientException) {
                logMagazinesError (ex.localizedMessage, MAGAZINES_GET_CATEGORY_ERROR.first, MAGAZINES_GET_CATEGORY_ERROR.second, ex)
            }
        }
    }

    /**
     * Featured titles use the featured template with the same age-rate and optional language
     * handling as search and getCategoryMore.
     */
    fun getFeatured (page: Int, hitsPerPage: Int, lang: String? = null, callback: (MagazinesContents?, String?) -> Unit) {
        refreshLibraryCard()
        var localUrl = "${API_URL}${ENDPOINT_PRODUCTS_FEATURED}"
            .replace("{libID}", libraryConfiguration.newsStandLibraryId.toString())
            .replace("{page}", page.toString())
            .replace("{hitsPerPage}", hitsPerPage.toString())

        val ageRate = getAgeRate()
        localUrl = if (ageRate != null)
            localUrl.replace("{ageRate}", getAgeRate().toString())
        else
            localUrl.replace("{ageRate}", "")

        // Append language parameter
        if (lang != null)
            localUrl = "$localUrl&lang=$lang"

        MagazinesServiceNetworkRequest (localUrl, Method.GET.toString(), null, null, null) { data, status, err ->
            try {
                if (status != null) {
                    if (status != 200) {
                        callback (null, "Network status not 200 in getCategoryMore")
                        throw MagazinesServiceClientException("Network status not 200 in getCategoryMore")
                    }
                    if (data != null) {
                        try {
                            val contents = json.decodeFromString<MagazinesContents>(data)
                            callback (contents, null)
                        }
                        catch (ex: Exception) {
                            callback (null, ex.localizedMessage)
                            throw MagazinesServiceClientException("JSON decoding error in getCategoryMore")
                        }

                    }
                    else {
                        callback (null, "Error unwrapping response body in getCategoryMore")
                        throw MagazinesServiceClientException("Error unwrapping response body in getCategoryMore")
                    }
                }
                else {
                    callback (null, "Error in getCategoryMore" + err?.localizedMessage.toString())
                    throw MagazinesServiceClientException("Error in getCategoryMore" + err?.localizedMessage.toString())
                }
            }
            catch (ex: MagazinesServiceClientException) {
                // Failures on this path are recorded under the featured domain and code pair.
                logMagazinesError (ex.localizedMessage, MAGAZINES_GET_FEATURED_ERROR.first, MAGAZINES_GET_FEATURED_ERROR.second, ex)
            }
        }
    }

    /**
     * Sends one "Magazines_Read_Event" analytics event. It carries the ids, the news-stand library
     * id, the device id and the user account, and the account is built after getUserAccount
     * refreshes the card. getDeviceId needs magazinesContext to be set before this is called.
     */
    fun logMagazinesOpenAnalytics (magazineId: String, editionId: String) {
        val bundle = Bundle()
        bundle.putString("magazineId", magazineId)
        bundle.putString("editionId", editionId)
        bundle.putInt("libraryId", libraryConfiguration.newsStandLibraryId)
        bundle.putString("deviceId", getDeviceId())
        bundle.putString("userAccount", getUserAccount())
        Timber.tag("Magazines").d("parameters $bundle")

        firebaseAnalytics.logEvent("Magazines_Read_Event", bundle)
    }

    /**
     * The custom keys are set before recordException so that they are attached to the report of
     * this exception.
     */
    private fun logMagazinesError (message: String, domain: String, code: Int, exception: MagazinesServiceClientException) {
        crashlytics.setCustomKey("message", message)
        crashlytics.setCustomKey("domain", domain)
        crashlytics.setCustomKey("code", code)
        crashlytics.recordException(exception)
    }
}

/**
 * The application context the magazine client keeps its device id with (Java: setMagazinesContext).
 */
lateinit var magazinesContext: Context

/**
 * The property magazinesContext already compiles to a JVM getter named getMagazinesContext.
 * Renaming this function's JVM name avoids a clash between the two identical signatures.
 */
@JvmName("magazinesContext")
fun getMagazinesContext(): Context = magazinesContext

/**
 * The one client of the magazine screens (Java: MagazinesServiceClientKt.getMagazinesClient()).
 */
val magazinesClient: MagazinesServiceClient by lazy { MagazinesServiceClient() }

/**
 * Json of the magazine screens' intent extras.
 */
val magazinesJson: Json = Json { ignoreUnknownKeys = true }

/**
 * A favourite of the magazine SDK as a row of the favourites lane.
 */
fun Favourite.transform(): ContinueReadingIssue = ContinueReadingIssue(cover = thumb, mid = magazineId, mag = magazineName)

/**
 * An issue of the SDK's shelf as a row of the continue-reading lane.
 */
fun Shelf.transform(): ContinueReadingIssue = ContinueReadingIssue(cover, iss, iss_id, mid, mag, page)
