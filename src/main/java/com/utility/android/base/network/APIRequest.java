/*
 * Sends HTTPS requests to backend URLs and maps the JSON replies onto BaseResponse subclasses,
 * with an optional string cache in front. The public get, post, put and delete helpers all reach
 * the nine-argument makeRequest. That overload checks CacheManager under a key built from the URL
 * and payload, then calls the five-argument makeRequest for the raw body and maps it with
 * PojoMapper. It writes the body back to the cache only when the mapped response reports no
 * errors. Two further methods call /delivery/metadata directly, one saving the body to a file and
 * one returning it as text. The makeRequest and download methods block on network I/O, so callers
 * must already be on a background thread.
 */
package com.utility.android.base.network;

import android.content.pm.PackageManager;
import android.util.Log;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.MetricCategory;
import com.newrelic.agent.android.instrumentation.Trace;
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.utility.android.base.UtilityApplication;
import com.utility.android.base.cache.CacheManager;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.datacontract.response.BaseResponse;
import com.utility.android.base.datacontract.response.GetTwitterTimelineResponse;
import com.utility.android.base.datacontract.response.GetTwitterUserResponse;
import com.utility.android.base.datacontract.shared.twitter.Tweet;
import com.utility.android.base.datacontract.shared.twitter.TwitterUser;
import com.utility.android.base.logging.AndroidLog;
import com.utility.android.base.logging.Diagnostics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;

import org.apache.commons.io.IOUtils;
import org.apache.commons.io.output.ByteArrayOutputStream;
import org.apache.commons.lang3.StringUtils;

/**
 * Class used to make web service requests to the backend.
 */
@Instrumented
public class APIRequest {

    private static final String TAG = "APIRequest";

    /**
     * Request type codes passed as the int type argument. The five-argument makeRequest turns each
     * one into its HTTP verb; any other value leaves the verb as an empty string.
     */
    private static final int GET = 1;
    private static final int POST = 2;
    private static final int PUT = 3;
    private static final int DELETE = 4;



    /**
     * JSON RPC endpoint: the configured base URL with "/json/rpc" appended, read from Globals on
     * every call.
     */
    public static String getRPCURL()
    {
        return Globals.getInstance().getAppConfig().getURL() + "/json/rpc";
    }

