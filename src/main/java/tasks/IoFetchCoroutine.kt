/*
 * Builds a user-and-device JSON body from the SDK credentials, posts it with a blocking OkHttp
 * call, and turns the reply's msg array into a new ArrayList of Bookmarks, throwing on failure.
 */
package tasks

import com.evrorex.gallevex.MagazineSDK
import com.evrorex.gallevex.models.BookMarksResponse
import com.evrorex.gallevex.models.Bookmarks
import com.evrorex.gallevex.models.UserId
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import network.ApiClient
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody

/**
 * Fetches the user's page bookmarks from the magazine services ("getbookmark", the SDK token as
 * Authorization); run on the IO dispatcher by MagazineSDK.syncBookmarks.
 */
class IoFetchCoroutine : suspend (CoroutineScope) -> ArrayList<Bookmarks> {
    override suspend fun invoke(scope: CoroutineScope): ArrayList<Bookmarks> {
        val userId = UserId()
        userId.uid = MagazineSDK.credentials.getUuid()
        userId.os = "android"
        userId.udid = MagazineSDK.deviceUdid
        val gson = Gson()
        val request = Request.Builder()
            .url(ApiClient.baseUrl() + "getbookmark")
            .header("Authorization", MagazineSDK.credentials.getToken())
            .post(RequestBody.create(MediaType.parse("application/json"), gson.toJson(userId)))
            .build()
        // execute blocks the calling thread until the reply arrives; use closes the response both
        // on return and on the throw below.
        ApiClient.httpClient().newCall(request).execute().use { response ->
            val body = response.body()?.string()
            // A non-2xx status or missing body becomes an IOException naming the code, for example
            // "getbookmark: 401", rather than an empty result.
            if (!response.isSuccessful || body == null) throw java.io.IOException("getbookmark: " + response.code())
            // A reply whose msg is absent yields an empty list, never null.
            return ArrayList(gson.fromJson(body, BookMarksResponse::class.java).msg ?: emptyList())
        }
    }
}
