/*
 * Fetches digital book recommendations for the saved seed ISBNs and stores them in BasePrefs.
 * doInBackground checks the ISBN list, library id, library information and four shared-services
 * attributes, and returns without any broadcast if one is missing or recommendations are disabled.
 * Otherwise it queues a POST for an access token, and that response's listener builds and queues
 * the GET for recommendations with the token in its headers. The task ends right after queuing,
 * before any response, so the outcome is reported later by a broadcast carrying a success flag.
 */
package com.quaranix.android.cloudlibrary.network;

import android.content.Intent;
import android.os.AsyncTask;
import androidx.collection.ArrayMap;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.quaranix.android.cloudlibrary.util.Prefs;
import com.utility.android.base.UtilityApplication;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.datacontract.response.GetLibraryByResponseResult;
import com.utility.android.base.datacontract.shared.LibraryAttributes;
import com.utility.android.base.shared.BasePrefs;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class DigitalRecommendationsAsyncTask extends AsyncTask<Void, Void, Void> {

    /**
     * Intent action of the result broadcast; the boolean extra under the key below tells receivers
     * whether recommendations were stored.
     */
    public static final String RECOMMENDATIONS_CHANGED_NOTIFICATION = "RECOMMENDATIONS_CHANGED_NOTIFICATION";
    public static final String RECOMMENDATIONS_CHANGED_SUCCESS_KEY = "RECOMMENDATIONS_CHANGED_SUCCESS_KEY";

    /**
     * One static queue shared by every instance, created when the class loads, from the
     * application context.
     */
    private static final RequestQueue requestQueue = Volley.newRequestQueue(UtilityApplication.getAppContext());

    @Override
    protected Void doInBackground(Void... params) {
        final List<String> isbnList = BasePrefs.getDigitalRecommendationsSeedISBNs();

        if (isbnList == null || isbnList.size() <= 0) {
            return null;
        }

        final String libraryId = Prefs.getLibraryId();
        final GetLibraryByResponseResult libraryInformation = Prefs.getLibraryInformation();

        if (libraryId == null || libraryInformation == null) {
            return null;
        }

        LibraryAttributes libraryAttributes = libraryInformation.getAttributes();

        if (libraryAttributes == null || !libraryAttributes.isRecommendationsEnabled()) {
            return null;
        }

        String sharedServicesAuthUrl = libraryAttributes.getSharedServicesAuthUrl();
        boolean invalidSharedServicesAuthUrl = sharedServicesAuthUrl == null || sharedServicesAuthUrl.isEmpty();

        String sharedServicesIdentifier = libraryAttributes.getSharedServicesIdentifier();
        boolean invalidSharedServicesIdentifier = sharedServicesIdentifier == null || sharedServicesIdentifier.isEmpty();

        String sharedServicesKey = libraryAttributes.getSharedServicesKey();
        boolean invalidSharedServicesKey = sharedServicesKey == null || sharedServicesKey.isEmpty();

        String sharedServicesUrl = libraryAttributes.getSharedServicesUrl();
        boolean invalidSharedServicesUrl = sharedServicesUrl == null || sharedServicesUrl.isEmpty();

        // All four settings must be non-null and non-empty before any request is made.
        if (invalidSharedServicesAuthUrl || invalidSharedServicesIdentifier || invalidSharedServicesKey || invalidSharedServicesUrl) {
            return null;
        }

        final String digitalRecommendationsTokenUrl = sharedServicesAuthUrl;
        final String digitalRecommendationsUrl = sharedServicesUrl;
        final String digitalRecommendationsIdentifier = sharedServicesIdentifier;
        final String digitalRecommendationsKey = sharedServicesKey;

        // Used as the initial timeout of both requests' retry policies, with Volley's default
        // retry count and backoff multiplier.
        int connectionTimeout = Globals.getInstance().getAppConfig().getConnectionTimeout();

        StringRequest getDigitalRTokenRequest = new StringRequest(Request.Method.POST, digitalRecommendationsTokenUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // A response without access_token throws here and ends in a failure broadcast.
                    final String digitalRecommendationsToken = new JSONObject(response).getString("access_token");

                    String isbnListString = StringUtils.join(isbnList, ",");
                    String filterString = "digital";
                    // Example: library id abc with ISBNs 111 and 222 gives
                    // /cl-abc/suggestions/recommendations?isbns=111,222&filter=digital&merge=true,
                    // appended to the shared services URL. The values are inserted as they are,
                    // without URL encoding.
                    String connectionAction = String.format("/cl-%s/suggestions/recommendations?isbns=%s&filter=%s&merge=true", libraryId, isbnListString, filterString);
                    String digitalRecommendationsRequestUrl = digitalRecommendationsUrl + connectionAction;

                    StringRequest getDigitalRecommendationsRequest = new StringRequest(Request.Method.GET, digitalRecommendationsRequestUrl, new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            try {
                                // An empty body stores nothing and sends no broadcast.
                                if (!response.isEmpty()) {
                                    JSONObject recommendationsResponseJSON = new JSONObject(response);

                                    JSONArray matchedRecommendationsJSON = recommendationsResponseJSON.getJSONArray("matched");
                                    // Only the first matched group is kept; an empty matched array
                                    // or a missing key throws and ends in a failure broadcast.
                                    JSONObject recommendationsGroup = (JSONObject)matchedRecommendationsJSON.get(0);
                                    JSONArray recommendationsJSON = recommendationsGroup.getJSONArray("recommendations");

                                    BasePrefs.setDigitalRecommendationsList(recommendationsJSON);
                                    // The update time is stored in milliseconds since the epoch.
                                    BasePrefs.setDigitalRecommendationsLastUpdate(new Date().getTime());

                                    broadcastRecommendationsChangedNotification(true);
                                }
                            } catch (Exception e) {
                                broadcastRecommendationsChangedNotification(false);
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            broadcastRecommendationsChangedNotification(false);
                        }
                    }) {
                        @Override
                        public Map<String, String> getHeaders() {
                            // Each call builds a new map, so each call also gets a new random
                            // correlation id.
                            Map<String,String> headerMap = new ArrayMap<>();
                            headerMap.put("Authorization", String.format("Bearer %s", digitalRecommendationsToken));
                            headerMap.put("x-customerkey", digitalRecommendationsIdentifier);
                            headerMap.put("api-version", "1");
                            headerMap.put("Content-Type", "application/json");
                            headerMap.put("x-correlationid", UUID.randomUUID().toString());
                            return headerMap;
                        }
                    };

                    getDigitalRecommendationsRequest.setRetryPolicy(new DefaultRetryPolicy(connectionTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    requestQueue.add(getDigitalRecommendationsRequest);

                } catch (Exception e) {
                    broadcastRecommendationsChangedNotification(false);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                broadcastRecommendationsChangedNotification(false);
            }
        }) {
            // These values form the body of the token POST as client-credentials parameters taken
            // from the library attributes.
            @Override
            protected Map<String, String> getParams() {
                Map<String,String> params = new HashMap<>();
                params.put("client_id", digitalRecommendationsIdentifier);
                params.put("client_secret", digitalRecommendationsKey);
                params.put("grant_type", "client_credentials");
                params.put("scope", "read");

                return params;
            }
        };

        getDigitalRTokenRequest.setRetryPolicy(new DefaultRetryPolicy(connectionTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(getDigitalRTokenRequest);

        return null;
    }

    /**
     * Sent through the application context to any receiver registered for the action; called on
     * every failure path and after a stored result.
     */
    private void broadcastRecommendationsChangedNotification(boolean successful) {
        Intent intent = new Intent(DigitalRecommendationsAsyncTask.RECOMMENDATIONS_CHANGED_NOTIFICATION);
        intent.putExtra(DigitalRecommendationsAsyncTask.RECOMMENDATIONS_CHANGED_SUCCESS_KEY, successful);
        UtilityApplication.getAppContext().sendBroadcast(intent);
    }
}
