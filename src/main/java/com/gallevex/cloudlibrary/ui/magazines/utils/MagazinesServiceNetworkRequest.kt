package com.gallevex.cloudlibrary.ui.magazines.utils

import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * One request to the magazine services, sent from the constructor. postData entries ({"key",
 * "value", "type"}) go as form fields; a token goes as Bearer Authorization. The callback gets the
 * body (or "{}"), the status code, or the I/O error; with asyncExecution false it runs on the
 * calling thread before the constructor returns.
 */
class MagazinesServiceNetworkRequest(
    url: String,
    method: String,
    body: Pair<String, String>?,
    postData: List<Map<String, String>>?,
    bearerToken: String?,
    asyncExecution: Boolean = true,
    callback: (String?, Int?, IOException?) -> Unit
) {
    init {
        val client = OkHttpClient()
        val form = FormBody.Builder()
        body?.let { form.add(it.first, it.second) }
        postData?.forEach { form.add(it["key"] ?: "", it["value"] ?: "") }
        val requestBody = if (body != null || postData != null) form.build() else null

        val request = Request.Builder()
            .method(method, requestBody)
            .url(url)
            .apply { bearerToken?.let { header("Authorization", "Bearer $it") } }
            .build()

        if (asyncExecution) {
            client.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    callback(null, null, e)
                }

                override fun onResponse(call: Call, response: Response) {
                    callback(response.body()?.string() ?: "{}", response.code(), null)
                }
            })
        } else {
            try {
                val response = client.newCall(request).execute()
                callback(response.body()?.string() ?: "{}", response.code(), null)
            } catch (e: IOException) {
                callback(null, null, e)
            }
        }
    }
}