    /**
     * Builds the User-Agent header from the system http.agent property, then " CL/", then the
     * app's versionName. If the package lookup fails, the stack trace is logged and the system
     * agent alone is returned.
     */
    private static String getUserAgent() {
        String userAgent = System.getProperty("http.agent");

        try {
            userAgent += " CL/" + UtilityApplication.getAppContext().getPackageManager().getPackageInfo(UtilityApplication.getAppContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            AndroidLog.printStackTrace(TAG, e);
        }
        return userAgent;
    }

    /**
     * Uses the default cache name "GENERAL_CACHE" and passes both cache flags through.
     */
    public static <T extends BaseResponse> T makeGetRequest(String url, String methodName, Map<String, String> parameterList, boolean withCache, boolean writeCache, Class<T> clazz) throws Exception {
        return makeGetRequest(url, methodName, parameterList, withCache, writeCache,"GENERAL_CACHE", clazz);
    }

    /**
     * Can read from the cache, but writeCache is fixed to false, so a cached body is never
     * persisted by this overload.
     */
    public static <T extends BaseResponse> T makeGetRequest(String url, String methodName, Map<String, String> parameterList, boolean withCache, Class<T> clazz) throws Exception {
        return makeGetRequest(url, methodName, parameterList, withCache, false,"GENERAL_CACHE", clazz);
    }

    /**
     * Appends methodName to baseUrl with a slash; a null methodName leaves baseUrl unchanged. For
     * example, baseUrl ".../api" with methodName "items" becomes ".../api/items". The parameters
     * become the query string, and no headers or payload are sent.
     */
    public static <T extends BaseResponse> T makeGetRequest(String baseUrl, String methodName, Map<String, String> parameterList, boolean withCache, boolean writeCache, String cacheName, Class<T> clazz) throws Exception {
        HashMap<String, String> params = new HashMap<String, String>();
        String url = ((methodName != null) ? baseUrl + "/" + methodName : baseUrl);

        if(parameterList != null) {
            // The entry is a raw Map.Entry, which is why key and value are cast. A null
            // parameterList leaves params empty, so the raw request adds no query string.
            for (Map.Entry parameter : parameterList.entrySet()) {
                params.put((String) parameter.getKey(), (String) parameter.getValue());
            }
        }

        // A GET built here passes withCache as the cache flag and writeCache as the
        // persistent-write flag.
        return makeRequest(url, params, null, null, GET, withCache, cacheName, writeCache, clazz);
    }

    /**
     * Caching is off here. A non-null payload is still written as a request body, even though the
     * verb is GET.
     */
    public static <T extends BaseResponse> T makeGetRequest(String url, Map<String, String> headers, Map<String, String> parameters, String payload, Class<T> clazz) throws Exception {
        return makeRequest(url, parameters, headers, payload, GET, false, "GENERAL_CACHE", clazz);
    }

    /**
     * Same as the overload above, except that the caller chooses whether the cache is read and
     * written.
     */
    public static <T extends BaseResponse> T makeGetRequest(String url, Map<String, String> headers, Map<String, String> parameters, String payload, boolean cache, Class<T> clazz) throws Exception {
        return makeRequest(url, parameters, headers, payload, GET, cache, "GENERAL_CACHE", clazz);
    }

    /**
     * No payload is sent. The caller picks both the cache flag and the cache name.
     */
    public static <T extends BaseResponse> T makeGetRequest(String url, Map<String, String> headers, Map<String, String> parameters, boolean cache, String cache_name, Class<T> clazz) throws Exception {
        return makeRequest(url, parameters, headers, null, GET, cache, cache_name, clazz);
    }

    /**
     * Performs a POST request.
     *
     * Must already be on a background thread before calling.
     */
    public static <T extends BaseResponse> T makePostRequest(String url, Map<String, String> method, Map<String, String> params, String payload, Class<T> clazz) throws Exception {
        // Arguments are forwarded by position, so the map named method becomes the query
        // parameters and the map named params becomes the request headers. Caching is off and the
        // cache name is null.
        return makeRequest(url, method, params, payload, POST, false, null, clazz);
    }

    /**
     * Can read and write the named cache, but writeCache is fixed to false.
     */
    public static <T extends BaseResponse> T makePostRequest(String url, Map<String, String> method, Map<String, String> params, String payload, boolean cache, String cacheName, Class<T> clazz) throws Exception {
        return makeRequest(url, method, params, payload, POST, cache, cacheName, false, clazz);
    }

    /**
     * Exposes every cache option for a POST, including the persistent-write flag.
     */
    public static <T extends BaseResponse> T makePostRequest(String url, Map<String, String> method, Map<String, String> params, String payload, boolean cache, String cacheName, boolean writeCache, Class<T> clazz) throws Exception {
        return makeRequest(url, method, params, payload, POST, cache, cacheName, writeCache, clazz);
    }

    /**
     * PUT with caching off. The map forwarding matches makePostRequest.
     */
    public static <T extends BaseResponse> T makePutRequest(String url, Map<String, String> method, Map<String, String> params, String payload, Class<T> clazz) throws Exception {
        return makeRequest(url, method, params, payload, PUT, false, null, clazz);
    }

    /**
     * DELETE with caching off. The map forwarding matches makePostRequest.
     */
    public static <T extends BaseResponse> T makeDeleteRequest(String url, Map<String, String> method, Map<String, String> params, String payload, Class<T> clazz) throws Exception {
        return makeRequest(url, method, params, payload, DELETE, false, null, clazz);
    }

    /**
     * Performs a request of the given type and maps the response to the given class.
     *
     * Must already be on a background thread before calling.
     */
    public static <T extends BaseResponse> T makeRequest(String url, Map<String, String> method, Map<String, String> params, String payload, int type, boolean cache, String cacheName, Class<T> clazz) throws Exception {
        // Opens a trace segment around the nine-argument overload, with writeCache fixed to false,
        // then closes it after that call returns.
        ArrayList<String> traceParams = new ArrayList<>();
        traceParams.add("category");
        traceParams.add("com.newrelic.agent.android.instrumentation.MetricCategory");
        traceParams.add("NETWORK");
        TraceMachine.enterMethod(null, "APIRequest#makeRequest", traceParams);
        final T response = makeRequest(url, method, params, payload, type, cache, cacheName, false, clazz);
        TraceMachine.exitMethod();
        return response;
    }

    /**
     * Raw transport used by every cached and uncached path. It returns the whole response body as
     * a UTF-8 string, or throws an Exception whose cause is the original failure.
     */
    @Trace(category = MetricCategory.NETWORK)
    public static String makeRequest(String baseUrl, Map<String, String> parameters, Map<String, String> headers, String payload, int requestType) throws Exception {
        ArrayList<String> traceParams = new ArrayList<>();
        traceParams.add("category");
        traceParams.add("com.newrelic.agent.android.instrumentation.MetricCategory");
        traceParams.add("NETWORK");
        TraceMachine.enterMethod(null, "APIRequest#makeRequest", traceParams);
        String url = baseUrl;
        HttpsURLConnection connection = null;
        String method = "";
        switch (requestType) {
            case GET:
                method = "GET";
                break;
            case POST:
                method = "POST";
                break;
            case PUT:
                method = "PUT";
                break;
            case DELETE:
                method = "DELETE";
                break;
        }
        // Test builds sleep for the configured latency before connecting, which simulates a slow
        // service.
        if (Globals.getInstance().getAppConfig().isTestBuild()) {
            Thread.sleep(Globals.getInstance().getAppConfig().getWebServiceLatencyTest());
        }

        // Timing starts before the query string is built. It is stopped only on the success path,
        // after the status check.
        Diagnostics.StartMethodTracingByKey(TAG, "HttpsURLConnection");

        // URLManager.createQueryString adds the parameters to the URL; a null or empty map leaves
        // the URL untouched.
        if(parameters != null && !parameters.isEmpty())
        {
            url = URLManager.createQueryString(url, parameters);
        }
        try {

            URLConnection urlConnection = new URL(url).openConnection();
            // The cast requires an https URL. Any other scheme throws a ClassCastException, which
            // the catch below rethrows as "Could not create connection".
            connection = (HttpsURLConnection) URLConnectionInstrumentation.openConnection(urlConnection);
            connection.setRequestMethod(method);
            connection.setRequestProperty("User-Agent", getUserAgent());
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            connection.setConnectTimeout(Globals.getInstance().getAppConfig().getConnectionTimeout());
            connection.setReadTimeout(Globals.getInstance().getAppConfig().getWebServiceTimeout());
            // HTTP-level caching is disabled. Caching is handled only through CacheManager in the
            // nine-argument overload.
            connection.setUseCaches(false);
            connection.setDoInput(true);

            // Caller headers are applied after the defaults, so they can replace User-Agent or
            // Content-Type.
            if (headers != null && !headers.isEmpty()) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }

            if (payload != null) {
                // Send request to server
                connection.setDoOutput(true);
                // Content-Length is the byte count of payload.getBytes(), the same bytes written
                // next. The header therefore matches the body even when characters take several
                // bytes.
                connection.setRequestProperty("Content-Length", "" + Integer.toString(payload.getBytes().length));
                OutputStream os = connection.getOutputStream();
                IOUtils.write(payload.getBytes(), os);
                IOUtils.closeQuietly(os);
            }
            // For HttpURLConnection, getInputStream throws an IOException on error statuses.
            // Control then goes to the catch block, which reads the error stream.
            InputStream in = connection.getInputStream();
            String contentEncoding = connection.getHeaderField("Content-Type");

            String responseString = null;

            if (!StringUtils.isEmpty(contentEncoding) && contentEncoding.equalsIgnoreCase("gzip")) {
                IOUtils.closeQuietly(in);
                //read your input with gzip
                in = new GZIPInputStream(connection.getInputStream());
                AndroidLog.d(TAG, "GZIP HAS BEEN USED");
            }

            // The entire body is buffered in memory and decoded as UTF-8, whatever charset the
            // response declares.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            IOUtils.copy(in, out);
            responseString = out.toString("UTF-8");
            IOUtils.closeQuietly(out);
            IOUtils.closeQuietly(in);



            // The status is checked only after the body has been read. A code of 400 or more
            // throws an IOException carrying the response message, if there is one. The catch
            // below wraps that exception.
            if (connection.getResponseCode() >= 400) {
                if (connection.getResponseMessage() != null) {
                    // TraceMachine.exitMethod runs once, in finally.
                    throw new IOException(connection.getResponseMessage());
                } else {
                    throw new IOException();
                }

            }
            Diagnostics.StopMethodTracingByKey(TAG, "HttpsURLConnection", payload + " took: ");

            return responseString;

        } catch (Exception e) {
            // Every failure in the try ends up here, including the IOExceptions thrown above. The
            // rethrown Exception's message is the server's error body when getErrorStream returns
            // one, otherwise "Could not create connection". The original exception is kept as the
            // cause.
            AndroidLog.e(TAG, "Error Response: ", e);
            String errorResponseMessage = "Could not create connection";
            if (connection != null) {
                AndroidLog.d(TAG, "Status Code: " + connection.getResponseCode());
                final InputStream stream = connection.getErrorStream();

                if (stream != null) {

                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    IOUtils.copy(stream, out);
                    errorResponseMessage = out.toString("UTF-8");
                    IOUtils.closeQuietly(out);

                    AndroidLog.d(TAG, "Error Message: " + errorResponseMessage);
                }
            }
            throw new Exception(errorResponseMessage, e);
        } finally {
            // The nested finally makes TraceMachine.exitMethod run even if disconnect throws.
            try {
                if (connection != null) {
                    connection.disconnect();
                }
            } finally {
                TraceMachine.exitMethod();
            }
        }
    }

