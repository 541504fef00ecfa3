/*
 * Declares the calls used before and while a patron signs in: pick a country, a subdivision and a
 * library, load avatars and the library's configuration, then log in. Every address comes in as
 * @Url, and the list calls return plain JSON arrays.
 */
package com.gallevex.cloudlibrary.api;

import com.gallevex.cloudlibrary.api.model.Country;
import com.gallevex.cloudlibrary.api.model.CountrySubdivision;
import com.gallevex.cloudlibrary.api.model.Library;
import com.gallevex.cloudlibrary.api.model.LogInResponse;
import com.gallevex.cloudlibrary.api.model.LoginRequest;
import com.gallevex.cloudlibrary.db.model.Avatar;
import com.gallevex.cloudlibrary.model.LibraryConfigurationResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface LibraryConfigurationService {

    @GET
    Call<List<Country>> getCountries(@Url String url);

    /**
     * Retrofit leaves a null countryCode out of the query string entirely.
     */
    @GET
    Call<List<CountrySubdivision>> getCountrySubdivisions(@Url String url, @Query("countryCode") String countryCode);

    @GET
    Call<List<Library>> getLibraries(@Url String url, @Query("countryCode") String countryCode, @Query("subdivisionCode") String subdivisionCode);

    /**
     * authToken becomes the Authorization header value exactly as given, so any scheme prefix must
     * already be part of the string.
     */
    @GET
    Call<LibraryConfigurationResponse> getLibraryConfiguration(@Url String url, @Header("Authorization") String authToken);

    @GET
    Call<List<Avatar>> getAvatars(@Url String url);

    /**
     * TokenAuthenticator.refreshToken runs this synchronously with "api/{libraryId}/patronauth"
     * and takes the new token from the LogInResponse body.
     */
    @POST
    Call<LogInResponse> logIn(@Url String url, @Body LoginRequest loginRequest);
}
