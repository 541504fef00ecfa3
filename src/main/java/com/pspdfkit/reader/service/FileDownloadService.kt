package com.pspdfkit.reader.service

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Streaming

/**
 * The PDF download service (its base URL is the library's PDF download service end point): the
 * file of a loan, for the patron whose token is sent as Authorization; the size may come in the
 * "x-content-size" header.
 */
interface FileDownloadService {
    @Streaming
    @GET("api/{libraryId}/patron/{patronId}/download/{documentId}")
    fun downloadFile(
        @Path("libraryId") libraryId: String?,
        @Path("patronId") patronId: String?,
        @Path("documentId") documentId: String?,
        @Header("Authorization") authToken: String?
    ): Call<ResponseBody>
}
