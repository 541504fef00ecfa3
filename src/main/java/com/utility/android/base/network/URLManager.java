/*
 * Static helper that appends a map of parameters to a URL as a query string. Each key and value is
 * encoded as UTF-8 form data.
 */
package com.utility.android.base.network;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Builds request URLs.
 */
public class URLManager {

    /**
     * Appends the parameters as a URL-encoded query string, after "?" or "&" as the URL needs.
     */
    public static String createQueryString(String url, Map<String, String> parameters) throws UnsupportedEncodingException {
        StringBuilder builder = new StringBuilder(url);
        // A URL that already holds "?" gets "&" before the first pair. For example, "a?x=1" with
        // {y: "b c"} gives "a?x=1&y=b+c". An empty map returns the URL unchanged.
        char separator = url.contains("?") ? '&' : '?';
        for (Map.Entry<String, String> parameter : parameters.entrySet()) {
            builder.append(separator).append(URLEncoder.encode(parameter.getKey(), "UTF-8")).append('=');
            // A null value leaves a bare "key=" pair in the query.
            if (parameter.getValue() != null) {
                builder.append(URLEncoder.encode(parameter.getValue(), "UTF-8"));
            }
            separator = '&';
        }
        return builder.toString();
    }
}