    /**
     * Performs a request of the given type, reading from and writing to the cache when enabled.
     *
     * Must already be on a background thread before calling.
     */
    public static <T extends BaseResponse> T makeRequest(String url, Map<String, String> method, Map<String, String> params,  String payload, int type, boolean cache, String cacheName, boolean writeCache, Class<T> clazz) throws Exception {
        ArrayList<String> traceParams = new ArrayList<>();
        traceParams.add("category");
        traceParams.add("com.newrelic.agent.android.instrumentation.MetricCategory");
        traceParams.add("NETWORK");
        // This trace segment is closed on the early cache return and at the end of the method.
        TraceMachine.enterMethod(null, "APIRequest#makeRequest", traceParams);
        String responseString = null;
        T result = null;

        // try to get from cache
        if(cache && Globals.getInstance().getAppConfig().isCacheEnabled()) {
            responseString = CacheManager.getCacheItem(getCacheKey(url, payload), cacheName);
            // A missing or empty entry leads to CacheManager.clearCache on the whole named cache,
            // and then to a network request.
            if(responseString != null && responseString.length() > 0) {
                AndroidLog.v(TAG, "CacheTest: " + getCacheKey(url, payload) + " used cache");
                // Timeline bodies stored as a bare JSON array are mapped to a list of Tweet and
                // set on a new instance, so clazz needs an accessible no-argument constructor.
                // Only the generic branch returns early. These two branches continue to the
                // network request below, which replaces result.
                if(GetTwitterTimelineResponse.class.isAssignableFrom(clazz) && responseString.startsWith("[")) {
                    result = clazz.newInstance();
                    ((GetTwitterTimelineResponse)result).setResult(PojoMapper.fromJsonList(responseString, Tweet.class));
                }else if(GetTwitterUserResponse.class.isAssignableFrom(clazz)){
                    result = clazz.newInstance();
                    ((GetTwitterUserResponse)result).setResult(PojoMapper.fromJson(responseString, TwitterUser.class));
                }else{
                    result = PojoMapper.fromJson(responseString, clazz);
                    TraceMachine.exitMethod();
                    return result;
                }

            }else{
                AndroidLog.v(TAG, "CacheTest: " + getCacheKey(url, payload) + " cleared cache");
                CacheManager.clearCache(cacheName);
            }
        }

        //we have not gotten a response from cache
        responseString = APIRequest.makeRequest(url, method, params, payload, type);

        // Uses the same three-way mapping as the cache path. A timeline body that does not start
        // with "[" falls through to plain PojoMapper.fromJson on clazz.
        if(GetTwitterTimelineResponse.class.isAssignableFrom(clazz) && responseString != null && responseString.startsWith("[")) {
            result = clazz.newInstance();
            ((GetTwitterTimelineResponse)result).setResult(PojoMapper.fromJsonList(responseString, Tweet.class));
        }else if(GetTwitterUserResponse.class.isAssignableFrom(clazz)){
            result = clazz.newInstance();
            ((GetTwitterUserResponse)result).setResult(PojoMapper.fromJson(responseString, TwitterUser.class));
        }else{
            result = PojoMapper.fromJson(responseString, clazz);
        }

        // write to cache
        if (cache && responseString != null && !responseString.isEmpty() && result != null && result.getError() == null && (result.getErrors() == null || result.getErrors().isEmpty())) {
            CacheManager.setCacheItem(getCacheKey(url, payload), responseString, cacheName, writeCache);
        }
        TraceMachine.exitMethod();

        return result;
    }

