/*
 * Abstract set of build and environment settings that each concrete subclass must supply: server
 * addresses, two timeouts, a latency-test value, feature switches and a download directory. It
 * holds no fields, so every value comes from the subclass.
 */
package com.utility.android.base.config;

public abstract class BaseAppConfig {
	public abstract String getHost();
	public abstract int getConnectionTimeout();
	public abstract String getURL();
	public abstract String getSupportURL();
    public abstract String getImageURL();
	public abstract boolean isEnvironmentSelector();
	public abstract boolean isCacheEnabled();
	public abstract boolean isTestBuild();
    public abstract boolean isCrashlyticsEnabled();
	public abstract boolean isGoogleAnalyticsEnabled();
	public abstract int getWebServiceTimeout(); 
	public abstract int getWebServiceLatencyTest();
	public abstract String getDownloadDirectory();
}
