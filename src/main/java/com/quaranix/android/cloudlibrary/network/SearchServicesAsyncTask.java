package com.quaranix.android.cloudlibrary.network;

import android.content.Context;
import android.os.AsyncTask;
import androidx.collection.ArrayMap;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.quaranix.android.cloudlibrary.ui.search.SearchFacet;
import com.quaranix.android.cloudlibrary.ui.search.SearchServicesCriteria;
import com.quaranix.android.cloudlibrary.util.Prefs;
import com.brilatec.android.mmm.R;
import com.utility.android.base.UtilityApplication;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.datacontract.response.GetLibraryByResponseResult;
import com.utility.android.base.datacontract.response.SearchServicesCatalogItem;
import com.utility.android.base.datacontract.response.SearchServicesResponse;
import com.utility.android.base.datacontract.shared.Document;
import com.utility.android.base.datacontract.shared.LibraryAttributes;
import com.utility.android.base.logging.AndroidLog;
import com.utility.android.base.network.PojoMapper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;

/**
 * Async task used to perform search services and return the resulting Document list.
 */
public class SearchServicesAsyncTask extends AsyncTask<Void, Void, Void> {
    /**
     * Allocates a debug tag.
     */
    private static final String TAG = "SearchServicesAsyncTask";

    /**
     * The segment to return from search services.
     */
    private int segment;

    /**
     * Request queue for executing search services.
     */
    private static final RequestQueue requestQueue = Volley.newRequestQueue(UtilityApplication.getAppContext());

    /**
     * Callback for returning the search services results or errors.
     */
    private final SearchServicesAsyncTaskInterface listener;

    /**
     * Constructor for the search services task.
     */
    public SearchServicesAsyncTask(SearchServicesAsyncTaskInterface listener) {
        this.listener = listener;
    }

    /**
     * Constructor for the search services task.
     */
    public SearchServicesAsyncTask(SearchServicesAsyncTaskInterface listener,
                                   int segment) {
        this(listener);
        // A segment left at zero by the one-argument constructor means no segment parameter is
        // sent.
        this.segment = segment;
    }