    /**
     * Cache key: the URL alone when there is no payload, otherwise the URL plus the payload with
     * the params value removed. Calls that differ only in params therefore share a key. Trace for
     * the payload {"params":["a"],"id":1}: "params" starts at 2 and the first comma after it is at
     * 15. That leaves {" plus ,"id":1}, so the key is the URL followed by {","id":1}.
     */
    private static String getCacheKey(String baseUrl, String payload){
        if(payload == null){
            return baseUrl;
        }

        // If the payload has no "params", the whole payload is kept in the key.
        int paramStart = payload.indexOf("params");
        if (paramStart == -1) {
            return baseUrl + payload;
        }
        // The cut ends at the first comma after "params". If the params array holds several items,
        // that comma lies inside the array, and only the text before it is removed.
        int commaStart = payload.indexOf(",", paramStart);

        int end = commaStart;
        if(commaStart == -1){
            //cant find a comma, probably on the next line
            end = payload.indexOf("]", paramStart);
        }

        //remove entire params json section
        payload = payload.substring(0, paramStart) + payload.substring(end);

        return baseUrl + payload;
    }

    /**
     * Calls /delivery/metadata and saves the fulfillment token to the given file.
     *
     * Must already be on a background thread before calling.
     *
     * @return the file name, or null if the server did not answer with 200
     */
    @Trace(category = MetricCategory.NETWORK)
    public static String downloadAcsm(String udid, String fileName) throws Exception {
        ArrayList<String> traceParams = new ArrayList<>();
        traceParams.add("category");
        traceParams.add("com.newrelic.agent.android.instrumentation.MetricCategory");
        traceParams.add("NETWORK");
        TraceMachine.enterMethod(null, "APIRequest#downloadAcsm", traceParams);
        // Overwritten in both branches below, so the value returned is fileName on 200 and null
        // otherwise.
        String result = fileName;
        String url = Globals.getInstance().getAppConfig().getURL() + "/delivery/metadata?";
        url += "token=" + Globals.getInstance().getToken() + "&";
        url += "exporter=com.bookpac.exporter.fulfillmenttoken" + "&";
        url += "udid=" + udid + "&";
        url += "tokenType=deviceVendorID";

        HttpsURLConnection connection = null;
        try {
            URLConnection urlConnection = new URL(url).openConnection();
            connection = (HttpsURLConnection) URLConnectionInstrumentation.openConnection(urlConnection);
            connection.setRequestMethod("GET");
            connection.setDoInput(true);
            AndroidLog.i(TAG, "ACSMFILENAME: "+ fileName);
            // Create folder
            File outputFile = new File(fileName);
            File parent = outputFile.getParentFile();
            parent.mkdirs();

            // getResponseCode runs the request. Any status other than 200 leaves the file
            // unwritten, and no exception is raised for it.
            int status = connection.getResponseCode();

            if (status == HttpURLConnection.HTTP_OK) {
                InputStream in = connection.getInputStream();
                FileOutputStream out = null;
                try {
                    out = new FileOutputStream(fileName);
                    // Copies in 1024-byte chunks straight to disk, so the body is never held whole
                    // in memory. An existing file at fileName is overwritten.
                    int bufferSize = 1024;
                    byte[] buffer = new byte[bufferSize];
                    int len = 0;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                } finally {
                    // Both streams are closed quietly whether or not the copy succeeded. The outer
                    // finally still disconnects.
                    IOUtils.closeQuietly(out);
                    IOUtils.closeQuietly(in);
                }

                result = fileName;
            } else {
                result = null;
                Log.e(TAG, "ACSM download call failed: DocId=" + udid + " Status: " + status + " - " + connection.getResponseMessage());
            }
        } finally {
            // Disconnecting and exiting the trace also run when an exception propagates, for
            // example if the URL is malformed or the output file cannot be opened.
            if (connection != null) {
                connection.disconnect();
            }
            TraceMachine.exitMethod();
        }
        return result;
    }

