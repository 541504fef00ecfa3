/*
 * Retrofit endpoints for uploading listening data: V4 bundles post to analytics, legacy V3 bundles
 * to migrated, each with a Session-Key header.
 */
package io.audioengine.mobile;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

interface ListeningService {
  @POST("analytics")
  Call<ListeningUploadResponse> uploadEvents(@Header("Session-Key") String sessionKey, @Body ListenedEventsV4Bundle bundle);

  @POST("migrated")
  Call<ListeningUploadResponse> uploadMigratedEvents(@Header("Session-Key") String sessionKey, @Body ListenedEventsV3Bundle bundle);

}