    /**
     * Background task that performs a search services request.
     *
     * @param params Parameters passed in from caller of AsyncTask.execute();
     * @return Nothing.
     */
    @Override
    protected Void doInBackground(Void... params) {
        List<String> params_list = new ArrayList<>();
        // Every filter below is read from the criteria saved in preferences, so the search
        // reflects whatever was last stored there.
        SearchServicesCriteria search_services_criteria = Prefs.getSearchServicesCriteria();

        String user_keywords = search_services_criteria.getKeywords();
        if ((user_keywords != null) && (!user_keywords.isEmpty())) {
            try {
                // Keywords are URL encoded as UTF-8; on an encoding failure the parameter is
                // dropped and the search continues without it.
                params_list.add(String.format("q=%s", URLEncoder.encode(user_keywords, "utf-8")));
            } catch (UnsupportedEncodingException u) {
                AndroidLog.d(TAG, u.getMessage());
            }
        }

        /* Check the availability filter and set the service params accordingly. */
        String availability = search_services_criteria.getAvailability();
        String avail_facet_code = SearchFacet.getFacetCodeByOccurrence("available", 1);
        String any_avail_facet_code = SearchFacet.getFacetCodeByOccurrence("available", 2);

        // Occurrence 1 of the availability facet asks for available and owned titles, occurrence 2
        // for any availability and ownership; anything else, including null, falls back to owned
        // titles of any availability.
        if ((availability != null) && (availability.equals(avail_facet_code))) {
            params_list.add("available=yes");
            params_list.add("owned=yes");
        } else if ((availability != null) && (availability.equals(any_avail_facet_code))) {
            params_list.add("available=any");
            params_list.add("owned=any");
        } else {
            params_list.add("available=any");
            params_list.add("owned=yes");
        }

        /* Check the format filter and set the service params accordingly. */
        String format = search_services_criteria.getFormat();
        String any_format = SearchFacet.getFacetCodeByOccurrence("product_format", 0);
        // A null format or the first "product_format" occurrence means no format filter; a code
        // that maps to an empty search value also adds nothing.
        if ((format != null) && (!format.equals(any_format))) {
            String tmp_format = SearchFacet.getFacetSearchValueByCode("product_format", format);
            if (!tmp_format.isEmpty()) {
                params_list.add(String.format("productformat=%s", tmp_format));
            }
        }

        /* Check if the age classification filter is set and make any necessary service param changes. */
        String age_classification = Prefs.getAgeClassification();
        // Any classification other than these three adds no age filter, so the search covers all
        // ages.
        switch (age_classification) {
            case "YoungAdult":
                /* YoungAdult: 2,3,4 */
                params_list.add("ageclassification=2,3,4");
                break;
            case "Juvenile":
                /* Juvenile: 3,4 */
                params_list.add("ageclassification=3,4");
                break;
            case "Children":
                /* Children: 4 */
                params_list.add("ageclassification=4");
                break;
        }

        // Only search type 1 adds the title, author, ISBN, series, language, date, subject and
        // sort filters; the other types send just keywords, availability, format, age and segment.
        boolean isAdvancedSearch = (search_services_criteria.getSearchType() == 1);
        if (isAdvancedSearch) {
            /* Check if the user entered a title in the advanced search string. */
            String advanced_search_title = search_services_criteria.getTitle();
            if ((advanced_search_title != null) && (!advanced_search_title.isEmpty())) {
                try {
                    params_list.add(String.format("title=%s", URLEncoder.encode(advanced_search_title, "utf-8")));
                } catch (UnsupportedEncodingException u) {
                    AndroidLog.d(TAG, u.getMessage());
                }
            }

            /* Check if the user entered an author in the advanced search string. */
            String advanced_search_author = search_services_criteria.getAuthor();
            if ((advanced_search_author != null) && (!advanced_search_author.isEmpty())) {
                try {
                    params_list.add(String.format("contributors=%s", URLEncoder.encode(advanced_search_author, "utf-8")));
                } catch (UnsupportedEncodingException u) {
                    AndroidLog.d(TAG, u.getMessage());
                }
            }

            /* Check if the user entered in an ISBN in the advanced search string. */
            String advanced_search_isbn = search_services_criteria.getIsbns();
            if ((advanced_search_isbn != null) && (!advanced_search_isbn.isEmpty())) {
                try {
                    params_list.add(String.format("isbn=%s", URLEncoder.encode(advanced_search_isbn, "utf-8")));
                } catch (UnsupportedEncodingException u) {
                    AndroidLog.d(TAG, u.getMessage());
                }
            }

            /* Check if the user entered a series in the advanced search string. */
            String series = search_services_criteria.getSeries();
            if ((series != null) && (!series.isEmpty())) {
                try {
                    params_list.add(String.format("seriestitle=%s", URLEncoder.encode(series, "utf-8")));
                } catch (UnsupportedEncodingException u) {
                    AndroidLog.d(TAG, u.getMessage());
                }
            }

            /* Check if the user filtered on language(s). */
            List<String> languages = search_services_criteria.getLanguagesArray();
            if (languages != null) {
                /* A single search services parameter is built from all mapped languages */
                List<String> tmp_languages = new ArrayList<>();

                for (String language : languages) {
                    /* Map the facet code back to search value */
                    String tmp_search_value = SearchFacet.getFacetSearchValueByCode("language", language);

                    if (!tmp_search_value.isEmpty()) {
                        tmp_languages.add(tmp_search_value);
                    }
                }

                if (tmp_languages.size() > 0) {
                    // All mapped languages go into one parameter joined by "|", for example
                    // "language=eng|spa"; unlike the other text values this one is not URL
                    // encoded.
                    params_list.add(String.format("language=%s", StringUtils.join(tmp_languages, "|")));
                }


            }

            /* Check if the user filtered on date published. */
            String date_published = search_services_criteria.getDatePublished();
            String any_date_pub_code = SearchFacet.getFacetCodeByOccurrence("date_published", 0);

            if ((date_published != null) && (!date_published.equals(any_date_pub_code))) {
                String date_published_search_value = SearchFacet.getFacetSearchValueByCode("date_published", date_published);
                if (!date_published_search_value.isEmpty()) {
                    // The facet search value is a day count added to today, so "-30" gives the
                    // date thirty days back in yyyy-MM-dd form; a value that is not a number
                    // leaves today's date.
                    int day_offset = 0;
                    try {
                        day_offset = Integer.parseInt(date_published_search_value);
                    } catch (NumberFormatException n) {
                        /* Keep an offset of zero days */
                    }
                    Calendar calendar = Calendar.getInstance();
                    calendar.add(Calendar.DATE, day_offset);
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    String formatted = sdf.format(calendar.getTime());

                    try {
                        params_list.add(String.format("datepublished=%s", URLEncoder.encode(formatted, "utf-8")));
                    } catch (UnsupportedEncodingException u) {
                        AndroidLog.d(TAG, u.getMessage());
                    }
                }
            }

            /* Check if the user filtered subjects. */
            String category = search_services_criteria.getCategory();
            String any_category_code = SearchFacet.getFacetCodeByOccurrence("category", 0);
            if (category != null && !category.equals(any_category_code)) {
                /* Get the subjects list. */
                List<String> subjects = search_services_criteria.getSubjectsArray();
                // A subject list that holds the first category occurrence is treated like no
                // subject list, and the category itself becomes the subject filter.
                if (subjects != null && !subjects.contains(any_category_code)) {
                    /* A filter was detected */
                    String fiction_code = SearchFacet.getFacetCodeByOccurrence("category", 1);
                    String non_fiction_code = SearchFacet.getFacetCodeByOccurrence("category", 2);
                    String teen_fiction_code = SearchFacet.getFacetCodeByOccurrence("category", 3);
                    String teen_non_fiction_code = SearchFacet.getFacetCodeByOccurrence("category", 4);
                    String kids_fiction_code = SearchFacet.getFacetCodeByOccurrence("category", 5);
                    String kids_non_fiction_code = SearchFacet.getFacetCodeByOccurrence("category", 6);
                    String facet_subject_key = null;

                    // Each of category occurrences 1 to 6 picks the facet key its subjects are
                    // looked up under; any other category yields no key and no subjects parameter.
                    if (category.equals(fiction_code)) {
                        facet_subject_key = "FictionBrowseLabel";
                    } else if (category.equals(non_fiction_code)) {
                        facet_subject_key = "NonFictionBrowseLabel";
                    } else if (category.equals(teen_fiction_code)) {
                        facet_subject_key = "TeensFiction";
                    } else if (category.equals(teen_non_fiction_code)) {
                        facet_subject_key = "TeensNonfiction";
                    } else if (category.equals(kids_fiction_code)) {
                        facet_subject_key = "KidsFiction";
                    } else if (category.equals(kids_non_fiction_code)) {
                        facet_subject_key = "KidsNonfiction";
                    }

                    if (facet_subject_key != null) {
                        /* This is a subject that must be mapped to a search service  */
                        List<String> tmp_subjects = new ArrayList<>();

                        /* Each subject is mapped to its search service value. */
                        for (String subject : subjects) {
                            /* Map the facet key back to the search service value */
                            String tmp_subject = SearchFacet.getFacetSearchValueByCode(facet_subject_key, subject);
                            if (!tmp_subject.isEmpty()) {
                                tmp_subjects.add(tmp_subject);
                            }
                        }

                        /* If it contains at least one element, create the filter. */
                        if (tmp_subjects.size() > 0) {
                            // Mapped subjects are joined by "|" before encoding, so the separators
                            // travel as %7C inside one subjects parameter.
                            String subject_param = StringUtils.join(tmp_subjects, "|");
                            try {
                                params_list.add(String.format("subjects=%s", URLEncoder.encode(subject_param, "utf-8")));
                            } catch (UnsupportedEncodingException u) {
                                AndroidLog.d(TAG, u.getMessage());
                            }
                        }
                    }
                } else {
                    /* No subjects or the "Any" subject option: filter on the category itself */
                    String tmp_category = SearchFacet.getFacetSearchValueByCode("category", category);
                    if (!tmp_category.isEmpty()) {
                        try {
                            params_list.add(String.format("subjects=%s", URLEncoder.encode(tmp_category, "utf-8")));
                        } catch (UnsupportedEncodingException u) {
                            AndroidLog.d(TAG, u.getMessage());
                        }
                    }
                }
            }

            /* Check if the user set a sort order. */
            String sort = search_services_criteria.getSort();

            // The application context is used for the resource lookup so this background task
            // needs no activity.
            Context context = UtilityApplication.getAppContext();
            // The sort value is compared with localized strings from the app resources; a sort
            // with no match adds no sort parameter.
            if ((sort != null) && (sort.equals(context.getString(R.string.SortTitle)))) {
                /* Sort the results on title */
                params_list.add("sort=title");
            } else if ((sort != null) && (sort.equals(context.getString(R.string.SortAuthor)))) {
                /* The author is actually specified as contributors to search services. */
                params_list.add("sort=contributors");
            } else if ((sort != null) && (sort.equals(context.getString(R.string.SortPubDate)))) {
                /* Sort on date published descending */
                params_list.add("sort=-datepublished");
            } else if ((sort != null) && (sort.equals(context.getString(R.string.SortRating)))) {
                /* Sort on rating descending */
                params_list.add("sort=-rating");
            }
        }


        /* Set the segment. Add the segment if greater than zero */
        if (segment > 0) {
            // The stored segment is zero-based and the service expects it one higher, so 2 is sent
            // as segment=3; zero is never sent, which leaves the service to pick its own first
            // segment.
            params_list.add(String.format("segment=%d", segment + 1));
        }

        /* Get the search services URL, append the resource, and add it to the request queue. */
        String resource = String.format("%s%s", "catalog/search?", StringUtils.join(params_list, "&"));
        // With a base URL of B and library id 12 this builds "B/api/cl-12/catalog/search?"
        // followed by the parameters joined by "&".
        String url = String.format("%s/api/%s/%s", Prefs.getSearchServicesURL(), String.format("cl-%s", Prefs.getLibraryId()), resource);

        /* The search services call */
        StringRequest search_services_request = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    /**
                     * Callback listener for Volley on a successful request.
                     *
                     * @param response The service response string.
                     */
                    @Override
                    public void onResponse(String response) {
                        SearchServicesResponse search_services_response;
                        int totalItems = 0,
                        totalSegments = 0,
                        currentSegment = 0;
                        List<Document> document_list = new ArrayList<>();

                        // Any exception while parsing or populating documents, including one
                        // thrown by the listener's own success callback, is reported through
                        // onSearchServicesError.
                        try {
                            /* Try to parse the response into a Document list. */
                            if (!response.isEmpty()) {
                                // An empty body skips parsing and reports zero totals with an
                                // empty document list rather than an error.
                                search_services_response = PojoMapper.fromJson(response, SearchServicesResponse.class);
                                totalItems = search_services_response.getTotalItems();
                                totalSegments = search_services_response.getTotalSegments();
                                currentSegment = search_services_response.getCurrentSegment();

                                List<SearchServicesCatalogItem> search_services_catalog_item_list = search_services_response.getCatalogItems();
                                for (SearchServicesCatalogItem search_services_catalog_item : search_services_catalog_item_list) {
                                    /* Create a new document instance and populate it. */
                                    Document document = new Document();
                                    document.populateWithSearchServicesCatalogItem(search_services_catalog_item);

                                    /* Add the document instance to the list */
                                    document_list.add(document);
                                }
                            }

                            /* Return results in the callback */
                            listener.onSearchServicesResponse(totalItems, totalSegments, currentSegment, search_services_criteria, document_list);
                        } catch (Exception e) {
                            /* Notify the listener of the exception */
                            listener.onSearchServicesError();
                        }
                    }
                }, new Response.ErrorListener() {
            /**
             * Callback listener for Volley on an error.
             *
             * @param error The Volley error.
             */
            @Override
            public void onErrorResponse(VolleyError error) {
                /* Notify the listener of the error. */
                listener.onSearchServicesError();
            }
        }
        ) {
            /**
             * Retrieves the headers for the service request.
             *
             * @return The request headers.
             */
            @Override
            public Map<String, String> getHeaders() {
                // Headers are built on each call rather than cached, so they reflect the library
                // information in preferences when Volley asks for them.
                Map<String, String> headers = new ArrayMap<>();
                GetLibraryByResponseResult library_information = Prefs.getLibraryInformation();

                // Without library information or attributes the request goes out with no
                // authorization or customer headers.
                if (library_information != null) {
                    LibraryAttributes library_attributes = library_information.getAttributes();
                    if (library_attributes != null) {
                        headers.put("Authorization", String.format("Basic %s", library_attributes.getSearchAzureServicesKey()));
                        headers.put("api-version", "1");
                        // A new correlation id is generated each time the headers are built, so a
                        // retried request carries a different id.
                        headers.put("x-correlationid", UUID.randomUUID().toString());
                        headers.put("x-customerkey", library_attributes.getSharedServicesIdentifier());
                        headers.put("Content-Type", "application/json");
                    }
                }

                /* Return the headers. */
                return headers;
            }

            /**
             * Returns no request parameters.
             *
             * @return An empty map.
             */
            @Override
            protected Map<String, String> getParams() {
                // A GET request sends no body, so the parameters live in the URL and this map
                // stays empty.
                return new HashMap<>();
            }
        };

        /* Set the time-out. */
        int search_services_timeout = Globals.getInstance().getAppConfig().getConnectionTimeout();
        // The configured connection timeout is the initial timeout; retry count and backoff use
        // Volley's defaults.
        search_services_request.setRetryPolicy(new DefaultRetryPolicy(search_services_timeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The request only runs once queued; the task returns right away and results arrive
        // through the listener from Volley's callbacks, not from this method.
        requestQueue.add(search_services_request);

        // The task produces no result of its own, so onPostExecute carries nothing.
        return null;
    }
}
