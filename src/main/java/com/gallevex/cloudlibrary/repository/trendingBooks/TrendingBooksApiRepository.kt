/*
 * Fetches a library's trending-books report in ebook or audiobook form and reports the outcome
 * through a callback. getTrendingBooks builds the URL from the inherited per-library base URL and
 * calls the service synchronously on the network executor. It then posts success or failure to the
 * main thread.
 */
package com.gallevex.cloudlibrary.repository.trendingBooks

import com.gallevex.cloudlibrary.AppExecutors
import com.gallevex.cloudlibrary.api.TrendingBooksService
import com.gallevex.cloudlibrary.api.model.TrendingBooksResponse
import com.gallevex.cloudlibrary.db.dao.LibraryCardDao
import com.gallevex.cloudlibrary.db.dao.ServiceEndPointDao
import com.gallevex.cloudlibrary.repository.BaseApiRepository
import java.io.IOException
import javax.inject.Inject

class TrendingBooksApiRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val trendingBooksService: TrendingBooksService,
    libraryCardDao: LibraryCardDao,
    endPointDao: ServiceEndPointDao
) : BaseApiRepository(libraryCardDao, endPointDao) {

    enum class TrendingBooksFormat {
        EPUB,
        AUDIOBOOK
    }

    fun getTrendingBooks(libraryId: String, format: TrendingBooksFormat, callback: GetTrendingBooksCallback) {

        appExecutors.networkIO().execute {

            val trendingBooksBaseUrl = getTrendingBooksBaseUrl(libraryId)

            // The ebooks path is the default, so EPUB keeps it and only AUDIOBOOK replaces it. For
            // example, a base of B with AUDIOBOOK gives "B/reports/audiobooks".
            var url = "$trendingBooksBaseUrl/reports/ebooks"

            when(format) {
                TrendingBooksFormat.AUDIOBOOK -> url = "$trendingBooksBaseUrl/reports/audiobooks"
                else -> {}
            }

            try {
                val response = trendingBooksService.getTrendingBooks(url).execute()
                if (response.isSuccessful) {
                    // The body may be null even on success, so the callback's parameter is
                    // nullable.
                    val trendingBooksResponse = response.body()
                    appExecutors.mainThread().execute { callback.onSuccess(trendingBooksResponse) }
                } else {
                    // Failures carry no detail, so callers cannot tell an unsuccessful HTTP
                    // response apart from the IOException case below.
                    appExecutors.mainThread().execute { callback.onNotSuccess() }
                }
            } catch (e: IOException) {
                appExecutors.mainThread().execute { callback.onNotSuccess() }
            }
        }
    }

    interface GetTrendingBooksCallback {
        fun onSuccess(trendingBooksResponse: TrendingBooksResponse?)
        fun onNotSuccess()
    }
}
