/*
 * Reads and updates the patron's profile and preferences. The GETs and two of the PUTs pass the
 * token as the Authorization header, and each PUT returns no body, so its status is the only
 * result.
 */
package com.gallevex.cloudlibrary.api;

import com.gallevex.cloudlibrary.api.model.PatronProfilePreference;
import com.gallevex.cloudlibrary.api.model.ProfileResponse;
import com.gallevex.cloudlibrary.api.model.UpdatePatronProfileEula;
import com.gallevex.cloudlibrary.api.model.UpdateProfileModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface PatronProfileService {

    @GET
    Call<ProfileResponse> getPatronProfile(@Url String url, @Header("Authorization") String authToken);

    @PUT
    Call<Void> updatePatronProfile(@Url String url, @Body UpdateProfileModel updateProfileModel, @Header("Authorization") String authToken);

    /**
     * Unlike the other profile calls, this one takes no Authorization parameter.
     */
    @PUT
    Call<Void> updatePatronEula(@Url String url, @Body UpdatePatronProfileEula updatePatronProfileEula);

    @GET
    Call<PatronProfilePreference> getPatronPreferences(@Url String url, @Header("Authorization") String authToken);

    @PUT
    Call<Void> updatePatronPreferences(@Url String url, @Body PatronProfilePreference preferences, @Header("Authorization") String authToken);
}
