/*
 * Sends one asynchronous HTTP request as soon as it is constructed and reports the outcome only
 * through the callback.
 */
package com.gallevex.cloudlibrary.ui.movies.utils

import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class MovieServiceNetworkRequest(
    url: String?,
    method: String,
    body: Pair<String, String>?,
    bearerToken: String?,
    callback: (String?, Int?, IOException?) -> Unit
) {
    init {

        val client = OkHttpClient()
        // A non-null pair becomes a single form field, while null sends no body.
        val requestBody = body?.let {
            FormBody.Builder()
                .add(it.first, it.second)
                .build()
        }


        val request = Request.Builder()
            .method(method, requestBody)
            .url(url!!)
            .header("Authorization", "Bearer ${bearerToken}")
            .build()

        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
               callback(null, null, e)
            }

            override fun onResponse(call: Call, response: Response) {
                print(response.toString())
                // Runs on an OkHttp thread; a missing body is passed as "{}" with the status code.
                callback(response.body()?.string() ?: "{}", response.code(),null)
            }
        })
    }
}
