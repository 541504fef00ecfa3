/*
 * Retrofit endpoints that POST event bundles as JSON with the session key in the Session-Key
 * header, V4 events to analytics and V3 events to migrated.
 */
package io.audioengine.listening;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ListeningService {
  @POST("analytics") Call<ListeningUploadResponse> uploadEvents(
      @Header("Session-Key") String sessionKey, @Body ListenedEventsV4Bundle bundle);

  @POST("migrated") Call<ListeningUploadResponse> uploadMigratedEvents(
      @Header("Session-Key") String sessionKey, @Body ListenedEventsV3Bundle bundle);
}
