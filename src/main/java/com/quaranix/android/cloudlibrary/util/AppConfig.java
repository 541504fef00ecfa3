/*
 * Supplies app settings from string resources, with saved preferences taking over the server and
 * image URLs when they are set. Each getter goes through get, which looks up a string resource on
 * the application context. Boolean flags are true only when the resource equals "true", ignoring
 * case, and numeric settings are parsed as ints.
 */
package com.quaranix.android.cloudlibrary.util;

import com.brilatec.android.mmm.R;
import com.utility.android.base.UtilityApplication;
import com.utility.android.base.config.BaseAppConfig;

public class AppConfig extends BaseAppConfig {
    public String get(int id) {
        String configVal = UtilityApplication.getAppContext().getString(id);
        return configVal;
    }

    @Override
    public String getURL() {
        String serverUrl = Prefs.getServerUrl();
        // A null preference falls back to the bundled url resource; an empty string is not null,
        // so it is returned as is.
        return (serverUrl != null) ? serverUrl : get(R.string.url);
    }

    @Override
    public String getImageURL() {
        String serverImageUrl = Prefs.getServerImageUrl();
        String url = (serverImageUrl != null) ? serverImageUrl : get(R.string.img_url);
        // Medium or normal size parameters in all upper or all lower case become large, so
        // "size=MEDIUM" turns into "size=LARGE"; a mixed-case value such as "size=Medium" is left
        // unchanged.
        url = url.replace("size=MEDIUM", "size=LARGE").replace("size=NORMAL", "size=LARGE").replace("size=medium", "size=large").replace("size=normal", "size=large");
        return url;
    }

    @Override
    public String getSupportURL() {
        return get(R.string.support_url);
    }

    @Override
    public String getHost() {
        String[] parts = getURL().split("://");
        return parts[1];
    }

    @Override
    public String getDownloadDirectory() {
        return get(R.string.download_directory);
    }

    @Override
    public boolean isTestBuild() {
        return get(R.string.is_test_build).equalsIgnoreCase("true");
    }

    @Override
    public int getWebServiceTimeout() {
        // Throws NumberFormatException if the resource text is not an integer; the other two
        // numeric getters behave the same way.
        return Integer.parseInt(get(R.string.webservice_timeout));
    }

    @Override
    public int getConnectionTimeout() {
        return Integer.parseInt(get(R.string.connection_timeout));
    }

    @Override
    public int getWebServiceLatencyTest() {
        return Integer.parseInt(get(R.string.webservice_latency_test));
    }

    @Override
    public boolean isCacheEnabled() {
        return get(R.string.is_cache_enabled).equalsIgnoreCase("true");
    }

    @Override
    public boolean isGoogleAnalyticsEnabled() {
        return get(R.string.analytics_enabled).equalsIgnoreCase("true");
    }

    @Override
    public boolean isCrashlyticsEnabled() {
        return get(R.string.crashlytics_enabled).equalsIgnoreCase("true");
    }

    @Override
    public boolean isEnvironmentSelector() { return get(R.string.environment_selector).equalsIgnoreCase("true"); }
}
