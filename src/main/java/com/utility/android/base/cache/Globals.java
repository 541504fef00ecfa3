/*
 * One lazily created instance holds state shared across screens: the search query and results, the
 * document-details flag, a transition to replay after rotation, the app configuration and the
 * session token. The token is the only value also saved, in a private preferences file named
 * Globals. getToken reloads it from that file when the field is empty. clear resets the search and
 * details state and empties that file.
 */
package com.utility.android.base.cache;

import android.content.Context;

import com.utility.android.base.UtilityApplication;
import com.utility.android.base.config.BaseAppConfig;

import java.util.Hashtable;

/**
 * Holds application-wide state.
 *
 */
public class Globals {

	private final static String TAG = "Globals";
	private static Globals globals = null;

	private final static String TOKEN = "token";
	private String token;
	private boolean documentDetailsOpen;

	private int type;
	private String[] params;

	private String searchQuery;
	private Object searchResults;
	private String searchResultsFoundText;

	/**
	 * Hashtable rejects null keys and values, so callers must store real timings.
	 */
	private final Hashtable<String, Long> methodTraceMilliSecondsKeyMap = new Hashtable<String, Long>();
	
	private BaseAppConfig _appConfig;
	
	/**
	 * Public and unguarded; callers read and change it directly.
	 */
	public int networkTaskCount = 0;

	private Globals() {
		// It's a singleton.
	}

	// Singleton
	public static Globals getInstance() {
		if (globals == null) {
			globals = new Globals();
		}
		return globals;
	}

	/**
	 * This will allow configuration changes (such as rotation) to store the current transition.
	 */
	public void registerPostRotationTransition(int type, String... params) {
		// With no params given, varargs stores an empty array rather than null.
		this.type = type;
		this.params = params;
	}

	/**
	 * Get the transition to apply after rotation.
	 */
	public int getPostRotationTransitionType() {
		return this.type;
	}

	/**
	 * Get the transition parameters to apply post rotation.
	 */
	public String[] getPostRotationTransistionParameters() {
		return params;
	}

	/**
	 * Clear the post rotation variables for the next round.
	 */
	public void clearPostRotationVariables() {
		// -1 marks no pending transition; before any registration the type is 0, the int default,
		// and params is null.
		type = -1;
		params = null;
	}

	/**
	 * Clear all the globally needed variables as if the application started up for the first time.
	 */
	public void clear() {
		// searchResultsFoundText is not reset here.
		searchQuery = null;
		token = null;
		searchResults = null;
		documentDetailsOpen = false;
		
		// Emptying the file also removes the saved token; apply writes the change in the
		// background.
		UtilityApplication.getAppContext().getSharedPreferences("Globals", Context.MODE_PRIVATE).edit().clear().apply();
	}
	
	public String getSearchQuery() {
		return searchQuery;
	}

	public void setSearchQuery(String searchQuery) {
		this.searchQuery = searchQuery;
	}
	
	public Hashtable<String, Long> getMethodTraceMilliSecondsKeyMap() {
		return methodTraceMilliSecondsKeyMap;
	}

	public BaseAppConfig getAppConfig() {
		return _appConfig;
	}

	public void setAppConfig(BaseAppConfig loadAppConfig) {
		_appConfig = loadAppConfig;
	}
	
	public String getToken() {
		if (token == null) {
			// Loaded once and kept; whenever the field is null, whether never set or set to null,
			// the file is read again.
			token = UtilityApplication.getAppContext().getSharedPreferences("Globals", Context.MODE_PRIVATE).getString(TOKEN, null);
		}
		return token;
	}

	public void setToken(String token) {
		this.token = token;
		
		// The field changes at once while the file write is asynchronous; putting null removes the
		// key from preferences.
		UtilityApplication.getAppContext().getSharedPreferences("Globals", Context.MODE_PRIVATE).edit().putString(TOKEN, token).apply();
	}

	public Object getSearchResults() {
		return searchResults;
	}

	public void setSearchResults(Object searchResults) {
		this.searchResults = searchResults;
	}

	public String getSearchResultsFoundText() {
		return searchResultsFoundText;
	}

	public void setSearchResultsFoundText(String searchResultsFoundText) {
		this.searchResultsFoundText = searchResultsFoundText;
	}

	public boolean isDocumentDetailsOpen() {
		return documentDetailsOpen;
	}

	public void setDocumentDetailsOpen(boolean documentDetailsOpen) {
		this.documentDetailsOpen = documentDetailsOpen;
	}

}