    /**
     * Calls /delivery/metadata for audio fulfillment.
     *
     * Must already be on a background thread before calling.
     *
     * @return the response body, or null if the server did not answer with 200
     */
    @Trace(category = MetricCategory.NETWORK)
    public static String downloadAudioInfo(String udid) throws Exception {
        ArrayList<String> traceParams = new ArrayList<>();
        traceParams.add("category");
        traceParams.add("com.newrelic.agent.android.instrumentation.MetricCategory");
        traceParams.add("NETWORK");
        String result = null;
        TraceMachine.enterMethod(null, "APIRequest#downloadAudioInfo", traceParams);

        String url = Globals.getInstance().getAppConfig().getURL() + "/delivery/metadata?";
        url += "token=" + Globals.getInstance().getToken() + "&";
        url += "exporter=com.bookpac.exporter.findaway.fulfillmenttoken";
        url += ("&udid=" + udid);

        // The logged URL replaces "token=" plus the current token with "token=***", so the session
        // token is not written to the log.
        AndroidLog.d(TAG, "Requesting audio fulfillment at url: " + url.replace("token=" + Globals.getInstance().getToken(), "token=***"));

        HttpsURLConnection connection = null;
        try {
            URLConnection urlConnection = new URL(url).openConnection();
            connection = (HttpsURLConnection) URLConnectionInstrumentation.openConnection(urlConnection);
            connection.setRequestMethod("GET");

            connection.setDoInput(true);

            int status = connection.getResponseCode();
            if (status == HttpURLConnection.HTTP_OK) {
                StringBuilder sb = new StringBuilder();
                final InputStreamReader streamReader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8);
                final char[] buffer = new char[1024];
                int numRead = 0;
                // Reads up to 1024 chars per call and appends only numRead of them. A short final
                // read therefore adds no stale characters from earlier chunks.
                while ((numRead = streamReader.read(buffer, 0, buffer.length)) != -1) {
                    sb.append(buffer, 0, numRead);
                }
                streamReader.close();
                result = sb.toString();
            } else {
                Log.e(TAG, "Audio download call failed: DocId=" + udid);
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            TraceMachine.exitMethod();
        }
        return result;
    }
}
