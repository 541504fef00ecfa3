/*
 * Shows a library's events in a pull-to-refresh list, fetched from a shared services API in two
 * chained requests. loadEventsData runs when the view is created and on each refresh. It reads the
 * library id and shared-services attributes from Prefs, then POSTs client credentials to the auth
 * URL. From that reply it takes access_token and sends a bearer-authorised GET for events, maps
 * the "events" field into LibraryEvancedEntry objects and hands them to an EventsAdapter. Failures
 * of either request show the empty view and stop the refresh spinner.
 */
package com.quaranix.android.cloudlibrary.ui.events;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.quaranix.android.cloudlibrary.ui.RootView;
import com.quaranix.android.cloudlibrary.util.Prefs;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.brilatec.android.mmm.R;
import com.utility.android.base.UtilityApplication;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.datacontract.response.GetLibraryByResponseResult;
import com.utility.android.base.datacontract.shared.LibraryAttributes;
import com.utility.android.base.datacontract.shared.LibraryEvancedEntry;
import com.utility.android.base.network.ConnectionManager;
import com.utility.android.base.network.PojoMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class EventsFragment extends Fragment implements RootView, SwipeRefreshLayout.OnRefreshListener {

    public static final String TAG = EventsFragment.class.getSimpleName();

    /**
     * Built once per fragment from the application context and shared by both requests across
     * every refresh; onDestroy stops it.
     */
    private final RequestQueue requestQueue = Volley.newRequestQueue(UtilityApplication.getAppContext());

    /**
     * These view references are assigned in onCreateView and read by the network callbacks, so
     * loading must start only after they are bound.
     */
    private transient ListView eventsListView;
    private transient ProgressBar eventsProgressBar;
    private transient SwipeRefreshLayout swipeRefreshControl;
    private transient TextView emptyTextView;

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             final ViewGroup container, final Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.events, container, false);

        eventsListView = view.findViewById(R.id.eventsListView);
        eventsProgressBar = view.findViewById(R.id.eventsProgressBar);
        emptyTextView = view.findViewById(R.id.empty_results_textview);
        swipeRefreshControl = view.findViewById(R.id.grp_swipe_to_refresh_library_events);
        swipeRefreshControl.setOnRefreshListener(this);

        // The empty-results text is picked once, from the offline state at view creation, and is
        // not updated if connectivity changes later.
        emptyTextView.setText(
                getString(ConnectionManager.isOffline() ? R.string.NoResultsFoundOffline : R.string.NoResultsFound));

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Loading starts here rather than in onCreateView, so every field the callbacks touch is
        // already set.
        loadEventsData();
    }

    /**
     * Obtains an access token from the shared services auth endpoint, then loads the library's events with it.
     */
    private void loadEventsData() {

        final String libraryId = Prefs.getLibraryId();
        final GetLibraryByResponseResult libResult = Prefs.getLibraryInformation();

        // Without a library id or stored library information nothing is requested; the progress
        // bar and spinner are left as they are.
        if (libraryId == null || libResult == null) return;

        final LibraryAttributes attributes = libResult.getAttributes();
        if(attributes == null) return;

        final String sharedServicesAuthUrl = attributes.getSharedServicesAuthUrl();
        final String sharedServicesIdentifier = attributes.getSharedServicesIdentifier();
        final String sharedServicesKey = attributes.getSharedServicesKey();
        final String sharedServicesUrl = attributes.getSharedServicesUrl();

        final boolean hasAuthUrl = sharedServicesAuthUrl != null && !sharedServicesAuthUrl.isEmpty();
        final boolean hasIdentifier = sharedServicesIdentifier != null && !sharedServicesIdentifier.isEmpty();
        final boolean hasKey = sharedServicesKey != null && !sharedServicesKey.isEmpty();
        final boolean hasUrl = sharedServicesUrl != null && !sharedServicesUrl.isEmpty();

        // All four shared-services values must be non-null and non-empty; otherwise the method
        // returns the same silent way.
        if(!hasAuthUrl || !hasIdentifier || !hasKey || !hasUrl) return;

        final int timeout = Globals.getInstance().getAppConfig().getConnectionTimeout();

        final StringRequest stringRequest = new StringRequest(
                Request.Method.POST,
                sharedServicesAuthUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(final String s) {
                        try {
                            // A body that is not JSON or lacks access_token throws, and the outer
                            // catch below turns that into the empty view.
                            final String accessToken = JSONObjectInstrumentation.init(s).getString("access_token");

                            // For library id abc the path is /cl-abc/social/events?count=10,
                            // appended directly to the shared services URL, asking for ten events.
                            final String eventsEndpoint = String.format("/cl-%s/social/events?count=10", libraryId);
                            final String fullEventsUrl = sharedServicesUrl + eventsEndpoint;

                            final Response.Listener<String> eventsListener = new Response.Listener<String>() {
                                @Override
                                public void onResponse(final String s) {
                                    try {
                                        // The events field is read as a JSON string and then
                                        // mapped by PojoMapper into a typed list.
                                        final String libraryEvancedEntriesJson =
                                                JSONObjectInstrumentation.init(s).getString("events");

                                        final ArrayList<LibraryEvancedEntry> libraryEvancedEntries =
                                                PojoMapper.fromJsonList(libraryEvancedEntriesJson, LibraryEvancedEntry.class);

                                        final Context context = UtilityApplication.getAppContext();
                                        final EventsAdapter adapter = new EventsAdapter(context, libraryEvancedEntries);

                                        // A new adapter is set on each success, so a refresh
                                        // rebuilds the whole list rather than merging.
                                        eventsListView.setAdapter(adapter);
                                        eventsProgressBar.setVisibility(View.GONE);

                                    } catch (Exception e) {
                                        showEmptyView();
                                    }

                                    // Reached after both success and a caught mapping failure, so
                                    // the spinner always stops once the events reply arrives.
                                    swipeRefreshControl.setRefreshing(false);
                                }
                            };

                            final Response.ErrorListener errorListener = new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(final VolleyError volleyError) {
                                    showEmptyView();
                                    swipeRefreshControl.setRefreshing(false);
                                }
                            };

                            final StringRequest eventsRequest = new StringRequest(
                                    Request.Method.GET,
                                    fullEventsUrl,
                                    eventsListener,
                                    errorListener
                            ) {
                                @Override
                                public Map<String, String> getHeaders() {
                                    // The headers are rebuilt on each call, so each getHeaders
                                    // call gets a fresh correlation id while the token and
                                    // customer key stay fixed for this request.
                                    final Map<String, String> headers = new ArrayMap<>();
                                    headers.put("Authorization", String.format("Bearer %s", accessToken));
                                    headers.put("x-customerkey", sharedServicesIdentifier);
                                    headers.put("api-version", "1");
                                    headers.put("Content-Type", "application/json");
                                    headers.put("x-correlationid", UUID.randomUUID().toString());

                                    return headers;
                                }
                            };

                            // Same policy as the auth request: one retry, with the timeout grown
                            // by the multiplier of 1, so a 10000 ms timeout becomes 20000 ms on
                            // the retry.
                            eventsRequest.setRetryPolicy(new DefaultRetryPolicy(timeout, 1, 1));

                            requestQueue.add(eventsRequest);
                        } catch (Exception e) {

                            showEmptyView();
                            swipeRefreshControl.setRefreshing(false);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(final VolleyError volleyError) {
                        showEmptyView();
                        swipeRefreshControl.setRefreshing(false);
                    }
                }
        ) {
            // Sent as the form body of the POST: a client-credentials grant with read scope, using
            // the library's identifier and key.
            @Override
            protected Map<String, String> getParams() {
                final Map<String, String> params = new HashMap<>();
                params.put("client_id", sharedServicesIdentifier);
                params.put("client_secret", sharedServicesKey);
                params.put("grant_type", "client_credentials");
                params.put("scope", "read");

                return params;
            }
        };

        // Volley's DefaultRetryPolicy(timeout, 1, 1) allows one retry and adds timeout × 1 to the
        // timeout before it; after that the error listener runs.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(timeout, 1, 1));

        requestQueue.add(stringRequest);
    }

    /**
     * The list shows emptyTextView only while it has no adapter or an empty one, which holds on
     * these failure paths unless an earlier load already set a filled adapter.
     */
    private void showEmptyView() {
        eventsListView.setEmptyView(emptyTextView);
        eventsProgressBar.setVisibility(View.GONE);
    }

    @Override
    public boolean handleBack() {
        return false;
    }

    @Override
    public boolean isReadyToOpenNav() {
        return true;
    }

    @Override
    public void onRefresh() {
        // Each refresh repeats the full chain, including a new token request; earlier requests are
        // not cancelled.
        loadEventsData();
    }

    @Override
    public void onDestroy() {
        // Stopping the queue halts its dispatchers, so queued requests are no longer processed
        // once the fragment is destroyed.
        requestQueue.stop();
        super.onDestroy();
    }
}
