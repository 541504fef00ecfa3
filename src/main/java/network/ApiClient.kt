/*
 * Object exposing @JvmStatic builders for the magazine Retrofit services. Each call to services
 * builds a fresh OkHttpClient and Retrofit instance from the resource base URL and caches nothing,
 * so favouriteServices and shelfServices hand out separate instances of SuspendApiServices.
 */
package network

import com.evrorex.gallevex.MagazineSDK
import com.evrorex.gallevex.api.SuspendApiServices
import com.evrorex.reader.R
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The magazine SDK's HTTP access. The services' base URL is the setting
 * R.string.magazine_sdk_base_url (the magazine services of the library's server).
 */
object ApiClient {

    /**
     * Reads the string through MagazineSDK.context on each call, so that context must be available
     * whenever a service is built.
     */
    @JvmStatic
    fun baseUrl(): String = MagazineSDK.context.getString(R.string.magazine_sdk_base_url)

    /**
     * Read and connect timeouts are one minute each; the write timeout keeps OkHttp's default.
     */
    @JvmStatic
    fun httpClient(): OkHttpClient =
        OkHttpClient.Builder().readTimeout(1, TimeUnit.MINUTES).connectTimeout(1, TimeUnit.MINUTES).build()

    /**
     * Gson converts the JSON bodies. Retrofit rejects a base URL whose path does not end in "/",
     * so the resource value must keep that form.
     */
    private fun services(): SuspendApiServices =
        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .client(httpClient())
            .baseUrl(baseUrl())
            .build()
            .create(SuspendApiServices::class.java)

    @JvmStatic
    fun favouriteServices(): SuspendApiServices = services()

    @JvmStatic
    fun shelfServices(): SuspendApiServices = services()
}
