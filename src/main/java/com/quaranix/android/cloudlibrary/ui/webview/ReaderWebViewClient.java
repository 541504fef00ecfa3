/*
 * Keeps every page load inside the WebView and closes the hosting activity once any loaded
 * resource URL contains "mybooks".
 */
package com.quaranix.android.cloudlibrary.ui.webview;

import android.app.Activity;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class ReaderWebViewClient extends WebViewClient {
	final ReaderWebViewFragment fragment;
	
	ReaderWebViewClient(ReaderWebViewFragment f){
		fragment = f;
	}
	
	/**
	 * Returning false lets the WebView load every URL itself rather than handing it elsewhere.
	 */
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
		// Let the WebView load all the URIs
		return false;
	}
	
	@Override
	public void onLoadResource(WebView view, String url) {
		super.onLoadResource(view, url);
		// The match ignores case, so ".../MyBooks/list" also closes, and it runs for every
		// resource, images and scripts included.
		if(url.toLowerCase().contains("mybooks")) {
			// close the web view activity once a "mybooks" resource is loaded
			Activity activity = fragment.getActivity();
			// getActivity is null while the fragment is detached, so there is nothing to finish.
			if (activity != null) {
				fragment.getActivity().finish();
			}
		}
	}
}
